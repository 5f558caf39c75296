// Plain stand-in for the ad SDK, which no registry serves: a loaded native ad with a title and a line of
// text, drawn by the app's renderer.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class NativeAd {
    private final String title;
    private final String descriptionText;

    public NativeAd(String title, String descriptionText) {
        this.title = title;
        this.descriptionText = descriptionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        renderer.renderAdView(view, this);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View view : clickViews) {
            view.setClickable(true);
        }
    }
}
