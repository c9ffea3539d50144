/*
 * Shows the confirmation screen that follows a retail appointment cancellation, built from an
 * ApptCancelConfirmModel. newInstance stores the response under "RETAIL_ITEM_LIST".
 * loadFragmentArguments casts it back to the model, and initFragment then finds the views and
 * calls bindContent. bindContent turns the model's "PrimaryButton" and "SecondaryButton" actions
 * into footer buttons and keeps each action as the button's tag. onClick reads that tag back,
 * sends an analytics event through logAction and passes the action to the injected
 * RetailLandingPresenter. The analytics helpers treat the "submitFeedbackRtl" page type as a
 * special case.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.ApptCancelConfirmModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RetailApptCancelConfirmFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only in loadFragmentArguments and stays null when there are no arguments. initFragment,
     * bindContent, logAction and getAdditionalInfoForAnalytics all dereference it, so it must be
     * set before the view is built.
     */
    protected ApptCancelConfirmModel confirmModel;

    protected MFHeaderView headerView;

    protected MFTextView confirmationMessage1;

    protected MFTextView confirmationMessage2;

    /**
     * Returned by getPageType only when confirmModel is null.
     */
    private String pageType;

    @Inject
    protected NetworkRequestor2 retailNavigator;

    @Inject
    public RetailLandingPresenter mDeviceLandingPresenter;


    @Inject
    AnalyticsReporter analyticsUtil;

    protected GifAnimationView confettiView;

    /**
     * The response is stored as a Parcelable, but loadFragmentArguments casts it to
     * ApptCancelConfirmModel, so any other BaseResponse subtype fails with a ClassCastException
     * there.
     */
    public static RetailApptCancelConfirmFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("RETAIL_ITEM_LIST", baseResponse);
        RetailApptCancelConfirmFragment fragment = new RetailApptCancelConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            confirmModel = (ApptCancelConfirmModel) getArguments().getParcelable("RETAIL_ITEM_LIST");
        }
    }

    @Override
    public String getPageType() {
        if (confirmModel != null) {
            return confirmModel.getPageType();
        }
        return pageType;
    }

    @Override
    public void initFragment(View rootView) {
        setTitle(confirmModel.getHeader());
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.retailtitle);
        confirmationMessage1 = (MFTextView) rootView.findViewById(AppResources10.Id.confirmationMessage1);
        confirmationMessage2 = (MFTextView) rootView.findViewById(AppResources10.Id.confirmationMessage2);
        confettiView = (GifAnimationView) rootView.findViewById(AppResources10.Id.confettiView);
        bindContent(rootView);
    }

    /**
     * Builds the analytics map for a button tap. On the "submitFeedbackRtl" page
     * (case-insensitive), AppConstants.NEXT is appended to the name before it is used, so the link
     * name, the composed page link name and the tracked action name all carry the suffix.
     * confirmModel.getPageType() must not be null.
     */
    private void logAction(String name) {
        HashMap<String, Object> map = new HashMap<>();
        if (confirmModel.getPageType().equalsIgnoreCase("submitFeedbackRtl")) {
            name = name + AppConstants.NEXT;
            map.put("vzdl.page.linkName", name);
        } else {
            map.put("vzdl.page.linkName", name);
        }
        // Example: if the current page name is "P" and the name is "Done" on a page other than
        // "submitFeedbackRtl", this stores "P|Done".
        map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + name);
        analyticsUtil.trackAction(name, map);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.retail_appt_cancel_confirmation_fragment;
    }

    /**
     * Requires confirmModel.getButtonMap() to be non-null. The footer container is made visible
     * when either action exists; when neither exists, its visibility is left as the layout sets
     * it.
     */
    private void bindContent(View rootView) {
        headerView.setTitle(confirmModel.getTitle());
        confirmationMessage1.setText(confirmModel.getMessage());
        OpenRetailPageAction openRetailPageAction = confirmModel.getButtonMap().get("PrimaryButton");
        if (openRetailPageAction != null) {
            rootView.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.VISIBLE);
            RoundRectButton rightBtn = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setButtonState(2);
            rightBtn.setText(openRetailPageAction.getTitle());
            // onClick recovers the action from this tag, so the tag has to be set before the
            // listener can fire.
            rightBtn.setTag(openRetailPageAction);
            rightBtn.setOnClickListener(this);
        } else {
            RoundRectButton rightBtn = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
            rightBtn.setVisibility(View.GONE);
        }
        OpenRetailPageAction openRetailPageAction2 = confirmModel.getButtonMap().get("SecondaryButton");
        if (openRetailPageAction2 != null) {
            rootView.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.VISIBLE);
            // The secondary action goes on the left button. onClick casts its tag only to the
            // general Action type.
            RoundRectButton leftBtn = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
            leftBtn.setVisibility(View.VISIBLE);
            leftBtn.setText(openRetailPageAction2.getTitle());
            leftBtn.setTag(openRetailPageAction2);
            leftBtn.setOnClickListener(this);
        } else {
            RoundRectButton leftBtn = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
            leftBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> map = new HashMap<>();
        if (confirmModel.getPageType().equalsIgnoreCase("submitFeedbackRtl")) {
            map.put("vzdl.events.flowcompleted", 1);
            map.put("vzdl.search.storeNumber", confirmModel.getStoreNumber());
            if (confirmModel.isCancelEnabled()) {
                map.put("pageName", "/mf/in store/feedback/positive");
            } else {
                map.put("pageName", "/mf/in store/feedback/negative");
            }
        }
        return map;
    }

    /**
     * Relies on the tags set in bindContent. Taps on views other than the two footer buttons are
     * only logged.
     */
    @Override
    public void onClick(View v) {
        Log.d("loadData", "onClick: " + v.getId());
        if (v.getId() == AppResources10.Id.btn_left) {
            Action action = (Action) v.getTag();
            logAction(action.getTitle());
            mDeviceLandingPresenter.requestActionWithCacheKey(action);
        } else if (v.getId() == AppResources10.Id.btn_right) {
            OpenRetailPageAction action = (OpenRetailPageAction) v.getTag();
            logAction(action.getTitle());
            // A right-button action whose page type is "reasonForVisit" is requested by its own
            // type; every other action goes through the cache-key request.
            if (action.getPageType().equalsIgnoreCase("reasonForVisit")) {
                mDeviceLandingPresenter.requestByType(action, action.getType());
            } else
                mDeviceLandingPresenter.requestActionWithCacheKey(action);
        }
    }
}
