/*
 * Builds and fills a two-line native ad view: createView returns a vertical LinearLayout holding
 * two empty TextViews, and renderAdView casts the view it is given back to that layout, writes the
 * ad's title into child 0 and its description into child 1, then appends both TextViews to
 * clickViews.
 */
package app.promo.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a native ad as its title over its text; both are collected in clickViews.
 */
public class NativeAdRender implements ATNativeAdRenderer {
    public Context context;
    public List<View> clickViews = new ArrayList<>();

    public NativeAdRender(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Built from the constructor's context, not the createView argument; renderAdView depends
        // on this child order.
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new TextView(this.context));
        layout.addView(new TextView(this.context));
        return layout;
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        LinearLayout layout = (LinearLayout) view;
        TextView title = (TextView) layout.getChildAt(0);
        TextView text = (TextView) layout.getChildAt(1);
        title.setText(ad.getTitle());
        text.setText(ad.getDescriptionText());
        clickViews.add(title);
        clickViews.add(text);
    }
}
