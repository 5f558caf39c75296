/*
 * Calls each AdUtils helper with small fixed inputs and checks the exact result, in four groups:
 * string and builder helpers, logging read back through ShadowLog, binder extras and Parcel reads,
 * and look-ups and errors on the ad library's classes. The tests share no state.
 */
package com.evvara.january.lulu_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.basead.ui.BannerAdView;
import com.anythink.basead.ui.PanelView;
import com.anythink.core.c.b_2;
import com.anythink.core.common.b.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import ad.util.AdUtils;
import d.c.b.a.h.a.r40;

/** Job 10: AdUtils' helpers give what their comments say. */
@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void stringsAndBuilders() throws Exception {
        // A delta of 0 means the float must be exactly 18.
        assertEquals(18f, AdUtils.lerpScaled(5, 1, 2, 10), 0f);
        assertEquals("ab", AdUtils.concat2("a", "b"));
        assertEquals("abc", AdUtils.concat3("a", "b", "c"));
        assertEquals("a7", AdUtils.concatWithInt("a", 7));
        assertEquals("anullc", AdUtils.concatWithObject("a", null, "c"));
        assertEquals("a", AdUtils.newBuilderOf("a").toString());
        assertEquals("a1b2c", AdUtils.newBuilderMixed("a", 1, "b", 2, "c").toString());
        assertEquals("t=5ms", AdUtils.newBuilderWithLong("t=", 5L, "ms").toString());
        assertEquals("ab", AdUtils.newBuilderPair("a", "b").toString());
        assertEquals("abc", AdUtils.newBuilderTriple("a", "b", "c").toString());
        assertEquals("abcde", AdUtils.newBuilderFive("a", "b", "c", "d", "e").toString());

        StringBuilder id = new StringBuilder("id");
        // The int is appended to the builder, turning it into id3, and that text replaces KEY in
        // the template.
        assertEquals("x-id3", AdUtils.appendIntAndReplace(id, 3, "x-KEY", "KEY"));
        assertEquals("id3", id.toString());

        StringBuilder before = new StringBuilder("pre-");
        // The return is the builder's whole content, including what it held before.
        assertEquals("pre-ab", AdUtils.appendTwo(before, "a", "b"));

        StringBuilder kept = new StringBuilder("s");
        StringBuffer copy = new StringBuffer("c:");
        // Appends a and b to kept, appends kept's text to copy, and returns a builder holding only
        // the last argument.
        assertEquals("w", AdUtils.appendAndWrap(kept, "a", "b", copy, "w").toString());
        assertEquals("sab", kept.toString());
        assertEquals("c:sab", copy.toString());

        StringBuilder timed = new StringBuilder("at ");
        AdUtils.appendWithLong(timed, "t=", 9L, "ms");
        assertEquals("at t=9ms", timed.toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // next() moves onto the start tag so the position description is fixed before both sides
        // read it.
        parser.next();
        assertEquals("pos " + parser.getPositionDescription() + "!",
                AdUtils.appendParserPosition(parser, new StringBuilder("pos "), "!"));

        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("rv " + recycler, AdUtils.appendViewInfo(recycler, new StringBuilder("rv ")));
    }

    @Test
    public void logs() {
        ShadowLog.clear();
        AdUtils.logWarning("retry ", 2, "Ads");
        // A null exception message is appended as null after the builder's text.
        AdUtils.logError(new RuntimeException((String) null), new StringBuilder("failed: "), "Load");
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Ads").get(0);
        // logWarning logs at WARN level with its two parts joined, under the tag passed last.
        assertEquals(Log.WARN, warning.type);
        assertEquals("retry 2", warning.msg);
        assertEquals("failed: null", ShadowLog.getLogsForTag("Load").get(0).msg);
    }

    @Test
    public void binderExtrasAndParcels() {
        Binder binder = new Binder();
        Intent intent = new Intent().putExtra("session", "old");
        AdUtils.putBinderExtra("session", binder, intent);
        // The existing string extra under session is replaced by the binder.
        assertSame(binder, intent.getExtras().getBinder("session"));

        Parcel in = Parcel.obtain();
        in.writeStrongBinder(binder);
        in.setDataPosition(0);
        assertSame(binder, AdUtils.readBinderAndRecycle(in).asBinder());
        // Reading also recycles the parcel, which leaves it with no data.
        assertEquals(0, in.dataSize());

        in = Parcel.obtain();
        in.writeStrongBinder(binder);
        in.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        reply.writeInt(1);
        // With a reply parcel the read leaves the input's data alone and empties the reply
        // instead, so the test recycles in itself.
        assertSame(binder, AdUtils.readBinderWithReply(in, reply).asBinder());
        assertTrue(in.dataSize() > 0);
        assertEquals(0, reply.dataSize());
        in.recycle();

        in = Parcel.obtain();
        in.writeStrongBinder(null);
        in.setDataPosition(0);
        assertNull(AdUtils.readBinderAndRecycle(in));
    }

    @Test
    public void adLookUpsAndErrors() {
        BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication());
        View details = new View(RuntimeEnvironment.getApplication());
        details.setId(R.id.details);
        banner.addView(details);
        // Finds the child by its resource name and type inside the banner.
        assertSame(details, AdUtils.findAdView(banner, "details", "id"));

        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View close = new View(RuntimeEnvironment.getApplication());
        close.setId(R.id.close);
        root.addView(close);
        // The view is found in root, the last argument, not in the panel.
        assertSame(close, AdUtils.findPanelView(new PanelView(RuntimeEnvironment.getApplication()), "close", "id", root));

        b_2 store = new b_2();
        // The helper returns the same object as this direct call.
        assertSame(store.b(i.a().n()), AdUtils.queryConfig(store));

        Throwable cause = new IllegalStateException();
        r40 error = AdUtils.createAdError("t=", 5, "ms", cause);
        // The message joins the three parts, t=, 5 and ms, and the cause is kept as given.
        assertEquals("t=5ms", error.getMessage());
        assertSame(cause, error.getCause());
    }
}
