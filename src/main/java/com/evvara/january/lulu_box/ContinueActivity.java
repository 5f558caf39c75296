/*
 * Shows a three-column grid of twelve game tiles and a continue image that opens MainActivity3
 * once an interstitial ad is dismissed. It has the same banner and native ad slots, Chrome Custom
 * Tab launcher and qurekaStatus-driven QurekaActivity start as the other screens. onCreate assigns
 * context before the ad loaders and the delayed start read it, and the handler's pending start is
 * removed in onDestroy.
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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import app.promo.ads.SampleAdapter;
import app.promo.ads.SampleItem;
import c.d.a.a;
import c.d.a.d_2;

import java.util.ArrayList;

public class ContinueActivity extends AppCompatActivity {

    public Context context;
    /**
     * Created during activity construction, so it runs on the main looper. It carries only the
     * delayed QurekaActivity start.
     */
    public Handler handler = new Handler();
    public RecyclerView gameRecycler;
    /**
     * Bound to the view with id txtContinue, which serves as the continue control.
     */
    public ImageView continueImage;
    /**
     * Reassigned on every tap, so onDismiss starts the intent built by the most recent tap.
     */
    public Intent mainIntent;

    // Opens the promo link in a Chrome custom tab.
    public void Qureka(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        Intent customqureka = new Intent(Intent.ACTION_VIEW);
        a colorConfig=new a();

        // The OR with 0xFF000000 keeps the toolbar color fully opaque.
        colorConfig.a= Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        customqureka.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        if (!customqureka.hasExtra("android.support.customtabs.extra.SESSION")) {

            // With no session available, the session key is registered through
            // AdUtils.putBinderExtra with a null binder.
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, customqureka);

        }
        customqureka.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Integer color = colorConfig.a;

        Bundle extras = new Bundle();

        if (color != null) {

            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);

        }

        customqureka.putExtras(extras);

        customqureka.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        d_2 customTabsLauncher=new d_2(customqureka,null);

        // The launch is pinned to the Chrome package rather than the default browser.
        customTabsLauncher.a_4.setPackage("com.android.chrome");

        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue);
        context=this;
        continueImage=findViewById(R.id.txtContinue);
        // Only q1–q3 are revealed here, and only when qurekaStatus is exactly 1.
        if (AdManager.qurekaStatus==1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }

        // opens the Qureka screen after a short delay
        if (AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");

            // Runs 2000 ms after this onCreate unless onDestroy removes it first. A recreated
            // activity posts a fresh one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            },2000);
        }

        AdManager.loadBanner(context,AdManager.bannerId,(ViewGroup) findViewById(R.id.banner_container));

        AdManager.loadNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));

        gameRecycler=findViewById(R.id.gameRcv);
        // The order of the adds is the tile order. Candy 2048, Loco Motive and Ludo fill the first
        // row, and Aqua Thief sits on the last row with its two neighbours.
        ArrayList<SampleItem> sampleItemList=new ArrayList<>();
        sampleItemList.add(new SampleItem(R.drawable.g_1,"Candy 2048"));
        sampleItemList.add(new SampleItem(R.drawable.g_2,"Loco Motive"));
        sampleItemList.add(new SampleItem(R.drawable.g_3,"Ludo"));
        sampleItemList.add(new SampleItem(R.drawable.g_4,"Bubble Shooter"));
        sampleItemList.add(new SampleItem(R.drawable.g_5,"5 Jumps"));
        sampleItemList.add(new SampleItem(R.drawable.g_6,"Bouncy"));
        sampleItemList.add(new SampleItem(R.drawable.g_7,"8 Ball Pool"));
        sampleItemList.add(new SampleItem(R.drawable.g_8,"Cricket Gunda"));
        sampleItemList.add(new SampleItem(R.drawable.g_9,"Slap Champions"));
        sampleItemList.add(new SampleItem(R.drawable.g_10,"Saloon Robbery"));
        sampleItemList.add(new SampleItem(R.drawable.g_11,"Aqua Thief"));
        sampleItemList.add(new SampleItem(R.drawable.g_12,"Pigeon Bomber"));


        // The adapter receives both the item list and this activity.
        SampleAdapter sampleAdapter=new SampleAdapter(sampleItemList,this);
        gameRecycler.setAdapter(sampleAdapter);
        // A span count of 3 sets three columns, so twelve items make 12 / 3 = 4 full rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        gameRecycler.setLayoutManager(gridLayoutManager);

        // Nothing is started until AdManager invokes onDismiss on the interstitial callback.
        continueImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // MainActivity3 is opened with no extras.
                mainIntent=new Intent(ContinueActivity.this,MainActivity3.class);
                AdManager adManager=AdManager.getInstance(context);
                adManager.showInterstitial(ContinueActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(mainIntent);
                    }
                });

            }
        });


    }
    /**
     * A null token clears every entry queued on this handler.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
