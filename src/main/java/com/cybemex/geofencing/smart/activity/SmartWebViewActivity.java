package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SmartWebViewFragment;

/**
 * Shows a web page of a promotion inside the in-store app: the page named by the "webviewURL"
 * extra opens in the app's web view screen.
 */
public class SmartWebViewActivity extends BaseActivity {

    /** Extra: address of the page to show. */
    public static final String WEBVIEW_URL = "webviewURL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarIcon(R.drawable.arrow_red_pleft);
        // On recreation the fragment manager restores the page that was shown.
        if (savedInstanceState != null || findViewById(R.id.fragment_container) == null) {
            return;
        }
        SmartWebViewFragment fragment = new SmartWebViewFragment();
        Bundle args = new Bundle();
        args.putString("WEBVIEW", getIntent().getStringExtra(WEBVIEW_URL));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "SmartWebViewFragment").commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.smart_cart_layout;
    }

    @Override
    protected String getAnalyticsName() {
        return "PromoWebViewScreen";
    }
}
