/*
 * Shows a bank-account (ACH) error page. newInstance stores the error model in the argument
 * Bundle, and loadFragmentArguments reads it back under the same key. initFragment then fills the
 * title, subtitle, message and button from that model. Tapping the button hands the model's
 * primary action to executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AchErrorPageResponseModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AchBankErrorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AchBankErrorFragment extends BaseFragment {

    /**
     * The key is shared by newInstance and loadFragmentArguments. newInstance gives every
     * fragment its own new Bundle object.
     */
    private static String bundleKey = "bundleMacroResponse";
    /**
     * Set only by loadFragmentArguments. initFragment reads it with no null check, so the fragment
     * must be built through newInstance with a non-null model.
     */
    private AchErrorPageResponseModel errorModel;

    @Override
    public int getLayout() {
        return R.layout.ach_bank_error_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public AchBankErrorFragment() {
    }

    /**
     * Use this rather than the empty constructor, which leaves the arguments unset and errorModel
     * null.
     */
    public static AchBankErrorFragment newInstance(AchErrorPageResponseModel errorModel) {

        AchBankErrorFragment fragment = new AchBankErrorFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putParcelable(bundleKey, errorModel);
        fragment.setArguments(argumentsBundle);
        return fragment;

    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            errorModel = (AchErrorPageResponseModel) getArguments().getParcelable(bundleKey);
        }
    }

    @Override
    public void initFragment(View view) {
        // Keeps this fragment instance across configuration changes, so errorModel stays loaded
        // after a rotation.
        setRetainInstance(true);

        MFTextView msgTxtView = (MFTextView) view.findViewById(R.id.mftvMessage);

        MFTextView titleTxtView = (MFTextView) view.findViewById(R.id.mftvAchBankErrorTitle);

        MFTextView subtitleTxtView = (MFTextView) view.findViewById(R.id.mftvAchBankErrorSubTitle);

        RoundRectButton continueBtn = (RoundRectButton) view.findViewById(R.id.rrecGotItBtn);
        // The button label and its click action both come from the same primary action object.
        continueBtn.setText(errorModel.getPrimaryButtonAction().getTitle());

        titleTxtView.setText(errorModel.getTitle());
        subtitleTxtView.setText(errorModel.getSubTitle());
        msgTxtView.setText(errorModel.getMessage());

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // errorModel is read when the button is clicked, not when the listener is created.
                executeAction(errorModel.getPrimaryButtonAction());
            }
        });
    }

    @Override
    public String getPageType() {
        return "achBankError";
    }
}
