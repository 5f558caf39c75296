// Plain stand-in for the ad SDK, which no registry serves: an interstitial that loads for a placement id on
// the main thread and, when shown, reports shown and then closed; an empty placement id fails to
// load.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError());
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo();
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
