package app.promo.ads;

import com.evvara.january.lulu_box.ADS_Activity;

import d.a.b.p;

/**
 * Holds the AdsConfig given at construction for later reads.
 */
public class AdsHolder implements p.a {
    public final AdsConfig config;

    public AdsHolder(ADS_Activity adActivity, AdsConfig config) {
        this.config = config;
    }
}
