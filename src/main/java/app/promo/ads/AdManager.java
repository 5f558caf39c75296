/*
 * Reads ad settings from a JSON string cached in the MyPref preferences and uses them to show
 * banner, native and interstitial ads through the AnyThink SDK. The settings, the preferences
 * handle and the latest ad views live in static fields shared by all callers. getInstance or the
 * constructor must therefore run before the IDs, webLink or interstitialStatus hold stored values.
 * An interstitial request shows a blocking loading dialog, loads the ad and shows it when ready.
 * Close, video end or failure hides the dialog and runs the caller's DismissCallback once, and a
 * load or video failure also opens webLink in a browser tab.
 */
package app.promo.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.evvara.january.lulu_box.R;

import org.json.JSONException;
import org.json.JSONObject;

import ad.util.AdUtils;

public class AdManager {

    public static AdManager instance;
    public static Context context;
    public static SharedPreferences prefs;
    public static String appId = "";
    public static String topOnKey = "";
    public static String bannerId = "";
    public static String inter1Id = "";
    public static String inter2Id = "";
    public static String nativeId = "";
    public static String webLink = "";
    /**
     * Only 1 makes showInterstitial load an ad; 0, the default when no settings are stored, skips
     * straight to the callback.
     */
    public static int interstitialStatus = 0;
    public static int qurekaStatus = 0;

    // Interstitial
    public ATInterstitial interstitialAd;
    public static LoadingDialog loadingDialog;

    // Banner
    public static ATBannerView bannerView;

    // Native
    public static ATNative nativeLoader;
    public static ATNativeAdView nativeAdView;

    // Callback support
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Pending callback for the current interstitial; it is static, so a new showInterstitial call
     * replaces one that has not run yet.
     */
    public static DismissCallback listener;

    public AdManager(Context context) {
        AdManager.context = context;

        prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // The empty default means no settings were stored yet; the fields then keep their empty
        // and zero defaults.
        String jsonStr = prefs.getString("response", "");
        if (!jsonStr.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);

                // getString and getInt throw JSONException on a missing key, so fields read before
                // that key take new values while later ones, and the interstitial_id entry, keep
                // what they had.
                appId = jsonObject.getString("Topon_appid");
                topOnKey = jsonObject.getString("Topon_key");
                bannerId = jsonObject.getString("Topon_banner");
                inter1Id = jsonObject.getString("Topon_inter1");
                inter2Id = jsonObject.getString("Topon_inter2");
                nativeId = jsonObject.getString("Topon_native");
                webLink = jsonObject.getString("Web_link");
                interstitialStatus = jsonObject.getInt("Interstitial_Status");
                qurekaStatus = jsonObject.getInt("qureka_status");

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("interstitial_id", inter1Id);
                // commit writes synchronously, so interstitial_id is stored before the constructor
                // returns.
                editor.commit();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // BANNER
    public static void loadBanner(Context context, String placementId, ViewGroup adContainer) {
        // Each call makes a new banner and repoints the static bannerView at it; the view joins
        // the container before loading so it already sits in the layout while the ad loads.
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementId);
        adContainer.addView(bannerView);
        bannerView.loadAd();
    }

    // NATIVE
    public static void loadNative(Context context, String placementId, ViewGroup parent) {
        // The view is added to the parent only after a successful load, so a failed load leaves
        // the parent unchanged. The callback keeps its own loader and view: the static fields
        // point at the latest request, which may not be this one.
        ATNativeAdView adView = nativeAdView = new ATNativeAdView(context);
        NativeAdRender adRender = new NativeAdRender(context);
        // A one-element array lets the listener below reach the loader, which is created in the
        // same expression that builds the listener.
        ATNative[] loader = new ATNative[1];

        loader[0] = nativeLoader = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                NativeAd nativeAd = loader[0].getNativeAd();
                parent.addView(adView);
                // Rendering happens after the view is attached, and prepare runs after
                // renderAdView so it receives the filled view and the render's click views.
                nativeAd.renderAdView(adView, adRender);
                nativeAd.prepare(adView, adRender.clickViews, null);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
            }
        });

        // nativeLoader was just assigned this request's loader, so this starts the request built
        // above.
        nativeLoader.makeAdRequest();
    }

    /**
     * Updates the static context on every call but builds AdManager, and so reads the stored
     * settings, only the first time.
     */
    public static AdManager getInstance(Context context) {
        AdManager.context = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    // Run dismiss callback
    public void runDismissCallback() {
        // Clearing listener after the call limits the callback to one run even when several ad
        // events, such as close and video end, each arrive.
        if (listener != null) {
            listener.onDismiss();
            listener = null;
        }
    }

    // Show Interstitial
    public void showInterstitial(AppCompatActivity activity, String placementId, DismissCallback dismissCallback) {
        listener = dismissCallback;

        // Show loading dialog
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        if (interstitialStatus == 1) {
            interstitialAd = new ATInterstitial(activity, placementId);
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override public void onInterstitialAdLoaded() {
                    // The dialog is hidden before show so it does not sit over the ad.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    interstitialAd.show(activity);
                }

                @Override public void onInterstitialAdLoadFail(AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (dismissCallback != null) {
                        runDismissCallback();
                    }
                    // Fallback after a failed load: the caller's callback runs first, then webLink
                    // opens in a browser tab whose toolbar uses the app's primary color.
                    c.d.a.a config = new c.d.a.a();
                    int toolbarColor = Color.parseColor(activity.getString(R.color.colorPrimary));
                    // OR with 0xff000000 sets the alpha byte to full, e.g. 0x0012ABCD becomes
                    // 0xFF12ABCD, so the toolbar color is opaque.
                    config.a = toolbarColor | 0xff000000;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Integer color = config.a;
                    Bundle colorBundle = new Bundle();
                    if (color != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                    }
                    // The toolbar color goes in through a separate Bundle that is merged into the
                    // intent's extras.
                    intent.putExtras(colorBundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    c.d.a.d_2 launcher = new c.d.a.d_2(intent, null);
                    launcher.a_4.setPackage("com.android.chrome");
                    launcher.a(activity, Uri.parse(webLink));
                }

                @Override public void onInterstitialAdClicked(ATAdInfo atAdInfo) { }
                @Override public void onInterstitialAdShow(ATAdInfo atAdInfo) { }
                // Whichever of close or video end comes first runs the callback; the later one
                // finds listener already null.
                @Override public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    runDismissCallback();
                }
                @Override public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) { }
                @Override public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    runDismissCallback();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A video error takes the same dialog, callback and webLink fallback as a
                    // failed load.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (dismissCallback != null) {
                        runDismissCallback();
                    }
                    c.d.a.a config = new c.d.a.a();
                    int toolbarColor = Color.parseColor(activity.getString(R.color.colorPrimary));
                    config.a = toolbarColor | 0xff000000;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        AdUtils.putBinderExtra("android.support.customtabs.extra.SESSION", null, intent);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Integer color = config.a;
                    Bundle colorBundle = new Bundle();
                    if (color != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                    }
                    intent.putExtras(colorBundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    c.d.a.d_2 launcher = new c.d.a.d_2(intent, null);
                    launcher.a_4.setPackage("com.android.chrome");
                    launcher.a(activity, Uri.parse(webLink));
                }
                @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}
                @Override public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}
            });
            // Loading starts only after the listener is set, so no load result is missed.
            interstitialAd.load();
        } else {
            // With interstitials turned off, the dialog closes at once and the caller continues
            // through its callback.
            loadingDialog.dismiss();
            runDismissCallback();
        }
    }

}
