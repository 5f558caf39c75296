/*
 * Splash screen that checks for a network and, when one is up, fetches jsonUrl once with Volley,
 * using AdsParams as the success listener and AdsHolder as the error listener. Both listeners
 * receive the same AdLoadListener. When its onAdLoaded runs, it waits 4 seconds, shows the
 * inter1Id interstitial and, on dismiss, opens MainActivity2 and finishes. Offline, it only shows
 * a toast and stays on this screen.
 */
package com.evvara.january.lulu_box;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;

import app.promo.ads.core.AdLoadListener;
import app.promo.ads.AdManager;
import app.promo.ads.AdsHolder;
import app.promo.ads.AdsParams;

public class MainActivity extends ADS_Activity {

    public Context context;
    public Handler handler = new Handler();
    /**
     * Created only on the online path, so it stays null offline; onDestroy checks for that before
     * stopping it.
     */
    public RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context= this;
        // Ask for connection
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline here.
        boolean isConnected = netInfo != null && netInfo.isConnected() && netInfo.isAvailable();

        // We are ready with connection ask
        if (isConnected) {
            AdLoadListener adLoadListener=new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    // The 4000 ms wait keeps the splash on screen before the interstitial; if
                    // onDestroy runs first, the post is removed and nothing is shown.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            AdManager.getInstance(context).showInterstitial(MainActivity.this, AdManager.inter1Id, new AdManager.DismissCallback() {
                                @Override
                                public void onDismiss() {
                                    Intent intent = new Intent(context, MainActivity2.class);
                                    startActivity(intent);
                                    // Finishing takes the splash off the back stack, so Back from
                                    // MainActivity2 does not return here.
                                    MainActivity.this.finish();
                                }
                            });
                        }
                    }, 4000);
                }
            };

            // Static AdManager.prefs is assigned only on the online path, before the request is
            // queued.
            AdManager.prefs=getSharedPreferences("MyPref", MODE_PRIVATE);
            // Volley's disk cache goes in a "volley" folder under the app's cache directory.
            File cacheDir = new File(getApplicationContext().getCacheDir(), "volley");

            BasicNetwork network = new BasicNetwork(new HurlStack());

// Instantiate the RequestQueue.
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

// Start the queue: stop any running dispatchers, then start fresh ones
            queue.start();

            Request<String> jsonRequest = new StringRequest(Request.Method.GET,
                    jsonUrl, new AdsParams(this,adLoadListener,this),
                    new AdsHolder(this, adLoadListener));

            // Not cached, so the request goes straight to the network queue.
            jsonRequest.setShouldCache(false);
            queue.add(jsonRequest);

        }else {
            Toast.makeText(context, "Check Your Intenet Connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        // The pending interstitial and the queue's dispatcher threads go with the splash.
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }
}
