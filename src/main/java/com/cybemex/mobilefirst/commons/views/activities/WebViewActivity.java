/*
 * Shows one in-app web page described by an OpenURLAction passed in the launching intent. Setup
 * hides the custom title, the toolbar and the system action bar and locks the drawer closed. It
 * then adds one of two web fragments to the main container, chosen by the action's flags, or
 * finishes if no action arrived. Sticky bus events later show or hide the toolbar, and
 * shouldShowToolbarAlways, set by one of those events, blocks hides from the other event and from
 * the button-removal methods. Back presses, cart clicks and analytics go through the base
 * activity's presenter, analytics helper and navigation bar model.
 */
package com.cybemex.mobilefirst.commons.views.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel;
import com.cybemex.mobilefirst.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent;
import com.cybemex.mobilefirst.commonviews.events.ToolbarEnableEvent;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.AppResources;
import unnamed.AppUtils;
import unnamed.FileLogger;
import unnamed.MobileFirstComponent;
import unnamed.WebViewOpenURLInAppFragment;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "WebViewActivity";
	public static final String MOBILE_FIRST_SS= "mobileFirstSS";
	/**
	 * Read from the IN_WEB_VIEW_EXTRA intent extra in loadPageData. It stays null when the intent
	 * lacks that extra, and the activity then finishes.
	 */
	OpenURLAction openURLAction;
    private DrawerLayout mDrawerLayout;
    private View headerDivider;
	private FrameLayout mFrameLayoutNavigationFragmentContainer;
    /**
     * Starts false and is set only by ToolbarAlwaysShowEvent. While it is true, hide requests from
     * ToolbarEnableEvent and from the remove-button methods leave the toolbar visible.
     */
    private boolean shouldShowToolbarAlways;

	@Override
	public int getMainLayout() {
		return AppResources.Layout2.activity_home;
	}
	
	@Override
	protected void extendComponents(Bundle savedInstanceState) {
        // The base layout has to be in place before loadPageData and the divider lookup below
        // search it for views.
        super.setupWizardLayout();
		onRetainNonConfigurationInstance();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		// May call finish when no action was passed, so anything after it still runs on an
		// activity that is closing.
		loadPageData();
		headerDivider=findViewById(AppResources.Id.line_divider);
	}

	@Override
	public int getFragmentContainerResID() {
		return AppResources.Id.activity_home_main_container;
	}
	

	@Override
	public void injectActivity(MobileFirstComponent appComponent) {
		appComponent.inject(this);
	}
	
	/**
	 * Reads the action, hides the default chrome and attaches the web fragment. On the tab bar
	 * flow it also shows the tab bar divider and widens the support layout's right margin.
	 */
	private void loadPageData() {
		Intent intent = getIntent();
		if (intent != null){
			openURLAction = intent.getParcelableExtra("IN_WEB_VIEW_EXTRA");
		}

        // Must run after openURLAction is read, because it picks the fragment from that action.
        legacyShowHideImplementation();

        if (GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()) {
            findViewById(AppResources.Id.tabBardivider).setVisibility(View.VISIBLE);
            // The cast requires rl_support to sit inside a LinearLayout. The margin is changed on
            // the view's existing params object rather than a new one.
            LinearLayout.LayoutParams nestedParams = (LinearLayout.LayoutParams) ((RelativeLayout) findViewById(AppResources.Id.rl_support)).getLayoutParams();
            nestedParams.rightMargin = getResources().getDimensionPixelSize(AppResources.Dimen.dimen_brand_refresh_margin_right);
        }
    }

    private void legacyShowHideImplementation() {
        //Disable the custom Toolbar
        findViewById(AppResources.Id.ubiquitous_title_text_view).setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);

        //Disable the custom Drawer Layout
        getDrawerLayout();
        if (null != mDrawerLayout) {
            mDrawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        getSupportActionBar().setHomeAsUpIndicator(AppResources.DrawableIds.navigation_menu);
        mFrameLayoutNavigationFragmentContainer = (FrameLayout) findViewById(AppResources.Id.activity_home_navigation_container);

        //Disable System ToolBar
        getSupportActionBar().setHomeAsUpIndicator(null);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // OAuth or native-navigation actions get the punch-out fragment, and any other non-null
        // action gets the plain in-app web fragment. The two are added under different tags.
        if (openURLAction != null && (openURLAction.isOpenOauthWebView() || openURLAction.isShowNativeNavigation())) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(AppResources.Id.activity_home_main_container,
                            WebViewOpenURLInAppWebPunchOutFragment.Companion.createWithAction(openURLAction),"InAppWebPunchOut").commit();
            hideFabIcons();
        } else if (openURLAction != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(AppResources.Id.activity_home_main_container,
                            WebViewOpenURLInAppFragment.newInstance(openURLAction), "InAppWebView").commit();
            hideFabIcons();
        } else {
            // Without an action there is nothing to show, so the activity closes.
            finish();
        }
    }
	public void hideFabIcons() {
		// The two chat heads are hidden only when both views exist. If either one is missing,
		// neither is changed.
		if (this.findViewById(AppResources.Id.support_chat_head)!=null && this.findViewById(AppResources.Id.support_chat_head_with_text)!=null) {
			this.findViewById(AppResources.Id.support_chat_head).setVisibility(View.GONE);
			this.findViewById(AppResources.Id.support_chat_head_with_text).setVisibility(View.GONE);
		}
	}

	/**
	 * A show request always shows the toolbar, and a hide request is ignored while
	 * shouldShowToolbarAlways is true. Each event is removed from the sticky bus after handling so
	 * it is not delivered again.
	 */
	public void onEventMainThread(ToolbarEnableEvent toolbarEnableEvent){
        if(toolbarEnableEvent.isShowToolbar())
            enableToolBar();
        else {
            if(!shouldShowToolbarAlways)
                disableToolBar();
        }
        stickyEventBus.removeStickyEvent(toolbarEnableEvent);
    }

	public void onEventMainThread(ToolbarAlwaysShowEvent toolbarAlwaysShowEvent){
        shouldShowToolbarAlways = toolbarAlwaysShowEvent.getShouldAlwaysHaveToolbar();
        stickyEventBus.removeStickyEvent(toolbarAlwaysShowEvent);

    }

    /**
     * Shows the toolbar found by id and hides its toolbar_Icon1 view. disableToolBar does the
     * opposite with the same two views.
     */
    public void enableToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(AppResources.Id.toolbar);
        if (null != toolbar) {
            toolbar.setVisibility(View.VISIBLE);
            View backImageButton = toolbar.findViewById(AppResources.Id.toolbar_Icon1);
            if (backImageButton != null) {
                backImageButton.setVisibility(View.GONE);
            }
        }
    }

	@Override
	public void disableToolBar() {
		super.disableToolBar();
		Toolbar toolbar = (Toolbar) findViewById(AppResources.Id.toolbar);
		if (null != toolbar){
			toolbar.setVisibility(View.GONE);
			View backImageButton = mToolbar.findViewById(AppResources.Id.toolbar_Icon1);
			if (backImageButton != null){
				backImageButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Uses the tablet drawer when that id exists in the layout, and the phone drawer otherwise.
	 */
	private void getDrawerLayout() {
		if (findViewById(AppResources.Id.tablet_drawerLayout) != null) {
			mDrawerLayout = (FlexibleDrawerLayout) findViewById(
					AppResources.Id.tablet_drawerLayout);
		} else {
			mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) findViewById(AppResources.Id.activity_home_drawerLayout);
		}
	}
	private void adobeTracker(String name){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("vzdl.page.linkName", name);
		basePresenter.trackAction(map);
	}

	@Override
	public void onBackPressed() {

		// When the navigation bar's back button carries an action that is not a plain back action,
		// that action runs instead of the normal back handling.
		if ((navigationBarMoleculeModel != null) && (navigationBarMoleculeModel.getBackImageButton() != null) && (navigationBarMoleculeModel.getBackImageButton().getAction() != null) && !AppUtils.isBackAction(ActionModelConverter.Companion.convertToAction(navigationBarMoleculeModel.getBackImageButton().getAction()))) {
			executeAction(navigationBarMoleculeModel.getBackImageButton().getAction(), false, null);
			return;
		}
		// With back stack entries, a current WebViewOpenURLInAppFragment closes the whole activity
		// after an analytics event is logged. Any other fragment falls through to the default back
		// handling.
		if(getSupportFragmentManager().getBackStackEntryCount() >= 1){
			Fragment f = getCurrentFragmentForBackPressed();
			if(f!=null && f instanceof WebViewOpenURLInAppFragment){
				trackAction("webview closed|back");
				finish();
			}else{
				super.onBackPressed();
			}
		}else{
			super.onBackPressed();
		}
	}
	/**
	 * The link name is sent both as the action name and under the link-name key of the data map.
	 */
	private void trackAction(String linkName) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("vzdl.page.linkName", linkName);
		getAnalyticsUtil().trackAction(linkName, data);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void setHeaderName(String title) {
		// Null, empty or whitespace-only titles leave the current title as it is. Any other title
		// is parsed as HTML and shown in the title view, which is made visible again after
		// legacyShowHideImplementation hid it.
		if (title == null || title.trim().equals("")) {
			return;
		}else{
			if (null != mToolbar){
				MFTextView titleViewBar = (MFTextView)mToolbar.findViewById(AppResources.Id.ubiquitous_title_text_view);
				titleViewBar.setVisibility(View.VISIBLE);
				titleViewBar.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
			}
		}
	}

	/**
	 * Always hides the toolbar. The flag chooses between locking the drawer closed and unlocking
	 * it, when a drawer was found.
	 */
	public void hideNavigationFeatures(boolean isDrawerLocked) {
	    mToolbar.setVisibility(View.GONE);
	    
		if(null != mDrawerLayout){
			mDrawerLayout.setDrawerLockMode(isDrawerLocked ? androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED : androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED);
		}
	}

	/**
	 * To set the GridView column count based on device width
	 **/
	private void setGridColumnCount(int screenWidth) {
		if (screenWidth > AppConstants.SCREEN_WIDTH_LIMIT) {
			CommonUtils.setGridColumnCount(AppConstants.MAX_RETRY_COUNT);
		} else {
			CommonUtils.setGridColumnCount(AppConstants.DEFAULT_RETRY_COUNT);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {

		// On tablets only, CommonUtils records the new orientation.
		if(getResources()!=null && getResources().getBoolean(AppResources.Bool.isTablet))
			CommonUtils.setCurrentOrientation(configuration.orientation);
		if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setGridColumnCount(configuration.screenWidthDp);
		} else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// In landscape, the navigation container's pixel width is converted to dp and
			// subtracted first. For example, a 960 dp screen with a 480 px container at density
			// 2.0 leaves 960 - 240 = 720 dp.
			setGridColumnCount(configuration.screenWidthDp - (int) (mFrameLayoutNavigationFragmentContainer.getWidth() / getResources().getDisplayMetrics().density));
		}
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onClick(View v) {
		// A null view becomes id 0, so the id comparison runs without dereferencing it.
		int id = v != null ? v.getId() : 0;
		if (id == AppResources.Id.toolbar_Icon2) {
			FileLogger.debug(TAG, "toolbar_Icon2 called");
			// The cart icon carries its Action as the view tag. The cast fails if a tag of another
			// type was stored there.
			if (v.getTag() != null) {
				Action action = (Action)v.getTag();
				if (action != null) {
					handleCartAction(action);
				}
			}
		}
	}

	/**
	 * Attaches the cart link name to the action's log map and then hands the action to the
	 * presenter. When no presenter is set, nothing runs.
	 */
	protected void handleCartAction(Action action) {
		HashMap<String, String> linkNameMap = new HashMap<>();
		linkNameMap.put("vzdl.page.linkName", "global nav:cart");
		action.setLogMap(linkNameMap);
		if (basePresenter != null) {
			basePresenter.executeAction(action);
		}
	}

	@Override
	public View getHeaderDivider() {
		return headerDivider;
	}

	@Override
	public void removeLeftAdditionalButtons(){
		if(!shouldShowToolbarAlways)
			mToolbar.setVisibility(View.GONE);
		LinearLayout leftNavLayout = (LinearLayout) this.findViewById(AppResources.Id.left_button_container);
		// Removes all but the last child of the left button container.
		leftNavLayout.removeViews(0,leftNavLayout.getChildCount()-1);
	}

	@Override
	public void removeRightAdditionalButtons(){
		if(!shouldShowToolbarAlways)
            mToolbar.setVisibility(View.GONE);
		LinearLayout leftNavLayout = (LinearLayout) this.findViewById(AppResources.Id.menu_layout);
		// Removes all but the last four children of the right menu layout.
		leftNavLayout.removeViews(0,leftNavLayout.getChildCount()-4);
	}

	@Override
	public void addLeftAdditionalButtons(List<BaseNavigationButtonAtomModel> leftAdditionalButtons, String featureType, boolean reset){
		super.addLeftAdditionalButtons(leftAdditionalButtons, featureType, reset);
        // Adding buttons forces the toolbar visible, even after earlier hides.
        mToolbar.setVisibility(View.VISIBLE);
    }

	@Override
	public void addRightAdditionalButtons(List<BaseNavigationButtonAtomModel> rightAdditionalButtons, String featureType, boolean reset){
		super.addRightAdditionalButtons(rightAdditionalButtons, featureType, reset);
        mToolbar.setVisibility(View.VISIBLE);
    }
}
