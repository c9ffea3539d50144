/*
 * Shows an interstitial message page from a RetailMessageInfoResponseModel: a header, a subtitle
 * with an optional bold status message, two message lines, an optional link and up to two footer
 * buttons, each of which carries its Action in its view tag. initViews is the single binding path.
 * It runs from initFragment, and again from onLatestResponse when a newer model arrives, so the
 * model must be set through newInstance or setMessageInfoModel before initFragment. Clicks are
 * routed to the injected presenters by the action's page type or action type. When the page
 * description is "techHelp", every click first sends a stats POST and an analytics event. mAction
 * keeps the secondary button's action, which back presses and myFeed clicks replay in that flow.
 * Analytics context data is derived from the page type and page description.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.request.RetailStats;
import com.cybemex.mobilefirst.inStore.net.request.RetailStatsRequest;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailMessageInfoResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppResources10.Color2;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

public class RetailMessageInfoFragment extends BaseFragment implements View.OnClickListener {


	/**
	 * Handles myFeed and store locator clicks, and replays the tech help back action.
	 */
	RetailLandingPresenter retailLandingPresenter;
	DeviceLandingPresenter deviceLandingPresenter;
	public HomePresenter homePresenter;
	public ScanAccessoryPresenter scanAccessoryPresenter;
	private RetailMessageInfoResponseModel messageInfoModel;
	/**
	 * Receives the sticky command posts built by publishDiagnosticAction.
	 */
	EventBus2 stickyEventBus;
	/**
	 * Log tag for the tech help stats request and its responses.
	 */
	public static String TAG = "sop";
	protected MFTextView confirmationMessageView1;
	protected MFTextView confirmationMessageView2;
	/**
	 * Typed as RetailLandingPresenter; it takes the default click route and link taps.
	 */
	public RetailLandingPresenter mDeviceLandingPresenter;
	private View rootView;

	AnalyticsReporter analyticsUtil;
	/**
	 * Reset to null on every bind and set only when the page model has a "SecondaryButton".
	 */
	private Action mAction;

	/**
	 * The model is stored only in a field, not in fragment arguments.
	 */
	public static RetailMessageInfoFragment newInstance(
			RetailMessageInfoResponseModel responseModel) {
		RetailMessageInfoFragment retailLandingFragment = new RetailMessageInfoFragment();
		retailLandingFragment.setMessageInfoModel(responseModel);
		return retailLandingFragment;
	}

	public void setMessageInfoModel(
			RetailMessageInfoResponseModel messageInfoModel) {
		this.messageInfoModel = messageInfoModel;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(
				getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void initFragment(View rootView) {
		// Kept so onLatestResponse can rebind the same view tree.
		this.rootView = rootView;
		initViews(rootView);
	}

	/**
	 * Queues the tech help stats POST.
	 */
	protected NetworkRequestor2 networkRequestor;
	protected NetworkRequestor2 secondaryNetworkRequestor;
	protected MFHeaderView headerView;
	protected MFTextView subTitleView;
	protected ImageView networkImageView;

	private void initViews(View rootView) {
		// Reads the model before bindContent's null check, so a null model fails here.
		setTitle(CommonUtils.notNull(messageInfoModel.getHeader()));
		headerView = (MFHeaderView) rootView.findViewById(Id.retailtitle);
		confirmationMessageView1 = (MFTextView) rootView
				.findViewById(Id.confirmationMessage1);
		confirmationMessageView2 = (MFTextView) rootView
				.findViewById(Id.confirmationMessage2);
		networkImageView = (ImageView) rootView.findViewById(Id.networkImage);
		bindContent(rootView);
		onReady();
	}

	private void onReady() {

	}

	private void bindContent(View rootView) {

		// With no model or page model, nothing is bound and the views keep their layout defaults.
		if (messageInfoModel != null
				&& messageInfoModel.getPageModel() != null) {
			PageModel pageModel = messageInfoModel.getPageModel();
			headerView.setTitle(CommonUtils.notNull(pageModel.getTitle()));
			setupSubTitle(pageModel);
			// Message 1 updates only when a message is present, so on rebind an earlier message
			// stays; message 2 is always overwritten.
			if (pageModel.getMessage() != null)
				confirmationMessageView1.setText(CommonUtils.notNull(pageModel
						.getMessage()));
			confirmationMessageView2.setText(CommonUtils.notNull(pageModel.getDescription()));
			RoundRectButton primaryBtn = (RoundRectButton) rootView
					.findViewById(Id.btn_right);
			// Cleared so that a rebind without a secondary button does not keep the earlier
			// action.
			mAction = null;
			// With no button map, neither button nor the footer container changes visibility.
			if (pageModel.getButtonMap() != null) {
				Action primaryBtnAction = pageModel.getButtonMap().get(
						"PrimaryButton");
				if (primaryBtnAction != null) {
					rootView.findViewById(Id.footerBtnContainer).setVisibility(
							View.VISIBLE);
					primaryBtn.setVisibility(View.VISIBLE);
					primaryBtn.setButtonState(2);
					primaryBtn.setText(primaryBtnAction.getTitle());
					// The Action stored as the tag is what onClick reads back; both buttons share
					// this fragment as listener.
					primaryBtn.setTag(primaryBtnAction);
					primaryBtn.setOnClickListener(this);
				} else {
					primaryBtn.setVisibility(View.GONE);
				}
				RoundRectButton secondaryBtn = (RoundRectButton) rootView
						.findViewById(Id.btn_left);
				Action secondaryBtnAction = pageModel.getButtonMap().get(
						"SecondaryButton");
				if (secondaryBtnAction != null) {
					mAction = pageModel.getButtonMap().get("SecondaryButton");
					rootView.findViewById(Id.footerBtnContainer).setVisibility(
							View.VISIBLE);
					secondaryBtn.setVisibility(View.VISIBLE);
					secondaryBtn.setText(secondaryBtnAction.getTitle());
					secondaryBtn.setTag(secondaryBtnAction);
					secondaryBtn.setOnClickListener(this);
				} else {
					secondaryBtn.setVisibility(View.GONE);
				}
			}
			// The link is bound into the first message view, after that view's message text was
			// set.
			if (pageModel.getButtonMap() != null && pageModel.getButtonMap().get("Link") != null){
				bindLinkText(pageModel
						.getButtonMap().get("Link"), confirmationMessageView1);
			}
			if(messageInfoModel.getPageModel().getPageDesriptive() != null && 
					"techHelp".equalsIgnoreCase(messageInfoModel.getPageModel().getPageDesriptive())){
				// A static flag that is only ever set to true in this class.
				AppConstants.isTechHelpFlow = true;			
			}
			setupCartIcon();
		}

	}

	private void setupSubTitle(PageModel pageModel) {
		// Example: subtitle "Ready" (length 5) and status "Now" give "Ready Now" (length 9), and
		// the bold span covers 5 to 9, the space plus "Now". Only this branch makes the subtitle
		// view visible; the subtitle-only branch leaves its visibility unchanged.
		if (pageModel.getSubTitle() != null
				&& pageModel.getStatusMessage() != null) {
			String textToDisplay = pageModel.getSubTitle() + " "
					+ pageModel.getStatusMessage();
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
					textToDisplay);
			// The status message after the subtitle is shown in bold
			StyleSpan style = new StyleSpan(android.graphics.Typeface.BOLD);
			stringBuilder.setSpan(style, pageModel.getSubTitle().length(),
					textToDisplay.length(),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			subTitleView.setVisibility(View.VISIBLE);
			subTitleView.setText(stringBuilder);
		} else if (pageModel.getSubTitle() != null) {
			subTitleView.setText(pageModel.getSubTitle());
		}
	}

	private void setupCartIcon() {
		if (messageInfoModel.getCartModuleMap() != null
				&& messageInfoModel.getCartModuleMap().getCart() != null
				&& messageInfoModel.getCartModuleMap().getCart().getItemCount() != null) {
			// The item count is a string; Integer.valueOf throws NumberFormatException if it is
			// not numeric.
			int quantity = Integer.valueOf(messageInfoModel.getCartModuleMap()
					.getCart().getItemCount());
			// The cart event is sent for every count, even zero, with the "cartIconLink" button; a
			// count below 1 also clears the stored items.
			RetailUtils.sendCartEvent(getEventBus(), messageInfoModel
					.getCartModuleMap().getCart(), messageInfoModel
					.getPageModel().getButtonByName("cartIconLink"));
			if (quantity < 1) {
				RetailUtils.clearItems();
			}
		}
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		HashMap<String, Object> contextDataMap = new HashMap<String, Object>();
		// interstitialRtl pages get a page name built from the page description; account pages
		// also get flow type and flow name, and all other page types are handled by
		// putMessageInfoAnalytics.
		if (messageInfoModel.getPageType() != null
				&& messageInfoModel.getPageType().equalsIgnoreCase(
						"interstitialRtl")) {

			if (messageInfoModel.getPageModel().getPageDesriptive() != null
					&& messageInfoModel.getPageModel().getPageDesriptive()
							.equalsIgnoreCase(AppConstants.ACCOUNT)) {

				contextDataMap.put("pageName",
						"/mf/shop/visit/appointment/"
								+ messageInfoModel.getPageModel()
										.getPageDesriptive() + "/"
								+ AppConstants.INTERSTITIAL);

				contextDataMap.put("vzdl.page.flowType", "appointment");
				contextDataMap.put("vzdl.page.flowName", messageInfoModel
						.getPageModel().getPageDesriptive());
			} else {
				contextDataMap.put("pageName", "/mf/shop/visit/appointment/"
						+ messageInfoModel.getPageModel()
								.getPageDesriptive() + "/"
						+ AppConstants.INTERSTITIAL);
			}

		} else {
			contextDataMap = putMessageInfoAnalytics(contextDataMap);
		}

		return contextDataMap;
	}
	
	/**
	 * Adds keys only for the "messageInfoPage" type, picking a page name and optional flow keys by
	 * page description. Any other type returns the map unchanged, and here it is empty. Requires a
	 * non-null page model.
	 */
	private HashMap putMessageInfoAnalytics(HashMap contextDataMap) {
		// Message Page
		if (messageInfoModel.getPageType() != null && messageInfoModel.getPageType().equalsIgnoreCase("messageInfoPage")) {

			if (messageInfoModel.getPageModel().getPageDesriptive() != null
					&& messageInfoModel.getPageModel().getPageDesriptive()
							.equalsIgnoreCase("ScanErrorFlow")) {
				contextDataMap.put("pageName", "/mf/in store/scan/error");
			} else if (messageInfoModel.getPageModel().getPageDesriptive() != null 
					&& messageInfoModel.getPageModel().getPageDesriptive().equalsIgnoreCase("receiptConfirmationError")) {
				contextDataMap.put("pageName", "/mf/in store/checkout/error");
			} else if ("storeAssistance"
					.equalsIgnoreCase(messageInfoModel.getPageModel()
							.getPageDesriptive())) {
				contextDataMap.put("pageName", "/mf/in store/assistance confrmation");
				contextDataMap.put("vzdl.page.flowName", "in store");
				contextDataMap.put("vzdl.page.flowType", "assistance");
				// Flow started and flow completed are recorded as Integer 1 counters, on the
				// assistance and receipt pages respectively.
				contextDataMap.put("vzdl.events.flowinitiated", 1);
			} 
			else if ("receiptConfirmation".equalsIgnoreCase(messageInfoModel.getPageModel().getPageDesriptive())) {
				contextDataMap.put("pageName", "/mf/in store/order confirmation");
				contextDataMap.put("vzdl.page.flowName", "in store");
				contextDataMap.put("vzdl.page.flowType", "store visit");
				contextDataMap.put("vzdl.events.flowcompleted", 1);
			}

		}

		return contextDataMap;
	}

	@Override
	public int getLayout() {
		return R.layout.retail_message_info_fragment;
	}

	@Override
	public String getPageType() {
		// Null-safe, unlike the analytics methods, which dereference the model directly.
		return (null != messageInfoModel) ? messageInfoModel.getPageType()
				: null;
	}

	@Override
	public void onClick(View view) {

		// The tag is the Action set in bindContent; this listener is attached only to the two
		// footer buttons.
		Action action = (Action) view.getTag();
		
		// Tech help pages report every button press, before the press is routed.
		if(messageInfoModel.getPageModel().getPageDesriptive() != null 
			&& "techHelp".equalsIgnoreCase(messageInfoModel.getPageModel().getPageDesriptive())){
			sendTechHelpRequest(action.getTitle());
			logAction(action.getTitle());
		}
		
		// Page types are checked first, case-insensitively, then the "openDiagnostic" action type;
		// anything else goes to mDeviceLandingPresenter. The action's page type must be non-null.
		if (action.getPageType().equalsIgnoreCase("addToCartRtl")) {
			scanAccessoryPresenter.addCartItemsSimple(
					action,
					CartStore.getInstance().getCart());
		}

		else if (action.getPageType().equalsIgnoreCase("getSupport")
				|| action.getPageType().equalsIgnoreCase("getSupportConfig")) {
			homePresenter.handleAction(action);
		}

		else if (action.getPageType().equalsIgnoreCase("myFeed")) {
			// In tech help with a secondary action present, a myFeed click from either button
			// replays the secondary action instead of the clicked one.
			if (mAction != null
					&& messageInfoModel.getPageModel().getPageDesriptive() != null
					&& "techHelp"
							.equalsIgnoreCase(messageInfoModel.getPageModel()
									.getPageDesriptive())) {
				retailLandingPresenter.requestActionWithCacheKey(mAction);
			} else {
				retailLandingPresenter.requestActionWithCacheKey(action);
			}
		}

		else if (action.getPageType().equalsIgnoreCase("storeLocator")) {
			// The two nulls are cast to String to choose the requestWithParams overload.
			retailLandingPresenter.requestWithParams(action, getContext(),
					(String) null, (String) null);
		} else

		if ("openDiagnostic".equalsIgnoreCase(action.getActionType())) {
			publishDiagnosticAction(action);

		} else {
			mDeviceLandingPresenter.requestAction(action);
		}
	}

	private void publishDiagnosticAction(Action action) {
		// The action travels wrapped in a ClearInterstitialAction inside a CommandHolder, posted
		// as a sticky event.
		ClearInterstitialAction clearInterstitialAction = new ClearInterstitialAction(
				action);
		stickyEventBus.postSticky(new CommandHolder(clearInterstitialAction));
	}

	@Override
	public void onBackPressed() {
		// In the tech help flow, back runs the secondary button's action
		if(mAction != null && messageInfoModel.getPageModel().getPageDesriptive() != null 
				&& "techHelp".equalsIgnoreCase(messageInfoModel.getPageModel().getPageDesriptive())){
			
			retailLandingPresenter.requestActionWithCacheKey(mAction);
		} 
		else {
			// Outside that flow, or with no secondary action, back keeps its default handling.
			super.onBackPressed();
		}
	}

	@Override
	public void onLatestResponse(BaseResponse baseResponse) {
		// Other response types are ignored. A rebind reuses the root view stored by initFragment,
		// then records a page view.
		if (baseResponse != null
				&& baseResponse instanceof RetailMessageInfoResponseModel) {
			messageInfoModel = (RetailMessageInfoResponseModel) baseResponse;
			initViews(rootView);
			tagPageView();
		}

	}
	
	/**
	 * Appended to whichever base URL sendTechHelpRequest picks.
	 */
	private static String clientStatsPath = "/mobileFirstSS/clientStatsRtl";
	
	protected void sendTechHelpRequest(String title) {
		String serverURL;

		// The base URL depends on ApnFlags.apnRequired; if the chosen URL is null, no request is
		// sent and nothing is logged.
		if (ApnFlags.apnRequired) {
			serverURL = MVMRCConstants.mfServerURL;
		} else {
			serverURL = MVMRCConstants.MVM_MF_URL;
		}
		
		if (serverURL != null) {
			try {

				RetailStatsRequest retailStatsRequest = buildTechHelpStats(title);
				String requestJson = JsonHelper.serializeObject(retailStatsRequest, null);
								
				FileLogger2.debug(TAG, "onEntry request json is:"+ requestJson);
				// A POST to base URL plus clientStatsPath; both listeners only write debug logs.
				Request jsonObjectRequest = new RequestBuilder2(networkRequestor)
						.createRequest(Request.Method.POST, serverURL + clientStatsPath,
								requestJson, new Response.Listener() {

									@Override
									public void onResponse(Object retailService) {
										if (retailService != null) {
									FileLogger2.debug(TAG, "onResponse: "
													+ retailService);
										}
									}
								}, new Response.ErrorListener() {
									@Override
									public void onErrorResponse(
											VolleyError volleyError) {
									FileLogger2.debug(TAG, "onErrorResponse: "
											+ volleyError.getCause());

									}
								});
				// Volley's DefaultRetryPolicy: 60000 ms initial timeout, 1 retry, and a backoff
				// multiplier of 1.0, so the retry keeps the same timeout.
				jsonObjectRequest
						.setRetryPolicy(new DefaultRetryPolicy(
								60000,
								1,
								1.0F));

				networkRequestor.addToRequestQueue(jsonObjectRequest);

			} catch (NullPointerException ex) {
				FileLogger2.error(TAG, ex.getMessage());
			}
		}

	}
	
	/**
	 * Builds a stats payload with a fixed page type and one history entry of type "button", named
	 * after the pressed button's title, with a hit count of 1.
	 */
	public RetailStatsRequest buildTechHelpStats(String title){
		
		RetailStats clientStats = new RetailStats();
		
		String pageType = "DHCInterstitialRtl";
		
		clientStats.setPageType(pageType);
		
		TabHistoryEntry tabHistoryEntry = null;
		List<TabHistoryEntry> tabHistory = new ArrayList<TabHistoryEntry>();
		TabHistoryContainer tabHistoryContainer = new TabHistoryContainer();
		
		tabHistoryEntry = new TabHistoryEntry();
		tabHistoryEntry.setType("button");
		tabHistoryEntry.setName(title);
		tabHistoryEntry.setHitCount(1);
		
		tabHistoryContainer.setTabHistory(tabHistory);
		
		tabHistory.add(tabHistoryEntry);
		
		clientStats.setTabHistoryList(tabHistory);
		
		RetailStatsRequest retailStatsRequest = new RetailStatsRequest();
		// The stats object is passed in through setCredentials.
		retailStatsRequest.setCredentials(clientStats);
		return retailStatsRequest;
	}
	
	/**
	 * Sends the button title as the link name, and again after a "|" appended to a fixed page link
	 * path.
	 */
	private void logAction(String actionName) {
		HashMap<String, Object> contextDataMap = new HashMap<String, Object>();
		contextDataMap.put("vzdl.page.linkName", actionName);
		contextDataMap.put("vzdl.page.pageLinkName", "/mf/in store/check in/tech help/interstitial/dhc|"+actionName);
		analyticsUtil.trackAction(actionName, contextDataMap);
	}
	
	protected void bindLinkText(final ActionMapModel actionMapModel, MFTextView linkView) {

		// The empty strings are defaults, so a null action yields three empty parts.
		String[] title = extractTitleParts("", "", "", actionMapModel);
		LinkTextHelper.appendLinkTriple(title[0], title[1], title[2],
				ResourceUtils2.getColor(getContext(), Color2.link_text_color),
				linkView, new LinkTextHelper.ClickListener() {

					@Override
					public void onClick() {
						// A link tap goes to mDeviceLandingPresenter with the link's own
						// ActionMapModel.
						mDeviceLandingPresenter
								.requestAction(actionMapModel);
					}
				});
		linkView.setVisibility(View.VISIBLE);

	}
	
	/**
	 * When action is non-null, all three arguments are replaced by its prefix, title and postfix,
	 * even if those are null; the result is always prefix, title, postfix in that order.
	 */
	protected String[] extractTitleParts(String linkPrefix, String title,
			String linkPostfix, ActionMapModel action) {
		String[] parts = new String[3];
		if (action != null) {
			linkPrefix = action.getTitlePrefix();
			title = action.getTitle();
			linkPostfix = action.getTitlePostfix();
		}
		parts[0] = linkPrefix;
		parts[1] = title;
		parts[2] = linkPostfix;
		return parts;
	}

}
