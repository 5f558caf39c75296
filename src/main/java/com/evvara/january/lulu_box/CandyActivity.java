/*
 * Lists six entries on buttons btn_1 to btn_6 and opens CandyDetails for the tapped one, passing
 * its index 0 to 5 as the "pos" extra. Each tap first asks the AdManager instance to show the
 * inter2Id interstitial and starts the detail screen only from that ad's dismiss callback, so the
 * ad always comes before the detail. onCreate sets the context field before anything reads it and
 * loads banner and native ads. When qurekaStatus is 1, it also reveals q1 to q6 and posts a start
 * of QurekaActivity two seconds later, which onDestroy cancels if it is still pending.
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

import app.promo.ads.AdManager;
import c.d.a.d_2;

public class CandyActivity extends AppCompatActivity {

    /**
     * Kept as fields only so onCreate can attach listeners; btn_1 to btn_6 map in order to indexes
     * 0 to 5.
     */
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public Button button6;
    public Context context;
    /**
     * Created with no arguments, so it posts to the main looper of the thread that builds the
     * activity; onDestroy clears every message on it.
     */
    public Handler handler = new Handler();

    /**
     * Animates the tapped view, then builds an ACTION_VIEW intent with the title shown, a toolbar
     * color taken from colorPrimary and share state 0, and passes it with AdManager.webLink to a
     * new d_2; it needs the context field, so it must not run before onCreate.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a params = new c.d.a.a();
        int color = Color.parseColor(getString(R.color.colorPrimary));
        // The OR sets the alpha byte to FF whatever the resource holds, e.g. 0x40112233 becomes
        // 0xFF112233, so the toolbar color is always opaque.
        params.a = color | 0xFF000000;
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            // no session: store a null binder under the session key
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(sessionExtras);
        }
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                true);
        Integer themeColor = params.a;
        Bundle bundle = new Bundle();
        if (themeColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", themeColor.intValue());
        }
        // putExtras merges into the intent's extras, so the earlier title, session and instant-app
        // keys survive.
        customTabsIntent.putExtras(bundle);
        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsLauncher = new d_2(customTabsIntent, null);
        customTabsLauncher.a_4.setPackage("com.android.chrome");
        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candy);

        button1 = (Button) findViewById(R.id.btn_1);
        button2 = (Button) findViewById(R.id.btn_2);
        button3 = (Button) findViewById(R.id.btn_3);
        button4 = (Button) findViewById(R.id.btn_4);
        button5 = (Button) findViewById(R.id.btn_5);
        button6 = (Button) findViewById(R.id.btn_6);
        // Must come before the handler post, the ad loads and the click listeners, since all of
        // them read this field.
        context = CandyActivity.this;

        // The status is read once here; a later change to qurekaStatus does not affect this screen
        // until onCreate runs again.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
            findViewById(R.id.q5).setVisibility(View.VISIBLE);
            findViewById(R.id.q6).setVisibility(View.VISIBLE);
        }

        // The two-second delay starts at onCreate; pressing back before then lets onDestroy remove
        // the post, so QurekaActivity does not open.
        if (AdManager.qurekaStatus == 1) {
            Log.e("Qureka ad tracker","called recursive");
            handler.postDelayed(new Runnable(){
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }

        // Both loads take the activity as context and put their views into the containers named in
        // the layout.
        AdManager.loadBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // detailIntent is local to each tap and captured by its dismiss callback, so a
                // second button tapped before the first ad closes does not change this entry.
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 0 makes CandyDetails show seri_04_01_cont.
                detailIntent.putExtra("pos", 0);
                // The detail screen is started only inside onDismiss; if that callback is never
                // invoked, this tap opens nothing.
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 1 selects seri_04_02_cont in CandyDetails.
                detailIntent.putExtra("pos", 1);
                // Like the others, this waits for the interstitial's dismissal before
                // startActivity runs.
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 2 selects seri_04_03_cont in CandyDetails.
                detailIntent.putExtra("pos", 2);
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 3 selects seri_04_04_cont in CandyDetails.
                detailIntent.putExtra("pos", 3);
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 4 selects seri_04_05_cont in CandyDetails.
                detailIntent.putExtra("pos", 4);
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(CandyActivity.this, CandyDetails.class);
                // Index 5, the last, selects seri_04_06_cont; CandyDetails has no branch past 5.
                detailIntent.putExtra("pos", 5);
                // Every button uses the same inter2Id unit, so which entry was tapped changes only
                // the "pos" extra.
                AdManager.getInstance(context).showInterstitial(CandyActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
