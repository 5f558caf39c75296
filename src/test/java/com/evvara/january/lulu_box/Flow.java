package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.promo.ads.AdManager;

/**
 * What the tests share: AdManager's static settings set afresh, and screens opened the way the app
 * opens them.
 */
final class Flow {

    static final String WEB_LINK = "https://promo.example/";

    private Flow() {
    }

    /** Settings as if parsed from a response, with the interstitial and promo statuses given. */
    static void settings(int interstitialStatus, int qurekaStatus) {
        AdManager.instance = null;
        AdManager.listener = null;
        AdManager.appId = "app-1";
        AdManager.topOnKey = "key-1";
        AdManager.bannerId = "banner-1";
        AdManager.inter1Id = "inter-1";
        AdManager.inter2Id = "inter-2";
        AdManager.nativeId = "native-1";
        AdManager.webLink = WEB_LINK;
        AdManager.interstitialStatus = interstitialStatus;
        AdManager.qurekaStatus = qurekaStatus;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen that the app started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view of the screen, lets the interstitial run, and gives the screen it started. */
    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        return next();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A VIEW intent for url, pinned to Chrome, with the custom tab's colour and session. */
    static void assertCustomTab(String url, Intent tab) {
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(url, tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(0xff3f51b5, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
