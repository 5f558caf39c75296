package app.promo.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator shown while an interstitial loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
