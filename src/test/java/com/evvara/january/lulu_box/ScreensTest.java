/*
 * Drives home, the continue screen, both menus, the play screen, the guide screens and the promo
 * page through their taps and checks what each one starts. Flow.tap runs the interstitial before a
 * tap's screen starts, while links checked with next() straight after a click start at once. The
 * promo tests walk PROMO_VIEWS: with the promo on, each screen shows its q views and both ad
 * containers filled; with it off, q1 stays hidden and no page opens.
 */
package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.promo.ads.AdManager;

/** Jobs 3 to 6, 8 and 9: home, continue, the menus, play, and the promo on every screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The store page of this package; share ends with it and rate opens it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evvara.january.lulu_box";

    /** Each screen with ads, and how many q views it shows. */
    private static final Map<Class<? extends Activity>, Integer> PROMO_VIEWS = new LinkedHashMap<>();

    static {
        // Insertion order keeps the screens in the same order in both promo tests; the counts must
        // not exceed Q's eight ids.
        PROMO_VIEWS.put(MainActivity2.class, 3);
        PROMO_VIEWS.put(ContinueActivity.class, 3);
        PROMO_VIEWS.put(MainActivity3.class, 4);
        PROMO_VIEWS.put(MainActivity4.class, 2);
        PROMO_VIEWS.put(PlayActivity.class, 2);
        PROMO_VIEWS.put(FaceActivity.class, 8);
        PROMO_VIEWS.put(LudoActivity.class, 5);
        PROMO_VIEWS.put(BubbleShooter.class, 6);
        PROMO_VIEWS.put(CarromActivity.class, 6);
        PROMO_VIEWS.put(CandyActivity.class, 6);
        PROMO_VIEWS.put(SubwayActivity.class, 5);
        PROMO_VIEWS.put(FaceDetails.class, 3);
        PROMO_VIEWS.put(LudoDetails.class, 3);
        PROMO_VIEWS.put(BubbleDetails.class, 3);
        PROMO_VIEWS.put(CarromDetails.class, 3);
        PROMO_VIEWS.put(CandyDetails.class, 3);
        PROMO_VIEWS.put(SubwayDetails.class, 3);
    }

    /**
     * Q views in order; a count of n checks the first n.
     */
    private static final int[] Q = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.q6, R.id.q7, R.id.q8};

    @Before
    public void setUp() {
        // Interstitial on, promo off; the promo test turns it on itself.
        Flow.settings(1, 0);
    }

    @Test
    public void homeStartsSharesRatesAndOpensThePrivacyPage() {
        MainActivity2 home = Flow.open(MainActivity2.class);

        home.findViewById(R.id.start).performClick();
        // Start goes through the interstitial, so the dialog shows and ContinueActivity starts
        // only after the looper runs.
        assertTrue(AdManager.loadingDialog.isShowing());
        Flow.idle();
        Flow.assertOpens(ContinueActivity.class, Flow.next());

        // Share, rate and privacy start at once, read with no looper run.
        home.findViewById(R.id.ivShare).performClick();
        Intent share = Flow.next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with the store page of this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        home.findViewById(R.id.ivRate).performClick();
        Intent rate = Flow.next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        home.findViewById(R.id.ivPrivacy).performClick();
        Flow.assertCustomTab("https://privacy-policy.example", Flow.next());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity2 home = Flow.open(MainActivity2.class);

        // Back opens an exit dialog; the negative button closes it and home stays.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Flow.idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void continueShowsTheSampleGamesAndGoesOn() {
        ContinueActivity games = Flow.open(ContinueActivity.class);

        RecyclerView grid = games.findViewById(R.id.gameRcv);
        // Twelve sample games in a grid three wide; the first cell shows its name and an image.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("Candy 2048", ((TextView) first.findViewById(R.id.textView)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.imageView)).getDrawable());

        Flow.assertOpens(MainActivity3.class, Flow.tap(games, R.id.txtContinue));
    }

    @Test
    public void menuOpensGetPlayAndFun() {
        MainActivity3 menu = Flow.open(MainActivity3.class);
        // Get and fun open their screens, and Play opens a screen with one banner and one native
        // ad.
        Flow.assertOpens(FaceActivity.class, Flow.tap(menu, R.id.tv_Get));
        Flow.assertOpens(MainActivity4.class, Flow.tap(menu, R.id.tv_fun));

        Intent play = Flow.tap(menu, R.id.tv_Play);
        Flow.assertOpens(PlayActivity.class, play);
        PlayActivity screen = Flow.open(PlayActivity.class, play);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void gamesMenuOpensTheListsAndTheFeaturedGuides() {
        MainActivity4 games = Flow.open(MainActivity4.class);
        // The five big images open the five guide lists in order.
        int[] lists = {R.id.imgBg1, R.id.imgBg2, R.id.imgBg3, R.id.imgBg4, R.id.imgBg5};
        Class<?>[] opened = {LudoActivity.class, BubbleShooter.class, CarromActivity.class, CandyActivity.class,
                SubwayActivity.class};
        for (int i = 0; i < lists.length; i++) {
            Flow.assertOpens(opened[i], Flow.tap(games, lists[i]));
        }

        // The seven featured images all open LudoDetails with pos 6 plus their index: imgBg6 sends
        // 6 and shows R.string.mm, imgPoster4 sends 12 and shows R.string.ddc.
        int[] featured = {R.id.imgBg6, R.id.imgBg7, R.id.imgBg8, R.id.imgPoster1, R.id.imgPoster2,
                R.id.imgPoster3, R.id.imgPoster4};
        int[] texts = {R.string.mm, R.string.c2048, R.string.bc, R.string.hcr, R.string.mrc, R.string.fcr,
                R.string.ddc};
        for (int i = 0; i < featured.length; i++) {
            Intent guide = Flow.tap(games, featured[i]);
            Flow.assertOpens(LudoDetails.class, guide);
            assertEquals(6 + i, guide.getIntExtra("pos", -1));
            // The details screen is opened with the tapped intent so its pos decides the text.
            LudoDetails details = Flow.open(LudoDetails.class, guide);
            assertEquals(games.getString(texts[i]), details.detailsText.getText().toString());
        }
    }

    @Test
    public void promoOnShowsTheQViewsAndOpensTheLinkAndThePromoPage() {
        // Set after setUp, so every screen opened below sees the promo on.
        AdManager.qurekaStatus = 1;
        for (Map.Entry<Class<? extends Activity>, Integer> entry : PROMO_VIEWS.entrySet()) {
            Activity screen = Flow.open(entry.getKey());
            String name = entry.getKey().getSimpleName();
            for (int i = 0; i < entry.getValue(); i++) {
                // Each screen must show q1 up to its count; the message names the screen and the
                // view.
                assertEquals(name + " q" + (i + 1), View.VISIBLE, screen.findViewById(Q[i]).getVisibility());
            }
            assertEquals(name, 1, ((ViewGroup) screen.findViewById(R.id.banner_container)).getChildCount());
            assertEquals(name, 1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());

            // Tapping q1 opens the web link in a custom tab and nothing else at once; after 2000
            // ms of looper time the promo page has started.
            screen.findViewById(R.id.q1).performClick();
            Flow.assertCustomTab(Flow.WEB_LINK, Flow.next());
            assertNull(name, Flow.next());
            Flow.idleFor(2000);
            Flow.assertOpens(QurekaActivity.class, Flow.next());
        }
    }

    @Test
    public void promoOffKeepsTheQViewsHidden() {
        for (Class<? extends Activity> screenClass : PROMO_VIEWS.keySet()) {
            Activity screen = Flow.open(screenClass);
            // With the promo off, q1 is gone and 2000 ms of looper time start no screen.
            assertEquals(screenClass.getSimpleName(), View.GONE, screen.findViewById(R.id.q1).getVisibility());
            Flow.idleFor(2000);
            assertNull(screenClass.getSimpleName(), Flow.next());
        }
    }

    @Test
    public void promoPageOpensTheLinkOrCloses() {
        QurekaActivity promo = Flow.open(QurekaActivity.class);
        promo.findViewById(R.id.qurekagif).performClick();
        Flow.assertCustomTab(Flow.WEB_LINK, Flow.next());
        assertTrue(promo.isFinishing());

        // With no web link, tapping the image opens nothing but still finishes the page.
        AdManager.webLink = null;
        promo = Flow.open(QurekaActivity.class);
        promo.findViewById(R.id.qurekagif).performClick();
        assertNull(Flow.next());
        assertTrue(promo.isFinishing());

        // Close and back also finish the page; each case opens a fresh one.
        promo = Flow.open(QurekaActivity.class);
        promo.findViewById(R.id.close).performClick();
        assertTrue(promo.isFinishing());

        promo = Flow.open(QurekaActivity.class);
        promo.onBackPressed();
        assertTrue(promo.isFinishing());
    }
}
