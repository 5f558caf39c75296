/*
 * Shows one of six text resources, chosen by the "pos" extra that SubwayActivity sets. With
 * AdManager.qurekaStatus at 1 it reveals three hidden views and queues a start of QurekaActivity
 * two seconds later. It also loads a banner and a native ad. Qureka(View) repeats SubwayActivity's
 * hand-built Custom Tabs launch of AdManager.webLink in Chrome.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.d_2;

import ad.util.AdUtils;
import app.promo.ads.AdManager;

public class SubwayDetails extends AppCompatActivity {
    public TextView detailsText;
    /**
     * The entry index from the intent, 0 to 5 when it comes from SubwayActivity.
     */
    public int position;
    public Context context;
    public Handler handler = new Handler();

    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Uri uri = Uri.parse(AdManager.webLink);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a toolbarColorConfig=new c.d.a.a();

        int colorInt = Color.parseColor(getString(R.color.colorPrimary));
        // Forces full alpha, exactly as in SubwayActivity.
        toolbarColorConfig.a=0xff000000 | colorInt;



        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }




        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);



        Integer colorObject = toolbarColorConfig.a;
        Bundle extras = new Bundle();
        if (colorObject != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorObject);
        }

        intent.putExtras(extras);


        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);


        d_2 customTabsIntent = new d_2(intent, null);


        customTabsIntent.a_4.setPackage("com.android.chrome");


        // Needs onCreate to have set context first.
        customTabsIntent.a(context, uri);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway_details);
        detailsText = (TextView)findViewById(R.id.details);
        context=this;

        // Only three views here, against five on the menu screen.
        if (AdManager.qurekaStatus==1){
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }

        if (AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");
            // A separate queued start from the one SubwayActivity posts, with the same 2000 ms
            // delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }
        AdManager.loadBanner(context,AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context,AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        // A missing extra gives 0, so the first text is shown.
        position = getIntent().getIntExtra("pos", 0);
        // At most one branch matches. A value outside 0–5, such as 7, matches none and leaves the
        // layout's own text in detailsText.
        if(position == 0) detailsText.setText(R.string.seri_05_01_cont);
        if(position == 1) detailsText.setText(R.string.seri_05_02_cont);
        if(position == 2) detailsText.setText(R.string.seri_05_03_cont);
        if(position == 3) detailsText.setText(R.string.seri_05_04_cont);
        if(position == 4) detailsText.setText(R.string.seri_05_05_cont);
        if(position == 5) detailsText.setText(R.string.seri_05_06_cont);

    }


    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
