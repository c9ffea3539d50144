/*
 * Shows the returns landing page as a vertical RecyclerView. newInstance stores the response under
 * BUNDLE_SCREEN_INFO, and loadFragmentArguments reads it back as a ReturnsLandingModel.
 * initFragment then passes the landing page and getBasePresenter() to a ReturnsLandingAdapter. No
 * injected presenter field is used here.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnsLandingModel;

public class ReturnsLandingFragment extends BaseFragment {
    private ReturnsLandingModel landingModel;
    private RecyclerView recyclerView;

    public static ReturnsLandingFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ReturnsLandingFragment fragment = new ReturnsLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            landingModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.returns_landing_rne_fragment;
    }

    @Override
    public String getPageType() {
        // landingModel is null when no arguments were set, so this method and initFragment then
        // throw NullPointerException.
        return landingModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        recyclerView = rootView.findViewById(AppResources10.Id.returnsRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the presenter so its rows can run their own actions.
        recyclerView.setAdapter(new ReturnsLandingAdapter(landingModel.getLandingPage(), getBasePresenter()));
    }
}
