/*
 * Shows a device change review from a parcelable model. newInstance puts the model in the Bundle
 * and loadFragmentArguments restores it; every other method reads that one field. initFragment
 * fills the page texts, adds one text row per device and binds the two buttons. A tap goes through
 * onButtonAction, which uses confirmOperationFor to match the action's page type against the
 * model's confirm operations, then either opens a confirmation dialog or logs and runs the action
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewChangeDeviceModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewChangeDeviceModuleModel;

import java.util.Map;

/**
 * Review of a device change: the page's heading, title and message, one row per device (its
 * title, name and number) and the primary and secondary buttons. A button whose page type is that
 * of one of the model's confirm operations opens that confirmation first; its confirm button then
 * runs the operation's primary action.
 * Built by PrepayReviewChangeDeviceModel.buildResponseHandlingEven.
 */
public class PrepayReviewChangeDeviceFragment extends PrepayBaseFragment {

    /**
     * Key shared by newInstance and loadFragmentArguments.
     */
    private static final String ARG_MODEL = "BUNDLE_REVIEW_CHANGE_DEVICE";
    /**
     * Null when the fragment has no arguments; getPageType then returns null and initFragment
     * draws nothing.
     */
    private PrepayReviewChangeDeviceModel model;

    public static PrepayReviewChangeDeviceFragment newInstance(PrepayReviewChangeDeviceModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayReviewChangeDeviceFragment fragment = new PrepayReviewChangeDeviceFragment();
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
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model, no rows are added and neither button is bound.
        if (model == null) {
            return;
        }
        PrepayPageModel page = model.getPrepayPage();
        // The row container is looked up even when the page is null, because device rows are still
        // added.
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (page != null) {
            setHeaderTitle(page.getScreenHeading());
            setTitleText(page.getTitle());
            setMessageText(page.getMessage(), null);
        }
        if (model.getModuleMap() != null) {
            // Rows follow the map's value order; the converter builds this map as a LinkedHashMap
            // in payload order.
            for (PrepayReviewChangeDeviceModuleModel device : model.getModuleMap().values()) {
                PrepayPageRows.addTextRow(this, rows, deviceText(device));
            }
        }
        // A null page passes a null map, so both buttons are hidden.
        bindButton(primaryButton, page != null ? page.getButtonMap() : null, "PrimaryButton");
        bindButton(secondaryButton, page != null ? page.getButtonMap() : null, "SecondaryButton");
    }

    /**
     * Joins the title, display name and number, leaving out empty ones; e.g. title "A", empty name
     * and number "B" give "A\nB". If all three are empty the result is "", and a null device gives
     * null.
     */
    private static String deviceText(PrepayReviewChangeDeviceModuleModel device) {
        if (device == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{device.getTitle(), device.getDisplayName(), device.getMtn()}) {
            if (!TextUtils.isEmpty(line)) {
                // The newline goes only between lines, so the text never starts with one.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        return text.toString();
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

    private void onButtonAction(Action action) {
        // A matching confirm operation takes precedence over running the action at once.
        ConfirmOperation confirmOperation = confirmOperationFor(action);
        if (confirmOperation != null) {
            showConfirmation(confirmOperation);
        } else {
            // Without a matching confirmation, the action is logged and then executed.
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        }
    }

    private ConfirmOperation confirmOperationFor(Action action) {
        String pageType = action.getPageType();
        // An action without a page type never needs confirmation.
        if (pageType == null) {
            return null;
        }
        // The primary operation is checked first, so if both share a page type, the primary one is
        // used.
        if (model.getConfirmOperation() != null && pageType.equals(model.getConfirmOperation().getPageType())) {
            return model.getConfirmOperation();
        }
        if (model.getSecondaryConfirmOperation() != null && pageType.equals(model.getSecondaryConfirmOperation().getPageType())) {
            return model.getSecondaryConfirmOperation();
        }
        return null;
    }

    private void showConfirmation(final ConfirmOperation confirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "confirm_dialog_tag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                // Cancelling only closes the dialog; the action is not run.
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                // Confirming runs the operation's primary action, not the button's own action;
                // this listener does not dismiss the dialog itself.
                getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics come from the page model, or are null if the model or its page is missing.
        return model != null && model.getPrepayPage() != null ? model.getPrepayPage().getAnalyticsData() : null;
    }
}
