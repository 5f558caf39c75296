/*
 * Runs the splash screen against a local settings server serving stubs/settings/settings.json.
 * Online, the response is stored and parsed and home opens after the interstitial. When the fetch
 * fails the kept response is parsed instead, and offline a toast shows and nothing starts.
 * awaitAnswer waits on AdManager.instance, which Flow.settings clears, as the sign that the
 * request has ended.
 */
package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.promo.ads.AdManager;
import settings.SettingsServer;

/** Job 1: the splash fetches the settings, keeps them, and moves on after the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SettingsServer server;

    @Before
    public void setUp() throws Exception {
        Flow.settings(0, 0);
        // Blank so the value read later can only come from a parse.
        AdManager.inter1Id = "";
        server = new SettingsServer(Paths.get("stubs/settings/settings.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity launch(String jsonUrl) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // jsonUrl is set before setup so the fetch made during setup uses the test server.
        controller.get().jsonUrl = jsonUrl;
        return controller.setup().get();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the settings request has been answered. */
    private static void awaitAnswer() throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds of real time; each round runs what the
        // reply posted to the main looper and moves the clock 4000 ms past any delay.
        for (int i = 0; i < 200 && AdManager.instance == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Flow.idleFor(4000);
        }
    }

    @Test
    public void onlineKeepsTheSettingsAndOpensHomeAfterTheInterstitial() throws Exception {
        MainActivity splash = launch(server.url());
        awaitAnswer();
        Flow.idle();

        String served = new String(Files.readAllBytes(Paths.get("stubs/settings/settings.json")), "UTF-8");
        assertEquals(served, prefs().getString("response", null));
        // inter-1001 can only come from the served file, since setUp blanked the field.
        assertEquals("inter-1001", AdManager.inter1Id);
        Flow.assertOpens(MainActivity2.class, Flow.next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedFetchGoesOnWithTheKeptSettings() throws Exception {
        String kept = "{\"Topon_appid\":\"a\",\"Topon_key\":\"k\",\"Topon_banner\":\"b\",\"Topon_inter1\":\"kept\","
                + "\"Topon_inter2\":\"i2\",\"Topon_native\":\"n\",\"Web_link\":\"https://kept.example/\","
                + "\"Interstitial_Status\":1,\"qureka_status\":0}";
        prefs().edit().putString("response", kept).commit();

        // A missing file makes the fetch fail, so the kept response is neither replaced nor
        // ignored.
        MainActivity splash = launch(server.url().replace("settings.json", "missing.json"));
        awaitAnswer();
        Flow.idle();

        assertEquals(kept, prefs().getString("response", null));
        assertEquals("kept", AdManager.inter1Id);
        Flow.assertOpens(MainActivity2.class, Flow.next());
    }

    @Test
    public void offlineShowsTheToastAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the splash shows its toast, starts nothing and does not finish, even
        // after 5000 ms.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity splash = launch(server.url());
        Flow.idleFor(5000);

        assertEquals("Check Your Intenet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.next());
        assertFalse(splash.isFinishing());
    }
}
