// Stand-in under the shrunk name for Volley's Response listeners.
package d.a.b;

import com.android.volley.Response;

public class p {
    public interface a extends Response.ErrorListener {
    }

    public interface b_2<T> extends Response.Listener<T> {
    }
}
