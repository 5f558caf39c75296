// Plain stand-in for the ad SDK, which no registry serves: its resource look-up: the id of a resource of the
// app's package by name and type.
package com.anythink.core.common.j;

import android.content.Context;

public class h {
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
