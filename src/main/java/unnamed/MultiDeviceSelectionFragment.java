/*
 * Lets the user pick plans for several devices from a list of PlanCard rows, with a primary
 * button, an optional "clear plans" link and confirmation dialogs. loadFragmentArguments reads the
 * template under the "DEVICE_SELECTION" key. initFragment then finds the views and calls
 * setupViews, which needs that template to build the list, progress bar and clear link.
 * onLatestResponse swaps in a new template and repeats the setup. The primary button is enabled
 * only while some card is selected; this is checked again on resume and on each new response.
 * showConfirmation opens a dialog on a copy of a ConfirmOperation, and confirming runs its primary
 * action either with the page's plan details or with no parameters.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.MultiDeviceSelectionTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.MultiDeviceSelectionTemplatePageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 멀티 디바이스 선택 프래그먼트
 */
public class MultiDeviceSelectionFragment extends SetupBaseFragment {

    private List<PlanCard> radioItems;
    private LinearListView radioList;
    private ProgressBar progressBar;
    private MFTextView clearPlansText;
    private MultiDeviceAdapter radioListAdapter;
    /**
     * Keyed by page type; the clear link looks its dialog up here using the clear action's page
     * type.
     */
    private Map<String, ConfirmOperation> confirmOperations;
    protected MultiDeviceSelectionTemplatePageModel templatePageModel;
    private MultiDeviceSelectionTemplateModel multiDeviceTemplate;
    protected RadioSelectionArrayItemModel selectedRadioItem;
    protected MFHeaderView headerView16;
    protected RoundRectButton leftButton;
    protected RoundRectButton primaryButton;

    public static MultiDeviceSelectionFragment newInstance(BaseResponse basePageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_SELECTION", basePageModel);
        MultiDeviceSelectionFragment fragment = new MultiDeviceSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // The bundle must hold a MultiDeviceSelectionTemplateModel under this key, and its page
        // must be a MultiDeviceSelectionTemplatePageModel, or the cast or the getPage call throws.
        // The same object is also stored as responseModel.
        if (getArguments() != null) {
            multiDeviceTemplate = getArguments().getParcelable("DEVICE_SELECTION");
            templatePageModel = (MultiDeviceSelectionTemplatePageModel) multiDeviceTemplate.getPage();
            responseModel = getArguments().getParcelable("DEVICE_SELECTION");
        }
    }

    protected void populateRadioList() {
        // With no plan items the adapter stays null, so updateButtonStates keeps the primary
        // button in state 3.
        if (templatePageModel.getPlanItems() != null) {
            radioItems = templatePageModel.getPlanItems();
            confirmOperations = templatePageModel.getConfirmOperations();
            radioListAdapter = new MultiDeviceAdapter(getContext(), radioItems, getPresenter(), this, confirmOperations);
            radioList.setAdapter(radioListAdapter);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView16 = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        radioList = (LinearListView) view.findViewById(AppResources10.Id.radioList);
        clearPlansText = (MFTextView) view.findViewById(AppResources10.Id.tv_clear_plans);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        progressBar = (ProgressBar) view.findViewById(AppResources10.Id.bottomProgressBar);
        // Must run after the views above are found and after loadFragmentArguments has set the
        // template, because setupViews uses both.
        setupViews();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.multi_device_selection_template_layout;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams params = new AccountUpdateParams();
        if (selectedRadioItem != null) {
            // "intlPickPlan" sends the selected item's id as the selected MTNs; any other action
            // sends it as the backup method. With no selection, an empty params object is
            // returned.
            if (action.equals("intlPickPlan")) {
                params.setSelectedMtns(selectedRadioItem.getId());
            } else {
                params.setSelectedBackUpMethod(selectedRadioItem.getId());
            }
        }
        return (T) params;
    }

    @Override
    public void onBackPressed() {
        // A back action supplied by the page takes priority over the default back handling.
        if (getButtonAction2("BackButton") != null) {
            performAction(getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }

    private void setupViews() {
        populateRadioList();

        // A null percent leaves the bar untouched; "40" sets progress 40 and shows it, while "40%"
        // throws NumberFormatException and hides the bar.
        if (templatePageModel.getProgressPercent() != null) {
            try {
                progressBar.setProgress(Integer.parseInt(templatePageModel.getProgressPercent()));
                progressBar.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                progressBar.setVisibility(View.GONE);
            }
        }

        leftButton.setVisibility(View.GONE);

        // The footer must be non-null. Without a "ClearButton" action, the link text keeps its
        // layout value and gets no click handler.
        Action clearPlansAction = multiDeviceTemplate.getFooter().getButtonActionMap().get("ClearButton");
        if (clearPlansAction != null) {
            clearPlansText.setText(clearPlansAction.getTitle());
            LinkTextHelper.makeClickable(clearPlansText, Color.BLACK, () -> onClearPlansClicked(clearPlansAction));
        }
    }

    private void onClearPlansClicked(Action clearPlansAction) {
        // The map must hold an entry for this page type, since showConfirmation dereferences it.
        // Passing true makes confirming run the action without plan details.
        ConfirmOperation operation = confirmOperations.get(clearPlansAction.getPageType());
        showConfirmation(operation, true, clearPlansAction.getPageType());
    }

    /**
     * State 2 is used when an adapter exists and at least one card is selected, otherwise state 3;
     * the clear link is shown only together with state 2.
     */
    protected void updateButtonStates() {
        if (primaryButton != null) {
            if (radioListAdapter != null && hasSelectedItem()) {
                primaryButton.setButtonState(2);
                clearPlansText.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setButtonState(3);
                clearPlansText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list counts as having no selection.
     */
    private boolean hasSelectedItem() {
        if (radioItems != null) {
            for (PlanCard item : radioItems) {
                if (item.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        // Sends every plan detail on the page, not only selectedRadioItem, and does nothing if the
        // footer has no "PrimaryButton" action.
        Action action = multiDeviceTemplate.getFooter().getButtonActionMap().get("PrimaryButton");
        if (action != null) {
            MtnSelectionRequest requestParam = new MtnSelectionRequest();
            requestParam.setRequestParams(templatePageModel.getPlanDetails());
            getPresenter().executeAction(action, requestParam);
        }
    }

    @Override
    public void onSecondaryButtonClicked(View v) {
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Left empty because the views are filled from the template in setupViews instead.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
    }

    @Override
    public String getPageType() {
        // Throws if called before the template page has been loaded.
        return templatePageModel.getPageType();
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder builder) {
        builder.addViewToAnimationSeq(radioList);
        super.createEnterAnimationSequence(builder);
    }

    @Override
    public void onLatestResponse(BaseResponse basePageModel) {
        // Responses of any other type are ignored; a matching one rebuilds the adapter and the
        // clear link from the new template.
        if (basePageModel instanceof MultiDeviceSelectionTemplateModel) {
            this.multiDeviceTemplate = (MultiDeviceSelectionTemplateModel) basePageModel;
            this.templatePageModel = (MultiDeviceSelectionTemplatePageModel) this.multiDeviceTemplate.getPage();
            setupViews();
            updateButtonStates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateButtonStates();
    }

    public void showConfirmation(ConfirmOperation confirmOperation, final boolean isClearButtonClicked, final String pageType) {
        // Builds a new ConfirmOperation with the same page type, title, actions and message; the
        // dialog and its listener use this copy, while analytics receives the original.
        final ConfirmOperation confirmOperationCopy = new ConfirmOperation(confirmOperation.getPageType(), confirmOperation.getTitle(), confirmOperation.getPrimaryAction(), confirmOperation.getSecondaryAction());
        confirmOperationCopy.setMessage(confirmOperation.getMessage());
        trackConfirmationView(confirmOperation);
        ConfirmationDialogFragment confirmationDialogFragment;
        // May be null when no plan details exist for this page type; it is used only when the
        // dialog was not opened from the clear link.
        final MtnSelection planDetails = templatePageModel.getPlanDetailsByKey().get(pageType);
        confirmationDialogFragment = displayConfirmationDialog(confirmOperationCopy, null);
        confirmationDialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                Action action = confirmOperationCopy.getPrimaryAction();

                if (!isClearButtonClicked) {
                    MtnSelectionRequest requestParam = new MtnSelectionRequest();
                    requestParam.setRequestParams(planDetails);
                    getPresenter().executeAction(action, requestParam);
                } else {
                    getPresenter().executeAction(action);
                }
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialog) {
                // The secondary action is logged only when present, but the dialog is always
                // dismissed.
                if (null != confirmOperationCopy.getSecondaryAction()) {
                    logSecondaryAction(confirmOperationCopy);
                }
                dialog.dismiss();
            }
        });
    }

    private void trackConfirmationView(ConfirmOperation confirmOperation) {
        Map<String, Object> map = new HashMap<>();
        // Uses this page's type as the key and the dialog's page type as the value; nothing is
        // tracked when the analytics helper is null.
        map.put(getPageType(), confirmOperation.getPageType());
        if (null != getAnalyticsUtil()) {
            getAnalyticsUtil().trackPageView(confirmOperation.getPageType(), map);
        }
    }

    private void logSecondaryAction(ConfirmOperation confirmOperation) {
        HashMap<String, String> logmap = new HashMap<>();
        // Attaches the action's title as the link name before logging it; the log map is set on
        // the action object that the copy shares.
        logmap.put("vzdl.page.linkName", confirmOperation.getSecondaryAction().getTitle());
        confirmOperation.getSecondaryAction().setLogMap(logmap);
        getPresenter().logAction(confirmOperation.getSecondaryAction());
    }
}
