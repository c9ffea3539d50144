/*
 * Base for the app's screens. It inflates the layout a subclass names, routes to custom, tablet or
 * phone setup, and holds the screen's request object, parsed page and ScreenBean. The network
 * callbacks onJsonSuccess, onJsonError and onServerError store the page or show a red error banner
 * in the layout_errormessage view. The request object and page survive recreation through
 * onSaveInstanceState and restoreState, under "datawrapper" and "data". Each view creation and
 * each reloadData starts a background check that may broadcast a request for an app-review prompt
 * after a delay.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;

import java.io.Serializable;

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener, Response.ErrorListener, Response.Listener<Object>, ResponseListener{

	/**
	 * Static, so it is shared by all screens. Only onConfigurationChanged writes it, and it stays
	 * 0 until the first landscape or portrait change.
	 */
	protected static int orientation;
	private int layoutId;
	/**
	 * Typed as Object, set from setRequest with a DataWrapper or from restoreState with a
	 * PageResult. onSaveInstanceState and persistDataWrapper cast it to PageResult.
	 */
	private Object dataWrapper;
	protected VZWTextView appHeaderName;
	protected String TAG = BaseFragment2.class.getSimpleName();
	protected LinearLayout errorMessageLayout;
	protected Bundle savedInstanceState;
	private PageNode data;
	private ScreenBean screenBean;
	private boolean errorShown;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the base-class tag with the concrete subclass name, so log lines show which
		// screen wrote them.
		TAG = getClass().getSimpleName();
	}
	
	protected abstract int getLayoutView();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.savedInstanceState = savedInstanceState;

		// State is restored before the layout callbacks run, so onPhoneLayout and the others
		// already see the saved page and request.
		restoreState(savedInstanceState);
		layoutId = getLayoutView();
		View view = inflater.inflate(layoutId, container,false);
		FileLogger2.debug(TAG, "Activity::::"+getActivity());
		if(view==null) return null;
		// Looked up in the activity, not in this fragment's view. When it is null,
		// setAppHeaderName asks the activity to set the title instead.
		appHeaderName = (VZWTextView) getActivity().findViewById(R.id.layout_toolbar_tvAppHeader);
		
		errorMessageLayout = (LinearLayout) view.findViewById(R.id.layout_errormessage);
		// A custom layout takes precedence over the device check. Tablets get the phone setup
		// unless onTabletLayout is overridden.
		if(hasCustomLayout()) {
			onCustomLayout(view);
		} else {
			if (DeviceUtils5.isTablet(getActivity())) {
				onTabletLayout(view);
			} else {
				onPhoneLayout(view);
			}
		}
		((MVMActivity)getActivity()).setChildFragmentManager(getChildFragmentManager());
		// The review check runs on a new thread; its delayed broadcast is posted through the
		// static mHandler.
		new Thread(refreshRunnable).start();
		return view;
	}

	/**
	 * Created with the looper of whichever thread first loads this class, and shared by all
	 * screens.
	 */
	private static Handler mHandler = new Handler();
	private Runnable refreshRunnable = new Runnable() {
		public void run() {
			checkReviewPrompt();
		}
	};

	/**
	 * Broadcasts nothing unless reviews are allowed, the screen has a ScreenBean whose custom tag
	 * is in the review page types, and the stored "remindMeLater" count is below the limit. A wait
	 * of 0 from the flags becomes 3, so the broadcast goes out 3000 ms later.
	 */
	private void checkReviewPrompt() {
		MvmSettings mvmSettings = MvmSettings.getInstance(getActivity());
		MvmSettings.SystemFlags systemFlags = mvmSettings.getSystemFlags();
		ScreenBean screenBean = getScreenBean();
		if(!(systemFlags == null ||
				!systemFlags.isReviewAllowed() || screenBean == null || systemFlags.getReviewPageTypes()==null || screenBean == null || mvmSettings.getInt("remindMeLater") >= systemFlags.getRemindReviewCount() )){
			if(systemFlags.getReviewPageTypes().contains(screenBean.getCustomTag())){
				int waitTime = systemFlags.getTimeToWaitForReview();
				if(waitTime==0){
					waitTime = 3;
				}
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						BroadcastHelper.getInstance(getActivity()).sendBroadcast(new Intent("com.cybemex.hss.myverizon.REVIEW_APP"));
					}
				},waitTime * 1000);
			}
		}
	}

	/**
	 * Whether the screen shows the app's toolbar; screens that hide it override this.
	 */
	protected boolean isToolbarEnabled() {
		return true;
	}

	/**
	 * Subclasses return true to get onCustomLayout instead of the phone or tablet setup.
	 */
	protected boolean hasCustomLayout() {
		return false;
	}



	/**
	 * The casts expect a PageResult and a PageNode, as onSaveInstanceState writes them. Missing
	 * keys leave the fields unchanged.
	 */
	protected void restoreState(Bundle savedInstanceState) {
		if(savedInstanceState!=null) {
			Serializable dw = savedInstanceState.getSerializable("datawrapper");
			if(dw!=null) {
				setDataWrapper((PageResult) dw);
			}
			Serializable data = savedInstanceState.getSerializable("data");
			if(data!=null) {
				this.data = (PageNode) data;
			}
		}
	}
	

	/**
	 * The parsed page kept by onJsonSuccess and saved under "data"; null until the first answer.
	 */
	public PageNode getPageResponse() {
		return data;
	}

	public void setPageResponse(PageNode data) {
		this.data = data;
	}

	/** Keeps the request the screen is shown for. */
	public void setRequest(DataWrapper request) {
		setDataWrapper(request);
	}

	/** Keeps the page the screen shows; null drops it. */
	public void render(PageNode page) {
		this.data = page;
	}

	public ScreenBean getScreenBean() {
		return screenBean;
	}

	public void setScreenBean(ScreenBean screenBean) {
		this.screenBean = screenBean;
	}


	@Override
	public void onClick(View v) {
	}

	/**
	 * Main hook for building the screen from the inflated view; empty by default.
	 */
	protected void onPhoneLayout(View view) {
	}

	protected void onTabletLayout(View view) {
		onPhoneLayout(view);
	}

	protected void onCustomLayout(View view) {
	
	}

	
	/**
	 * Only landscape and portrait are recorded; any other value leaves orientation as it was.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);	
		if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE) {
			orientation = Configuration.ORIENTATION_LANDSCAPE;
		} else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT) {
			orientation = Configuration.ORIENTATION_PORTRAIT;
		}
	}

	public void setDataWrapper(Object dataWrapper) {
		this.dataWrapper = dataWrapper;
	}

	public Object getDataWrapper() {
		return this.dataWrapper;
	}


	/**
	 * Volley errors are ignored unless a subclass overrides this.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onResponse(Object response) {
		FileLogger2.debug(TAG, "Response:"+response.toString());
	}


	public void parse() {
		
	}

	/**
	 * Subclasses return false to stop onJsonSuccess from writing the page into the PageResult and
	 * the cache.
	 */
	protected boolean shouldRefreshOnSuccess() {
		return true;
	}
	
	/**
	 * The parameter holds the new title text; the field with the nearly identical name is the
	 * toolbar view.
	 */
	public void setAppHeaderName(String appHeaderNam){
		FileLogger2.debug(TAG, ">>>>>>>>>>>>>>AppHeader>>>>"+appHeaderName+"  HeaderName:"+appHeaderNam);
		if (appHeaderName != null) {
			appHeaderName.setText(appHeaderNam);
		} else {
			MVMActivity activity = (MVMActivity) getActivity();
			if (activity != null) {
				activity.setAppHeaderName(appHeaderNam);
			}
		}
	}
	
	/**
	 * Does nothing for null or empty text, or when the layout has no error area. The text is read
	 * as HTML, phone numbers become links, the area expands over 200 ms, and a ScrollView root is
	 * scrolled back to the top so the banner is in sight.
	 */
	public void showErrorMessage(String text) {
		if(errorMessageLayout==null||text==null||text.equals("")) return;
		errorMessageLayout.setBackgroundResource(R.drawable.background_error_message);
		errorShown=true;
		ImageView ivAlertIcon = (ImageView) errorMessageLayout.findViewById(R.id.layout_errormessage_ivAlertIcon);
		ivAlertIcon.setImageResource(R.drawable.alerts);
		VZWTextView tvMessage = (VZWTextView) errorMessageLayout.findViewById(R.id.layout_errormessage_tvMessage);
		// Colors need a context, so without an attached activity the text keeps its default
		// colors.
		if(getActivity() != null) {
			tvMessage.setLinkTextColor(ResourceUtils2.getColor(getActivity(), R.color.vzw_blue));
			tvMessage.setTextColor(ResourceUtils2.getColor(getActivity(), R.color.vzw_alert_text_red));
		}
		tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
		tvMessage.setVZWTypeface(R.string.font_verizon_apex_book_otf);
		tvMessage.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
		Linkify.addLinks(tvMessage, Linkify.PHONE_NUMBERS);
		ExpandCollapseUtil.animateExpand(errorMessageLayout, 200);
		if(getView()!=null&&getView() instanceof ScrollView) {
			((ScrollView)getView()).scrollTo(0, 0);
		}
	}

	@Override
	public void onException(Exception exception) {
		
	}
	
	/**
	 * Expects a ServerException whose error info is an ErrorInfoBean; its user message is then
	 * shown through showErrorMessage.
	 */
	@Override
	public void onJsonError(Object o) {
		FileLogger2.debug(TAG, "EXCEPTION::::::" + o);
		ServerException e = (ServerException) o;
		ErrorInfoBean errorInfoBean = (ErrorInfoBean) e.getErrorInfo();
		FileLogger2.debug(TAG, "errorInfoBean::::::" + errorInfoBean);
		showErrorMessage(errorInfoBean.getErrorUserMessage());
	}


	@Override
	public void onJsonSuccess(Object data) {
		this.data = (PageNode) data;
		if(shouldRefreshOnSuccess()) {
			persistDataWrapper();
		}
	
	}
	
	/**
	 * Requires the data wrapper to hold a PageResult. It sets the page as the result's root node,
	 * then caches the result under the screen id only when success is false and a ScreenBean is
	 * set.
	 */
	private void persistDataWrapper() {
		PageResult result = (PageResult) getDataWrapper();
		result.rootNode = data;
		if(!result.success && getScreenBean()!=null) {
			PageCache.getInstance().put(getScreenBean().getId(), result);
		}
	}
	
	/**
	 * Pops the back stack that owns this screen: the parent's child stack when nested, otherwise
	 * the activity's stack.
	 */
	public void onBackPressed() {
		if(getParentFragment()!=null) {
			getParentFragment().getChildFragmentManager().popBackStack();
		} else {
			getFragmentManager().popBackStack();
		}
	}
	
	
	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	/**
	 * The argument is not used; only the review check runs again.
	 */
	public void reloadData(PageResult dataWrapper) {
		new Thread(refreshRunnable).start();
	}
	/**
	 * Returns null when there is no parent or the parent is not a GroupFragment.
	 */
	public GroupFragment getParentGroupFragment() {
		Fragment groupFrag = getParentFragment();
		if(groupFrag==null) {
			return null;
		} else {
			if(groupFrag instanceof GroupFragment) {
				return (GroupFragment) groupFrag;
			} else {
				return null;
			}
		}
	}

	/**
	 * Shows the user message from the result's error info. A null result or null error info shows
	 * nothing.
	 */
	public void onServerError(PageResult dataWrapper) {
		FileLogger2.debug(TAG, "onServerError  Called>>>"+dataWrapper);
		if(dataWrapper==null) {
			return;
		}
		if(dataWrapper.errorInfo==null) {
			return;
		}
		String errorMessage = dataWrapper.errorInfo.getErrorUserMessage();
		showErrorMessage(errorMessage);
	}

	/** Shows a message line at the top of the screen's layout (one line, replaced on each call). */
	protected void setMessageText(String text) {
		// Without a ViewGroup root, including before the view exists, there is nowhere to add the
		// line.
		if (!(getView() instanceof ViewGroup)) {
			return;
		}
		// Reuses the TextView tagged "messageText" when present. Otherwise it creates one and
		// inserts it first in the root, or first in a ScrollView's child, because a ScrollView
		// holds a single child.
		TextView message = (TextView) getView().findViewWithTag("messageText");
		if (message == null) {
			message = new TextView(getActivity());
			message.setTag("messageText");
			message.setPadding(24, 8, 24, 8);
			ViewGroup root = (ViewGroup) getView();
			if (root instanceof ScrollView) {
				// When the ScrollView's child is not a ViewGroup, the line is not added and the
				// text is dropped.
				if (!(root.getChildAt(0) instanceof ViewGroup)) {
					return;
				}
				root = (ViewGroup) root.getChildAt(0);
			}
			root.addView(message, 0);
		}
		message.setText(text);
	}

	/** The group the screen is shown in, under the name the screens call it: getParentGroupFragment. */
	public GroupFragment getHostFragment() {
		return getParentGroupFragment();
	}

	/**
	 * Pops the parent's child stack back to the entry named by the screen id, keeping that entry
	 * (flag 0). Without a ScreenBean or a parent, nothing changes.
	 */
	public void popChildToScreen() {
		if(getParentFragment()!=null && getParentFragment().getChildFragmentManager()!=null) {
			if(getScreenBean()!=null) {
				getParentFragment().getChildFragmentManager().popBackStack(getScreenBean().getId(), 0);
			}
		}
	}
	
	/**
	 * Writes the keys that restoreState reads; null values are left out.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		PageResult wrapper = (PageResult) getDataWrapper();
		if(wrapper!=null) {
			outState.putSerializable("datawrapper", wrapper);
		}
		if(data!=null) {
			outState.putSerializable("data", data);
		}
	}

	/**
	 * Nested screens use the group's container; others ask the host activity, which must be an
	 * MVMActivity.
	 */
	public int getContainerId() {
		if(getParentGroupFragment()!=null) {
			return getParentGroupFragment().getContainerId();
		} else {
			return ((MVMActivity)getActivity()).getContainerId();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
