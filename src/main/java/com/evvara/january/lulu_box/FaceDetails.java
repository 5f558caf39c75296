/*
 * Shows one text, chosen by the "pos" int extra of the starting intent, with the same ad setup as
 * the menu screens. onCreate loads the layout and fills the ad containers. When
 * AdManager.qurekaStatus is 1, it also reveals three extra views and schedules QurekaActivity two
 * seconds later. It then maps pos 0 to 8 onto the strings a1 through i1. onDestroy clears the
 * handler, and Qureka opens AdManager.webLink in a tab.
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
import c.d.a.d_2;

public class FaceDetails extends AppCompatActivity {

    public TextView detailsText;
    /**
     * Holds the pos extra; 0 to 8 each choose a string, and any other value leaves the text as the
     * layout set it.
     */
    public int position;
    public Context context;
    public Handler handler = new Handler();

    /**
     * Same tab-building steps as in the menu screens; it reads context, so it works only after
     * onCreate has run.
     */
    public void Qureka(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // Opens the web link in a Chrome custom tab tinted with the primary color
        Intent intent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a colorConfig = new c.d.a.a();
        colorConfig.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorConfig.a;
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 tabsIntent = new d_2(intent, null);
        tabsIntent.a_4.setPackage("com.android.chrome");
        tabsIntent.a(context, Uri.parse(AdManager.webLink));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_details);
        detailsText = (TextView) findViewById(R.id.details);
        context = this;

        // Only a value of exactly 1 reveals q1 to q3; otherwise they keep the visibility from the
        // layout.
        if (AdManager.qurekaStatus == 1) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }

        // Each recreation posts another delayed start; onDestroy removes any start still pending.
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

        Intent intent = getIntent();
        // A missing pos extra gives 0, so the screen then shows a1 rather than being left blank.
        position = intent.getIntExtra("pos", 0);
        // The checks are separate ifs, but at most one can match a single int; for example, pos 4
        // passes only the fifth check and shows e1.
        if (position == 0) {
            detailsText.setText(R.string.a1);
        }
        if (position == 1) {
            detailsText.setText(R.string.b1);
        }
        if (position == 2) {
            detailsText.setText(R.string.c1);
        }
        if (position == 3) {
            detailsText.setText(R.string.d1);
        }
        if (position == 4) {
            detailsText.setText(R.string.e1);
        }
        if (position == 5) {
            detailsText.setText(R.string.f1);
        }
        if (position == 6) {
            detailsText.setText(R.string.g1);
        }
        if (position == 7) {
            detailsText.setText(R.string.h1);
        }
        if (position == 8) {
            detailsText.setText(R.string.i1);
        }
    }
    /**
     * Clearing with null removes every callback on the handler before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
