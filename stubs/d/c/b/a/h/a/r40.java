// Plain stand-in for the ad SDK's binder and error helpers, which no registry serves: an ad error
// with its message and cause.
package d.c.b.a.h.a;

public class r40 extends Exception {
    public r40(String message, Throwable cause) {
        super(message, cause);
    }

    public static r40 a(String message, Throwable cause) {
        return new r40(message, cause);
    }
}
