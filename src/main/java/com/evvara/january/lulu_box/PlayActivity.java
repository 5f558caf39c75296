/*
 * Shows a screen that loads a banner and a native ad into fixed containers. When
 * AdManager.qurekaStatus is 1, it reveals two extra views and starts QurekaActivity two seconds
 * after creation through a handler that onDestroy clears. Qureka opens AdManager.webLink through a
 * custom tab intent pinned to com.android.chrome, with a toolbar tinted from colorPrimary and
 * forced opaque.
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

import androidx.appcompat.app.AppCompatActivity;

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import c.d.a.d_2;

public class PlayActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before the delayed runnable and the ad loaders read it.
     */
    public Context context;
    public Handler handler = new Handler();

    public void Qureka(View v){
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        v.startAnimation(anim);
        // Builds a Chrome custom tab intent with the primary color as toolbar color
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a colorParams = new c.d.a.a();
        String primaryColor =getString(R.color.colorPrimary);
        // The OR sets the alpha byte to 0xff, so 0x803F51B5 becomes 0xFF3F51B5; a string
        // parseColor cannot read throws IllegalArgumentException.
        colorParams.a = Color.parseColor(primaryColor) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorParams.a;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(intent, null);
        // Restricts the intent held in a_4 to the com.android.chrome package before it is handed
        // on with the link.
        customTabsIntent.a_4.setPackage("com.android.chrome");
        customTabsIntent.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        context=this;
        // Both checks test for exactly 1. Any other value leaves q1 and q2 as activity_play
        // defines them and schedules nothing.
        if(AdManager.qurekaStatus==1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
        }
        if(AdManager.qurekaStatus==1){
            Log.e("Qureka ad tracker","called recursive");
            // Runs after 2000 ms unless onDestroy removes it first, and uses context, which is set
            // just above.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }
        AdManager.loadBanner(context,AdManager.bannerId,(ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context,AdManager.nativeId,(ViewGroup) findViewById(R.id.native_ad_container));
    }
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
