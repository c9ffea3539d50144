/*
 * Hosts a single in-app web punch-out fragment built from the OpenURLAction passed in the intent,
 * with the toolbar, drawer and home button hidden. extendComponents sets up the layout and calls
 * loadPageData, which reads the action, adjusts the chrome and adds the fragment; in the tab-bar
 * flow it also shows a divider and widens a margin. Toolbar events from the sticky event bus show
 * or hide the toolbar, and a flag set by ToolbarAlwaysShowEvent blocks hiding. On back, a non-back
 * navigation bar action runs first; otherwise the activity finishes when the web fragment is
 * current and the back stack is not empty. Leaving the app while the fragment reports isPipMode
 * enters picture-in-picture with a 5:8 aspect ratio.
 */
package com.cybemex.mobilefirst.commons.views.activities

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Rational
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commons.FlexibleDrawerLayout
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent
import com.cybemex.mobilefirst.commonviews.events.ToolbarEnableEvent
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import java.util.HashMap

import unnamed.AppConstants
import unnamed.AppUtils
import unnamed.MobileFirstComponent
import unnamed.R

class PIPActivity : BaseActivity() {
    val MOBILE_FIRST_SS: String = "mobileFirstSS"
    val TAG = PIPActivity::class.java.simpleName
    private var headerDivider: View? = null
    private var openUrlAction: OpenURLAction? = null
    /**
     * This is set by ToolbarAlwaysShowEvent. While it is true, a ToolbarEnableEvent that asks to
     * hide the toolbar is ignored.
     */
    private var shouldShowToolbarAlways: Boolean = false

    @SuppressLint("NewApi")
    private lateinit var pictureInPictureParamsBuilder: PictureInPictureParams.Builder

    init {
        // The builder type exists only from API 26 (O); on older versions this field is left
        // unassigned. enablePIPMode creates its own builder rather than using this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) pictureInPictureParamsBuilder = PictureInPictureParams.Builder()
    }

    override fun getMainLayout(): Int {
        return R.layout.activity_home
    }

    override fun setHeaderName(headerName: String?) {
        headerName?.let {
            // A blank or whitespace-only header is ignored and leaves the current title as it is;
            // the trim predicate treats every character up to and including space as blank.
            if (it.trim { it <= ' ' } == "")
                return
            if (null != mToolbar) {
                val headerNameTextView = mToolbar?.findViewById(R.id.ubiquitous_title_text_view) as MFTextView
                headerNameTextView.visibility = View.VISIBLE
                // The header is parsed as HTML, so any tags in it are rendered as spans rather
                // than shown as literal text.
                headerNameTextView.setText(Html.fromHtml(headerName), TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun extendComponents(savedInstanceState: Bundle?) {
        // The layout must be set up first, because loadPageData looks up the toolbar, drawer and
        // container views from it.
        super.setupWizardLayout()
        onRetainNonConfigurationInstance()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        loadPageData()
        headerDivider = findViewById(R.id.line_divider)
    }

    override fun getFragmentContainerResID(): Int {
        return R.id.activity_home_main_container
    }

    override fun injectActivity(component: MobileFirstComponent) {
        component.inject(this)
    }

    private fun loadPageData() {
        val intent = intent
        intent?.let {
            // The intent must carry an OpenURLAction under this key, because
            // legacyShowHideImplementation requires openUrlAction to be non-null.
            openUrlAction = intent?.getParcelableExtra("IN_WEB_VIEW_EXTRA")
        }
        legacyShowHideImplementation();
        // In the tab-bar flow, the divider is shown and the support view's right margin is set to
        // the twenty-four dp dimension.
        if (GlobalContextSingleton.isTabBarFlowEnabled) {
            val tabBardivider = findViewById<View>(R.id.tabBardivider)
            tabBardivider.visibility = View.VISIBLE
            val tabLayoutSupportView = findViewById(R.id.rl_support) as RelativeLayout
            val relLayoutParam: LinearLayout.LayoutParams = tabLayoutSupportView.layoutParams as LinearLayout.LayoutParams
            relLayoutParam.rightMargin = (resources.getDimensionPixelSize(R.dimen.view_margin_twenty_four_dp))
        }
    }

    // Hides the toolbar and drawer and shows the web punch-out fragment in the main container.
    private fun legacyShowHideImplementation() {
        val headerNameTextView = findViewById<View>(R.id.ubiquitous_title_text_view)
        headerNameTextView.visibility = View.GONE
        mToolbar.visibility = View.GONE
        // This must run before the lock-mode call below, because it assigns mDrawerLayout; it
        // prefers the tablet drawer layout when one is present.
        getDrawerLayout()
        // Locking the drawer closed means the navigation drawer cannot be opened by a swipe.
        mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.navigation_menu)
        mFrameLayoutNavigationFragmentContainer = findViewById(R.id.activity_home_navigation_container) as FrameLayout
        // These calls clear the up indicator that was set just above and remove the home button
        // and the title.
        getSupportActionBar()!!.setHomeAsUpIndicator(null)
        getSupportActionBar()!!.setHomeButtonEnabled(false)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment is added under the tag "InAppWebPunchOut" without being placed on the back
        // stack.
        fragmentTransaction.add(R.id.activity_home_main_container,
                WebViewOpenURLInAppWebPunchOutFragment.createWithAction(openUrlAction!!), "InAppWebPunchOut")
        fragmentTransaction.commit()
        hideFabIcons()
    }

    private fun hideFabIcons() {
        // Both chat heads are hidden only when both views exist in the current layout.
        if (null != findViewById<View>(R.id.support_chat_head)
                && null != findViewById<View>(R.id.support_chat_head_with_text)) {
            findViewById<View>(R.id.support_chat_head).visibility = View.GONE
            findViewById<View>(R.id.support_chat_head_with_text).visibility = View.GONE
        }
    }

    fun onEventMainThread(event: ToolbarEnableEvent) {
        if (event.isShowToolbar) {
            enableToolBar();
        } else {
            if (!shouldShowToolbarAlways)
                disableToolBar()
        }
        // The sticky event is removed after it is handled, so it is not delivered again when a
        // subscriber registers later.
        stickyEventBus.removeStickyEvent(event)
    }

    fun onEventMainThread(event: ToolbarAlwaysShowEvent) {
        shouldShowToolbarAlways = event.shouldAlwaysHaveToolbar;
        stickyEventBus.removeStickyEvent(event)
    }

    /**
     * Showing the toolbar hides toolbar_Icon1, and disableToolBar makes that icon visible again.
     */
    private fun enableToolBar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        toolbar.visibility = View.VISIBLE;
        val btn_help: View? = toolbar.findViewById(R.id.toolbar_Icon1)
        if (null != btn_help)
            btn_help.visibility = View.GONE;
    }

    override fun disableToolBar() {
        super.disableToolBar();
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        toolbar.visibility = View.GONE
        val btn_help: View? = mToolbar.findViewById(R.id.toolbar_Icon1)
        if (null != btn_help)
            btn_help.visibility = View.VISIBLE;
    }

    private fun getDrawerLayout() {
        if (findViewById<View>(R.id.tablet_drawerLayout) != null) {
            mDrawerLayout = findViewById(R.id.tablet_drawerLayout) as FlexibleDrawerLayout
        } else {
            mDrawerLayout = findViewById(R.id.activity_home_drawerLayout) as com.cybemex.android.component.ui.DrawerLayout
        }
    }

    override fun onBackPressed() {
        val model = navigationBarMoleculeModel
        // A back button on the navigation bar model takes priority. Its action runs instead of
        // normal back handling, unless the action converts to a plain back action.
        model?.backImageButton?.let {
            if (null != (model.backImageButton!!.action)
                    && !AppUtils.isBackAction(ActionModelConverter.convertToAction(model.backImageButton!!.action!!))) {
                executeAction(model.backImageButton!!.action, false, null)
                return
            }
        }

        if (supportFragmentManager.backStackEntryCount >= 1) {
            var fragment = currentFragmentForBackPressed
            // From the web fragment, back records an analytics action and finishes the activity
            // rather than popping the fragment stack.
            if ((fragment != null) and (fragment is WebViewOpenURLInAppWebPunchOutFragment)) {
                trackAction("webview closed|back")
                finish();
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun trackAction(action: String) {
        val map = HashMap<String, Any>()
        // The same string is sent both as the event name and under the link-name key.
        map.put("vzdl.page.linkName", action)
        analyticsUtil.trackAction(action, map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // extendComponents leaves the orientation unspecified while the activity is open; this
        // call requests portrait on destroy.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    private fun setGridColumnCount(screenWidth: Int) {
        // The two constants are used here as column counts: a width above SCREEN_WIDTH_LIMIT picks
        // the first, and any other width picks the second.
        CommonUtils.setGridColumnCount(if (screenWidth > AppConstants.SCREEN_WIDTH_LIMIT) AppConstants.MAX_RETRY_COUNT
        else AppConstants.DEFAULT_RETRY_COUNT)
    }

    override
    fun onConfigurationChanged(newConfig: Configuration) {
        newConfig?.let {
            // The new orientation is recorded only on tablets.
            if (resources != null && resources.getBoolean(R.bool.isTablet)) {
                CommonUtils.setCurrentOrientation(newConfig.orientation)
            }

            if (it.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setGridColumnCount(it.screenWidthDp);
            } else if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val width = it.screenWidthDp;
                // The navigation container's width is converted from pixels to dp by dividing by
                // the density. For example, an 800 dp screen with a 480 px container at density
                // 2.0 leaves 800 - 240 = 560 dp.
                val allowWidth = (mFrameLayoutNavigationFragmentContainer.width / resources.displayMetrics.density).toInt();
                setGridColumnCount(width.minus(allowWidth)) ;
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getHeaderDivider(): View {
        // This is valid only after extendComponents has assigned headerDivider.
        return headerDivider!!;
    }

    // Switches to picture-in-picture when the user leaves while the web punch-out allows it.
    override fun onUserLeaveHint() {
        // isPipMode is read from the fragment class, not from the instance that is currently
        // shown.
        if ((getCurrentFragment() is WebViewOpenURLInAppWebPunchOutFragment) &&
                WebViewOpenURLInAppWebPunchOutFragment.isPipMode) {
            enablePIPMode();
        }
    }

    fun enablePIPMode() {
        // Picture-in-picture needs API 26, and the request is skipped when the activity is already
        // in that mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isInPictureInPictureMode()) {
            val builder = PictureInPictureParams.Builder()
            // setAspectRatio stores the ratio on the builder itself, so the build() call on the
            // next line carries it. A 5:8 ratio gives a portrait window, such as 250 by 400.
            builder.setAspectRatio(Rational(5, 8)).build()
            enterPictureInPictureMode(builder.build())
        }
    }
}
