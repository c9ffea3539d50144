/*
 * Fragment for a purchase confirmation. newInstance puts the model in the arguments,
 * loadFragmentArguments reads it back, and initFragment finds the description view and calls
 * loadData. loadData copies the heading, title, message and two button actions from the
 * confirmation page onto the views. onLatestResponse swaps in a newer model and runs loadData
 * again. Page type and analytics extras come from the same model and are null until it is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPurchaseConfirmationModel;

import java.util.Map;

/**
 * Purchase confirmation screen: bundles the whole confirmation response into its arguments and
 * shows the confirmation page's heading, title and message, and its "PrimaryButton" and
 * "SecondaryButton" actions.
 */
public class PurchaseConfirmationBundler extends PrepayBaseFragment {
    /**
     * Key for this fragment's own arguments Bundle. It is used both to store and to read the
     * model.
     */
    private static final String ARG_MODEL = "PurchaseConfirmationBundler";

    private PrepayPurchaseConfirmationModel confirmationModel;
    /**
     * Null until initFragment looks it up. loadData skips the message while it is null.
     */
    private MFTextView descriptionView;

    public static PurchaseConfirmationBundler newInstance(PrepayPurchaseConfirmationModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PurchaseConfirmationBundler fragment = new PurchaseConfirmationBundler();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            confirmationModel = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        // The description view is found before loadData runs, so the first load can show the
        // message.
        super.initFragment(view);
        descriptionView = (MFTextView) view.findViewById(AppResources10.Id.descriptionTxt);
        loadData();
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_pricing_intl_desc_fragment;
    }

    @Override
    public String getPageType() {
        // Null when no model was given in the arguments.
        return confirmationModel != null ? confirmationModel.getPageType() : null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayPageModel page = confirmationModel != null ? confirmationModel.getConfirmationPage() : null;
        // Null when either the model or its confirmation page is absent.
        return page != null ? page.getAnalyticsData() : null;
    }

    /**
     * A newer purchase confirmation response replaces the shown one.
     */
    @Override
    public void onLatestResponse(BaseResponse responseProvider) {
        // Other response types are ignored, and the current model stays on screen.
        if (responseProvider instanceof PrepayPurchaseConfirmationModel) {
            confirmationModel = (PrepayPurchaseConfirmationModel) responseProvider;
            loadData();
        }
    }

    private void loadData() {
        PrepayPageModel page = confirmationModel != null ? confirmationModel.getConfirmationPage() : null;
        // Without a confirmation page nothing on screen changes, including the buttons.
        if (page == null) {
            return;
        }
        setHeaderTitle(page.getScreenHeading());
        setTitleText(page.getTitle());
        if (descriptionView != null) {
            descriptionView.setTextWithVisibility(page.getMessage());
        }
        Map<String, Action> buttonMap = page.getButtonMap();
        // The actions are also stored in the inherited pending fields. Each is null when the map
        // or its key is missing.
        pendingPrimaryAction = buttonMap != null ? buttonMap.get("PrimaryButton") : null;
        pendingSecondaryAction = buttonMap != null ? buttonMap.get("SecondaryButton") : null;
        // The primary button passes state 2 and the secondary state 1 to setButtonState.
        bindButton(primaryButton, pendingPrimaryAction, 2);
        bindButton(secondaryButton, pendingSecondaryAction, 1);
    }

    /**
     * Skips a button missing from the layout and hides one with GONE when it has no action. This
     * method never makes a hidden button visible again, even when loadData reruns from
     * onLatestResponse.
     */
    private void bindButton(com.cybemex.android.component.ui.RoundRectButton button, Action action, int state) {
        if (button == null) {
            return;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setButtonState(state);
        // The listener captures this action, and a later loadData replaces it with a listener for
        // the new action. Each tap logs the action before executing it.
        button.setOnClickListener(view -> {
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        });
    }
}
