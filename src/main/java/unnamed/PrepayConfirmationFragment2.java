/*
 * Shows a confirmation screen built from a PrepayConfirmationModel that comes either from the
 * fragment arguments or later through onLatestResponse. Both paths end in loadData, which reads
 * the confirmation page and fills the header, title and description. It also picks the primary and
 * secondary actions from the page's button map and stores them in the inherited pending action
 * fields, which the click handlers read back. initFragment must bind the description view before
 * its own loadData call, because loadData writes to that view.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

public class PrepayConfirmationFragment2 extends PrepayBaseFragment {

    private MFTextView descriptionView;
    /**
     * Set from the arguments or replaced by a newer response; getPageType dereferences it, so it
     * must be non-null whenever the page type is requested.
     */
    private PrepayConfirmationModel confirmationModel;
    /**
     * Re-read from confirmationModel on every loadData call; when it is null the screen is left
     * unfilled and getAnalyticsExtras returns null.
     */
    private PrepayConfirmationPageModel confirmationPageModel;

    /**
     * The model is stored under "PrepayPricingIntlDescriptionFragment", the same key
     * loadFragmentArguments reads back.
     */
    public static PrepayConfirmationFragment2 newInstance(
            Parcelable prepayConfirmationFragment) {
        Bundle args = new Bundle();
        args.putParcelable("PrepayPricingIntlDescriptionFragment",
                prepayConfirmationFragment);
        PrepayConfirmationFragment2 fragment = new PrepayConfirmationFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            confirmationModel = getArguments()
                    .getParcelable("PrepayPricingIntlDescriptionFragment");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        descriptionView = (MFTextView) view.findViewById(AppResources10.Id.descriptionTxt);
        headerView.getDivider().setVisibility(View.GONE);
        loadData();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if(confirmationPageModel != null) {
            return confirmationPageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onLatestResponse(BaseResponse responseProvider) {
        // Responses of any other type are ignored; a matching one replaces the stored model and
        // refreshes the whole screen through loadData.
        if(responseProvider instanceof PrepayConfirmationModel) {
            confirmationModel = (PrepayConfirmationModel) responseProvider;
            loadData();
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_pricing_intl_desc_fragment;
    }

    @Override
    public String getPageType() {
        return confirmationModel.getPageType();
    }

    private void loadData() {
        confirmationPageModel = confirmationModel.getConfirmationPage();
        if (confirmationPageModel != null) {
            setHeaderTitle(confirmationPageModel.getScreenHeading());
            setTitleText(confirmationPageModel.getTitle());
            descriptionView.setTextWithVisibility(confirmationPageModel.getMessage());

            // When the map is null, neither pending action is touched, so each keeps whatever
            // value it already held, for example one set by an earlier loadData call.
            if(confirmationPageModel.getButtonMap() != null) {
                pendingSecondaryAction = confirmationPageModel.getButtonMap()
                        .get("SecondaryButton");
                pendingPrimaryAction = confirmationPageModel.getButtonMap()
                        .get("PrimaryButton");
            }

            // "callCustCareButton" is only a fallback: when both it and "PrimaryButton" are
            // present, the primary button uses "PrimaryButton".
            if (pendingPrimaryAction == null && confirmationPageModel.getButtonMap() != null) {
                pendingPrimaryAction = confirmationPageModel.getButtonMap()
                        .get("callCustCareButton");
            }

            // A button is shown and wired only when its action exists; otherwise it is hidden, so
            // its handler is never reached with a null action.
            if (pendingPrimaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setOnClickListener((view) -> onPrimaryButtonClicked(view));
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            if (pendingSecondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener((view) -> onSecondaryButtonClicked(view));
                secondaryButton.setButtonState(1);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * There are three outcomes. The customer care entry opens a dialer action, a "backButtonPR"
     * page type in any case goes back, and any other action is logged and executed through the
     * presenter.
     */
    private void onPrimaryButtonClicked(View view) {
        // This test compares the primary action with the "callCustCareButton" map entry.
        // The dialer branch runs only when the primary action is that entry.
        if (confirmationPageModel.getButtonMap() != null && pendingPrimaryAction
                == confirmationPageModel.getButtonMap().get("callCustCareButton")) {
            // Copies page type, title, app context and presentation style from the stored action
            // and passes the page footer as the fourth argument; the result is published as a
            // response event instead of being executed.
            OpenDialerAction primaryAction = new OpenDialerAction(
                    pendingPrimaryAction.getPageType(),
                    pendingPrimaryAction.getTitle(), pendingPrimaryAction.getAppContext(),
                    confirmationPageModel.getFooter(),
                    pendingPrimaryAction.getPresentationStyle());
            getBasePresenter().logAction(primaryAction);
            getBasePresenter().publishResponseEvent(primaryAction);
        } else if (pendingPrimaryAction.getPageType()
                .equalsIgnoreCase("backButtonPR")) {
            onBackPressed();
        } else {
            getBasePresenter().logAction(pendingPrimaryAction);
            getBasePresenter().executeAction(pendingPrimaryAction);
        }
    }

    /**
     * Unlike the primary handler, this "backButtonPR" comparison is case-sensitive, and an action
     * type of "back" also goes back.
     */
    private void onSecondaryButtonClicked(View view) {
        if (pendingSecondaryAction.getPageType().equals("backButtonPR") || pendingSecondaryAction.getActionType().equals("back")) {
            onBackPressed();
        } else {
            getBasePresenter().logAction(pendingSecondaryAction);
            getBasePresenter().executeAction(pendingSecondaryAction);
        }
    }
}
