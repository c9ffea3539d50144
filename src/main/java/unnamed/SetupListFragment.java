/*
 * Shows a setup page as a list of items, optionally with an image, a linked description and a
 * heads-up message, all taken from a ListResponsePageModel. initFragmentCreation creates the
 * adapter before initViews finds the views, and bindPageData then fills both. The page type
 * decides the item layout, whether items are clickable, and which field of the selected item goes
 * into the request parameters. Subclasses can extend list setup through onSetupViewsExtra and can
 * override the layout, clickability and parameter steps.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponsePageModel;

public class SetupListFragment extends SetupBaseFragment {

	LinearListView linearListView;

	private ImageLoader mImageLoader;

	protected ImageView networkImageView;

	private MFWebView descriptionView;
	public ListItemAdapter adapter;
	/**
	 * Selected list item read by getRequestParams; while it is null, the returned parameters have
	 * nothing set.
	 */
	ListItemModel listItem;

	private MFWebView headsUpMessageView;
	private LinearLayout headsUpMessageContainer;

	public static SetupListFragment newInstance(BaseResponse baseResponse) {
		Bundle args = new Bundle();
		args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

		SetupListFragment fragment = new SetupListFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 *
	 * initialization
	 * 
	 * @param savedInstanceState savedInstanceState
	 */
	@Override
	public void initFragmentCreation(Bundle savedInstanceState) {
		super.initFragmentCreation(savedInstanceState);
		// Created once when the fragment is created, with this fragment passed in; bindPageData
		// hands it each item list.
		adapter = new ListItemAdapter(getContext(), this);
	}

	/**
	 * initializing views
	 * 
	 * @param view
	 */
	@Override
	protected void initViews(View view) {
		super.initViews(view);
		mImageLoader = ImageLoaderProvider.getInstance(getActivity()).getImageLoader();
		linearListView = (LinearListView) view.findViewById(R.id.listView);
		networkImageView = (ImageView) view.findViewById(R.id.networkImage_list);
		descriptionView = (MFWebView) view.findViewById(R.id.description);
		headsUpMessageView = (MFWebView) view.findViewById(R.id.headsUpMessage);
		headsUpMessageContainer = (LinearLayout) view.findViewById(R.id.headsUpMessageContainer);
	}

	@Override
	public int getLayout() {
		return R.layout.setup_list_view_fragment;
	}
	
	@Override
	public void onPrimaryButtonClicked(View view) {
		super.onPrimaryButtonClicked(view);
	}

	/**
	 * methods is updating the views according to response
	 * 
	 * @param pageData
	 */
	@Override
	public <PageData extends SetupPageModel> void bindPageData(
			PageData pageData) {
		// pageData must be a ListResponsePageModel, or this cast throws ClassCastException.
		ListResponsePageModel listResponsePageModel = (ListResponsePageModel) pageData;

		// With an image URL, the image view is shown and the list view hidden, and the image is
		// requested with a width parameter appended to the URL.
		if (listResponsePageModel.getImageUrl() != null) {
			networkImageView.setVisibility(View.VISIBLE);
			linearListView.setVisibility(View.GONE);
			mImageLoader.get(listResponsePageModel.getImageUrl() + CommonUtils.getWidthParamThird(getActivity()),ImageLoader.getImageListener(networkImageView, R.drawable.mf_imageload_error, android.R.color.transparent));
		}
		
		// Data and page-type configuration go into the adapter before it is attached to the list
		// view.
		if (listResponsePageModel.getItemList() != null) {
			adapter.setData(listResponsePageModel.getItemList());
			setupListViews();
			linearListView.setAdapter(adapter);
		}
		
		if (!TextUtils.isEmpty(listResponsePageModel.getDescription())) {
			descriptionView.setVisibility(View.VISIBLE);
			// With a "descriptionLink" action, the description becomes linked text whose clicks
			// run performAction; without one, it is linked text with no action.
			if(getButtonAction2("descriptionLink")!=null){
				this.linkDescription(listResponsePageModel.getDescription(),descriptionView, getButtonAction2("descriptionLink"));
			}else{
				descriptionView.linkText(listResponsePageModel.getDescription(),null);
			}
		}
		// Runs after the description binding so that, on the intercept page type, it can hide the
		// description view just shown.
		showHeadsUpForIntercept(listResponsePageModel.getDescription());

	}

	private void showHeadsUpForIntercept(String message) {
		// On myPlanIntlAddPlanIntercept the description text moves into the heads-up view; on
		// other page types nothing changes.
		if(isPageType("myPlanIntlAddPlanIntercept")){
			descriptionView.setVisibility(View.GONE);
			headsUpMessageContainer.setVisibility(View.VISIBLE);
			headsUpMessageView.setVisibility(View.VISIBLE);
			headsUpMessageView.linkText(message, null);
		}
	}

	protected void linkDescription(String description,	MFWebView descriptionView, Action action) {
		// A null action leaves the title as an empty string.
		String actionTitle = "";
		if (action != null)
			actionTitle = action.getTitle();
		// Example: the description "Call us\nnow" becomes "Call us<br>now". The three parts are
		// passed as prefix, link title and an empty postfix.
		String[] textArray = {
				StringUtils2.replace(description, "\n", "<br>"),
				StringUtils2.replace(actionTitle, "\n", "<br>"),
				"" };
		descriptionView.linkText(textArray[0], textArray[1],	textArray[2], action);
		
		// Installs a click listener on the view, so a clicked link runs performAction with its
		// action.
		descriptionView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
			@Override
			public void onClicked(Action action) {
				performAction(action);
				
			}
		});
	}
	/**
	 *  Configures the list adapter based on page type
	 */
	protected void setupListViews(){
		// Order matters: the page-type layout is chosen first, then anything onSetupViewsExtra
		// sets on the adapter, and clickability is applied last.
		configureItemLayouts();
		onSetupViewsExtra();
		configureCompatibilityCheck();
	}

	/**
	 * Hook for subclasses to configure extra views.
	 */
	protected void onSetupViewsExtra() {
	}

	/**
	 * Configure the itemlayouts based on page type if they all are same.
	 */
	protected void configureItemLayouts() {
		// These are separate ifs, so if more than one test matched, the last match would set the
		// layout.
		if (isPageType("myPlanIntlConflict")) {
			adapter.setLayoutResId(R.layout.setup_plan_replacement_list_item);
		}
		if (isPageType("viewPlanDetails") || isPageType("networkManagementDetails")) {
			adapter.setLayoutResId(R.layout.setup_list_item_view_plan_details);
		}
		
		if (isPageType("myPlanReviewNewPlanFeat") || isPageType("myPlanReviewOldPlanFeat")) {
			adapter.setLayoutResId(R.layout.setup_list_item_view_plan_details);
		}

		if (isPageType("devicesOnPlanPage")) {
			adapter.setLayoutResId(R.layout.plan_device_list_item);
		}
	}

	/**
	 *  Makes the list items clickable for the compatibility and recommendation pages
	 */
	protected void configureCompatibilityCheck() {
		// Only these three page types switch clicking on; other types leave the adapter's
		// clickable setting untouched.
		if (isPageType("checkDevicesCompatibility") || isPageType("myPlanIntlAddRecommend") ||isPageType("myPlanGlobalAddRecommend")  ) {
			adapter.setClickable(true);			
		}
	}
	
	/**
	 * Builds the request params from the selected list item for the current page type
	 */
	@Override
	protected <T> T getRequestParams(String linkID) {
		// Starts with an empty AccountUpdateParams, which is returned unchanged when no item is
		// selected or the page type is not one of the three below.
		AccountUpdateParams param = new AccountUpdateParams();
		if (isPageType("checkDevicesCompatibility") && listItem != null) {
			param = new AccountUpdateParams();
			// The compatibility page sends the item's message as the selected MDN; the two
			// recommendation pages send the item's id as the link id.
			param.setSelectedMdn(listItem.getMessage());
		} else if (isPageType("myPlanIntlAddRecommend") && listItem != null) {
			param = new AccountUpdateParams();
			param.setLinkId(listItem.getId());
		} else if (isPageType("myPlanGlobalAddRecommend") && listItem != null){
			param = new AccountUpdateParams();
			param.setLinkId(listItem.getId());
		}
		// Unchecked cast: callers must expect an AccountUpdateParams.
		return (T) param;
	}

	@Override
	protected boolean shouldTrackAction() {
		return false;
	}
}
