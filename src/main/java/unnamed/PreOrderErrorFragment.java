/*
 * Shows a pre-order error screen built from a parcelled response and sends its two buttons to
 * actions. newInstance puts the response in the arguments bundle, and loadFragmentArguments reads
 * it back into errorResponse. initFragment then finds the views, fills the title, message and
 * buttons from the response's base page, and reports any business error. Clicks go through
 * executeAction, which either logs the action and goes back, or hands it to the injected
 * actionHandler. If errorResponse was never loaded, nothing is bound and nothing is reported.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.preorder.models.PreOrderBasePageModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderErrorRedirectResponseModel;

import java.util.HashMap;
import java.util.Map;

public class PreOrderErrorFragment extends AnalyticsFragment implements View.OnClickListener {

    private static final String TAG = "kwr";

    /**
     * Any BaseResponse is accepted here, but loadFragmentArguments casts it back to
     * PreOrderErrorRedirectResponseModel, so callers must pass that subtype or the cast throws a
     * ClassCastException.
     */
    public static PreOrderErrorFragment newInstance(BaseResponse errorResponse) {
        Bundle args = new Bundle();
        args.putParcelable("PreOrderErrorFragment", errorResponse);
        PreOrderErrorFragment fragment = new PreOrderErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments errorResponse stays null, and loadPageModel, reportError and
        // getExtraAnalyticsInfo then skip all response data.
        if (getArguments() != null) {
            errorResponse = (PreOrderErrorRedirectResponseModel) getArguments().getParcelable("PreOrderErrorFragment");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.pre_order_error_fragment;
    }

    @Override
    public String getPageType() {
        return errorResponse.getPageType();
    }

    @Override
    public void initFragment(View v) {
        super.initFragment(v);
        bindViews(v);
        reportError();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch also needs the matching action to have been bound and actionHandler to be
        // injected; otherwise the click is ignored.
        if (v.getId() == R.id.primaryActionButton && primaryAction != null && actionHandler != null) {
            executeAction(primaryAction);
        } else if (v.getId() == R.id.secondaryActionButton && secondaryAction != null && actionHandler != null) {
            executeAction(secondaryAction);
        }
    }

    private void bindViews(View v) {
        title = (MFTextView) v.findViewById(R.id.po_title);
        message = (MFTextView) v.findViewById(R.id.po_message);
        errorImage = (ImageView) v.findViewById(R.id.po_errorImage);
        primaryButton = (RoundRectButton) v.findViewById(R.id.primaryActionButton);
        secondaryButton = (RoundRectButton) v.findViewById(R.id.secondaryActionButton);
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        // Runs only after all five views are found, since the bind steps write to them.
        loadPageModel();
    }

    private void loadPageModel() {
        // pageModel is set only here, so it stays null when the response or its base page is
        // missing, and the bind steps that dereference it are skipped.
        if (errorResponse != null && errorResponse.getBasePage() != null) {
            pageModel = errorResponse.getBasePage();
            bindText();
            bindPrimaryAction();
            bindSecondaryAction();
        }
    }

    private void bindText() {
        setTitle(CommonUtils.notNull(pageModel.getScreenHeading()));
        title.setText(CommonUtils.notNull(pageModel.getTitle()));
        message.setText(CommonUtils.notNull(pageModel.getMessage()));
    }

    private void bindPrimaryAction() {
        // Without a primary action the button is hidden and primaryAction stays null, so onClick
        // never fires it.
        if (pageModel.getPrimaryAction() != null) {
            primaryAction = errorResponse.getBasePage().getPrimaryAction();
            primaryButton.setButtonState(2);
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindSecondaryAction() {
        // Same rule as the primary button: no action means a hidden button and a null
        // secondaryAction.
        if (pageModel.getSecondaryAction() != null) {
            secondaryAction = pageModel.getSecondaryAction();
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    // Sends the business error of the response to the error reporter.
    private void reportError() {
        BusinessError error = null;
        if (errorResponse != null) {
            error = errorResponse.getBusinessError();
        }

        // Having no business error means there is nothing to report, but the screen is still
        // shown.
        if (error == null) {
            return;
        }

        String reportString = new String("error code = " + error.getErrorCode() + ", error message = " + error.getErrorMessage());

        try {
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporter()
                    .sendErrorReport(ErrorReportFactory.createReportWithReason(MobileFirstApplication.getAppContext(), reportString), false);
        } catch (PackageManager.NameNotFoundException ex) {
            // A NameNotFoundException from the reporting call is logged and swallowed, so it never
            // stops fragment setup.
            MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", ex);
        }
    }

    @Override
    protected Map<String, String> getExtraAnalyticsInfo() {
        Map<String, String> eventMap = new HashMap<>();
        if (errorResponse != null) {
            if (errorResponse.getBasePage() != null) {
                eventMap.put("vzdl.error.message", errorResponse.getBasePage().getTitle());
            }
            BusinessError error = errorResponse.getBusinessError();
            if (error != null) {
                eventMap.put("vzdl.error.code", error.getErrorCode());
            }
            if (pageModel != null) {
                if (pageModel.getAnalyticsData() != null && pageModel.getAnalyticsData().size() > 0) {
                    // putAll runs last, so page analytics entries override the error message and
                    // code put above when they share a key; for example, a page map holding
                    // vzdl.error.code replaces the business error code.
                    eventMap.putAll(pageModel.getAnalyticsData());
                }
            }
        }
        return eventMap;
    }

    @Override
    public void executeAction(Action action) {
        if (action != null) {
            // The match ignores case, so "BACK" also goes back; this branch logs the action before
            // leaving, while every other type is passed to executeActionWithoutExtraTrackAction.
            if ("back".equalsIgnoreCase(action.getActionType())) {
                actionHandler.logAction(action);
                onBackPressed();
            } else if (actionHandler != null) {
                actionHandler.executeActionWithoutExtraTrackAction(action);
            }
        }
    }

    /**
     * Package-private so the members injector in the same package can assign it; this class never
     * sets it itself.
     */
    ActionPresenter actionHandler;

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    MFTextView title;
    MFTextView message;
    ImageView errorImage;

    PreOrderErrorRedirectResponseModel errorResponse;
    PreOrderBasePageModel pageModel;
    Action primaryAction, secondaryAction;
}
