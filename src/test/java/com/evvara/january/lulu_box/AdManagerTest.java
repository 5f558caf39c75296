/*
 * Checks how AdManager parses the response kept in the MyPref store and how it shows interstitial,
 * banner and native ads on home. Each test starts from Flow.settings(1, 0), with the interstitial
 * on and the promo off. parse() swaps in a new response by dropping the singleton. Interstitial
 * tests count callback runs in dismissed and run the main looper with Flow.idle() before checking.
 */
package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.promo.ads.AdManager;

/** Job 2: the settings, the interstitial with its loading dialog, the banner and the native ad. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static final String ALL_KEYS = "{\"Topon_appid\":\"a1\",\"Topon_key\":\"k1\",\"Topon_banner\":\"b1\","
            + "\"Topon_inter1\":\"i1\",\"Topon_inter2\":\"i2\",\"Topon_native\":\"n1\","
            + "\"Web_link\":\"https://w.example/\",\"Interstitial_Status\":1,\"qureka_status\":1}";

    private MainActivity2 screen;
    private int dismissed;

    @Before
    public void setUp() {
        Flow.settings(1, 0);
        screen = Flow.open(MainActivity2.class);
        // Pops a screen that opening home may have started, so later next() calls see only what a
        // test triggers.
        Flow.next();
        dismissed = 0;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static AdManager parse(String response) {
        // With no instance, getInstance builds a new AdManager that reads the kept response;
        // commit stores it before that read.
        AdManager.instance = null;
        prefs().edit().putString("response", response).commit();
        return AdManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private AdManager show(String placementId) {
        AdManager ads = AdManager.getInstance(screen);
        ads.showInterstitial(screen, placementId, () -> dismissed++);
        return ads;
    }

    @Test
    public void settingsAreReadFromTheKeptResponse() {
        parse(ALL_KEYS);
        assertEquals("a1|k1|b1|i1|i2|n1|https://w.example/|1|1", String.join("|", AdManager.appId,
                AdManager.topOnKey, AdManager.bannerId, AdManager.inter1Id, AdManager.inter2Id,
                AdManager.nativeId, AdManager.webLink, "" + AdManager.interstitialStatus,
                "" + AdManager.qurekaStatus));
        assertEquals("i1", prefs().getString("interstitial_id", null));

        // A missing key stops the parse there: the fields before it are new, the rest as they were.
        prefs().edit().clear().commit();
        // Three edits: the app id becomes a2, the Web_link key is renamed so it is missing, and
        // ':1,' sets Interstitial_Status to 0; qureka_status ends in ':1}' and is untouched.
        parse(ALL_KEYS.replace("a1", "a2").replace("\"Web_link\"", "\"Link\"").replace(":1,", ":0,"));
        assertEquals("a2", AdManager.appId);
        assertEquals("https://w.example/", AdManager.webLink);
        assertEquals(1, AdManager.interstitialStatus);
        // The store was cleared first, so null shows the id is not stored when the parse stops
        // early.
        assertNull(prefs().getString("interstitial_id", null));
    }

    @Test
    public void noKeptResponseLeavesNothingToLoad() {
        AdManager.appId = AdManager.topOnKey = AdManager.bannerId = AdManager.inter1Id = "";
        AdManager.inter2Id = AdManager.nativeId = AdManager.webLink = "";
        AdManager.interstitialStatus = AdManager.qurekaStatus = 0;
        parse("");
        assertEquals("", AdManager.appId + AdManager.inter1Id + AdManager.webLink);
        assertEquals(0, AdManager.interstitialStatus + AdManager.qurekaStatus);
        assertNull(prefs().getString("interstitial_id", null));

        // Any status but 1 runs the callback at once, with no ad.
        show(AdManager.inter1Id);
        // With status 0, showInterstitial calls back at once: no dialog, one callback run, no ad
        // object.
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(1, dismissed);
        assertNull(AdManager.getInstance(screen).interstitialAd);
    }

    @Test
    public void anInterstitialShowsBehindTheDialogAndDismissesOnce() {
        AdManager ads = show("inter-2");
        assertTrue(AdManager.loadingDialog.isShowing());
        assertEquals(0, dismissed);

        // Running the looper lets the ad load, show and close, which hides the dialog and runs the
        // callback once.
        Flow.idle();
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(1, dismissed);

        // A video end after the close runs the callback no second time.
        ads.interstitialAd.listener.onInterstitialAdVideoEnd(null);
        assertEquals(1, dismissed);
        assertNull(Flow.next());
    }

    @Test
    public void aFailedInterstitialDismissesThenOpensTheWebLink() {
        // An empty placement id fails the load: after the looper runs the dialog is gone, the
        // callback ran once and a custom tab opens Flow.WEB_LINK.
        show("");
        Flow.idle();
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(1, dismissed);
        Flow.assertCustomTab(Flow.WEB_LINK, Flow.next());

        AdManager ads = show("inter-2");
        // A video error on a loaded ad, with no looper run, also calls back and opens the link.
        ads.interstitialAd.listener.onInterstitialAdVideoError(null);
        assertEquals(2, dismissed);
        Flow.assertCustomTab(Flow.WEB_LINK, Flow.next());
    }

    @Test
    public void bannerAndNativeAdsLandInTheirContainers() {
        FrameLayout banners = new FrameLayout(screen);
        AdManager.loadBanner(screen, "banner-2", banners);
        // A banner is added at once, while a native ad below is added only after the looper runs.
        assertEquals("Ad", ((ATBannerView) banners.getChildAt(0)).getText().toString());

        FrameLayout natives = new FrameLayout(screen);
        AdManager.loadNative(screen, "native-2", natives);
        assertEquals(0, natives.getChildCount());
        Flow.idle();
        ATNativeAdView adView = (ATNativeAdView) natives.getChildAt(0);
        TextView title = (TextView) ((LinearLayout) adView.getChildAt(0)).getChildAt(0);
        assertEquals("Sponsored", title.getText().toString());
        assertTrue(title.isClickable());

        FrameLayout failed = new FrameLayout(screen);
        AdManager.loadNative(screen, "", failed);
        Flow.idle();
        assertEquals(0, failed.getChildCount());

        // Two requests in flight at once: each ad lands in its own container.
        FrameLayout first = new FrameLayout(screen);
        FrameLayout second = new FrameLayout(screen);
        AdManager.loadNative(screen, "native-3", first);
        AdManager.loadNative(screen, "native-4", second);
        Flow.idle();
        // One view each shows a later request does not take over the earlier one's container.
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
    }
}
