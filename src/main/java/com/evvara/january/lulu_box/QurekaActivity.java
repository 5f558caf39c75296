/*
 * Shows a full-screen promotional layout with two exits. Tapping the qurekagif view opens
 * AdManager.webLink through a custom tab intent pinned to com.android.chrome, while tapping close
 * or pressing back just finishes. The link opens only when webLink is non-null, and the activity
 * finishes after the tap either way.
 */
package com.evvara.january.lulu_box;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import ad.util.AdUtils;
import app.promo.ads.AdManager;
import c.d.a.d_2;

public class QurekaActivity extends AppCompatActivity {

    public Context context;
    @Override
    public void onBackPressed() {
        // Ends the screen directly with finish().
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qurekalayout);
        // Passing FLAG_FULLSCREEN as both flags and mask hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context=this;
        View qurekaGif=findViewById(R.id.qurekagif);
        qurekaGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a Chrome custom tab intent with the primary color as toolbar color
                Intent intent = new Intent(Intent.ACTION_VIEW);
                c.d.a.a colorParams = new c.d.a.a();
                String primaryColor =context.getString(R.color.colorPrimary);
                // OR with 0xff000000 forces full opacity, so a parsed 0x803F51B5 becomes
                // 0xFF3F51B5.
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
                customTabsIntent.a_4.setPackage("com.android.chrome");
                String webLink = AdManager.webLink;
                // With no link set nothing is launched, yet the activity still finishes below.
                if(webLink!=null) {
                    customTabsIntent.a(context, Uri.parse(webLink));
                }
                // Runs after the launch request, so this screen leaves the back stack whether or
                // not a link was opened.
                QurekaActivity.this.finish();
            }
        });
        View closeButton=findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QurekaActivity.this.finish();
            }
        });
    }
}
