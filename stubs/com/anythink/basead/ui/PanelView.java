// Plain stand-in for the ad SDK, which no registry serves: the view of an ad panel.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }
}
