/*
 * Shows a cost breakdown page: a header message with the order total after a dollar sign, and a
 * vertical list of breakdown rows filled through OrderBreakdownAdapter. newInstance stores the
 * response under "BUNDLE_SCREEN_INFO". initViews casts the response and finds the list and header
 * views. bindPageData dereferences those views, so initViews must run before it. Neither
 * getRequestParams nor getPageType supplies a value; both return null.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel;

public class CostBreakdownFragment extends SetupBaseFragment {

    LinearListView priceListView;
    OrderBreakdownAdapter adapter;
    CostBreakdownResponseModel model;
    private MFHeaderView headerView;

    public static CostBreakdownFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        CostBreakdownFragment fragment = new CostBreakdownFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_view_orders_breakdown_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Throws ClassCastException unless the response from the arguments is a
        // CostBreakdownResponseModel. A null passes.
        model = (CostBreakdownResponseModel) responseModel;
        priceListView = (LinearListView) view.findViewById(R.id.priceBreakDownList);
        headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // The cast throws ClassCastException for any other page model type. A null passes the cast
        // and is caught by the return below.
        CostBreakdownPageModel pageModel = (CostBreakdownPageModel) pageData;
        if (pageModel == null)
            return;
        // TextUtils.isEmpty is true for null or a zero-length string, so the header falls back to
        // "0". For example, a total of "" shows "$0", and a total of "42.10" shows "$42.10".
        String costDollar = "0";
        if (!TextUtils.isEmpty(pageModel.getTotal())) {
            costDollar = pageModel.getTotal();
        }
        headerView.setMessage("$" + costDollar);
        // The message view is made visible only after its text has been set.
        headerView.getMessage().setVisibility(View.VISIBLE);

        // With null details no adapter is set, so on a repeat call the list keeps whatever adapter
        // an earlier call gave it.
        if (pageModel.getBreakdownDetails() != null) {
            adapter = new OrderBreakdownAdapter(getContext(), pageModel.getBreakdownDetails());
            priceListView.setAdapter(adapter);
        }
    }

    @Override
    protected <T> T getRequestParams(String buttonActionType) {
        return null;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
