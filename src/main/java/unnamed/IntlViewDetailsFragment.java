/*
 * Lists the line items of a plan. initViews finds the container and the list view, and
 * bindPageData casts the page data to IntlViewDetailsPageDataModel and, when the model has items,
 * binds them through an IntlPlanViewDetailsListAdapter. Analytics come from the bound model, and
 * the page adds no request params.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewDetailsPageDataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * This Fragment shows the line item details of a plan.
 */
public class IntlViewDetailsFragment extends SetupBaseFragment {

	private IntlViewDetailsPageDataModel pageModel;
	private LinearLayout listContainer;
	private LinearListView lineItemsList;

	/**
	 * Static method to create instance of this fragment
	 * @param response page response
	 * @return {@link IntlViewDetailsFragment}
	 */

	public static IntlViewDetailsFragment newInstance(BaseResponse response) {
		IntlViewDetailsFragment fragment = new IntlViewDetailsFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		listContainer = (LinearLayout) view.findViewById(R.id.listAndHeaderContainer);
		lineItemsList = (LinearListView) view.findViewById(R.id.lineItemslist);

	}
	@Override
	public int getLayout() {
		return R.layout.setup_intl_view_details;
	}

	@Override
	public void addextraAnalytics(HashMap<String, String> analyticsData) {
		super.addextraAnalytics(analyticsData);
	}
	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		final Map<String, Object> analyticsData = new HashMap<>();
		// Before binding, pageModel is null and an empty map is returned.
		if (pageModel != null && pageModel.getAnalyticsData() != null)
			analyticsData.putAll(pageModel.getAnalyticsData());
		return analyticsData;
	}

	@Override
	public  <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
		// Unchecked cast: the page data must be an IntlViewDetailsPageDataModel or this throws
		// ClassCastException.
		pageModel = (IntlViewDetailsPageDataModel) pageData;
		// A null or empty item list gets no adapter, and the whole container is hidden instead.
		if(pageModel.getItemList()!=null && pageModel.getItemList().size()!=0) {
			IntlPlanViewDetailsListAdapter adapter =
					new IntlPlanViewDetailsListAdapter(getContext(),pageModel.getItemList());
			lineItemsList.setAdapter(adapter);
		} else
			listContainer.setVisibility(View.INVISIBLE);
	}

	/**
	 * No extra request params for this page.
	 *
	 * @return null
	 */
	@Override
	protected <T> T getRequestParams(String action) {
		return null;
	}

}
