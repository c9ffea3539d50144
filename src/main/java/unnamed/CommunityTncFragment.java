/*
 * Shows a community terms-and-conditions page from a parcelled page model: a title, a message, a
 * header text, a web view given the terms title, and up to two action buttons.
 * loadFragmentArguments must set the model before initFragment runs initViews and then
 * bindContent, which read the model without null checks. A tapped button's Action, stored as its
 * tag, is run through the inherited executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityRegister.CommunityRegisterTnCPageModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

import javax.inject.Inject;

import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout;

public class CommunityTncFragment extends FollowBaseFragment implements View.OnClickListener {

    private CommunityRegisterTnCPageModel tncModel;
    @Inject
    CommunityStreamPresenter presenter;

    private MFTextView title, message, headerTncView;
    private RoundRectButton secondaryButton, primaryButton;
    private MFWebView tncWebView;

    public static CommunityTncFragment newInstance( CommunityRegisterTnCPageModel model) {

        Bundle args = new Bundle();
        // The key "RegisterTncModel" must match the one read in loadFragmentArguments.
        args.putParcelable("RegisterTncModel", model);
        CommunityTncFragment fragment = new CommunityTncFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            tncModel = getArguments().getParcelable("RegisterTncModel");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected Map<String, String> getAnalyticsData() {
        return tncModel != null && tncModel.getPage() != null ? tncModel.getPage().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return Layout.fragment_community_tnc;
    }

    @Override
    public String getPageType() {
        return tncModel.getPageType();
    }

    @Override
    public String getParentPage() {
        return tncModel != null ? tncModel.getParentPage() : "";
    }

    @Override
    public void initFragment(View view) {
        initViews(view);
        bindContent();

    }

    private void initViews(View view) {

        title = (MFTextView) view.findViewById(Id.tv_header);
        message = (MFTextView) view.findViewById(Id.tv_message);
        headerTncView = (MFTextView) view.findViewById(Id.header_tnc_tv); 
        tncWebView = (MFWebView) view.findViewById(Id.content_tnc_wv);
        primaryButton = (RoundRectButton) view.findViewById(Id.btn_primary);
        secondaryButton = (RoundRectButton) view.findViewById(Id.btn_secondary);       
    }

    private void bindContent() {

        title.setText(tncModel.getPage().getTitle());
        message.setText(tncModel.getPage().getMessage());
        headerTncView.setText(tncModel.getTermsText());
        tncWebView.linkText(tncModel.getTermsTitle(),null);
        bindButton(primaryButton, tncModel.getPage().getPrimaryAction());
        bindButton(secondaryButton, tncModel.getPage().getSecondaryAction());

    }

    /**
     * A button with an action is shown, titled, tagged and wired to this fragment; a missing
     * action sets the button to GONE, so a page with one action shows one button.
     */
    private void bindButton(RoundRectButton tv_see_guide_lines, Action seeGuideLinesAction) {
        if (tv_see_guide_lines != null && seeGuideLinesAction != null) {
            tv_see_guide_lines.setTag(seeGuideLinesAction);
            tv_see_guide_lines.setVisibility(View.VISIBLE);
            tv_see_guide_lines.setText(seeGuideLinesAction.getTitle());
            tv_see_guide_lines.setOnClickListener(this);
            return;
        }
        tv_see_guide_lines.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only buttons bound with an action have this listener, so the tag holds the Action set in
        // bindButton; a null tag is skipped.
        Action action = (Action) v.getTag();
        if (action != null) {
            executeAction(action);
        }
    }
}
