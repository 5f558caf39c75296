/*
 * Shows a screen of twelve image tiles. A tap on a tile plays a push animation, asks AdManager to
 * show the inter2Id interstitial, and starts the chosen screen only from that ad's dismiss
 * callback. Five tiles open their own activities, while the other seven all open LudoDetails and
 * differ only in the integer "pos" extra, 6 to 12. onCreate also loads a banner and a native ad,
 * and when AdManager.qurekaStatus is 1 it reveals two extra views and schedules QurekaActivity on
 * the shared handler two seconds later. Qureka opens AdManager.webLink through a custom tab
 * intent, and onDestroy clears pending handler work.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import app.promo.ads.AdManager.DismissCallback;
import c.d.a.d_2;

public class MainActivity4 extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the delayed runnable, both ad loaders,
     * AdManager.getInstance and the custom tab launch all read it, so it must be assigned before
     * any of them run.
     */
    public Context context;
    /**
     * Created along with the activity, so it posts to the thread that constructs it, the main
     * thread for an activity; onDestroy removes everything posted to it.
     */
    public Handler handler = new Handler();

    /**
     * Tiles 1 to 5 each open a different activity, and tiles 6 to 8 open LudoDetails with "pos" 6,
     * 7 and 8.
     */
    public ImageView bgImage1,bgImage2,bgImage3,bgImage4,bgImage5,bgImage6,bgImage7,bgImage8;
    /**
     * These four open LudoDetails with "pos" 9 to 12, in order.
     */
    public ImageView posterImage1,posterImage2,posterImage3,posterImage4;

    /**
     * Plays the push animation on the given view, then opens AdManager.webLink with a custom tab
     * intent. The toolbar color comes from colorPrimary, and the target package is pinned to
     * com.android.chrome.
     */
    public void Qureka(View v){
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        v.startAnimation(anim);
        // Builds a Chrome custom tab intent with the primary color as toolbar color
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a colorParams = new c.d.a.a();
        String primaryColor =getString(R.color.colorPrimary);
        // OR-ing with 0xff000000 forces the alpha byte to fully opaque: a parsed 0x803F51B5
        // becomes 0xFF3F51B5, and an already opaque color is unchanged. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read as a color.
        colorParams.a = Color.parseColor(primaryColor) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent carries no session yet, so a null binder is stored under the session key
        // through AdUtils.putBinderExtra.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorParams.a;
        Bundle colorBundle = new Bundle();
        // The color travels in its own Bundle, which putExtras merges into the intent under the
        // toolbar color key.
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(intent, null);
        // setPackage limits the intent held in a_4 to com.android.chrome, so the view action is
        // matched only against that package.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        // The link is read from AdManager.webLink at tap time, so whatever value AdManager holds
        // at that moment is used.
        customTabsIntent.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below. Assigning context here, before
        // the loaders and the delayed runnable, is what lets them read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        context=this;

        // q1 and q2 become visible only when qurekaStatus is exactly 1; for any other value they
        // keep the visibility set in activity_main4.
        if(AdManager.qurekaStatus==1){
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
        }
        if(AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");
            // Posting with a 2000 ms delay starts QurekaActivity two seconds after creation unless
            // onDestroy removes the callback first. Each new instance of this screen schedules its
            // own start.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }
        // The casts assume banner_container and native_ad_container are ViewGroups in
        // activity_main4.
        AdManager.loadBanner(context,AdManager.bannerId,(ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));
        // Each lookup is cast to ImageView. An id missing from the layout yields null, and the
        // setOnClickListener calls below would then throw NullPointerException.
        bgImage1=(ImageView)findViewById(R.id.imgBg1);
        bgImage2=(ImageView)findViewById(R.id.imgBg2);
        bgImage3=(ImageView)findViewById(R.id.imgBg3);
        bgImage4=(ImageView)findViewById(R.id.imgBg4);
        bgImage5=(ImageView)findViewById(R.id.imgBg5);
        bgImage6=(ImageView)findViewById(R.id.imgBg6);
        bgImage7=(ImageView)findViewById(R.id.imgBg7);
        bgImage8=(ImageView)findViewById(R.id.imgBg8);

        posterImage1=(ImageView) findViewById(R.id.imgPoster1);
        posterImage2=(ImageView) findViewById(R.id.imgPoster2);
        posterImage3=(ImageView) findViewById(R.id.imgPoster3);
        posterImage4=(ImageView) findViewById(R.id.imgPoster4);


        // Every tile listener follows one pattern: push animation, build the target intent up
        // front, show the inter2Id interstitial, then start the intent only inside onDismiss.
        // Navigation therefore happens only if AdManager invokes that callback.
        bgImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                // Declared final so the anonymous DismissCallback can capture it and start it
                // later.
                final Intent nextIntent = new Intent(MainActivity4.this, LudoActivity.class);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });

        bgImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, BubbleShooter.class);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        bgImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, CarromActivity.class);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        bgImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, CandyActivity.class);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        bgImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, SubwayActivity.class);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });

        bgImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                // From here on the tiles share LudoDetails and are told apart only by "pos"; tile
                // 6 passes 6, matching its number.
                nextIntent.putExtra("pos",6);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });

        bgImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                nextIntent.putExtra("pos",7);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        bgImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                nextIntent.putExtra("pos",8);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });

        posterImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                // Poster values continue after the eight tiles, so posterImage1 passes 9 and
                // posterImage4 passes 12.
                nextIntent.putExtra("pos",9);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });

        posterImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                nextIntent.putExtra("pos",10);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        posterImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                nextIntent.putExtra("pos",11);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
                    }
                });

            }
        });
        posterImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(anim);
                final Intent nextIntent = new Intent(MainActivity4.this, LudoDetails.class);
                nextIntent.putExtra("pos",12);
                AdManager.getInstance(context).showInterstitial(MainActivity4.this,AdManager.inter2Id, new DismissCallback(){
                    @Override
                    public void onDismiss(){
                        startActivity(nextIntent);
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
