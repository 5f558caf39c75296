package app.promo.ads;

/**
 * Told when the ad settings request has ended, with or without fresh settings.
 */
public interface AdsConfig {
    void onAdLoaded();
}
