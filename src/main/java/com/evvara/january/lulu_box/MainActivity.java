package com.evvara.january.lulu_box;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import app.promo.ads.core.AdLoadListener;
import app.promo.ads.AdManager;
import app.promo.ads.AdsHolder;
import app.promo.ads.AdsParams;
import d.a.b.n;
import d.a.b.o;
import d.a.b.w.d_2;
import d.a.b.w.f_2;
import d.a.b.w.i;
import d.a.b.w.j;

public class MainActivity extends ADS_Activity {

    public Context context;
    public Handler handler = new Handler();
    public o queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context= this;
        // Ask for connection
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before the other two tests.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isConnected = netInfo != null && netInfo.isConnected() && netInfo.isAvailable();

        // We are ready with connection ask
        if (isConnected) {
            AdLoadListener adLoadListener=new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    // The interstitial is shown 4000 ms after the ad data loads, not immediately.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            AdManager.getInstance(context).showInterstitial(MainActivity.this, AdManager.inter1Id, new AdManager.DismissCallback() {
                                @Override
                                public void onDismiss() {
                                    Intent intent = new Intent(context, MainActivity2.class);
                                    startActivity(intent);
                                    // Finishing here keeps Back on MainActivity2 from returning to
                                    // this screen.
                                    MainActivity.this.finish();
                                }
                            });
                        }
                    }, 4000);
                }
            };

            // Preferences are set before the request is queued.
            AdManager.prefs=getSharedPreferences("MyPref", MODE_PRIVATE);
            j cache = new j(getApplicationContext());

            d.a.b.w.b_2 network = new d.a.b.w.b_2(new f_2());

// Instantiate the RequestQueue.
            queue = new o(new d_2(cache), network);

// Start the queue: stop any running dispatchers, then start fresh ones
            d.a.b.d_2 cacheDispatcher = queue.i;
            // Dispatchers already running are flagged through u_2 and interrupted before fresh
            // ones start.
            if (cacheDispatcher != null) {
                cacheDispatcher.u_2 = true;
                cacheDispatcher.interrupt();
            }
            for (d.a.b.j networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.u_2 = true;
                    networkDispatcher.interrupt();
                }
            }
            (queue.i = new d.a.b.d_2(queue.c, queue.d, queue.e, queue.g)).start();
            // One network dispatcher per slot of queue.h, so the array length sets how many run.
            for (int index = 0; index < queue.h.length; index++) {
                d.a.b.j networkDispatcher = new d.a.b.j(queue.d, queue.f, queue.e, queue.g);
                queue.h[index] = networkDispatcher;
                networkDispatcher.start();
            }

            n jsonObjectRequest = new i(0,
                    jsonUrl, new AdsParams(this,adLoadListener,this),
                    new AdsHolder(this, adLoadListener));

            jsonObjectRequest.y = false;
            jsonObjectRequest.x = queue;
            // Additions to queue.b are made while holding its monitor.
            synchronized (queue.b) {
                queue.b.add(jsonObjectRequest);
            }
            // Each request takes the next number from the queue's atomic counter.
            jsonObjectRequest.w = queue.a.incrementAndGet();
            jsonObjectRequest.a("add-to-queue");
            queue.a(jsonObjectRequest, 0);
            // The request's flag decides which of the two queues takes it
            if (!jsonObjectRequest.y) {
                queue.d.add(jsonObjectRequest);
            } else {
                queue.c.add(jsonObjectRequest);
            }

        }else {
            // Offline, nothing in this method moves on to the next screen.
            Toast.makeText(context, "Check Your Intenet Connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        // The pending interstitial and the queue's dispatcher threads go with the splash.
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            queue.i.u_2 = true;
            queue.i.interrupt();
            for (d.a.b.j networkDispatcher : queue.h) {
                networkDispatcher.u_2 = true;
                networkDispatcher.interrupt();
            }
        }
        super.onDestroy();
    }
}
