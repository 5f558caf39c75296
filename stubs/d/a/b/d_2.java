// Stand-in under the shrunk name for Volley's CacheDispatcher: u_2 set before interrupt() quits it.
package d.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {
    public volatile boolean u_2;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
               Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (u_2) {
            u_2 = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
