// Plain stand-in for the ad SDK, which no registry serves: its log: one line under a tag.
package com.anythink.expressad.foundation.g;

import android.util.Log;

public class n {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
