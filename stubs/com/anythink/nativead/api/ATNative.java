// Plain stand-in for the ad SDK, which no registry serves: a native ad request that loads, on the main
// thread, a placeholder ad for a placement id; an empty placement id fails to load.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError());
            } else {
                nativeAd = new NativeAd("Sponsored", "Ad for placement " + placementId);
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
