/*
 * Home screen reached from the splash. Tapping the start area shows the inter2Id interstitial and
 * opens ContinueActivity once it is dismissed. The share button sends plain text, the rate button
 * opens the store page for getPackageName(), and the privacy button opens a fixed page as a Custom
 * Tab. Banner and native ads load on creation; when AdManager.qurekaStatus is 1, three q views
 * appear and QurekaActivity starts after 2 seconds through the Handler, which onDestroy clears.
 * Back asks for confirmation before closing with finishAffinity.
 */
package com.evvara.january.lulu_box;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.promo.ads.AdManager;
import c.d.a.d_2;

public class MainActivity2 extends AppCompatActivity {

    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView privacyButton;

    /**
     * Every click of the start area shares this field; onDismiss reads it when the ad closes, not
     * at the moment of the click.
     */
    public Intent nextIntent;
    public LinearLayout startLayout;

    public Context context;
    /**
     * Holds only the delayed QurekaActivity start, so onDestroy can remove all of its messages at
     * once.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        context= this;
        startLayout=findViewById(R.id.start);
        shareButton=(ImageView)findViewById(R.id.ivShare);
        rateButton=(ImageView)findViewById(R.id.ivRate);
        privacyButton=(ImageView)findViewById(R.id.ivPrivacy);
        if (AdManager.qurekaStatus == 1) {


            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        }
        // Both checks read the same static value in a row, so the q views and the delayed start
        // happen together or not at all.
        if (AdManager.qurekaStatus == 1){
            Log.e("Qureka ad tracker","called recursive");

            // Runs on each onCreate, including a recreation, so each one posts a fresh 2000 ms
            // start of QurekaActivity.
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

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                nextIntent=new Intent(MainActivity2.this, ContinueActivity.class);

                // startActivity waits for onDismiss, so ContinueActivity opens only after the
                // interstitial closes; this screen stays below it in the back stack.
                AdManager.getInstance(context).showInterstitial(MainActivity2.this, AdManager.inter2Id, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(nextIntent);
                    }
                });
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Android Studio Pro");
                // The store link is built from getPackageName(), so it always points at the
                // installed application id.
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Download this App and Share With your Friends. \n\n https://play.google.com/store/apps/details?id="+getPackageName());
                // With type text/plain and no chooser around it, the system offers the apps that
                // accept plain text.
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent rateIntent=new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW on this https address goes to whichever installed app handles that
                // URL.
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(rateIntent);
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                c.d.a.a config = new c.d.a.a();
                // Parsing the colour resource's string form and OR-ing 0xFF000000 makes the
                // toolbar colour fully opaque; for example 0x803F51B5 becomes 0xFF3F51B5.
                config.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xFF000000;// toolbar color
                // 1 asks for the page title to be shown in the toolbar.
                launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!launchIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    // The session key must be present for a browser to open this as a Custom Tab,
                    // so a null binder is stored when no session exists.
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    launchIntent.putExtras(sessionExtras);}
                launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer color = config.a;  Bundle extras = new Bundle();
                if (color != null) { extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color); }
                launchIntent.putExtras(extras);
                // 0 keeps the share button at its default state.
                launchIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d_2 customTabsLauncher = new d_2(launchIntent,null);
                // Restricts a_4 to the named browser package, so the intent resolves only there.
                customTabsLauncher.a_4.setPackage("com.android.chrome");
                // Same set-up as Qureka below, except that the target is a fixed privacy page
                // instead of AdManager.webLink.
                customTabsLauncher.a(context, Uri.parse("https://privacy-policy.example"));

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the dialog decides what happens.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity2.this);
        alertDialog.setTitle("Exit App");
        alertDialog.setMessage("Do You Want To Exit App");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, which ends the app's visible screens.
                finishAffinity();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No only closes the dialog, and the activity stays.
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * The public void (View) signature is what android:onClick in a layout needs; it opens
     * AdManager.webLink with the same Custom Tabs extras as the privacy button.
     */
    public void Qureka(View v){
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        c.d.a.a config = new c.d.a.a();
        // The OR with 0xFF000000 sets full alpha, so a translucent colorPrimary still gives an
        // opaque toolbar.
        config.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xFF000000;// toolbar color
        launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!launchIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            launchIntent.putExtras(sessionExtras);}
        launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer color = config.a;  Bundle extras = new Bundle();
        if (color != null) { extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color); }
        launchIntent.putExtras(extras);
        launchIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsLauncher = new d_2(launchIntent,null);
        customTabsLauncher.a_4.setPackage("com.android.chrome");
        // Only this target URL differs from the privacy handler.
        customTabsLauncher.a(context, Uri.parse(AdManager.webLink));

    }


    @Override
    protected void onDestroy() {
        // A start of QurekaActivity still pending goes with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
