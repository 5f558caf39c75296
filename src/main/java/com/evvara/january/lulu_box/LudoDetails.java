/*
 * Shows one text entry chosen by the integer "pos" extra of the launching intent, and loads banner
 * and native ads into fixed containers. When AdManager.qurekaStatus is 1, it makes three q views
 * visible and starts QurekaActivity 2 seconds after creation. That start is posted through a
 * Handler, and onDestroy drops it if it is still pending. Qureka opens AdManager.webLink as a
 * Custom Tabs intent with a colorPrimary toolbar.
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

public class LudoDetails extends AppCompatActivity {
    public TextView detailsText;
    public int position;
    public Context context;
    /**
     * Created on the main thread, so it uses the main looper; it holds only the delayed
     * QurekaActivity start, which lets onDestroy clear all of its messages.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo_details);
        detailsText = (TextView) findViewById(R.id.details);
        context = this;
        if (AdManager.qurekaStatus == 1) {

            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }
        if (AdManager.qurekaStatus == 1){
            Log.e("Qureka ad tracker","called recursive");

            // Posted rather than started at once, so this screen shows first; each onCreate posts
            // it again, including a recreation after a configuration change.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, QurekaActivity.class);
                    startActivity(intent);
                }
            }, 2000);

        }

        AdManager.loadBanner(context, AdManager.bannerId, (ViewGroup) findViewById(R.id.banner_container));
        AdManager.loadNative(context, AdManager.nativeId, (ViewGroup) findViewById(R.id.native_ad_container));


        Intent intent = getIntent();
        // A launch without the extra reads as 0 and shows seri_01_01_cont; a value outside 0 to 12
        // matches no branch, so the text view keeps whatever the layout gave it.
        position = intent.getIntExtra("pos",0);
        if (position==0)
            detailsText.setText(R.string.seri_01_01_cont);
        if (position==1)
            detailsText.setText(R.string.seri_01_02_cont);
        if (position==2)
            detailsText.setText(R.string.seri_01_03_cont);
        if (position==3)
            detailsText.setText(R.string.seri_01_04_cont);
        if (position==4)
            detailsText.setText(R.string.seri_01_05_cont);
        if (position==5)
            detailsText.setText(R.string.seri_01_06_cont);
        if (position==6)
            detailsText.setText(R.string.mm);
        if (position==7)
            detailsText.setText(R.string.c2048);
        if (position==8)
            detailsText.setText(R.string.bc);
        if (position==9)
            detailsText.setText(R.string.hcr);
        if (position==10)
            detailsText.setText(R.string.mrc);
        if (position==11)
            detailsText.setText(R.string.fcr);
        if (position==12)
            detailsText.setText(R.string.ddc);

    }

    /**
     * The public void (View) signature is the form that android:onClick in a layout calls; the
     * intent is assembled by hand from Custom Tabs extra keys.
     */
    public void Qureka(View v){
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a config = new c.d.a.a();
        // OR with 0xFF000000 forces full alpha: a parsed #803F51B5 (0x803F51B5) becomes
        // 0xFF3F51B5, and an already opaque colour is unchanged; parseColor throws on a string it
        // cannot read.
        config.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;// toolbar color
        // 1 asks the browser to show the page title in the toolbar.
        launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!launchIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            // A browser treats the intent as a Custom Tab only when the session key is present, so
            // a null binder is stored when there is no session.
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            launchIntent.putExtras(sessionExtras);}
        launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer color = config.a;  Bundle extras = new Bundle();
        if (color != null) { extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color); }
        launchIntent.putExtras(extras);
        // 0 leaves the share button in its default state.
        launchIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsLauncher = new d_2(launchIntent,null);
        // setPackage limits a_4 to the named browser package, so the intent resolves only there.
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
