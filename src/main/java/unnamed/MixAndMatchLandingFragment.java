/*
 * Shows the mix-and-match landing list: a RecyclerView of line items built by
 * MixAndMatchFooterAdapter, which also receives the response footer and the base presenter.
 * initViews sets the layout manager and fills the header. bindPageModel then installs the adapter
 * and stores the bottom promo. This fragment is passed to the adapter as its OnLinkClickListener,
 * so links tapped in the list come back through onLinkClicked.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBottomPromoModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingPageModel;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

public class MixAndMatchLandingFragment extends BaseSetupFragment implements MobileFirstImageUtils.OnLinkClickListener {
    private final String TAG = MixAndMatchLandingFragment.class.getSimpleName();
    MFRecyclerView planList;
    MixAndMatchFooterAdapter landingAdapter;
    MFHeaderView headerView;
    MixAndMatchBottomPromoModel bottomPromoModel;
    VerizonPlanPresenter presenter;


    public static MixAndMatchLandingFragment newInstance(BaseResponse baseResponse) {

        MixAndMatchLandingFragment fragment = new MixAndMatchLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getLayout() {
        return AppResources10.Layout2.plan_mix_and_match_landing;
    }

    /**
     * responseModel must already be set here. Its header fills headerView, but bindPageModel hides
     * headerView for any non-null model.
     */
    protected void initViews(View v) {
        super.initViews(v);
        planList = (MFRecyclerView) v.findViewById(AppResources10.Id.planList);
        headerView = (MFHeaderView) v.findViewById(AppResources10.Id.headerViewContainer);
        // A RecyclerView lays out nothing without a layout manager, so one is set here before
        // bindPageModel supplies the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        planList.setLayoutManager(linearLayoutManager);
        if (responseModel.getHeader2() != null) {
            headerView.setTitle(responseModel.getHeader2().getTitle());
            // The message is set only when present, so a header with only a title leaves the
            // message view as inflated.
            if (responseModel.getHeader2().getMessage() != null) {
                headerView.setMessage(responseModel.getHeader2().getMessage());
            }
        }

    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {

        if (null != pageModel) {
            MixAndMatchLandingPageModel model = (MixAndMatchLandingPageModel) pageModel;
            // A new adapter is built on every bind and replaces the previous one rather than
            // updating it.
            landingAdapter = new MixAndMatchFooterAdapter(model.getLineItems(), this, responseModel.getFooter(), getBasePresenter());
            planList.setAdapter(landingAdapter);
            bottomPromoModel = model.getBottomPromo();
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the tapped action unchanged to performAction.
     */
    @Override
    public void onLinkClicked(Action action) {
        performAction(action);
    }

    /**
     * No request parameters are provided for any key.
     */
    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
}
