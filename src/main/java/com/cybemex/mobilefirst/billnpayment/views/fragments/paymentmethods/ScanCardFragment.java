/*
 * Shows a credit-card scanning screen on top of card.io's CardIOFragment. newInstance parcels the
 * server response into the arguments; onCreate injects dependencies and reads it back;
 * onViewCreated fills the header and cancel button and logs a page view. Cancelling and detecting
 * a card both go through dismissFragment, which attaches completion analytics to the response's
 * action and pops the back stack. After a detection, the card image and number are posted as a
 * sticky event. Secure window mode is turned on in onResume when RemoteViewManager is initialized
 * and turned off in onStop.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ScanCreditCardResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import io.card.payment.CardIOFragment;
import io.card.payment.CreditCard;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppResources10;
import unnamed.CardNumberHolder;
import unnamed.DeviceUtils5;
import unnamed.EventBus2;

public class ScanCardFragment extends CardIOFragment {

    /**
     * The same key is used to write the response in newInstance and to read it in
     * loadFragmentArguments.
     */
    public static final String BUNDLE_SCAN_CARD_RESPONSE = "bundleScanCardResponse";
    /**
     * Returned to CardIOFragment through getPreviewWidth and getPreviewHeight.
     */
    private static final int PREVIEW_WIDTH = 350;
    public static final int PREVIEW_HEIGHT = 350;

    public AnalyticsReporter analyticsUtil;

    public EventBus2 stickyEventBus;

    private ScanCreditCardResponse scanCreditCardResponse;


    public static ScanCardFragment newInstance(ScanCreditCardResponse responseBundle) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_SCAN_CARD_RESPONSE, responseBundle);

        ScanCardFragment fragment = new ScanCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so analyticsUtil is set before tagPageView uses it.
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
        loadFragmentArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        tagPageView();
    }

    public void enableSecure() {
        if (getActivity() != null) {
            RemoteViewManager.setCurrentActivity(getActivity());
            // FLAG_SECURE stops screenshots of the window and stops it from showing on non-secure
            // displays while the scanner is visible.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void disableSecure() {
        if (getActivity() != null) {
            // Reverses enableSecure: the activity registration is cleared and the window flag
            // removed.
            RemoteViewManager.setCurrentActivity(null);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void loadData() {
        TextView cancelTextView = (TextView) getView().findViewById(AppResources10.Id.headerTextView);
        // scanCreditCardResponse is set only from arguments, so the fragment must be created
        // through newInstance.
        cancelTextView.setText(scanCreditCardResponse.getTitle());

        RoundRectButton cancelButton = (RoundRectButton) getView().findViewById(AppResources10.Id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFragment();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return AppResources10.Layout2.scan_card_fragment;
    }

    @Override
    public int getFrameLayoutId() {
        return AppResources10.Id.scanPreviewFrameLayout;
    }

    @Override
    public boolean isTablet() {
        return DeviceUtils5.isTablet(getContext());
    }

    @Override
    public String getScanInstructions() {
        return this.getString(AppResources10.Font2.add_credit_scan_card);
    }

    @Override
    public void onCardDetected(Bitmap storedBitmap, CreditCard card) {
        // The fragment is dismissed first, then the result is posted, so the card data is
        // published after this screen leaves the back stack.
        dismissFragment();
        CardNumberHolder cardHolder = new CardNumberHolder(storedBitmap, card.cardNumber);
        stickyEventBus.postSticky(cardHolder);
    }

    @Override
    public void onResume() {
        if (RemoteViewManager.isInitialized()) {
            enableSecure();
        }
        // Fullscreen is cleared before super.onResume and again in onPause, so the host window
        // keeps its status bar around the camera preview.
        getActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onStop() {
        super.onStop();
        disableSecure();
    }

    private void loadFragmentArguments() {
        if (getArguments() != null) {
            scanCreditCardResponse = getArguments().getParcelable(BUNDLE_SCAN_CARD_RESPONSE);
        }
    }

    private void dismissFragment() {
        Action action = scanCreditCardResponse.getAction();
        HashMap<String, String> eventsAndActions = new HashMap<String, String>();
        eventsAndActions.put("vzdl.events.flowcompleted", Integer.toString(1));
        // For an action titled "Cancel", linkName is "cancel" and pageLinkName is "/mf/my
        // bill/Current/pay/cancel|cancel".
        eventsAndActions.put("vzdl.page.linkName", action.getTitle().toLowerCase());
        eventsAndActions.put("vzdl.txn.paymentType", "credit card");
        eventsAndActions.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + action.getTitle().toLowerCase() +
                "|" + action.getTitle().toLowerCase());
        // The log map is only attached to the action here; this method does not send it.
        action.setLogMap(eventsAndActions);

        if (getActivity() != null) {
            // popBackStackImmediate removes this fragment at once, not on the next frame.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public void tagPageView() {
        Map<String, Object> paramsMap = getAdditionalInfoForAnalytics();
        // Reports the response's page type together with flowinitiated = "1".
        analyticsUtil.trackPageView(scanCreditCardResponse.getPageType(), paramsMap);
    }

    /**
     * Protected, so a subclass can add entries to the page-view data.
     */
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("vzdl.events.flowinitiated", Integer.toString(1));

        return paramsMap;
    }

    @Override
    public int getPreviewWidth() {
        return PREVIEW_WIDTH;
    }

    @Override
    public int getPreviewHeight() {
        return PREVIEW_HEIGHT;
    }
}
