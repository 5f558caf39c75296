/*
 * Shows a menu of six buttons, and each one opens CarromDetails for one entry once an interstitial
 * ad is dismissed. The screen also has a banner slot, a native ad slot and a Chrome Custom Tab
 * launcher for AdManager.webLink. All ad settings come from static AdManager fields. When
 * qurekaStatus is 1, onCreate reveals the q1–q6 views and posts a QurekaActivity start two seconds
 * later on the handler, which onDestroy clears. The context field is assigned in onCreate and is
 * read by Qureka, the ad loaders and the delayed start, so Qureka must not run before onCreate.
 */
package com.evvara.january.lulu_box;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import c.d.a.a;
import c.d.a.d_2;

public class CarromActivity extends AppCompatActivity {
    /**
     * Bound in onCreate to btn_1 through btn_6, in order. Button N passes pos N-1 to
     * CarromDetails, which picks its text by that index.
     */
    public Button button1,button2,button3,button4,button5,button6;
    /**
     * Holds this activity once onCreate has run, and is null before that.
     */
    public Context context;
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it posts
     * to the main thread's looper. Only the delayed QurekaActivity start is posted on it.
     */
    public Handler handler = new Handler();

    // Opens the promo link in a Chrome custom tab.
    public void Qureka(View view){
        // The push animation plays on the tapped view and does not hold back the launch that
        // follows.
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        Intent customqureka = new Intent(Intent.ACTION_VIEW);
        a colorConfig=new a();

        // ORing with 0xFF000000 forces full alpha, so a colorPrimary of 0x803F51B5 becomes
        // 0xFF3F51B5 and the toolbar is opaque. parseColor throws IllegalArgumentException if the
        // resource string is not a color.
        colorConfig.a= Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        // In Custom Tabs, 1 for this extra means the page title is shown in the toolbar.
        customqureka.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        // Custom Tabs recognises a tab request by the session extra key. Since this intent has no
        // session, AdUtils.putBinderExtra is given a null binder for that key.
        if (!customqureka.hasExtra("android.support.customtabs.extra.SESSION")) {

            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, customqureka);

        }
        customqureka.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // Boxing the color lets the null check below decide whether a toolbar color is sent at
        // all.
        Integer color = colorConfig.a;

        Bundle extras = new Bundle();

        if (color != null) {

            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);

        }

        // putExtras merges the Bundle into the extras already set on the intent rather than
        // replacing them.
        customqureka.putExtras(extras);

        // Share state 0 is the Custom Tabs default, which leaves the share action to the browser.
        customqureka.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 customTabsLauncher=new d_2(customqureka,null);

        // setPackage on the wrapped intent pins the launch to the Chrome package instead of the
        // user's default browser.
        customTabsLauncher.a_4.setPackage("com.android.chrome");

        // AdManager.webLink is read at tap time, so a change to that field applies from the next
        // tap.
        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrom);

        button1=findViewById(R.id.btn_1);
        button2=findViewById(R.id.btn_2);
        button3=findViewById(R.id.btn_3);
        button4=findViewById(R.id.btn_4);
        button5=findViewById(R.id.btn_5);
        button6=findViewById(R.id.btn_6);
        context=this;

        // Only a qurekaStatus of exactly 1 reveals the six promo views. Any other value leaves
        // them as the layout declares them.
        if (AdManager.qurekaStatus==1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
            findViewById(R.id.q5).setVisibility(View.VISIBLE);
            findViewById(R.id.q6).setVisibility(View.VISIBLE);
        }

        if (AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");

            // Every onCreate posts its own start 2000 ms later, including the one that follows a
            // configuration change. The start is removed only if onDestroy runs first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            },2000);
        }

        // Both ad slots get this activity as context and fill containers from this layout. The
        // unit ids are read from static AdManager fields.
        AdManager.loadBanner(context,AdManager.bannerId,(ViewGroup) findViewById(R.id.banner_container));

        AdManager.loadNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));


        // All six listeners have the same shape and differ only in the pos value they send.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The intent is built before the ad is shown so that onDismiss can start it.
                // Navigation therefore waits on AdManager invoking onDismiss.
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                detailIntent.putExtra("pos",0);
                AdManager adManager=AdManager.getInstance(context);
                // Every button uses inter2Id as its interstitial slot. The detail screen is
                // started only from onDismiss, never directly.
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                detailIntent.putExtra("pos",1);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                // For example, button3 sends pos 2, and CarromDetails then shows seri_03_03_cont.
                detailIntent.putExtra("pos",2);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                detailIntent.putExtra("pos",3);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                detailIntent.putExtra("pos",4);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent=new Intent(CarromActivity.this,CarromDetails.class);
                detailIntent.putExtra("pos",5);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(CarromActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });

            }
        });
    }

    /**
     * A null token makes removeCallbacksAndMessages drop every entry queued on this handler.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
