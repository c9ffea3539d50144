/*
 * Shows a reward's legal disclaimer. newInstance stores the response in the fragment's arguments,
 * and loadFragmentArguments reads it back. initFragment then fills two text views from it: the
 * disclaimer text is rendered as HTML with tappable links, and an optional action becomes a
 * separate link line whose tap goes to the base presenter. getPageType and initFragment both read
 * the response field directly, so the arguments must be loaded before either runs.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.LegalDisclaimerResponse;

public class LegalDisclaimerFragment extends BaseFragment {
    private LegalDisclaimerResponse legalDisclaimerResponse;

    /**
     * The key written here must match the one read in loadFragmentArguments. Passing the response
     * as a Parcelable in the arguments lets it be restored when the fragment is recreated.
     */
    public static LegalDisclaimerFragment newInstance(LegalDisclaimerResponse legalDisclaimerResponse) {
        Bundle bundle = new Bundle();
        LegalDisclaimerFragment legalDisclaimerFragment = new LegalDisclaimerFragment();
        bundle.putParcelable("legalDisclaimerResponse", legalDisclaimerResponse);
        legalDisclaimerFragment.setArguments(bundle);
        return legalDisclaimerFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.reward_detail_legal_disclaimer;
    }

    @Override
    public String getPageType() {
        return legalDisclaimerResponse.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the response field stays unset, and the later methods that read it
        // have nothing to work with.
        if (getArguments() != null) {
            legalDisclaimerResponse = getArguments().getParcelable("legalDisclaimerResponse");
        }
    }

    @Override
    public void initFragment(View view) {
        disableGlobalAnimation();
        MFTextView textView = (MFTextView) view.findViewById(R.id.legalMsg);
        // The disclaimer view keeps its layout visibility unless there is text. LinkMovementMethod
        // is what makes anchor tags parsed from the HTML respond to taps.
        if (!TextUtils.isEmpty(legalDisclaimerResponse.getDisclaimer())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(legalDisclaimerResponse.getDisclaimer()));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        MFTextView linkView = (MFTextView) view.findViewById(R.id.legalMsgLinkView);
        setupLinkView(linkView);

    }

    private void setupLinkView(MFTextView linkView) {
        Action action = legalDisclaimerResponse.getDisclaimerAction();
        if (action != null) {
            linkView.setVisibility(View.VISIBLE);
            // A prefix is read only from OpenURLAction or OpenPageLinkAction, and only when it is
            // non-empty; any other action type shows just its title.
            String titlePrefix = "";
            if (action instanceof OpenURLAction) {
                OpenURLAction openPageUrlAction = (OpenURLAction) action;
                if(!TextUtils.isEmpty(openPageUrlAction.getTitlePrefix())) {
                    titlePrefix = openPageUrlAction.getTitlePrefix();
                }
            } else if (action instanceof OpenPageLinkAction) {
                OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) action;
                if(!TextUtils.isEmpty(openPageLinkAction.getTitlePrefix())) {
                    titlePrefix = openPageLinkAction.getTitlePrefix();
                }
            }
            // startIndex and endIndex bound the clickable part so the prefix stays plain text.
            // Example: prefix "See" and title "Terms" give "See Terms", with startIndex 4 and end
            // 4+5=9, so only "Terms" is clickable.
            int startIndex = 0;
            if(!TextUtils.isEmpty(titlePrefix)){
                titlePrefix = titlePrefix + " ";
                startIndex = titlePrefix.length();
            }
            String title = "";
            if(!TextUtils.isEmpty(action.getTitle())){
                title = action.getTitle();
            }
            int endIndex = 0;
            if(!TextUtils.isEmpty(title)){
                endIndex =  title.length();
            }
            title = titlePrefix + title;
            // With an empty title endIndex stays 0, so the range passed is empty and only the
            // prefix text is shown.
            LinkTextHelper.setClickableRange(linkView, title, startIndex, startIndex+endIndex,
                    getContext().getResources().getColor(R.color.mf_styleguide_add_on_row), false,
                    ()-> executeLinkAction(action));

        }
    }

    /**
     * The action is not handled here; it is handed to the base presenter.
     */
    private void executeLinkAction(Action action) {
        getBasePresenter().executeAction(action);
    }
}
