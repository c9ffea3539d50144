/*
 * Shows a PIN-type reward from a RewardPINResponse passed as a Parcelable argument.
 * loadFragmentArguments pulls the PIN model from it, and initFragment binds a title and message, a
 * ticket line and a copy button from that model. Each part is hidden when its data is missing. The
 * ticket and the copy button need the same data: a non-empty expiry date and a non-null action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardPINModel;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardPINResponse;

public class RewardPinFragment extends BaseFragment {

    protected BasePresenter basePresenter;
    private RewardPINResponse pinResponse;
    private RewardPINModel pinModel;

    @Override
    public int getLayout() {
        return R.layout.reward_pin_type_fragment;
    }

    /**
     * The pageType argument is not stored; only the response goes into the bundle, under the key
     * loadFragmentArguments reads.
     */
    public static RewardPinFragment createFragment(String pageType, RewardPINResponse pinResponse) {

        RewardPinFragment fragment = new RewardPinFragment();
        Bundle args = new Bundle();
        args.putParcelable("PinResponseBundle", pinResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // With no arguments, pinModel stays null, and initFragment then dereferences it in every
        // bind method.
        if (getArguments() != null) {
            pinResponse = getArguments().getParcelable("PinResponseBundle");
            pinModel = pinResponse.getPinModel();
        }
    }

    @Override
    public void injectFragment() {
        // Fills basePresenter, which bindCopyButton passes to ClipboardLinks.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        disableGlobalAnimation();
        bindPinTitle(rootView, pinModel);
        bindTicket(rootView, pinModel);
        bindCopyButton(rootView, pinModel);
    }

    private void bindPinTitle(View rootView, RewardPINModel pinModel) {

        MFTextView pinServiceTitle = (MFTextView) rootView.findViewById(R.id.pin_title);
        MFTextView pinRedeptionMsg = (MFTextView) rootView.findViewById(R.id.pin_redemtion_msg);

        // The title shows the model's image URL text when it is non-empty; otherwise the title
        // view is removed from layout.
        if (pinModel.getImageUrl() != null && !pinModel.getImageUrl().isEmpty()) {
            pinServiceTitle.setText(pinModel.getImageUrl());
        } else {
            pinServiceTitle.setVisibility(View.GONE);
        }

        // The redemption message shows the serial number when it is non-empty; otherwise that view
        // is removed from layout.
        if ((pinModel.getSerialNumber() != null) && (!TextUtils
                .isEmpty(pinModel.getSerialNumber()))) {
            pinRedeptionMsg.setVisibility(View.VISIBLE);
            pinRedeptionMsg.setText(pinModel.getSerialNumber());
        } else {
            pinRedeptionMsg.setVisibility(View.GONE);
        }

    }

    public void bindTicket(View rootView, RewardPINModel pinModel) {
        LinearLayout pinTicketLayout = (LinearLayout) rootView.findViewById(R.id.reward_ticket_pin);
        MFTextView pinTV = (MFTextView) rootView.findViewById(R.id.codeTV);

        // The expiry date is shown as both the text and the spoken description of the code view.
        // When it is missing or the action is null, the whole ticket layout is hidden.
        if (pinModel.getExpiryDate() != null && !pinModel.getExpiryDate().isEmpty()
                && pinModel.getAction() != null) {

            pinTV.setText(pinModel.getExpiryDate());
            pinTV.setContentDescription(pinModel.getExpiryDate());

        } else {
            pinTicketLayout.setVisibility(View.GONE);
        }
    }

    public void bindCopyButton(View rootView, RewardPINModel pinModel) {

        MFTextView pinCopyButton = (MFTextView) rootView.findViewById(R.id.copy_pin_tv);

        // Uses the same condition as bindTicket, so the copy button appears only when the ticket
        // does. The copy link is built from the action, the expiry date text and the injected
        // presenter.
        if (pinModel.getExpiryDate() != null && !pinModel.getExpiryDate().isEmpty()
                && pinModel.getAction() != null) {

            ClipboardLinks
                    .applyCopyLink(pinModel.getAction(), pinModel.getExpiryDate(), pinCopyButton,
                            basePresenter);
        } else {

            pinCopyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageType() {
        // A fixed page type, independent of the response.
        return "PINTypeReward";
    }
}
