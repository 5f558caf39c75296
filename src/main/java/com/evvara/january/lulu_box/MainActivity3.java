/*
 * Menu screen with three text buttons. Each one shows the inter2Id interstitial and, once it is
 * dismissed, opens FaceActivity, PlayActivity or MainActivity4. Banner and native ads load on
 * creation. With AdManager.qurekaStatus at 1, four q views appear and QurekaActivity starts 2
 * seconds later through the Handler, whose pending start onDestroy clears. Qureka opens
 * AdManager.webLink as a Custom Tab with a colorPrimary toolbar.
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

import app.promo.ads.AdManager;
import c.d.a.d_2;

public class MainActivity3 extends AppCompatActivity {
    public Context context;
    /**
     * Created on the main thread and used only for the delayed QurekaActivity start, which lets
     * onDestroy clear all of its messages safely.
     */
    public Handler handler = new Handler();
    public TextView getView;
    public TextView playView;
    public TextView funView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        context=this;
        getView=(TextView)findViewById(R.id.tv_Get);
        playView=(TextView)findViewById(R.id.tv_Play);
        funView=(TextView)findViewById(R.id.tv_fun);
        if (AdManager.qurekaStatus == 1) {


            // This layout has a fourth q view, q4, which the other screens do not show.
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);

        }
        // Reads the same static value as the check above, so the views and the delayed start come
        // together or not at all.
        if (AdManager.qurekaStatus == 1){
            Log.e("Qureka ad tracker","called recursive");

            // Each onCreate posts a new start, so a recreated screen opens QurekaActivity again
            // after 2000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, QurekaActivity.class);
                    startActivity(intent);
                }
            }, 2000);

        }
        AdManager.loadBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context,AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        getView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Each button keeps its own nextIntent, captured by its onDismiss, so a later
                // click does not change this one's target.
                final Intent nextIntent=new Intent(MainActivity3.this, FaceActivity.class);
                // Uses the same inter2Id interstitial as the start area in MainActivity2; the next
                // screen opens only from onDismiss, so it waits for the ad to close.
                AdManager.getInstance(context).showInterstitial(MainActivity3.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(nextIntent);
                    }
                });
            }
        });
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Same pattern as tv_Get, with PlayActivity as the target held in a local final.
                final Intent nextIntent=new Intent(MainActivity3.this, PlayActivity.class);
                AdManager.getInstance(context).showInterstitial(MainActivity3.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(nextIntent);
                    }
                });
            }
        });
        funView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Same again, with MainActivity4 as the target; this screen stays below it in the
                // back stack.
                final Intent nextIntent=new Intent(MainActivity3.this, MainActivity4.class);
                AdManager.getInstance(context).showInterstitial(MainActivity3.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(nextIntent);
                    }
                });
            }
        });
    }

    /**
     * The public void (View) signature is the form a layout's android:onClick calls; the intent is
     * built by hand from Custom Tabs extra keys.
     */
    public void Qureka(View v){
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a config = new c.d.a.a();
        // OR with 0xFF000000 forces full alpha, so a parsed 0x803F51B5 becomes 0xFF3F51B5;
        // parseColor throws if the string has no valid colour form.
        config.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;// toolbar color
        launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!launchIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            // Custom Tabs needs the session key present even with no session, so a null binder
            // fills it.
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            launchIntent.putExtras(sessionExtras);}
        launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer color = config.a;  Bundle extras = new Bundle();
        // The toolbar colour goes into a separate Bundle that is merged into the intent on the
        // next line.
        if (color != null) { extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color); }
        launchIntent.putExtras(extras);
        launchIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsLauncher = new d_2(launchIntent,null);
        // setPackage limits a_4 to the named browser package.
        customTabsLauncher.a_4.setPackage("com.android.chrome");
        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));
    }
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
