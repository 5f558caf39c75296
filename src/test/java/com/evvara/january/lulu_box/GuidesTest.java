/*
 * Walks the six guide lists. For each, it taps the buttons in order, checks that the started
 * screen is that guide's details screen, opens it with the same intent and compares the shown text
 * with the entry's string. A second test opens each details screen with no pos and with an unknown
 * pos. Every test starts with the interstitial on, so each tap runs it before the next screen
 * starts.
 */
package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: each guide list opens its details screen, which shows the entry's text. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * Nine buttons; a guide with n entries uses only the first n.
     */
    private static final int[] BUTTONS = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * Each row is the list screen, its details screen and the entry texts in button order; five
     * guides have six entries and the face guide nine.
     */
    private static final Object[][] GUIDES = {
            {LudoActivity.class, LudoDetails.class, new int[]{R.string.seri_01_01_cont, R.string.seri_01_02_cont,
                    R.string.seri_01_03_cont, R.string.seri_01_04_cont, R.string.seri_01_05_cont,
                    R.string.seri_01_06_cont}},
            {BubbleShooter.class, BubbleDetails.class, new int[]{R.string.seri_02_01_cont, R.string.seri_02_02_cont,
                    R.string.seri_02_03_cont, R.string.seri_02_04_cont, R.string.seri_02_05_cont,
                    R.string.seri_02_06_cont}},
            {CarromActivity.class, CarromDetails.class, new int[]{R.string.seri_03_01_cont, R.string.seri_03_02_cont,
                    R.string.seri_03_03_cont, R.string.seri_03_04_cont, R.string.seri_03_05_cont,
                    R.string.seri_03_06_cont}},
            {CandyActivity.class, CandyDetails.class, new int[]{R.string.seri_04_01_cont, R.string.seri_04_02_cont,
                    R.string.seri_04_03_cont, R.string.seri_04_04_cont, R.string.seri_04_05_cont,
                    R.string.seri_04_06_cont}},
            {SubwayActivity.class, SubwayDetails.class, new int[]{R.string.seri_05_01_cont, R.string.seri_05_02_cont,
                    R.string.seri_05_03_cont, R.string.seri_05_04_cont, R.string.seri_05_05_cont,
                    R.string.seri_05_06_cont}},
            {FaceActivity.class, FaceDetails.class, new int[]{R.string.a1, R.string.b1, R.string.c1, R.string.d1,
                    R.string.e1, R.string.f1, R.string.g1, R.string.h1, R.string.i1}},
    };

    @Before
    public void setUp() {
        Flow.settings(1, 0);
    }

    private static String shown(Activity details) {
        return ((TextView) details.findViewById(R.id.details)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachButtonOpensItsEntry() {
        for (Object[] guide : GUIDES) {
            Activity list = Flow.open((Class<? extends Activity>) guide[0]);
            int[] texts = (int[]) guide[2];
            for (int i = 0; i < texts.length; i++) {
                // Flow.tap clicks, runs the interstitial through the looper and returns the intent
                // the list started.
                Intent entry = Flow.tap(list, BUTTONS[i]);
                Flow.assertOpens((Class<?>) guide[1], entry);
                Activity details = Flow.open((Class<? extends Activity>) guide[1], entry);
                assertEquals(list.getString(texts[i]), shown(details));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void noPosShowsTheFirstEntryAndAnUnknownOneTheLayoutText() {
        for (Object[] guide : GUIDES) {
            Class<? extends Activity> detailsClass = (Class<? extends Activity>) guide[1];
            Activity details = Flow.open(detailsClass);
            // Without pos the screen shows entry 0, the first text in the row.
            assertEquals(details.getString(((int[]) guide[2])[0]), shown(details));

            // 13 is past every entry here, and past pos 12, the last one the games menu sends to
            // LudoDetails, so the layout's own text stays.
            Intent unknown = new Intent(RuntimeEnvironment.getApplication(), detailsClass).putExtra("pos", 13);
            assertEquals("Choose a guide to read.", shown(Flow.open(detailsClass, unknown)));
        }
    }
}
