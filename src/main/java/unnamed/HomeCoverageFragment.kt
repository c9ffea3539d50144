/*
 * Shows a home-coverage screen as a tab strip over a pager and records which tab the user selects.
 * onCreate parses the stored home-coverage response into the model and starts a background cleanup
 * of session records. onCreateView then uses that model to build the layout and pager. Each resume
 * rebuilds the pager, and onPageSelected saves the selected index through PhoneSignalHelper.
 * setupViewPager and onViewCreated read that index back to reopen the same tab. onCreate must run
 * before onCreateView, because onCreateView dereferences the model with !!.
 */
package unnamed

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvatix.mips.mobilefirst.dhc.custom.component.DHCMobileFirstViewPager
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageModel
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class HomeCoverageFragment : MobileFirstBaseFragment(), ViewPager.OnPageChangeListener {


    /**
     * Null until onCreateView finds it in the inflated layout; setupViewPager and setupTabs
     * dereference it with !!.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: DHCMobileFirstViewPager? = null
    /**
     * Replaced on every setupViewPager call; setupTabs reads the tab count and titles from the
     * current instance.
     */
    private var adapter: HomeCoverageTabAdapter? = null
    private var dataHelper: BlankPageFragment? = null

    /**
     * newInstance may set this, but onCreate always overwrites it with the model parsed from the
     * stored response, so the passed-in model does not survive creation.
     */
    @Nullable
    private var model: DHCMobileFirstHomeCoverageModel? = null

    /**
     * Stays null if onCreateView ran without an activity or threw before inflating; onResume
     * checks it to skip rebuilding the pager in that case.
     */
    @Nullable
    private var rootView: View? = null



    override fun updateResult(@NonNull testCaseDTO: TestCase) {
    }

    override fun refresh() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onAttach")

    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onStart")
    }

    override fun onResume() {
        super.onResume()


        // After a normal creation this runs right after onCreateView, so the pager is set up twice
        // and the second adapter replaces the first.
        if (activity != null && rootView != null) {
            setupViewPager()
        }
        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onResume")
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onPageSelected $position")
        // The saved index is what setupViewPager and onViewCreated restore, so the last chosen tab
        // reopens after a rebuild.
        PhoneSignalHelper.setSignalLevel(position)

        if (activity != null) {

            // Only positions 0 and 1 are tracked; any other index updates the saved level and
            // nothing else.
            if (position == 0) {
                // Tracking is skipped when the controller's isSameTitle says this title is already
                // current. Position 0 also sends a completion flag as extra info; position 1 sends
                // no extras.
                if (!DeviceHealthController.getInstance().isSameTitle("assessment")) {
                    val extraInfoMap = HashMap<String, Any>()
                    extraInfoMap["vzwi.mvmapp.flowcompleted"] = "1"
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackPageView("assessment", extraInfoMap)
                }
            } else if (position == 1) {

                if (!DeviceHealthController.getInstance().isSameTitle("assessmenthistory")) {
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackPageView("assessmenthistory", null)
                }
            }
        }


    }

    override fun onPause() {
        super.onPause()

        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onPause")
    }

    override fun onStop() {
        super.onStop()

        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onDestroy")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        DeviceHealthController.getInstance().hideProgressSpinner()

        // Posting defers the jump until after the current message finishes. The false flag moves
        // to the saved tab without a scroll animation.
        Handler().post {
            DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onViewCreated")
            viewPager!!.setCurrentItem(PhoneSignalHelper.getSignalLevel(), false)
            rootView!!.invalidate()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here from the activity, which can still be null at this point in the lifecycle.
        dataHelper = BlankPageFragment(activity)

        // Reads the stored home-coverage response and deserializes it into the page data that
        // drives the tab titles and the heading.
        val mobileFirstHomeCoverageResponseModel: HomeCoverageResponse = JsonSerializationHelper.deserializeObject(
                HomeCoverageResponse::class.java, DhcMobileFirstManager.getInstance().getHomeCoverageResponse(context))

        val pageType = mobileFirstHomeCoverageResponseModel.page.pageType
        val screenHeading = mobileFirstHomeCoverageResponseModel.page.screenHeading
        model = DHCMobileFirstHomeCoverageModel(pageType, screenHeading)
        model!!.homeCoveragePage = mobileFirstHomeCoverageResponseModel.page

        // Runs on the shared thread pool so the session lookups and removals stay off the main
        // thread.
        DeleteOldRecordsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    // Deletes uploaded records older than the latest ten, and uploaded background records
    inner class DeleteOldRecordsTask : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Worked example: with 13 failed sessions, indices 0 to 2 are examined and the last 10 are
         * kept. Among the examined ones, only entries whose attempt equals 1 are removed; the rest
         * are logged. Then every unuploaded session is examined with the same attempt check,
         * whatever the count. Any exception, including a null entry hit by !!, stops the pass
         * silently, and the result is always true.
         */
        override fun doInBackground(vararg voids: Void?): Boolean {

            try {
                if (activity != null) {
                    var sessionIds: List<Session2?> = ResultManager.getInstance().getFailedSessions(activity!!.applicationContext)

                    // At 10 or fewer failed sessions nothing is examined, because the loop range
                    // would be empty.
                    if (sessionIds.size > 10) {

                        for (exceededSession in 0 until sessionIds.size - 10) {

                                if (sessionIds[exceededSession]!!.attempt == 1) {
                                    ResultManager.getInstance().removeResult(sessionIds[exceededSession]!!.sessionId,
                                            activity!!.applicationContext)
                                    DiagLog.logSelfDebug("DeleteOldRecord getSessionId " + sessionIds[exceededSession]!!.sessionId)
                                } else {
                                    DiagLog.logSelfDebug("DeleteOldRecord getSessionId for not uploaded" + sessionIds[exceededSession]!!.sessionId)
                                }

                        }
                    }


                    sessionIds = ResultManager.getInstance().getUnuploadedSessions(activity!!.applicationContext)
                    if (sessionIds.size > 0) {
                        for (exceededSession in 0 until sessionIds.size) {
                            if (sessionIds[exceededSession]!!.attempt == 1) {
                                ResultManager.getInstance().removeResult(sessionIds[exceededSession]!!.sessionId,
                                        activity!!.applicationContext)
                                DiagLog.logSelfDebug("DeleteOldRecord background getSessionId " + sessionIds[exceededSession]!!.sessionId)
                            } else {
                                DiagLog.logSelfDebug("DeleteOldRecord background getSessionId for not uploaded" + sessionIds[exceededSession]!!.sessionId)
                            }
                        }
                    }
                }
            } catch (ignore: Exception) {
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
        }
    }

    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        try {
            if (activity != null) {
                DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onCreateView start")


                // Needs the model from onCreate; a null model throws here and is caught below, so
                // the method returns whatever rootView holds.
                DeviceHealthController.getInstance().loadOverview(activity, model!!.screenHeading)



                // Not attached to the container here; the fragment framework adds the returned
                // view itself.
                rootView = inflater.inflate(R.layout.dhc_mf_main_layout, container, false)

                tabLayout = rootView!!.findViewById<View>(R.id.dhc_mf_main_tab_layout) as TabLayout
                viewPager = rootView!!.findViewById<View>(R.id.dhc_mf_main_viewpager) as DHCMobileFirstViewPager

                setupViewPager()
                DiagLog.logSelfDebug("DHCMobileFirstNetworkChangeMainFragment onCreateView end")
            }
        } catch (e: Exception) {
            DiagLog.logSelfDebug("Exception " + e.message)
        }

        // Null when the activity was absent. Returning null gives the fragment no view, and the
        // framework then skips onViewCreated.
        return rootView
    }

    /**
     * This needs activity, viewPager and tabLayout to be non-null. Each call builds a new adapter
     * and registers this fragment once as a page listener.
     */
    fun setupViewPager() {
        adapter = HomeCoverageTabAdapter(childFragmentManager, model)
        adapter!!.appContext = activity!!.applicationContext
        viewPager!!.adapter = adapter
        // Removing the listener before adding it keeps one registration even though onResume calls
        // this method again.
        viewPager!!.removeOnPageChangeListener(this)
        viewPager!!.addOnPageChangeListener(this)
        tabLayout!!.setupWithViewPager(viewPager)
        // Must follow the adapter assignment, because setupTabs sizes its title array from the new
        // adapter's count.
        setupTabs()

        // Uses the default smooth scroll, unlike the non-animated jump posted in onViewCreated.
        viewPager!!.setCurrentItem(PhoneSignalHelper.getSignalLevel())
    }

    private fun setupTabs() {

        val count: Int = adapter!!.count
        val items = arrayOfNulls<String>(count)
        for (tab in 0 until count) {
            // A null page title becomes the text "null", because Kotlin's toString on a null value
            // returns that string.
            items[tab] = adapter!!.getPageTitle(tab).toString()
        }

        AppHelper.createCustomTab(tabLayout, context, items, viewPager)

    }

    companion object {

        @JvmStatic
        fun newInstance(@NonNull responseModel: DHCMobileFirstHomeCoverageModel): HomeCoverageFragment {

            val fragment = HomeCoverageFragment()
            fragment.model = responseModel
            return fragment
        }
    }
}
