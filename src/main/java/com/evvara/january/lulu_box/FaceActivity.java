/*
 * Shows a menu of nine buttons, and each one opens FaceDetails with a "pos" extra from 0 to 8, but
 * only after the interstitial shown through AdManager reports that it was dismissed. onCreate
 * binds the buttons and fills the banner and native containers. When AdManager.qurekaStatus is 1,
 * it also reveals eight extra views and schedules QurekaActivity to start two seconds later on the
 * handler field. onDestroy clears that handler, so the delayed start cannot fire once the screen
 * is gone. The public Qureka method builds a tab intent for AdManager.webLink and relies on the
 * context field that onCreate sets.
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

public class FaceActivity extends AppCompatActivity {

    /**
     * Filled from btn_1 to btn_9 in onCreate; buttonN sends pos N-1, so this order must match the
     * text that FaceDetails picks for each position.
     */
    public Button button1, button2, button3, button4, button5, button6, button7, button8, button9;
    /**
     * Set to this in onCreate and read by the ad calls and by Qureka; it is still null before
     * onCreate runs.
     */
    public Context context;
    /**
     * Built with the no-argument constructor while the activity is being created, so it posts to
     * that thread's looper, the main one; onDestroy empties it.
     */
    public Handler handler = new Handler();

    /**
     * Uses the tapped view only to play the press animation on it; the page opened is always
     * AdManager.webLink, whichever view was tapped.
     */
    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // Opens the web link in a Chrome custom tab tinted with the primary color
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a colorConfig = new c.d.a.a();
        // OR-ing with 0xff000000 forces the alpha byte to full, so the toolbar color is opaque:
        // 0x803F51B5 becomes 0xFF3F51B5, and an already opaque value stays the same.
        // Color.parseColor throws IllegalArgumentException if the string form of the resource is
        // not a format it accepts.
        colorConfig.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Under the Custom Tabs protocol, it is the presence of the SESSION key, even with no
        // session binder, that marks an intent as a tab request; the helper is given null for the
        // binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }
        // Lets the browser open the link as an instant app when one is available for it.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorConfig.a;
        // The toolbar color travels in its own Bundle, which putExtras then merges into the
        // intent's existing extras.
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        // 0 is the Custom Tabs default share state, which leaves the share option up to the
        // browser.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 tabsIntent = new d_2(intent, null);
        // setPackage pins resolution to that single package, so no chooser appears and no other
        // browser is considered.
        tabsIntent.a_4.setPackage("com.android.chrome");
        // Reads the context field, so Qureka depends on onCreate having run; the link string is
        // parsed as it stands, without checks.
        tabsIntent.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which find nothing while no
        // content view is set.
        setContentView(R.layout.activity_face);
        button1 = (Button) findViewById(R.id.btn_1);
        button2 = (Button) findViewById(R.id.btn_2);
        button3 = (Button) findViewById(R.id.btn_3);
        button4 = (Button) findViewById(R.id.btn_4);
        button5 = (Button) findViewById(R.id.btn_5);
        button6 = (Button) findViewById(R.id.btn_6);
        button7 = (Button) findViewById(R.id.btn_7);
        button8 = (Button) findViewById(R.id.btn_8);
        button9 = (Button) findViewById(R.id.btn_9);
        // Assigned before any ad call or listener below reads context.
        context = this;

        // Only a value of exactly 1 shows q1 to q8; otherwise they keep the visibility that the
        // layout gives them.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
            findViewById(R.id.q5).setVisibility(View.VISIBLE);
            findViewById(R.id.q6).setVisibility(View.VISIBLE);
            findViewById(R.id.q7).setVisibility(View.VISIBLE);
            findViewById(R.id.q8).setVisibility(View.VISIBLE);
        }

        // The runnable starts QurekaActivity 2000 ms after onCreate. onCreate runs again on each
        // recreation, such as a rotation, so each new instance schedules its own start.
        if (AdManager.qurekaStatus == 1) {
            // Logged at error level under this tag each time the start is scheduled.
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

        // Each tap plays the press animation, then asks AdManager to show the inter2Id
        // interstitial. FaceDetails opens with pos 0 only from onDismiss, so navigation waits on
        // that callback.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // detailIntent is local to each tap and captured by its onDismiss, so another
                // button tapped before dismissal does not change which page this one opens.
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",0);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        // Same flow as button1 with pos 1; the nine listeners differ only in this value.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",1);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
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
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",2);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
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
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",3);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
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
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",4);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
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
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",5);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",6);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",7);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });

        // Last button, sending pos 8, the highest position that FaceDetails maps to a text.
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent detailIntent = new Intent(FaceActivity.this,FaceDetails.class);
                detailIntent.putExtra("pos",8);
                AdManager.getInstance(context).showInterstitial(FaceActivity.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(detailIntent);
                    }
                });
            }
        });
    }
    /**
     * Passing null to removeCallbacksAndMessages drops every pending runnable and message on this
     * handler at once, rather than one by token.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
