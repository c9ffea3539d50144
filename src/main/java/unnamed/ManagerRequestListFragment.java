/*
 * Shows a setup screen that lists manager requests in a vertical, fixed-size RecyclerView with
 * dividers. newInstance puts the response into the arguments under "BUNDLE_SCREEN_INFO". initViews
 * configures the list. bindPageData builds a ManagerRequestsAdapter from the inherited
 * responseModel and homePresenter and attaches it. The header and footer hooks are empty, and no
 * request params are supplied.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestsListModel;

public class ManagerRequestListFragment extends SetupBaseFragment {

    private MFRecyclerView recyclerView;
    public static ManagerRequestListFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        ManagerRequestListFragment fragment = new ManagerRequestListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ManagerRequestListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_manager_request_list;
    }

    @Override
    protected void initViews(View view) {
        // The base views are bound first, then the list is configured.
        super.initViews(view);
        recyclerView = (MFRecyclerView) view.findViewById(R.id.recyclerView_manager_request_list);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(),
                getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 1));
        // Vertical orientation, not reversed, so the first request appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Left empty, so the base footer is never updated on this screen.
     */
    @Override
    protected void updateFooter(SetupFooterModel model) {

    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        // The adapter is built from the inherited responseModel cast to ManagerRequestsListModel;
        // the pageModel argument is not used.
        ManagerRequestsAdapter adapter = new ManagerRequestsAdapter((ManagerRequestsListModel) responseModel, homePresenter, getContext());
        // The item animation is applied before the adapter is attached to the list.
        CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty, so no header is bound from the model.
     */
    @Override
    protected void bindHeader(SetupHeaderModel headerModel) {

    }

    @Override
    protected <T> T getRequestParams(String action) {
        // This screen supplies no request params.
        return null;
    }
}
