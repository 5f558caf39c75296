// Stand-in under the shrunk name for Volley's StringRequest: the response body as a String.
package d.a.b.w;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

import d.a.b.n;
import d.a.b.p;

public class i extends n<String> {
    private final p.b_2<String> listener;

    public i(int method, String url, p.b_2<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers));
        return Response.success(new String(response.data, charset),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
