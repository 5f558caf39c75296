// Plain stand-in for the ad SDK, which no registry serves: the view of a banner ad.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
