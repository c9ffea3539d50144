/*
 * Shows the page of a feedback-submit response and keeps it current. initFragment looks up the
 * description view and calls loadData; onLatestResponse swaps in a newer model and calls loadData
 * again. loadData sets the heading, title and message and stores the two button actions in
 * pendingPrimaryAction and pendingSecondaryAction. It then binds each action to its button, and a
 * missing action hides its button. A tap logs the action and then runs it through the base
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayFeedbackSubmitModel;

import java.util.Map;

/**
 * Screen shown after feedback is submitted: heading, title and message of the page, and its
 * "PrimaryButton" and "SecondaryButton" actions.
 */
public class PrepayFeedbackSubmitFragment extends PrepayBaseFragment {
    /**
     * The model is stored in the arguments bundle under this key by newInstance and read back
     * under the same key by loadFragmentArguments.
     */
    private static final String ARG_MODEL = "PrepayFeedbackSubmitFragment";

    private PrepayFeedbackSubmitModel feedbackSubmitModel;
    private MFTextView descriptionView;

    public static PrepayFeedbackSubmitFragment newInstance(PrepayFeedbackSubmitModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayFeedbackSubmitFragment fragment = new PrepayFeedbackSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            feedbackSubmitModel = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The view must be found before loadData runs, because loadData writes the page message
        // into it.
        descriptionView = (MFTextView) view.findViewById(AppResources10.Id.descriptionTxt);
        loadData();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_pricing_intl_desc_fragment;
    }

    @Override
    public String getPageType() {
        return feedbackSubmitModel != null ? feedbackSubmitModel.getPageType() : null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayPageModel page = feedbackSubmitModel != null ? feedbackSubmitModel.getPage() : null;
        return page != null ? page.getAnalyticsData() : null;
    }

    /**
     * A newer feedback-submit response replaces the shown one.
     */
    @Override
    public void onLatestResponse(BaseResponse responseProvider) {
        // Responses of any other type are ignored, and the shown model stays as it was.
        if (responseProvider instanceof PrepayFeedbackSubmitModel) {
            feedbackSubmitModel = (PrepayFeedbackSubmitModel) responseProvider;
            loadData();
        }
    }

    private void loadData() {
        // Without a model or a page, nothing is changed: text, pending actions and buttons keep
        // their earlier state.
        PrepayPageModel page = feedbackSubmitModel != null ? feedbackSubmitModel.getPage() : null;
        if (page == null) {
            return;
        }
        setHeaderTitle(page.getScreenHeading());
        setTitleText(page.getTitle());
        // descriptionView is null if a response arrives before initFragment has run. In that case
        // the message is skipped while the heading, title and buttons are still set.
        if (descriptionView != null) {
            descriptionView.setTextWithVisibility(page.getMessage());
        }
        Map<String, Action> buttonMap = page.getButtonMap();
        // Each lookup gives null when the map is null or lacks the key, and bindButton then hides
        // that button.
        pendingPrimaryAction = buttonMap != null ? buttonMap.get("PrimaryButton") : null;
        pendingSecondaryAction = buttonMap != null ? buttonMap.get("SecondaryButton") : null;
        // The primary button is given state 2 and the secondary state 1.
        bindButton(primaryButton, pendingPrimaryAction, 2);
        bindButton(secondaryButton, pendingSecondaryAction, 1);
    }

    private void bindButton(com.cybemex.android.component.ui.RoundRectButton button, Action action, int state) {
        if (button == null) {
            return;
        }
        // Without an action the button is hidden, so a stale title or listener from an earlier
        // load is not shown.
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setButtonState(state);
        // The listener captures this call's action, so a later loadData replaces it by setting a
        // new listener. The action is logged before it is run.
        button.setOnClickListener(view -> {
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        });
    }
}
