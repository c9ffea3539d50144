/*
 * Screen built from a parcelled AssignAccountBillingPasswordModel. newInstance stores the model in
 * the arguments under KEY, loadFragmentArguments reads it back, and initFragment fills the header,
 * texts, password field and both buttons from it. The primary action goes through submit, which
 * checks the field and sends the password in a request body. The secondary action runs on its own.
 * initFragment relies on loadFragmentArguments having set model first; without it the view stays
 * unfilled.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.AssignAccountBillingPasswordModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the account's billing password before an account manager is assigned. The typed
 * password is sent as "bspw" with the page's primary button action; the secondary button runs its
 * own action.
 */
public class AssignAccountBillingPasswordFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read by loadFragmentArguments; both must use the same
     * value.
     */
    private static final String KEY = "ASSIGN_ACCOUNT_BILLING_PASSWORD";

    private AssignAccountBillingPasswordModel model;
    /**
     * Assigned in initFragment and read in submit, so a click reaches submit only after the view
     * was bound.
     */
    private FloatingEditText passwordField;

    public static AssignAccountBillingPasswordFragment newInstance(AssignAccountBillingPasswordModel model) {
        AssignAccountBillingPasswordFragment fragment = new AssignAccountBillingPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_assign_account_billing_password;
    }

    @Override
    public String getPageType() {
        // Null while no model was loaded from the arguments.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // With no model the layout stays as inflated: no texts, and buttons with no listeners.
        if (model == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.getScreenHeading())) {
            setHeaderName(model.getScreenHeading());
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        headerView.setTitle(model.getTitle());
        // A null message becomes an empty string, while the title is passed as it is.
        headerView.setMessage(model.getMessage() != null ? model.getMessage() : "");
        showText((MFTextView) view.findViewById(R.id.tv_sub_heading), model.getSubHeading());
        showText((MFTextView) view.findViewById(R.id.tv_body), model.getBodyText());
        passwordField = (FloatingEditText) view.findViewById(R.id.et_billing_password);
        // The model's button text serves as the field's hint, not as a button label.
        if (!TextUtils.isEmpty(model.getButtonText())) {
            passwordField.setHint(model.getButtonText());
        }
        // Both buttons come from the model's password help. A missing buttons object or a missing
        // entry hides that button.
        PageButtons buttons = model.getPasswordHelp();
        RoundRectButton primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        RoundRectButton secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        // Declared final so the anonymous click listeners below can capture it.
        final Action primaryAction = buttons != null && buttons.getPrimaryButton() != null
                ? SetupActionConverter.<Action>toModel(buttons.getPrimaryButton()) : null;
        final Action secondaryAction = buttons != null && buttons.getSecondaryButton() != null
                ? SetupActionConverter.<Action>toModel(buttons.getSecondaryButton()) : null;
        if (primaryAction != null) {
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through submit rather than executeAction so the typed password is
                    // attached.
                    submit(primaryAction);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (secondaryAction != null) {
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeAction(secondaryAction);
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is sent while the field is empty; the field shows the page's footnote as its error.
     */
    private void submit(Action action) {
        // Null text is treated like an empty field.
        String password = passwordField.getText() != null ? passwordField.getText().toString() : "";
        if (TextUtils.isEmpty(password)) {
            // The footnote is shown as the field's error, and no request is made.
            passwordField.setError(model.getFootnote());
            return;
        }
        // The body holds a single entry; typing "abc" gives {bspw=abc}.
        Map<String, String> params = new HashMap<>();
        params.put("bspw", password);
        RequestParamsBody4 body = new RequestParamsBody4();
        body.setRequestParams(params);
        // Sent through the base presenter with the body, whereas the secondary button calls the
        // fragment's executeAction with no body.
        getBasePresenter().executeAction(action, body);
    }

    /**
     * Empty or null text hides the view instead of showing a blank line.
     */
    private void showText(MFTextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
