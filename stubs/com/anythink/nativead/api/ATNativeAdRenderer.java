// Plain stand-in for the ad SDK, which no registry serves: the app's side of rendering a native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, NativeAd ad);
}
