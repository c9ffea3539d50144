/*
 * Shows a reward that has a code and a PIN, each with a title, an optional sub-label, a value row
 * and an optional copy link. newInstance packs the response into the arguments bundle under a
 * fixed key, and loadFragmentArguments unpacks it into the model. initFragment then runs four
 * binders over that model. basePresenter is set by CodePinFragmentMembersInjector and handed to
 * the copy links. Every section hides its view when its model string is null or empty, or when its
 * action is null, so missing data collapses the layout instead of showing blank text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodePINModel;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodePINResponse;

public class CodePinTypeRewardFragment extends BaseFragment {
    /**
     * Protected so the injector in the same package can assign it directly; it stays null until
     * injection runs.
     */
    protected BasePresenter basePresenter;
    private RewardCodePINModel codePinModel;
    private RewardCodePINResponse codePinResponse;

    @Override
    public int getLayout() {
        return R.layout.reward_code_pin_type_fragment;
    }

    public static CodePinTypeRewardFragment newInstance(String flowTitle, RewardCodePINResponse rewardCodePINResponse) {
        CodePinTypeRewardFragment codePinTypeRewardFragment = new CodePinTypeRewardFragment();
        Bundle args = new Bundle();
        args.putParcelable("CodePinResponseBundle", rewardCodePINResponse);
        codePinTypeRewardFragment.setArguments(args);
        return codePinTypeRewardFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // The key matches the one written in newInstance. Without arguments, codePinResponse
            // and codePinModel remain null.
            codePinResponse = getArguments().getParcelable("CodePinResponseBundle");
            codePinModel = codePinResponse.getCodePinModel();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        disableGlobalAnimation();
        bindCodeTexts(view, codePinModel);
        bindPinTexts(view, codePinModel);
        bindCodeAndPin(view, codePinModel);
        bindCopyButtons(view, codePinModel);
    }

    public void bindCopyButtons(View view, RewardCodePINModel codePinModel) {
        MFTextView copyCode = view.findViewById(R.id.copy_code_tv);
        // The code copy link pairs the serial number with the pin action and is hidden when either
        // is missing.
        if (hasText(codePinModel.getSerialNumber()) && isActionPresent(codePinModel.getPinAction())) {
            ClipboardLinks.applyCopyLink(codePinModel.getPinAction(), codePinModel.getSerialNumber(), copyCode, basePresenter);
        } else {
            copyCode.setVisibility(View.GONE);
        }

        MFTextView copyPin = view.findViewById(R.id.copy_pin_tv);
        // The PIN copy link pairs the expiry date with the model's main action, under the same
        // rule that both must be present.
        if (hasText(codePinModel.getExpiryDate()) && isActionPresent(codePinModel.getAction())) {
            ClipboardLinks.applyCopyLink(codePinModel.getAction(), codePinModel.getExpiryDate(), copyPin, basePresenter);
        } else {
            copyPin.setVisibility(View.GONE);
        }
    }

    /**
     * Null and "" count as missing, while a string of only spaces counts as text and is shown.
     */
    private boolean hasText(String value) {
        return value != null && !value.isEmpty();
    }

    public void bindCodeAndPin(View view, RewardCodePINModel codePinModel) {
        LinearLayout codeLinearLayout = view.findViewById(R.id.reward_ticket_code);
        MFTextView code = view.findViewById(R.id.codeTV);
        // The serial number fills the text, the accessibility description and the layout built by
        // CodeTextLayout. Without it, the whole code row is hidden.
        if (hasText(codePinModel.getSerialNumber())) {
            code.setText(codePinModel.getSerialNumber());
            code.setContentDescription(codePinModel.getSerialNumber());
            CodeTextLayout.populateLayout(getContext(), codePinModel.getSerialNumber(), codeLinearLayout);
        } else {
            codeLinearLayout.setVisibility(View.GONE);
        }

        LinearLayout pinLinearLayout = view.findViewById(R.id.reward_ticket_pin);
        MFTextView pin = view.findViewById(R.id.pinTV);
        // The expiry date is what appears as the PIN value. When it is missing, the PIN row is
        // hidden.
        if (hasText(codePinModel.getExpiryDate())) {
            pin.setText(codePinModel.getExpiryDate());
            pin.setContentDescription(codePinModel.getExpiryDate());
        } else {
            pinLinearLayout.setVisibility(View.GONE);
        }
    }

    private void bindPinTexts(View view, RewardCodePINModel codePinModel) {
        MFTextView pinTitle = view.findViewById(R.id.pin_title);
        MFTextView pinSubLabel = view.findViewById(R.id.pin_redemtion_msg);
        // The PIN section title comes from the model's image URL field.
        if (hasText(codePinModel.getImageUrl())) {
            pinTitle.setText(codePinModel.getImageUrl());
        } else {
            pinTitle.setVisibility(View.GONE);
        }
        if (hasText(codePinModel.getPinHint())) {
            // Visibility is set in both branches, so the result does not depend on the layout
            // default.
            pinSubLabel.setVisibility(View.VISIBLE);
            pinSubLabel.setText(codePinModel.getPinHint());
        } else {
            pinSubLabel.setVisibility(View.GONE);
        }
    }

    private void bindCodeTexts(View view, RewardCodePINModel codePinModel) {
        MFTextView codeTitle = view.findViewById(R.id.code_title);
        MFTextView codeSubLabel = view.findViewById(R.id.code_redemtion_msg);
        // The code section title uses getCode, and its sub-label uses getPin.
        if (hasText(codePinModel.getCode())) {
            codeTitle.setText(codePinModel.getCode());
        } else {
            codeTitle.setVisibility(View.GONE);
        }
        if (hasText(codePinModel.getPin())) {
            codeSubLabel.setVisibility(View.VISIBLE);
            codeSubLabel.setText(codePinModel.getPin());
        } else {
            codeSubLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Only a null action counts as absent.
     */
    private boolean isActionPresent(Action action) {
        return action != null;
    }

    @Override
    public String getPageType() {
        return "CodePINTypeReward";
    }
}
