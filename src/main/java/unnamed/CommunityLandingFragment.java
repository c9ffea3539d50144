/*
 * The landing model travels as a Parcelable argument: newInstance stores it, loadFragmentArguments
 * reads it back, and getPageType and initFragment then use it. Those two dereference
 * responseModel, so the arguments must be loaded before either runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.community.models.communityLanding.CommunityLandingResponseModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * The community landing page: its title and message, and one row per landing link
 * (CommunityLandingAdapter); a tap on a row runs that link's primary button.
 */
public class CommunityLandingFragment extends BaseFragment {

    private CommunityLandingResponseModel responseModel;

    public static CommunityLandingFragment newInstance(CommunityLandingResponseModel model) {
        CommunityLandingFragment fragment = new CommunityLandingFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in loadFragmentArguments.
        bundle.putParcelable("CommunityLandingFragment", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, responseModel stays null.
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("CommunityLandingFragment");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_community_landing;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        setTitle(responseModel.getHeader());
        // The page part is optional; when it is absent, the header and message views keep whatever
        // the layout gives them.
        if (responseModel.getPage() != null) {
            ((MFTextView) view.findViewById(R.id.tv_header)).setText(responseModel.getPage().getTitle());
            ((MFTextView) view.findViewById(R.id.tv_message)).setText(responseModel.getPage().getMessage());
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.community_landing_recycler_view);
        // Rows are stacked top to bottom, in the order of the links list (not reversed).
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the base presenter so that a row tap can be dispatched through it.
        recyclerView.setAdapter(new CommunityLandingAdapter(responseModel.getLinks(), getBasePresenter()));
    }
}
