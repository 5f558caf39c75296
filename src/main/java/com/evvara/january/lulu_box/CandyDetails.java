/*
 * Shows one of six text entries, chosen by the "pos" extra that CandyActivity sets, with a banner
 * ad and a native ad around it. onCreate sets the context field first, because the ad loads, the
 * delayed start of QurekaActivity and Qureka all read it. When AdManager.qurekaStatus is 1,
 * onCreate also reveals q1 to q3 and posts that start for two seconds later, and onDestroy drops
 * the post if it has not run yet. Qureka builds a view intent for AdManager.webLink each time a
 * view wired to it is tapped.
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

public class CandyDetails extends AppCompatActivity {

    public TextView detailsText;
    public int position;
    public Context context;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * activity, the main thread, so the posted Runnable runs on the UI thread.
     */
    public Handler handler = new Handler();

    /**
     * Reads the context field, so it must not run before onCreate has assigned it; each tap builds
     * a fresh intent.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a params = new c.d.a.a();
        int color = Color.parseColor(getString(R.color.colorPrimary));
        // OR-ing with 0xFF000000 forces the alpha byte to fully opaque, so a parsed 0x80336699
        // becomes 0xFF336699; parseColor throws IllegalArgumentException if the string does not
        // parse.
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
        // putExtras merges keys, so the toolbar color is added beside the extras set above and
        // does not replace them.
        customTabsIntent.putExtras(bundle);
        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsLauncher = new d_2(customTabsIntent, null);
        customTabsLauncher.a_4.setPackage("com.android.chrome");
        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candy_details);

        detailsText = findViewById(R.id.details);
        // Assigned before the ad loads and the posted Runnable, which all pass it on; moving this
        // line later would hand them null.
        context = CandyDetails.this;

        // Without status 1, the q1 to q3 views keep the visibility the layout gives them.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }

        if (AdManager.qurekaStatus == 1) {
            Log.e("Qureka ad tracker","called recursive");
            // The two-second delay counts from onCreate, not from any user action.
            handler.postDelayed(new Runnable(){
                public void run() {
                    startActivity(new Intent(context, QurekaActivity.class));
                }
            }, 2000);
        }

        AdManager.loadBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));

        Intent intent = getIntent();
        // With no "pos" extra the default 0 applies, so the first entry is shown.
        position = intent.getIntExtra("pos", 0);

        // Indexes 0 to 5 each pick one seri_04 text, for example 3 gives seri_04_04_cont; any
        // other value matches no branch and the layout's own text stays.
        if (position == 0) {
            detailsText.setText(R.string.seri_04_01_cont);
        }

        if (position == 1) {
            detailsText.setText(R.string.seri_04_02_cont);
        }

        if (position == 2) {
            detailsText.setText(R.string.seri_04_03_cont);
        }

        if (position == 3) {
            detailsText.setText(R.string.seri_04_04_cont);
        }

        if (position == 4) {
            detailsText.setText(R.string.seri_04_05_cont);
        }

        if (position == 5) {
            detailsText.setText(R.string.seri_04_06_cont);
        }
    }
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
