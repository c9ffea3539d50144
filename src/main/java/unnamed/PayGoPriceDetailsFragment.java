/*
 * Shows pay-as-you-go international price groups in a LinearListView through one
 * PriceDetailsAdapter, created in initFragmentCreation and refilled each time page data is bound.
 * It sends no request parameters.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.PayGoPriceDetailsPageModel;

/**
 * 국외 페이고 요금 상세정보 프래그먼트
 */
public class PayGoPriceDetailsFragment extends SetupBaseFragment {

    private static final String TAG = "qsn";
    PriceDetailsAdapter priceAdapter;
    LinearListView priceList;

    public static PayGoPriceDetailsFragment newInstance(BaseResponse basePageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", basePageModel);

        PayGoPriceDetailsFragment fragment = new PayGoPriceDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // Created once per fragment creation, so it must exist before bindPageData runs.
        priceAdapter = new PriceDetailsAdapter(getContext());
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        priceList = (LinearListView) view.findViewById(AppResources10.Id.payGoPriceList);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_intl_paygo_price_details;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // The cast throws if the bound page is any other SetupPageModel type.
        PayGoPriceDetailsPageModel payGoPriceDetailsPageModel = (PayGoPriceDetailsPageModel) pageData;
        priceAdapter.setPriceGroups(payGoPriceDetailsPageModel.getItemGroups());
        // The adapter is set again after the groups are replaced, so the list shows the new
        // groups.
        priceList.setAdapter(priceAdapter);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
