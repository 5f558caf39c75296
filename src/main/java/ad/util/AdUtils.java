/*
 * Static helpers that no instance holds state for. Most build strings by appending to a
 * StringBuilder, either a new one or one the caller passes in and then keeps. Others find a view
 * from an id resolved through h.a, put a binder into an Intent's extras, or read a strong binder
 * from a Parcel.
 */
package ad.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.core.app.BundleCompat;
import androidx.recyclerview.widget.RecyclerView;

import c.m.b.m;

import com.anythink.basead.ui.BannerAdView;
import com.anythink.basead.ui.PanelView;
import com.anythink.core.c.b_2;
import com.anythink.core.common.b.i;
import com.anythink.core.common.j.h;
import com.anythink.expressad.foundation.g.n;

import d.c.b.a.h.a.ef;
import d.c.b.a.h.a.r40;

import org.xmlpull.v1.XmlPullParser;

public class AdUtils {

    /**
     * Shifts value by origin, scales, then offsets: value=5, origin=1, scale=2, offset=10 gives
     * (5-1)*2+10 = 18.
     */
    public static float lerpScaled(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * The id comes from h.a, given the banner's own context and the two strings, and the search
     * covers only the banner's own view tree.
     */
    public static View findAdView(BannerAdView bv, String atType, String key) {
        return bv.findViewById(h.a(bv.getContext(), atType, key));
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The replacement is the builder's whole text, not just i, and key is used as a regular
     * expression: builder "x", i=3, str "a-b", key "-" gives "ax3b". A '$' or '\' in the builder
     * has special meaning to replaceAll.
     */
    public static String appendIntAndReplace(StringBuilder builder, int i, String str, String key) {
        builder.append(i);
        return str.replaceAll(key, builder.toString());
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * The caller's builder keeps the parser position and str after the call.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder newBuilderOf(String a) {
        return new StringBuilder().append(a);
    }

    public static StringBuilder newBuilderMixed(String a, int i, String b, int j, String c) {
        return new StringBuilder().append(a).append(i).append(b).append(j).append(c);
    }

    public static StringBuilder newBuilderWithLong(String str, long systemTimeMillis, String str2) {
        return new StringBuilder().append(str).append(systemTimeMillis).append(str2);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Only the context comes from pv; the search runs under root, so root decides which tree is
     * searched.
     */
    public static View findPanelView(PanelView pv, String atType, String key, View root) {
        return root.findViewById(h.a(pv.getContext(), atType, key));
    }

    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * sb keeps a and b, and its whole text is copied into sb2. The returned builder is new and
     * holds only str3.
     */
    public static StringBuilder appendAndWrap(StringBuilder sb, String a, String b, StringBuffer sb2, String str3) {
        sb.append(a);
        sb.append(b);
        sb2.append(sb.toString());
        return new StringBuilder(str3);
    }

    /**
     * tag is the tag and message followed by i the message.
     */
    public static void logWarning(String message, int i, String tag) {
        Log.w(tag, message + i);
    }

    /**
     * The binder goes into a fresh Bundle that is merged into the intent's extras. A null binder
     * still stores the key, so hasExtra(key) reports true afterwards.
     */
    public static void putBinderExtra(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        BundleCompat.putBinder(bundle, key, binder);
        intent.putExtras(bundle);
    }

    public static void appendWithLong(StringBuilder builder, String a, long j, String c) {
        builder.append(a);
        builder.append(j);
        builder.append(c);
    }

    /**
     * A Throwable with no message appends the text "null" before sb's contents go to n.a with str.
     */
    public static void logError(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        n.a(str, sb.toString());
    }

    public static com.anythink.core.c.a queryConfig(b_2 b2) {
        return b2.b(i.a().n());
    }

    /**
     * The Parcel is recycled after the read, so the caller must not touch it again.
     */
    public static d.c.b.a.f.a readBinderAndRecycle(Parcel in) {
        d.c.b.a.f.a binder = d.c.b.a.f.a.a_2.U(in.readStrongBinder());
        in.recycle();
        return binder;
    }

    /**
     * Unlike readBinderAndRecycle, in is left unrecycled; reply goes to ef.b only after the binder
     * is read.
     */
    public static d.c.b.a.f.a readBinderWithReply(Parcel in, Parcel reply) {
        d.c.b.a.f.a binder = d.c.b.a.f.a.a_2.U(in.readStrongBinder());
        ef.b(reply);
        return binder;
    }

    /**
     * The message joins the three parts in order: "took ", 5, " ms" gives "took 5 ms".
     */
    public static r40 createAdError(String a, long j, String c, Throwable th) {
        return r40.a(a + j + c, th);
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.toString());
        return builder.toString();
    }

    public static String concatWithInt(String a, int i) {
        return a + i;
    }

    /**
     * d is joined through its toString, so a null d reads as "null".
     */
    public static String concatWithObject(String a, m d, String c) {
        return a + d + c;
    }
}
