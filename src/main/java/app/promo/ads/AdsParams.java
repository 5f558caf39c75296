/*
 * Volley success listener that stores the fetched settings text and then tells AdsConfig the ads
 * data is ready.
 */
package app.promo.ads;

import android.app.Activity;

import com.android.volley.Response;
import com.evvara.january.lulu_box.ADS_Activity;

public class AdsParams implements Response.Listener<String> {
    public final Activity activity;
    public final ADS_Activity adActivity;
    public final AdsConfig config;

    public AdsParams(ADS_Activity adActivity, AdsConfig config, Activity activity) {
        this.adActivity = adActivity;
        this.config = config;
        this.activity = activity;
    }

    /**
     * Keeps the settings text in MyPref under "response" for AdManager to parse.
     */
    @Override
    public void onResponse(String response) {
        // Needs AdManager.prefs set already; commit finishes the write before onAdLoaded runs.
        AdManager.prefs.edit().putString("response", response).commit();
        config.onAdLoaded();
    }
}
