/*
 * Shows a travel pass "learn more" page built from a parcelable model that create() puts into the
 * fragment arguments. initFragment reads the model back, binds the views and then fills them, so
 * initUI only ever writes to views that bindViews has already looked up. Both action buttons start
 * hidden and appear only when the model's buttonMap holds the matching key, and every click goes
 * through the single onClick, which either navigates back or hands the action to basePresenter.
 * While the page is resumed it hides the host activity's toolbar and locks its drawer closed, and
 * onPause undoes both.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreModel
import java.util.HashMap

class TravelPassLearnMoreFragment : BaseFragment(), View.OnClickListener {
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var recyclerView: RecyclerView? = null
    private var learnMoreModel: TravelPassLearnMoreModel? = null
    private var closeButton: ImageView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var primaryAction: Action? = null
    private var secondaryAction: Action? = null
    private var closeGuideImage: ImageView? = null
    private var logoLayout: LinearLayout? = null

    override fun getLayout(): Int = R.layout.travel_pass_learn_more_fragment

    /**
     * Falls back to an empty string when either the model or its pageType is null.
     */
    override fun getPageType(): String? = learnMoreModel?.pageType ?: ""

    override fun initFragment(rootView: View) {
        super.initFragment(rootView)
        // The key must match the one used in create(); with no arguments the model stays null and
        // initUI leaves every view as the layout declares it.
        learnMoreModel =  arguments?.getParcelable("TRAVEL_PASS_LEARN_MORE_FRAGMENT_EXTRA")
        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.titleView)
        messageView = view?.findViewById(R.id.messageView)
        recyclerView = view?.findViewById(R.id.recyclerView)
        closeButton = view?.findViewById(R.id.closeButton)
        // The fragment itself is the one listener for all three buttons, and onClick tells them
        // apart by view id.
        closeButton?.setOnClickListener(this)
        leftButton = view?.findViewById(R.id.btn_left)
        rightButton = view?.findViewById(R.id.btn_right)
        leftButton?.setOnClickListener(this)
        rightButton?.setOnClickListener(this)

        // Hidden by default, so a buttonMap without a button key shows no button at all.
        leftButton?.visibility = View.GONE
        rightButton?.visibility = View.GONE

        closeGuideImage = view?.findViewById(R.id.newCloseGuideImageView)
        logoLayout = view?.findViewById(R.id.logoLayout)

    }

    fun initUI() {
        // Title, message and section list are applied only when the model exists, and a null field
        // keeps the layout's own content.
        learnMoreModel?.let {
            //Title
            it.title?.let {
                titleView?.text = it
            }
            //Message
            learnMoreModel?.message?.let {
                messageView?.text = it
            }

            //Sections
            learnMoreModel?.sectionList?.let {
                recyclerView?.layoutManager = LinearLayoutManager(context)
                recyclerView?.adapter = TravelPassLearnMoreAdapter(it)
                // The section list is handed to the adapter once here and is not replaced later.
                recyclerView?.setHasFixedSize(true)
            }
        }

        //Buttons
        learnMoreModel?.buttonMap?.let {
            // "PrimaryButton" drives the right button and "SecondaryButton" the left one, and the
            // action is stored so onClick can use it later.
            if(it.containsKey("PrimaryButton")) {
                primaryAction = it.get("PrimaryButton")
                rightButton?.visibility = View.VISIBLE
                rightButton?.text = primaryAction?.title
            }
        }
        learnMoreModel?.buttonMap?.let {
            if(it.containsKey("SecondaryButton")) {
                secondaryAction = it.get("SecondaryButton")
                leftButton?.visibility = View.VISIBLE
                leftButton?.text = secondaryAction?.title
            }
        }

        learnMoreModel?.let {
            // When expanded is false nothing is changed, so the logo and the close guide image
            // keep their layout visibility.
            if(it.expanded){
                logoLayout?.visibility = View.VISIBLE
                closeGuideImage?.visibility = View.GONE
            }
        }
    }

    /**
     * Paired with onPause, so the toolbar and drawer are restored whenever the page leaves the
     * foreground; each view is found by id on the activity and skipped if absent.
     */
    override fun onResume() {
        super.onResume()
        hideToolbar()
        disableNavigationDrawer()
    }

    override fun onPause() {
        super.onPause()
        showToolbar()
        enableNavigationDrawer()
    }

    private fun hideToolbar() {
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.visibility = View.GONE
        }
    }

    private fun showToolbar() {
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.visibility = View.VISIBLE
        }
    }

    private fun disableNavigationDrawer() {
        activity?.findViewById<DrawerLayout>(R.id.activity_home_drawerLayout)?.let {
            it.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun enableNavigationDrawer() {
        activity?.findViewById<DrawerLayout>(R.id.activity_home_drawerLayout)?.let {
            it.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun onClick(view: View?) {
        val id:Int? = view?.id
        when (id) {
            R.id.btn_right -> {
                // A back action only logs its title and pops the page; any other action is
                // executed by the presenter without logging.
                if(AppUtils.isBackAction(primaryAction)) {
                    logAction("${primaryAction?.title}")
                    onBackPressed()
                } else {
                    basePresenter?.executeAction(primaryAction)
                }
            }

            R.id.btn_left -> {
                // Unlike the right button, this back path logs no analytics event.
                if(AppUtils.isBackAction(secondaryAction)) {
                    onBackPressed()
                } else {
                    basePresenter?.executeAction(secondaryAction)
                }
            }

            R.id.closeButton -> {
                logAction("Close")
                onBackPressed()
            }
        }
    }

    /**
     * Sends the event under its own name, with the page link formed as the current page name, a
     * pipe and the event, e.g. page "Home" and event "Close" give "Home|Close".
     */
    private fun logAction(eventName: String) {
        val map = HashMap<String, Any?>()
        map["vzdl.page.linkName"] = eventName
        map["vzdl.page.pageLinkName"] = "${analyticsUtil.currentPageName}|$eventName"
        analyticsUtil.trackAction(eventName, map)
    }

    companion object {
        /**
         * The only place that fills the argument bundle that initFragment reads back.
         */
        fun create(travelPassLearnMoreModel: TravelPassLearnMoreModel): TravelPassLearnMoreFragment {
            val bundle = Bundle()
            bundle.putParcelable("TRAVEL_PASS_LEARN_MORE_FRAGMENT_EXTRA", travelPassLearnMoreModel)
            val fragment = TravelPassLearnMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
