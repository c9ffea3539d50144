/*
 * Offline screen that offers three actions. Diagnostics and content transfer each build a LinkBean
 * with its own action and page type, wrap it in a DataWrapper under the "page" extra, and send it
 * as an ACTION_GROUP broadcast through BroadcastHelper. Refresh starts the app launch action in a
 * fresh task, passing on the server value received in the starting intent, and closes this screen.
 * Back always finishes the activity directly.
 */
package com.cybemex.hss.mvm.ui.offlineactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

import unnamed.ActionDialogFragment;
import unnamed.AnalyticsService;
import unnamed.AppResources7;
import unnamed.BroadcastHelper;
import unnamed.FileLogger2;
import unnamed.LoggingHandler;
import unnamed.PageController;
import unnamed.DataWrapper;
import unnamed.PageResult;

public class NoInternetActivity extends MVMActivity implements View.OnClickListener{
    
    private static String TAG = NoInternetActivity.class.getSimpleName();
    ImageView activity_imgview_refresh, activity_imgview_device_health_chk, activity_imgview_contenttranfser;
    LinearLayout activity_layout_contenttranfser;
    private ActionDialogFragment mAirplaneModeDialog;
    Bundle savedInstanceState;
    String url = null;
    boolean backpress = false;
    VZWTextView activity_txtview_contenttranfser,activity_txtview_device_health_chk;
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is set right after the base onCreate, so the base class logs, which read it, see
        // the no-internet tag from here on.
        setActivityTag(MVMRCConstants.TAG_NO_INTERNET);
        this.savedInstanceState = savedInstanceState;
        LoggingHandler.logTagged(this, "RC_no_internet");
		// The server extra is optional; if it is absent or reading it throws, url stays null and
		// refresh sends no server extra.
		try {
			url = getIntent().getStringExtra(MVMRCConstants.KEY_SERVER);
		} catch (Exception e) {
			url = null;
		}
        // The layout is set here after super.onCreate, because the base class only inflates one
        // when getLayoutView is nonzero, and this class does not override it.
        setContentView(AppResources7.layout.activity_nointernet);
        this.activity_imgview_refresh = (ImageView) findViewById(AppResources7.id.activity_imgview_refresh);
        this.activity_imgview_device_health_chk = (ImageView) findViewById(AppResources7.id.activity_imgview_device_health_chk);
        this.activity_imgview_contenttranfser = (ImageView) findViewById(AppResources7.id.activity_imgview_contenttranfser);
        this.activity_layout_contenttranfser = (LinearLayout) findViewById(AppResources7.id.activity_layout_contenttranfser);
        this.activity_txtview_contenttranfser = (VZWTextView) findViewById(AppResources7.id.activity_txtview_contenttranfser);
        this.activity_txtview_device_health_chk = (VZWTextView) findViewById(AppResources7.id.activity_txtview_device_health_chk);

        // The refresh icon has no matching label, so only the icon listens for it; the other two
        // actions respond to both their icon and their label.
        this.activity_imgview_refresh.setOnClickListener(this);
        this.activity_imgview_device_health_chk.setOnClickListener(this);
        this.activity_imgview_contenttranfser.setOnClickListener(this);
        this.activity_txtview_contenttranfser.setOnClickListener(this);
        this.activity_txtview_device_health_chk.setOnClickListener(this);

        // The content transfer row is made visible here whatever its default visibility in the
        // layout.
        this.activity_layout_contenttranfser.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view reference, so only the views wired up in
        // onCreate take part.
        if (v == activity_imgview_device_health_chk || v == activity_txtview_device_health_chk) {
            AnalyticsService.getInstance().logEvent(v, null, NoInternetActivity.class.getSimpleName(), AnalyticsService.GestureType.CLICK, "MVM", false);
            LoggingHandler.logTagged(this, "RC_no_internet_self_diagonstic");

            LinkBean onClickLink = new LinkBean();
            onClickLink.setActionType("openDiagnostic");
            onClickLink.setImageName("icon_mvmdatawidgets");
            PageInfoBean pageLink = new PageInfoBean();
            pageLink.setPageType("devicetroubleshooting");
            onClickLink.setPageInfo(pageLink);

            // The receiver gets only the DataWrapper. The "openDiagnostic" action and the
            // "devicetroubleshooting" page type carried in its link are what set it apart from the
            // content transfer branch.
            Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
            PageResult response = new DataWrapper();
            response.link = onClickLink;
            intent.putExtra("page", response);
            BroadcastHelper.getInstance(this).sendBroadcast(intent);
        } else if (v == activity_imgview_contenttranfser || v == activity_txtview_contenttranfser) {
            LoggingHandler.logTagged(this, "RC_no_internet_content_transfer");
            LinkBean onClickLink = new LinkBean();
            onClickLink.setActionType("openContentTransfer");
            onClickLink.setImageName("icon_mvmdatawidgets");
            PageInfoBean pageLink = new PageInfoBean();
            pageLink.setPageType("openContentTransfer");
            onClickLink.setPageInfo(pageLink);
            Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
            PageResult response = new DataWrapper();
            response.link = onClickLink;
            intent.putExtra("page", response);
            BroadcastHelper.getInstance(this).sendBroadcast(intent);
        } else  if (v == activity_imgview_refresh) {
            FileLogger2.debug(TAG, "Launch RC");
            Intent marketIntent = new Intent("com.cybemex.hss.mvm.LAUNCH_APPLICATION");
            // NEW_TASK together with CLEAR_TASK clears every activity in the current task before
            // the launched one starts, so the app restarts from a clean stack and not on top of
            // this screen.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (null != url) {
                marketIntent.putExtra(MVMRCConstants.KEY_SERVER, url);
            }
            startActivity(marketIntent);
            // finish closes this screen as well, in case the launch does not clear it.
            finish();
        }
    }

    // Shows the airplane mode dialog unless it is already visible.
    private void showNotConntectionPopup() {
        try {
            if (mAirplaneModeDialog != null && mAirplaneModeDialog.isDialogVisible()) {
                return;
            }

            // A fresh dialog is taken from PageController whenever the previous one is missing or
            // hidden, and it replaces the stored reference. Any exception from building or showing
            // it is caught here.
            mAirplaneModeDialog = PageController.getPageController(NoInternetActivity.this).getDialogForAirplaneMode();
            mAirplaneModeDialog.show(getSupportFragmentManager(), "noInternetConnectionDialog");
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onBackPressed() {
    	// Overrides the base back handling, so back leaves this screen without checking the
    	// fragment back stack.
    	finish();
    }
}
