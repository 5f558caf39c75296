/*
 * Menu screen with six buttons. Each tap animates the button, asks AdManager to show an
 * interstitial and, once it is dismissed, opens SubwayDetails with "pos" 0–5 for the button
 * tapped. When AdManager.qurekaStatus is 1, onCreate shows five hidden views and queues a start of
 * QurekaActivity. It also loads a banner and a native ad into their containers. Qureka(View)
 * builds a Custom Tabs intent by hand and opens AdManager.webLink in Chrome; it and the posted
 * Runnable both need the context field that onCreate sets.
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

import c.d.a.d_2;

import ad.util.AdUtils;
import app.promo.ads.AdManager;

public class SubwayActivity extends AppCompatActivity {
    /**
     * Found in onCreate from btn_1 to btn_6; button n opens the details at pos n-1.
     */
    public Button button1, button2, button3, button4, button5, button6;
    /**
     * Set to this activity in onCreate; it is null until then.
     */
    public Context context;
    public Handler handler = new Handler();

    /**
     * Fills in the Custom Tabs extras one key at a time instead of using a builder, then launches
     * through d_2.
     */
    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Uri uri = Uri.parse(AdManager.webLink);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a toolbarColorConfig=new c.d.a.a();

        int colorInt = Color.parseColor(getString(R.color.colorPrimary));
        // Setting the top byte makes the color fully opaque: a parsed 0x80112233 becomes
        // 0xff112233.
        toolbarColorConfig.a=0xff000000 | colorInt;



        // The value 1 asks the browser to show the page title in the toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent is brand new, so this branch always runs. It leaves the session key present
        // with a null binder, and the browser needs that key to treat the intent as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }




        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);



        // The color travels in its own Bundle, which putExtras merges into the intent.
        Integer colorObject = toolbarColorConfig.a;
        Bundle extras = new Bundle();
        if (colorObject != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorObject);
        }

        intent.putExtras(extras);


        // Share state 0 leaves the share action at the browser's default.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);


        d_2 customTabsIntent = new d_2(intent, null);


        // Fixing the package means no other browser can receive the link.
        customTabsIntent.a_4.setPackage("com.android.chrome");


        // Uses the context field, so this only works after onCreate has set it.
        customTabsIntent.a(context, uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway);
        button1 = (Button)findViewById(R.id.btn_1);
        button2 = (Button)findViewById(R.id.btn_2);
        button3 = (Button)findViewById(R.id.btn_3);
        button4 = (Button)findViewById(R.id.btn_4);
        button5 = (Button)findViewById(R.id.btn_5);
        button6 = (Button)findViewById(R.id.btn_6);
        context = this;

        // Any other value of qurekaStatus leaves q1 to q5 as the layout has them and queues
        // nothing.
        if(AdManager.qurekaStatus==1){
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
            findViewById(R.id.q5).setVisibility(View.VISIBLE);
        }
        // The handler is bound to the main looper; the start is posted for 2000 ms and removed if
        // the screen is destroyed first.
        if (AdManager.qurekaStatus==1){
            // Logged at error level, under this tag, each time onCreate runs with the flag set.
            Log.e("Qureka ad tracker","called recursive");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }

        // Both loads run on every onCreate, using containers looked up in this layout.
        AdManager.loadBanner(context,AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context,AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Each tap keeps its own intent, which its dismiss callback captures, so a second
                // tap before dismissal does not change the position this one opens.
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // SubwayDetails reads "pos" with a default of 0, so a missing extra would show the
                // first entry.
                detailIntent.putExtra("pos", 0);
                // The detail screen starts only inside onDismiss, so the screen change waits for
                // the interstitial callback; all six buttons use inter2Id.
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this, AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // The same flow as button1; only the position differs, here entry 1.
                detailIntent.putExtra("pos", 1);
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this, AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // Entry 2.
                detailIntent.putExtra("pos", 2);
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this, AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // Entry 3.
                detailIntent.putExtra("pos", 3);
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this, AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // Entry 4.
                detailIntent.putExtra("pos", 4);
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this, AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //button push animation
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(SubwayActivity.this, SubwayDetails.class);
                // Entry 5, the last one SubwayDetails has text for.
                detailIntent.putExtra("pos", 5);
                AdManager.getInstance(context).showInterstitial(SubwayActivity.this,AdManager.inter2Id,
                        new AdManager.DismissCallback() { @Override public void onDismiss() {
                                startActivity(detailIntent); }});
            }
        });

    }



    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        // The pending callbacks are dropped before the activity finishes tearing down.
        super.onDestroy();
    }
}
