package com.cybemex.hss.mvm.hybrid.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.hybrid.legacy.ServerAction;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import org.json.JSONObject;

import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.R;

/**
 * Main screen of the hybrid app: a web view showing the hybrid client, under a splash that stays
 * until the client reports it has loaded. The client asks for native work by loading
 * 'http://jshandler:executeTask:code:json', which goes to ServerAction.executeAction. A launch for
 * a dialed pound code (extra "poundValue") or a deep link (extra "deepLinkURL") keeps it here for
 * ServerAction and AudioService.
 */
public class WidgetMainActivity extends Activity {

    private static final String TAG = "WidgetMainActivity";
    private static final String TASK_PREFIX = "http://jshandler:executeTask:";

    /** The pound code (or its ten-digit number) this launch was for, or null. */
    public static String poundValue;
    /** The deep link URL this launch was for, or null. */
    public static String deeplinkValue;
    /** When the hybrid client started loading, in milliseconds. */
    public static long mTimeStartLoading;
    /** Set when the server switched the user between prepay and postpay. */
    public static boolean redirectedFromServer = false;

    public WebView webview;
    private View splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hybrid_widget_main);
        poundValue = getIntent().getStringExtra("poundValue");
        deeplinkValue = getIntent().getStringExtra("deepLinkURL");
        splash = findViewById(R.id.hybrid_splash);
        webview = (WebView) findViewById(R.id.hybrid_webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(TASK_PREFIX)) {
                    String task = url.substring(TASK_PREFIX.length());
                    int sep = task.indexOf(':');
                    if (sep < 0) {
                        ServerAction.executeAction(WidgetMainActivity.this, task, null);
                    } else {
                        ServerAction.executeAction(WidgetMainActivity.this, task.substring(0, sep),
                                Uri.decode(task.substring(sep + 1)));
                    }
                    return true;
                }
                return false;
            }
        });
        boolean prepay = MvmSettings.getInstance(this).getBooleanOrDefault("ISPREPAY", false);
        prepayPostpaySwitch(prepay ? "prepay" : "postpay");
    }

    /**
     * Shows the splash over the hybrid client, or takes it away and shows the client.
     */
    public void changeShowSplashState(boolean showSplash) {
        splash.setVisibility(showSplash ? View.VISIBLE : View.GONE);
        webview.setVisibility(showSplash ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads the hybrid client of the given platform ("prepay", else postpay) behind the splash.
     */
    public void prepayPostpaySwitch(String platform) {
        FileLogger2.debug(TAG, "loading the " + platform + " client");
        changeShowSplashState(true);
        mTimeStartLoading = System.currentTimeMillis();
        webview.loadUrl("prepay".equalsIgnoreCase(platform)
                ? MVMRCConstants.PREPAY_MD_URL : MVMRCConstants.mvm_md_ServerURL);
    }

    /**
     * The app could not serve the dialed pound code: keeps the pound setting (reason is why),
     * dials the number itself so the call reaches the IVR, and closes.
     */
    public void redirectBackToIVRLaunchFailed(String number, String reason, String poundSetting) {
        FileLogger2.debug(TAG, "forwarding " + number + " to the IVR: " + reason);
        MvmSettings.getInstance(this).putString("poundEnabled", poundSetting, true);
        String dial = number.startsWith("#") ? "%23" + number.substring(1) : number;
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dial)));
        finish();
    }

    /**
     * Hands the user over to the MobileFirst app's prepay flow; the server's "url" (when given)
     * is the prepay page to open.
     */
    public void redirectToMF(JSONObject params) {
        Intent intent = new Intent(this, SetUpActivity.class);
        String url = params.optString("url", null);
        if (url != null) {
            intent.putExtra("PREPAY_URL", url);
        }
        startActivity(intent);
        finish();
    }
}
