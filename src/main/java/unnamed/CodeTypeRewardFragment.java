/*
 * Shows a reward that has a single code: a title, an optional redemption message, a code row and a
 * copy link. The response travels through the arguments bundle from newInstance to
 * loadFragmentArguments, and initFragment binds the extracted model. basePresenter is filled by
 * CodeTypeRewardFragmentMembersInjector and passed to the copy link.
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
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodeModel;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodeResponse;

public class CodeTypeRewardFragment extends BaseFragment {
    protected BasePresenter basePresenter;
    private RewardCodeModel codeModel;
    private RewardCodeResponse codeResponse;

    @Override
    public int getLayout() {
        return R.layout.reward_code_type_fragment;
    }

    public static CodeTypeRewardFragment newInstance(String flowTitle, RewardCodeResponse codeResponse) {
        CodeTypeRewardFragment codeTypeRewardFragment = new CodeTypeRewardFragment();
        Bundle args = new Bundle();
        args.putParcelable("CodeResponseBundle", codeResponse);
        codeTypeRewardFragment.setArguments(args);
        return codeTypeRewardFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // Same key as in newInstance. With no arguments, both fields remain null.
            codeResponse = getArguments().getParcelable("CodeResponseBundle");
            codeModel = codeResponse.getCodeModel();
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
        bindTitle(view, codeModel);
        bindCode(view, codeModel);
        bindCopyButton(view, codeModel);
    }

    private void bindTitle(View view, RewardCodeModel codeModel) {
        MFTextView codeTitle = view.findViewById(R.id.code_title);
        MFTextView codeRedeemMsg = view.findViewById(R.id.code_redemtion_msg);
        // The title is set without a check, so it is never hidden here, unlike the message below.
        codeTitle.setText(codeModel.getCode());
        // The message is only turned visible; otherwise it keeps the layout's visibility.
        if (codeModel.getImageUrl() != null && !TextUtils.isEmpty(codeModel.getImageUrl())) {
            codeRedeemMsg.setVisibility(View.VISIBLE);
            codeRedeemMsg.setText(codeModel.getImageUrl());
        }
    }

    public void bindCode(View view, RewardCodeModel codeModel) {
        LinearLayout codeLinearLayout = view.findViewById(R.id.reward_ticket_code);
        MFTextView code = view.findViewById(R.id.codeTV);
        // The code row needs both a non-empty pin and a non-null action, the same test
        // bindCopyButton uses, so the displayed code and its copy link show or hide together. A
        // pin of "12345" with a null action hides both.
        if (codeModel.getPin() != null && !codeModel.getPin().isEmpty() && codeModel.getAction() != null) {
            code.setText(codeModel.getPin());
            code.setContentDescription(codeModel.getPin());
        } else {
            codeLinearLayout.setVisibility(View.GONE);
        }
    }

    public void bindCopyButton(View view, RewardCodeModel codeModel) {
        MFTextView copyCode = view.findViewById(R.id.copy_code_tv);
        // When the link is applied, the pin becomes the text the link works with, alongside the
        // action and the presenter.
        if (codeModel.getAction() != null && codeModel.getPin() != null && !codeModel.getPin().isEmpty()) {
            ClipboardLinks.applyCopyLink(codeModel.getAction(), codeModel.getPin(), copyCode, basePresenter);
        } else {
            copyCode.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageType() {
        return "CodeTypeReward";
    }
}
