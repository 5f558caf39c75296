/*
 * Shows a menu of six buttons, and each one opens LudoDetails with a "pos" extra from 0 to 5 once
 * the interstitial shown through AdManager reports that it was dismissed. onCreate binds the
 * buttons and fills the banner and native containers. When AdManager.qurekaStatus is 1, it also
 * reveals five extra views and schedules QurekaActivity two seconds later. The handler field holds
 * that delayed start until it runs or onDestroy clears it. Qureka builds a tab intent for
 * AdManager.webLink, pinned to one browser package, using the context set in onCreate.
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
import c.d.a.d_2;

public class LudoActivity extends AppCompatActivity {

    /**
     * Bound to btn_1 through btn_6 in onCreate; buttonN sends pos N-1 to LudoDetails.
     */
    public Button button1, button2, button3, button4, button5, button6;
    /**
     * Set to this in onCreate; it is null before then, and both the ad calls and Qureka read it.
     */
    public Context context;
    /**
     * Created on the thread that builds the activity, so its runnables run on the main looper
     * until onDestroy clears them.
     */
    public Handler handler = new Handler();

    /**
     * The view only receives the press animation; the target is always AdManager.webLink.
     */
    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // Opens the web link in a Chrome custom tab tinted with the primary color
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a colorConfig = new c.d.a.a();
        // The OR forces full alpha: 0x803F51B5 becomes 0xFF3F51B5, and an opaque color is
        // unchanged. An unparseable color string makes parseColor throw IllegalArgumentException.
        colorConfig.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The presence of the SESSION key, even with a null binder, is what marks the intent as a
        // Custom Tabs request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorConfig.a;
        // The color goes into a separate Bundle, which putExtras merges into the intent.
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        // 0 is the default share state, leaving the share option to the browser.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 tabsIntent = new d_2(intent, null);
        // Pinning the package means no chooser appears and no other browser is used.
        tabsIntent.a_4.setPackage("com.android.chrome");
        // Depends on onCreate having set context; the link is parsed without validation.
        tabsIntent.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which find nothing without a content view.
        setContentView(R.layout.activity_ludo);
        button1 = (Button) findViewById(R.id.btn_1);
        button2 = (Button) findViewById(R.id.btn_2);
        button3 = (Button) findViewById(R.id.btn_3);
        button4 = (Button) findViewById(R.id.btn_4);
        button5 = (Button) findViewById(R.id.btn_5);
        button6 = (Button) findViewById(R.id.btn_6);
        context = this;

        // Exactly 1 reveals q1 to q5; any other value leaves them as the layout sets them.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
            findViewById(R.id.q5).setVisibility(View.VISIBLE);
        }

        // Starts QurekaActivity 2000 ms later; each recreation of the activity schedules a fresh
        // start.
        if (AdManager.qurekaStatus == 1) {
            Log.e("Qureka ad tracker", "called recursive");
            handler.postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(context, QurekaActivity.class);
                    startActivity(intent);
                }
            }, 2000);
        }

        // banner ad
        AdManager.loadBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        // native ad
        AdManager.loadNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        // A tap animates the button, shows the inter2Id interstitial, and starts LudoDetails with
        // pos 0 only when onDismiss is called.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // detailIntent is local to each tap and captured by its onDismiss, so a later tap
                // before dismissal does not change which page this one opens.
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 0);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        // Same flow with pos 1; the six listeners differ only in this number.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 1);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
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
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 2);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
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
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 3);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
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
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 4);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        // Last button, sending pos 5, the highest position this menu sends.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(LudoActivity.this, LudoDetails.class);
                detailIntent.putExtra("pos", 5);
                AdManager.getInstance(context).showInterstitial(LudoActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

    }
    /**
     * The null token makes removeCallbacksAndMessages drop every pending runnable, so no delayed
     * start outlives the activity.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
