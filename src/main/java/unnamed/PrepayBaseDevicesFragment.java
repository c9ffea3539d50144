/*
 * Shows a devices review page from a parcelled model. newInstance stores the model,
 * loadFragmentArguments reads it back, and initFragment binds the page texts, two text rows from
 * the review module and the two buttons. A button tap goes through onButtonAction, which compares
 * the action's page type with that of the model's confirm operation. When they match, a
 * confirmation dialog opens and only its confirm button runs the operation's primary action;
 * otherwise the tapped action is logged and run at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayBaseDevicesModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayBaseDevicesPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeDeviceReviewModuleModel;

import java.util.Map;

/**
 * Prepay devices review page (such as the review of a phone number change): the page's heading,
 * title and message, the review module's message and description, and the primary and secondary
 * buttons. A button whose page type is that of the model's confirm operation opens that
 * confirmation first; its confirm button then runs the operation's primary action.
 * Built by PrepayBaseDevicesModel.buildResponseHandlingEven.
 */
public class PrepayBaseDevicesFragment extends PrepayBaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static final String ARG_MODEL = "BUNDLE_BASE_DEVICES";
    private PrepayBaseDevicesModel model;

    public static PrepayBaseDevicesFragment newInstance(PrepayBaseDevicesModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayBaseDevicesFragment fragment = new PrepayBaseDevicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // Uses only the model's page type, because there is no separate page model to prefer.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        PrepayBaseDevicesPageModel page = model.getPage();
        // Looked up before the page check, so the review rows can be added even when the page is
        // missing.
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (page != null) {
            setHeaderTitle(page.getScreenHeading());
            setTitleText(page.getTitle());
            setMessageText(page.getMessage(), null);
        }
        // The module map and its review module must both exist; the message row is added before
        // the description row.
        if (model.getChangeDeviceReviewModuleMap() != null && model.getChangeDeviceReviewModuleMap().getReviewModule() != null) {
            PrepayChangeDeviceReviewModuleModel reviewModule = model.getChangeDeviceReviewModuleMap().getReviewModule();
            PrepayPageRows.addTextRow(this, rows, reviewModule.getMessage());
            PrepayPageRows.addTextRow(this, rows, reviewModule.getDescription());
        }
        // With no page, both buttons get a null map and are hidden.
        bindButton(primaryButton, page != null ? page.getButtonMap() : null, "PrimaryButton");
        bindButton(secondaryButton, page != null ? page.getButtonMap() : null, "SecondaryButton");
    }

    /**
     * Shows the button with the title of the action under the key, or hides it when there is none.
     */
    private void bindButton(RoundRectButton button, Map<String, Action> buttonMap, String key) {
        if (button == null) {
            return;
        }
        final Action action = buttonMap != null ? buttonMap.get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonAction(action);
            }
        });
    }

    /**
     * Called only from a bound button, and buttons are bound only after the model check, so model
     * is not null here.
     */
    private void onButtonAction(Action action) {
        final ConfirmOperation confirmOperation = model.getConfirmOperation();
        // An action without a page type never opens the dialog. A button whose action has the same
        // page type as the confirm operation opens the dialog; any other button runs its action at
        // once.
        if (confirmOperation != null && action.getPageType() != null
                && action.getPageType().equals(confirmOperation.getPageType())) {
            PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "confirm_dialog_tag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                @Override
                public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                    // Cancel only closes the dialog, and the tapped action is not run.
                    dialogFragment.dismiss();
                }

                @Override
                public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                    // Runs the operation's primary action, not the tapped button's action; the
                    // dialog is not dismissed here.
                    getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
                }
            });
        } else {
            // On this path the action is logged before it runs; the confirm path does not call
            // logAction.
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return model != null && model.getPage() != null ? model.getPage().getAnalyticsData() : null;
    }
}
