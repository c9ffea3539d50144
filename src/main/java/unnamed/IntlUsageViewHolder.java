/*
 * Binds an international-usage view model to a list row and turns taps on its two footer buttons
 * into logged, executed actions. The constructor injects the action handler and preferences, then
 * looks up the header, the disclaimer text, both buttons and their container. bind shows either
 * the disclaimer or the header, shows one button per present action, keeps that action in the
 * button's tag, and resizes a lone visible button to its column-based width. onClick reads the tag
 * back, logs the tapped button's text and executes the action, so bind must run before any click.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IntlUsageViewHolder extends PresenterViewHolder {

    /**
     * Key put into a copy of the action's extra parameters, with value "Y", on a right-button
     * click when both the preference check and the page-type check in onClick pass.
     */
    private String interceptPageKey = "displayInterceptPage";
    @Inject
    AppPreferences sharedPreferencesUtil;

    protected MFHeaderView headerView;
    protected MFTextView disclaimerText;

    protected RoundRectButton primaryButton;
    protected RoundRectButton secondaryButton;
    RelativeLayout footerContainer;

    @Inject
    protected ActionHandler3 actionHandler;

    /**
     * Injection runs first, so the handler and preferences are set before any bind or click.
     * viewType becomes the row view's id, so rows of different types carry different ids.
     */
    public IntlUsageViewHolder(View itemView, int viewType) {
        super(itemView);
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        headerView = (MFHeaderView) itemView.findViewById(AppResources10.Id.headerViewContainer);
        disclaimerText = itemView.findViewById(AppResources10.Id.item_data_usage_title_disclaimer_text);

        primaryButton = itemView.findViewById(AppResources10.Id.btn_right);
        secondaryButton = itemView.findViewById(AppResources10.Id.btn_left);
        footerContainer = itemView.findViewById(AppResources10.Id.footerBtnContainer);
        itemView.setId(viewType);

    }


    @Override
    public void bind(Object item) {
        IntlUsageViewModel viewModel = (IntlUsageViewModel)item;

        // A disclaimer replaces the header, so the two are never visible together. The header's
        // title and message are refreshed only when no disclaimer is given.
        if (viewModel.getDisclaimer() != null) {
            disclaimerText.setText(viewModel.getDisclaimer());
            disclaimerText.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            disclaimerText.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
            headerView.setTitle(viewModel.getTitle());
            headerView.setMessage(viewModel.getMessage());

        }

        // The right-hand button, held as primaryButton, carries the secondary action, and the left
        // one carries the tertiary action. Storing the action in the tag is how onClick finds what
        // to run.
        if (viewModel.getSecondaryAction() != null) {
            footerContainer.setVisibility(View.VISIBLE);
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setButtonState(2);
            primaryButton.setText(viewModel.getSecondaryAction().getTitle());
            primaryButton.setTag(viewModel.getSecondaryAction());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (viewModel.getTertiaryAction() != null) {
            footerContainer.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(viewModel.getTertiaryAction().getTitle());
            secondaryButton.setTag(viewModel.getTertiaryAction());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        // When exactly one button is visible, its layout width is set to the size the button
        // computes from its column. For example, a tertiary action alone leaves primaryButton gone
        // and secondaryButton resized. With both buttons visible, neither width changes.
        if (primaryButton != null && primaryButton.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) secondaryButton.getLayoutParams();
            if (secondaryButton != null && params != null && secondaryButton.getVisibility() == View.VISIBLE) {
                params.width = secondaryButton.getButtonSizeBasedOnColumn();
            }
        }
        if (secondaryButton != null && secondaryButton.getVisibility() == View.GONE) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
            if (primaryButton != null && params != null && primaryButton.getVisibility() == View.VISIBLE) {
                params.width = primaryButton.getButtonSizeBasedOnColumn();
            }
        }
    }

    @Override
    public void onClick(View view) {
        final Action action = (Action) view.getTag();
        Map<String, String> map = new HashMap<>();
        // When the stored intercept preference reads "N" in any case and the page type is
        // "intlMessageCompIntegration", a right-button click executes the action with the copied
        // extras plus the intercept key set to "Y".
        if (view.getId() == AppResources10.Id.btn_right) {
            map.put("vzdl.page.linkName",
                    primaryButton != null ? primaryButton.getText().toString() : "");
            action.setLogMap(map);
            actionHandler.logAction(action);
            // The original map is never written to; only the copy gains the intercept key. Holding
            // the reference lets the action's extras be put back after execution.
            Map<String, String> originalExtras = action.getExtraParams();
            Map<String, String> extraMap = new HashMap<String, String>();
            if (originalExtras != null) {
                extraMap.putAll(originalExtras);
            }
            if(sharedPreferencesUtil.getMixAndMatchInternationalIntercept().toString().equalsIgnoreCase("N") && action.getPageType().equals("intlMessageCompIntegration")){

                extraMap.put(interceptPageKey, "Y");
                action.setExtraParams(extraMap);
            }
            actionHandler.executeAction(action);
            // The original extras are restored after the action runs, so the intercept
            // flag is not carried into a later click.
            action.setExtraParams(originalExtras);
        } else if (view.getId() == AppResources10.Id.btn_left) {
            map.put("vzdl.page.linkName",
                    secondaryButton != null ? secondaryButton.getText().toString() : "");
            action.setLogMap(map);
            actionHandler.logAction(action);
            actionHandler.executeAction((Action) view.getTag());
        }
    }


}
