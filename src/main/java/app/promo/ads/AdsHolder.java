package app.promo.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evvara.january.lulu_box.ADS_Activity;

/**
 * Holds the AdsConfig given at construction for later reads.
 */
public class AdsHolder implements Response.ErrorListener {
    public final AdsConfig config;

    public AdsHolder(ADS_Activity adActivity, AdsConfig config) {
        this.config = config;
    }

    /**
     * A failed fetch goes on with the settings kept by an earlier launch, if any.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        config.onAdLoaded();
    }
}
