// Stand-in under the shrunk name for Volley's NetworkDispatcher: u_2 set before interrupt() quits
// it.
package d.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j extends NetworkDispatcher {
    public volatile boolean u_2;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
