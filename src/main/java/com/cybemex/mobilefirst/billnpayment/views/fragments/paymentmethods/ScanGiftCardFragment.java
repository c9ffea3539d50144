/*
 * Shows a gift-card barcode scanner on top of CaptureActivityMF, passing the server response in
 * through fragment arguments. initFragment hides the keyboard, injects dependencies, wires the
 * close icon and logs a page view. When a scan result arrives, it is logged as a success or
 * failure by its length, the fragment is dismissed with completion analytics attached to the
 * response's action, and the text is posted as a sticky event. Secure window mode is turned on in
 * onResume when RemoteViewManager is initialized.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.client.android.CaptureActivityMF;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.ScanGiftCardResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.LogScanGiftCardPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppResources10;
import unnamed.EventBus2;
import unnamed.TextValueHolder;

public class ScanGiftCardFragment extends CaptureActivityMF {

    ScanGiftCardResponse scanGiftCardResponse;

    ImageView ivCloseIcon;

    public LogScanGiftCardPresenter logPresenter;

    public EventBus2 stickyEventBus;


    private  static final String TAG = "ScanGiftCardFragment";

    public static Fragment newInstance(ScanGiftCardResponse response) {

        Bundle args = new Bundle();
        // Must match the key read back in loadFragmentArguments.
        args.putParcelable("bundleScanGiftCardResponse", response);
        ScanGiftCardFragment fragment = new ScanGiftCardFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String setDecodeFormat() {
        return null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            scanGiftCardResponse = (ScanGiftCardResponse) getArguments().getParcelable("bundleScanGiftCardResponse");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The hidden soft-input mode keeps the keyboard from opening for this window, and the call
        // below closes one already showing. Closing it needs a focused view's window token, so it
        // only happens when something has focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Makes logPresenter and stickyEventBus ready before the close and scan handlers below can
        // use them.
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
        ivCloseIcon = (ImageView) view.findViewById(AppResources10.Id.toolbar_Icon_Close);
        ivCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFragment();
            }
        });

        tagPageView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public String getPageType() {
        return scanGiftCardResponse.getPageType();
    }

    @Override
    public void setUIValues(TextView textViewHeader, TextView textViewTop) {
        textViewHeader.setText(CommonUtils.notNull(scanGiftCardResponse.getHeader()));
        textViewTop.setText(CommonUtils.notNull(scanGiftCardResponse.getSubtitle()));
    }

    @Override
    public void setBarcodeScanResultAction(String scanResult) {
        logScanResult(scanResult);
        // The result is logged before dismissal and posted afterwards.
        dismissFragment();
        TextValueHolder textHolder = new TextValueHolder(scanResult);
        stickyEventBus.postSticky(textHolder);
    }

    private void logScanEvent(String eventName) {
        logPresenter.logScanGiftCard(eventName);
    }

    private void logScanResult(String scanResult) {

        // Results shorter than 6 or longer than 20 characters count as failed scans
        logScanEvent(scanResult.length() > 20 || scanResult.length() < 6 ? "#MF_PAYBILL_SCAN_GIFTCARD_FAIL" : "#MF_PAYBILL_SCAN_GIFTCARD_SUCCESS");

    }
    private void dismissFragment() {
        trackFlowCompleted();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        // getToolbarMF comes from the base class; the toolbar is shown again once the scanner is
        // popped.
        getToolbarMF().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        if (RemoteViewManager.isInitialized()) {
            enableSecure();
        }
        super.onResume();
    }

    private void trackFlowCompleted() {

        Action action = scanGiftCardResponse.getAction();
        // A response without an action skips the completion analytics but is still dismissed.
        if (action != null) {
            HashMap<String, String> eventsAndActions = new HashMap<>();
            eventsAndActions.put("vzdl.events.flowcompleted", Integer.toString(1));
            eventsAndActions.put("vzdl.page.linkName", action.getTitle().toLowerCase());
            eventsAndActions.put("vzdl.txn.paymentType", "gift card");
            // The path always contains "scan gift card": an action titled "Done" gives "/mf/my
            // bill/Current/pay/scan gift card|done".
            eventsAndActions.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" +
                    "scan gift card" + "|" + action.getTitle().toLowerCase());

            action.setLogMap(eventsAndActions);
        }
    }

    @Override
    public void tagPageView() {
        Map<String, Object> paramsMap = getAdditionalInfoForAnalytics();
        getAnalyticsUtil().trackPageView(scanGiftCardResponse.getPageType(), paramsMap);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The check ignores case, so "SCANGCPAGERTL" also matches; that page gets a fixed page
        // name instead of flowinitiated = "1".
        if ("scanGCPageRtl".equalsIgnoreCase(scanGiftCardResponse.getPageType())) {
            paramsMap.put("vzdl.page.name", "/mf/in store/shop/shopping cart/add gift card scan");
        } else {
            paramsMap.put("vzdl.events.flowinitiated", Integer.toString(1));
        }
        return paramsMap;
    }
}
