/*
 * Lists the lines in a vertical list. The list gets a linear layout manager in initViews, and
 * bindPageModel gives it a MixAndMatchLinesAdapter built from the page model's items and the page
 * type. This fragment is the adapter's link listener and forwards tapped actions to handleAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesPageModel;

public class SetupPlanMixMatchYourLinesFragment extends BaseSetupFragment implements MobileFirstImageUtils.OnLinkClickListener{

    private final String TAG = SetupPlanMixMatchYourLinesFragment.class.getSimpleName();

    MFRecyclerView planList;
    MixAndMatchLinesAdapter adapter;

    public static SetupPlanMixMatchYourLinesFragment newInstance(BaseResponse baseResponse) {
        SetupPlanMixMatchYourLinesFragment fragment = new SetupPlanMixMatchYourLinesFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_your_lines_landing;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        planList = (MFRecyclerView) v.findViewById(AppResources10.Id.planList);
        // A RecyclerView needs a layout manager before it can lay out items; this one stacks them
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        planList.setLayoutManager(layoutManager);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        if (pageData != null) {
            MixAndMatchYourLinesPageModel pageModel = (MixAndMatchYourLinesPageModel) pageData;
            // Each bind creates a new adapter that replaces the previous one, and passes this
            // fragment as its link listener.
            adapter = new MixAndMatchLinesAdapter(pageModel.getItems(), getPageType(), this);
            planList.setAdapter(adapter);
        }
    }

    @Override
    public void onLinkClicked(Action action) {
        handleAction(action);
    }

    @Override
    protected <T> T getRequestParams(String key) {
        return null;
    }

}
