/*
 * Compares a current plan with a choice of new plans from a MixAndMatchPlanComparePageModel.
 * bindPageData fills the titles, shows the current plan either as text or as an image, and sets up
 * a spinner of new plans whose selection rebuilds currentPlanList from the matching row in
 * getPlanItemRows. newPlanList is always built from row 0. The page type "myPlanHexToSMLCompPlans"
 * forces text labels instead of images in both the header and the spinner rows.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchCompareNewPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanComparePageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanCompareFragment extends BaseSetupFragment implements
		AdapterView.OnItemSelectedListener {

	private final String TAG = PlanCompareFragment.class.getSimpleName();

	MFTextView currentPlanTitle;
	MFTextView currentPlanName;
	MFTextView newPlanTitle;
	
	ImageView currentPlanIcon;

	FlexibleSpinner newPlanSpinner;

	LinearListView newPlanList;
	LinearListView currentPlanList;

	PlanSpinnerAdapter spinnerAdapter;
	ComparePlanAdapter newPlanAdapter;
	ComparePlanAdapter currentPlanAdapter;

	/**
	 * Spinner position kept between binds and reapplied in bindPageData; it starts at 0.
	 */
	private int selectedPosition;

	/**
	 * The plan list given to the spinner; trackPlanSelection reads plan names from it by position.
	 */
	List<MixAndMatchCompareNewPlanModel> newPlans;


	public static PlanCompareFragment newInstance(BaseResponse response) {
		PlanCompareFragment fragment = new PlanCompareFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.hex_to_sml_compare_plan;
	}

	@Override
	protected void initViews(View parentView) {
		super.initViews(parentView);
		currentPlanTitle = (MFTextView) parentView
				.findViewById(AppResources10.Id.currentPlanTitle);
		currentPlanName = (MFTextView) parentView
				.findViewById(AppResources10.Id.currentPlanName);
		currentPlanIcon = (ImageView) parentView
				.findViewById(AppResources10.Id.currentPlanIcon);

		newPlanTitle = (MFTextView) parentView
				.findViewById(AppResources10.Id.newPlanTitle);
		newPlanSpinner = (FlexibleSpinner) parentView
				.findViewById(AppResources10.Id.newPlanNameSpinner);

		newPlanList = (LinearListView) parentView
				.findViewById(AppResources10.Id.listView);
		currentPlanList = (LinearListView) parentView
				.findViewById(AppResources10.Id.listView1);
		
		// Hides the header divider when the base class provides a header view.
		if (headerView != null) {
			headerView.getDivider().setVisibility(View.GONE);
		}

	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
		if (pageData != null) {
			MixAndMatchPlanComparePageModel pageModel = (MixAndMatchPlanComparePageModel) pageData;
			currentPlanTitle.setText(pageModel.getFooterNote());

			// An empty compare title shows the CTA label as text. Otherwise the compare title is
			// loaded as an image at height 46, with the CTA label as its content description.
			if (TextUtils.isEmpty(pageModel.getCompareTitle())) {
				currentPlanIcon.setVisibility(View.GONE);
				currentPlanName.setVisibility(View.VISIBLE);
				currentPlanName.setText(pageModel.getCtaLabel());
			} else {
				currentPlanIcon.setVisibility(View.VISIBLE);
				currentPlanIcon.setContentDescription(pageModel.getCtaLabel());
				currentPlanName.setVisibility(View.GONE);
				MobileFirstImageUtils.loadImageWithHeight(currentPlanIcon, pageModel.getCompareTitle(), 46);
			}

			newPlanTitle.setText(pageModel.getLearnMoreText());

			if (pageModel.getNewPlans() != null) {

				spinnerAdapter = new PlanSpinnerAdapter(getContext(),
						AppResources10.Layout2.setup_plan_mix_match_compare_spinner_item,
						pageModel.getNewPlans(), getPageType());
				newPlans = pageModel.getNewPlans();
				newPlanSpinner.setAdapter(spinnerAdapter);
				newPlanSpinner.setOnItemSelectedListener(this);
				// Selecting the stored position can lead the spinner to call onItemSelected, which
				// rebuilds the current plan list and tracks the choice.
				newPlanSpinner.setSelection(selectedPosition);
			}

			// For this page type the footer note replaces the plan name or icon (empty string when
			// null), and the title above it is hidden.
			if( (getPageType()!=null) &&  (getPageType().equalsIgnoreCase("myPlanHexToSMLCompPlans")) ){
				currentPlanTitle.setVisibility(View.GONE);
				currentPlanName.setText(pageModel.getFooterNote()!=null?pageModel.getFooterNote():"");
				currentPlanName.setVisibility(View.VISIBLE);
				currentPlanIcon.setVisibility(View.GONE);
			}
			updateNewPlanList();
		}

	}

	/**
	 * The spinner position indexes getPlanItemRows directly, so row n belongs to new plan n. The
	 * adapter's final argument is false here.
	 */
	private void updateCurrentPlanList(int position) {
		if(getPageData()!=null){
			MixAndMatchPlanComparePageModel pageModel = (MixAndMatchPlanComparePageModel) getPageData();

			List<MixAndMatchComparePlanItemModel> items = pageModel
					.getPlanItemRows().get(position);

			currentPlanAdapter = new ComparePlanAdapter(getContext(), items,getPresenter(),false);
			currentPlanList.setAdapter(currentPlanAdapter);
		}
		
	}

	/**
	 * Always uses row 0 of getPlanItemRows, whatever the spinner selection, with the adapter's
	 * final argument set to true.
	 */
	private void updateNewPlanList(){
		if(getPageData()!=null){
			MixAndMatchPlanComparePageModel pageModel = (MixAndMatchPlanComparePageModel) getPageData();

			List<MixAndMatchComparePlanItemModel> items1 = pageModel
					.getPlanItemRows().get(0);

			newPlanAdapter = new ComparePlanAdapter(getContext(), items1,getPresenter(),true);
			newPlanList.setAdapter(newPlanAdapter);
		}
	}

	public class PlanSpinnerAdapter extends
			ArrayAdapter<MixAndMatchCompareNewPlanModel> {

		private final int layoutResId;
		LayoutInflater inflater;
		private String pageType;

		public PlanSpinnerAdapter(Context context,
				int textViewResourceId,
				List<MixAndMatchCompareNewPlanModel> items, String pageType) {
			super(context, textViewResourceId, 0, items);
			inflater = LayoutInflater.from(context);
			layoutResId = textViewResourceId;
			this.pageType= pageType;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(convertView, position, parent);
		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			return getItemView(convertView, position, parent);
		}

		/**
		 * Reuses a recycled view through the PlanViewHolder kept in its tag; a view is inflated
		 * only when convertView is null. The spinner and its drop-down share this method.
		 */
		private View getItemView(View convertView, int position,
				ViewGroup parent) {
			MixAndMatchCompareNewPlanModel item = getItem(position);
			PlanViewHolder holder;
			if (convertView == null) {
				holder = new PlanViewHolder();
				convertView = inflater.inflate(layoutResId, parent, false);
				holder.planNameText = (MFTextView) convertView
						.findViewById(AppResources10.Id.planNameText);
				holder.imageView = (ImageView) convertView
						.findViewById(AppResources10.Id.planIcon);
				convertView.setTag(holder);
			} else {
				holder = (PlanViewHolder) convertView.getTag();
			}

			// An empty plan code shows the plan name as text; otherwise the code is loaded as an
			// image at height 46. This second case is skipped for "myPlanHexToSMLCompPlans", and
			// the block below then forces the text label for that page type in every case.
			if (TextUtils.isEmpty(item.getPlanCode())) {
				holder.imageView.setVisibility(View.GONE);
				holder.planNameText.setVisibility(View.VISIBLE);
				holder.planNameText.setText(item.getPlanName());
			} else {
				if (!"myPlanHexToSMLCompPlans".equalsIgnoreCase(pageType)) {
					holder.imageView.setVisibility(View.VISIBLE);
					holder.imageView.setContentDescription(item.getPlanName());
					holder.planNameText.setVisibility(View.GONE);

					MobileFirstImageUtils.loadImageWithHeight(holder.imageView, item.getPlanCode(), 46);
				}
			}
			if("myPlanHexToSMLCompPlans".equalsIgnoreCase(pageType)){
				holder.imageView.setVisibility(View.GONE);
				holder.planNameText.setVisibility(View.VISIBLE);
				holder.planNameText.setText(item.getPlanName());
			}
			return convertView;
		}

		class PlanViewHolder {
			MFTextView planNameText;
			ImageView imageView;
		}

	}

	@Override
	protected <T> T getRequestParams(String jsonStr) {
		return null;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		// Saves the position first, so a later bindPageData restores this choice.
		selectedPosition = position;
		updateCurrentPlanList(position);
		trackPlanSelection(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// nothing
	}
	
	/**
	 * Tracks only when the spinner has a selected item and a presenter exists. The plan name at
	 * the position is used as both the action title and the "vzdl.page.linkName" log value;
	 * otherwise the log map goes out empty.
	 */
	private void trackPlanSelection(int position) {
		if(newPlanSpinner != null && newPlanSpinner.getSelectedItem()!=null && getPresenter()!=null){
			Action action = new Action("","","","mobileFirstSS","");			
			Map<String, String> logMap=new HashMap<String,String>();
			if (newPlans != null && (newPlans.get(position) != null)) {
				logMap.put("vzdl.page.linkName", newPlans.get(position).getPlanName());
				action.setTitle(newPlans.get(position).getPlanName());
			}
			action.setLogMap(logMap);
			getPresenter().trackAction(action);
		}
		
	}
}
