// Stand-in under the shrunk name for Volley's Request: the fields that MainActivity sets, over
// com.android.volley.Request.
package d.a.b;

import com.android.volley.Request;

public abstract class n<T> extends Request<T> {
    public int w;
    public o x;
    public boolean y = true;

    public n(int method, String url, p.a errorListener) {
        super(method, url, errorListener);
    }

    public void a(String marker) {
        addMarker(marker);
    }
}
