// Plain stand-in for the ad SDK, which no registry serves: a banner that, once loaded for a placement id,
// shows the word "Ad" on a solid bar; an empty placement id loads nothing.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ATBannerView extends TextView {
    private String placementId = "";

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            return;
        }
        setText("Ad");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
    }
}
