/*
 * Displays one of six text entries chosen by the "pos" extra that CarromActivity sends. It also
 * carries a banner, a native ad, the qurekaStatus-driven delayed QurekaActivity start and a Chrome
 * Custom Tab launcher for AdManager.webLink. onCreate assigns context before anything reads it,
 * and onDestroy drops the pending start.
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

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import c.d.a.a;
import c.d.a.d_2;

public class CarromDetails extends AppCompatActivity {
    /**
     * Index read from the "pos" extra. Values 0 through 5 select seri_03_01_cont through
     * seri_03_06_cont.
     */
    public int position;
    public TextView detailsText;
    public Context context;
    public Handler handler = new Handler();

    // Opens the promo link in a Chrome custom tab.
    public void Qureka(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        Intent customqureka = new Intent(Intent.ACTION_VIEW);
        a colorConfig=new a();

        // Alpha is forced to 0xFF so the toolbar color is opaque whatever alpha colorPrimary has.
        colorConfig.a= Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;
        customqureka.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        if (!customqureka.hasExtra("android.support.customtabs.extra.SESSION")) {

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
        setContentView(R.layout.activity_carrom_details);
        detailsText=findViewById(R.id.details);
        context=this;

        // Only q1–q3 are revealed on this screen, against six on the menu screen.
        if (AdManager.qurekaStatus==1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }


        if (AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");

            // Opening this screen from the menu posts a second QurekaActivity start, 2000 ms after
            // this onCreate. It is separate from any start the menu posted, and each is cleared
            // only by its own activity's onDestroy.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context,QurekaActivity.class));
                }
            },2000);
        }

        AdManager.loadBanner(context,AdManager.bannerId,(ViewGroup) findViewById(R.id.banner_container));

        AdManager.loadNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));

        Intent myintent=getIntent();
        // A missing extra defaults to 0, so the first entry shows. A value outside 0–5 matches no
        // branch, and the TextView keeps whatever text the layout gives it.
        position=myintent.getIntExtra("pos",0);
        if (position==0){
            detailsText.setText(R.string.seri_03_01_cont);
        }
        // For example, button2 on the menu sends 1, which selects seri_03_02_cont.
        if (position==1){
            detailsText.setText(R.string.seri_03_02_cont);
        }
        if (position==2){
            detailsText.setText(R.string.seri_03_03_cont);
        }
        if (position==3){
            detailsText.setText(R.string.seri_03_04_cont);
        }
        if (position==4){
            detailsText.setText(R.string.seri_03_05_cont);
        }
        if (position==5){
            detailsText.setText(R.string.seri_03_06_cont);
        }
    }
    /**
     * The null token clears every pending entry on this handler.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
