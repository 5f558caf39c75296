// Plain stand-in for the ad SDK's binder and error helpers, which no registry serves: an object
// wrapper around a binder; a_2.U wraps one, and gives null for null.
package d.c.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    final class a_2 {
        public static a U(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
