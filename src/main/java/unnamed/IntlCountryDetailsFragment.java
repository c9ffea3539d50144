/*
 * Shows a country's line items in a linear list, with a presenter passed into each row's adapter.
 * `injectFragment` asks the application's dependency graph to fill `presenter` (see
 * `IntlCountryDetailsFragmentMembersInjector`). `bindPageData` then builds the adapter from the
 * page model. `pageModel` also feeds the extra analytics data.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountryDetailsPageDataModel;

import java.util.HashMap;
import java.util.Map;

public class IntlCountryDetailsFragment extends SetupBaseFragment{

    IntlCountryDetailsPageDataModel pageModel;
    /**
     * Package-private so the members injector can assign it. It stays null until injectFragment
     * has run, and the row adapter receives whatever value it holds at bind time.
     */
    BasePresenter presenter;
    private LinearLayout listContainer;
    private LinearListView lineItemsList;
    private String pageType;

    public static IntlCountryDetailsFragment newInstance(BaseResponse baseResponse) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        IntlCountryDetailsFragment detailFragment = new IntlCountryDetailsFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        listContainer = (LinearLayout) view.findViewById(R.id.listAndHeaderContainer);
        lineItemsList = (LinearListView) view.findViewById(R.id.lineItemslist);

    }

    @Override
    public void addextraAnalytics(HashMap<String, String> additionalAnalytics) {
        super.addextraAnalytics(additionalAnalytics);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> extraAnalytic = new HashMap<String, Object>();
        // Empty map until bindPageData has set pageModel.
        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            extraAnalytic.putAll(pageModel.getAnalyticsData());
        }
        return extraAnalytic;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_intl_country_details;
    }

    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        pageModel= (IntlCountryDetailsPageDataModel)pageData;
        pageType = pageModel.getPageType();
        // With no line items, the container is made INVISIBLE, keeping its space, and no adapter
        // is set.
        if (pageModel.getLineItems() != null && pageModel.getLineItems().size()!= 0) {
            IntlLineItemAdapter adapter = new IntlLineItemAdapter(getContext(),pageModel.getLineItems(),presenter);
            lineItemsList.setAdapter(adapter);
        } else {
            listContainer.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void injectFragment() {
        // Injects this fragment's fields from the dependency graph of the application context
        // rather than the activity context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }


}
