// Stand-in under the shrunk name that MainActivity uses for Volley's RequestQueue: it holds the
// queue's parts in the fields that MainActivity reads and sets, and hands the work on to
// com.android.volley.
package d.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d_2 i;

    public o(Cache cache, Network network) {
        e = cache;
        f = network;
    }

    /** The request event: the sequence and cache flag set on the request's fields reach Volley. */
    public void a(n<?> request, int event) {
        request.setSequence(request.w);
        request.setShouldCache(request.y);
    }
}
