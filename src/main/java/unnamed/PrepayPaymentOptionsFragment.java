/*
 * Lets the user pick one of the add-device options and then act on it with the primary button.
 * initFragment lists the module list from the change-device module map through a
 * SendFundsModuleAdapter, with the primary button in state 3. onModuleSelected keeps a single
 * selection by setting every module's footnote to "false" and the chosen one's to "true". It also
 * stores selectedModule and sets the button state from that module's PrimaryButton action. onClick
 * takes the selected module's PrimaryButton action to handleButtonAction. That method either
 * publishes a confirmation page taken from the model, shows a reconnect confirmation dialog, or
 * executes the action through the base presenter. onLatestResponse swaps in a newer model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayAddDeviceModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

/**
 * Lets the user pick one of the add-device options and continue with it.
 */
public class PrepayPaymentOptionsFragment extends PrepayBaseFragment implements View.OnClickListener, SendFundsModuleAdapter.SelectionListener {

    private PrepayAddDeviceModel addDeviceModel;
    private ModuleListModel selectedModule;

    public static PrepayPaymentOptionsFragment newInstance(PrepayAddDeviceModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PrepayPaymentOptionsFragment fragment = new PrepayPaymentOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            addDeviceModel = bundle.getParcelable("model");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_choose_balance_payment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setHeaderTitle(addDeviceModel.getPage().getScreenHeading());
        setTitleText(addDeviceModel.getPage().getTitle());
        // The message is set with a null second argument.
        setMessageText(addDeviceModel.getPage().getMessage(), null);
        MFRecyclerView radioRecyclerView = (MFRecyclerView)
                view.findViewById(AppResources10.Id.paymentOptions);
        radioRecyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(),
                getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider), 0));
        radioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        radioRecyclerView.setAdapter(new SendFundsModuleAdapter(getContext(),
                addDeviceModel.getChangeDeviceModuleMap().getModuleList(), this));

        // Without a button map the primary button keeps its layout text and the secondary button
        // is hidden.
        if (addDeviceModel.getPage().getButtonMap() != null) {
            Action primaryAction = addDeviceModel.getPage().getButtonMap().get("PrimaryButton");
            if (primaryAction != null) {
                primaryButton.setText(primaryAction.getTitle());
            }
            Action secondaryAction = addDeviceModel.getPage().getButtonMap().get("SecondaryButton");
            if (secondaryAction != null) {
                secondaryButton.setText(secondaryAction.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        // The button starts in state 3 and only leaves it from onModuleSelected. No click listener
        // is attached until a module is selected.
        primaryButton.setButtonState(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts the button back to state 3. selectedModule and the footnote flags keep
        // their values.
        primaryButton.setButtonState(3);
    }

    /**
     * The action is always logged first. Its page type then picks the branch, and only page types
     * outside the three named ones reach executeAction.
     */
    private void handleButtonAction(Action primaryAction) {
        getBasePresenter().logAction(primaryAction);
        if(primaryAction.getPageType().equals("mergeIntroGetStartedPR") ||
                primaryAction.getPageType().equals("bYODIntroSIMPR")){
            // For the two intro page types, the confirmation page is looked up in the model's
            // confirmationPages map by that page type. It is wrapped in a PrepayConfirmationModel
            // and published as a response event instead of running the action.
            PrepayConfirmationPageModel model =
                    addDeviceModel.getConfirmationPages()
                            .get(primaryAction.getPageType());
            PrepayConfirmationModel confirmationModel = new PrepayConfirmationModel(
                    model.getPageType(), model.getScreenHeading());
            confirmationModel.setConfirmationPage(model);
            confirmationModel.setBusinessError(model.getBusinessError());
            getBasePresenter().publishResponseEvent(confirmationModel);
        } else if(primaryAction.getPageType().equals("reconnectConfirmationPopupPR")){
            final ConfirmOperation confirmOperation = buildConfirmOperation(
                    (PrepayPageModel)addDeviceModel.getConfirmationPages().get("reconnectConfirmationPopupPR"));
            showReconnectPopup(confirmOperation);
        }else {
            getBasePresenter().executeAction(primaryAction);
        }
    }

    @Override
    public void onClick(View v) {
        if(v == primaryButton){
            // The click does nothing unless a module is selected and has a button map with a
            // PrimaryButton action.
            if(selectedModule != null && selectedModule.getButtonMap() != null){
                Action primaryAction = selectedModule.getButtonMap().get("PrimaryButton");
                if (primaryAction != null) {
                    handleButtonAction(primaryAction);
                }
            }
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Any later response replaces the model wholesale. The cast assumes it is a
        // PrepayAddDeviceModel.
        addDeviceModel = (PrepayAddDeviceModel) response;
    }

    @Override
    public String getPageType() {
        if(this.addDeviceModel != null)
        {
            return this.addDeviceModel.getPageType();
        } else
        {
            return null;
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (addDeviceModel != null && addDeviceModel.getPage() != null) {
            return addDeviceModel.getPage().getAnalyticsData();
        }

        return null;
    }

    @Override
    public void onModuleSelected(ModuleListModel module, boolean value) {
        /*For resetting the selection state of all the modules before setting the new state*/
        for(ModuleListModel chamgeOwnershipModule :
                addDeviceModel.getChangeDeviceModuleMap().getModuleList()){
            // The footnote field holds the selection flag as the strings "true" and "false". Every
            // module is cleared first so at most one stays "true".
            chamgeOwnershipModule.setFootnote("false");
        }

        if(value){
            selectedModule = module;
            // State 2 is the default when the selected module has no button map.
            int buttonState = 2;

            boolean diableAction = true;
            if(module.getButtonMap() != null){
                diableAction = module.getButtonMap().get("PrimaryButton").isDisableAction();
                // The selected module's PrimaryButton action decides the state. For example,
                // isDisableAction true gives state 3, and false gives state 2.
                buttonState = (diableAction) ? 3 : 2;
            }
            primaryButton.setButtonState(buttonState);
            primaryButton.setOnClickListener(this);
            module.setFootnote("true");
        } else {
            selectedModule = null;
            // Deselecting clears selectedModule and returns the button to state 3, so onClick then
            // does nothing.
            primaryButton.setButtonState(3);
        }
    }

    /**
     * getButtonLinks must hold at least two entries. The entry at index 1 is passed to the
     * constructor before the one at index 0, and the page's message and analytics data are copied
     * onto the result.
     */
    private ConfirmOperation buildConfirmOperation(PrepayPageModel pageModel) {
        PrepayConfirmOperationModel confirmOperationModel = new PrepayConfirmOperationModel(pageModel.getPageType(),
                pageModel.getTitle(), (Action) pageModel.getButtonLinks().get(1), (Action) pageModel.getButtonLinks().get(0));
        confirmOperationModel.setMessage(pageModel.getMessage());
        confirmOperationModel.setAnalyticsData(pageModel.getAnalyticsData());
        return confirmOperationModel;
    }

    private void showReconnectPopup(final ConfirmOperation confirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation,
                "reconnect_popup", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment baseDialogFragment) {
                        // Confirming runs the operation's primary action through the presenter.
                        // The dialog is not dismissed here.
                        getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment baseDialogFragment) {
                        // Cancelling only dismisses the dialog, and no action is run.
                        baseDialogFragment.dismiss();
                    }
                });
    }

}
