/*
 * Builds a reward detail fragment that shows a single information block. newInstance stores the
 * response as a parcelable argument, and loadFragmentArguments reads it back. initFragment then
 * fills only the message view, parsing the information as HTML, and hides the title, description
 * and footer.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardInformationResponse;

/**
 * Reward detail section with one block of information text, which may hold simple HTML.
 */
public class RewardInformationFragmentFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "rewardInformation";
    private RewardInformationResponse response;

    public static RewardInformationFragmentFactory newInstance(RewardInformationResponse response) {
        RewardInformationFragmentFactory fragment = new RewardInformationFragmentFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Arguments are expected from newInstance, since getPageType and initFragment both
            // read response.
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        // Passing null makes bindText hide the view, because it treats empty text as nothing to
        // show.
        bindText(root, R.id.rewardPageTitle, null);
        String information = response.getInformation();
        // A null information string goes to bindText as null and hides the message view; legacy
        // mode separates block elements with blank lines.
        bindText(root, R.id.rewardPageMessage, information == null ? null : Html.fromHtml(information, Html.FROM_HTML_MODE_LEGACY));
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
    }
}
