package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.VzUpVzSelectTNCResponse;

/**
 * Agreement page of the select program, built from the page header; the agreement items of this
 * response have no accessors, so only the header is shown.
 */
public class VzUpVzSelectTNCFragment extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "vzSelectTnc";
    private VzUpVzSelectTNCResponse response;

    public static VzUpVzSelectTNCFragment newInstance(VzUpVzSelectTNCResponse response) {
        VzUpVzSelectTNCFragment fragment = new VzUpVzSelectTNCFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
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
        bindText(root, R.id.rewardPageTitle, response.getHeader());
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
    }
}
