package app.promo.ads.core;

import app.promo.ads.AdsConfig;

/**
 * The splash screen's AdsConfig.
 */
public interface AdLoadListener extends AdsConfig {
}
