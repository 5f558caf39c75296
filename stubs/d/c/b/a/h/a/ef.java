// Plain stand-in for the ad SDK's binder and error helpers, which no registry serves: a reply parcel
// is recycled once it has been read.
package d.c.b.a.h.a;

import android.os.Parcel;

public class ef {
    public static void b(Parcel reply) {
        reply.recycle();
    }
}
