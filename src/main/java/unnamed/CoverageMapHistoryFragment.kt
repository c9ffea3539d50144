/*
 * Lists up to ten completed assessment sessions from ResultManager, one row each, showing the
 * session label or its start time and the number of active rooms. onCreate builds historyNavigator
 * and loads responseModel, which supplies the header title and the room-count text. onCreateView
 * inflates the layout and fills the list, and onResume fills it again whenever the view exists.
 * Tapping a row stores that row's session id through PhoneSignalHelper and uses historyNavigator
 * to add the "DHCMobileFirstHistorySessionResults" fragment on the back stack.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView

/**
 * Shows the history of home coverage assessments (up to ten sessions).
 */
class CoverageMapHistoryFragment : MobileFirstBaseFragment() {
    /**
     * Set in onCreate and dereferenced with !! in every row's click handler, so onCreate must run
     * before any row can be clicked.
     */
    private var historyNavigator: BlankPageFragment? = null
    private var rootView: View? = null
    /**
     * Read with !! in populateHistoryList. If it is null, the exception is caught and logged, and
     * the list is not rebuilt.
     */
    private var responseModel: DHCMobileFirstFragmentLeafModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment as the controller's callback on attach. onCreateView sets it
        // again.
        DeviceHealthController.getInstance()
            .callbackFragment = this
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onStart")
    }

    override fun onResume() {
        super.onResume()
        // On first display onCreateView has already filled the list, so it is filled twice.
        // removeAllViews inside populateHistoryList keeps rows from being duplicated.
        if (rootView != null) {
            populateHistoryList()
        }
        // The page view is tracked only when the signal level equals 1 and the controller's
        // current title is not "assessmenthistory". The activity check guards the !! below.
        if (PhoneSignalHelper.getSignalLevel() == 1
            && !DeviceHealthController.getInstance().isSameTitle("assessmenthistory")
        ) {
            if (activity != null) DeviceHealthController.getInstance()
                .getDataHolder(activity!!.applicationContext).trackPageView("assessmenthistory", null)
        }
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onResume")
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageMapHistoryFragment onDestroy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyNavigator = BlankPageFragment(activity)
        // The cast throws ClassCastException here, outside any try, if createModel returns another
        // type.
        responseModel = historyNavigator!!.createModel("DHCMobileFirstHomeCoverageHistory") as DHCMobileFirstFragmentLeafModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(
            R.layout.dhc_mf_home_coverage_history,
            container,
            false
        )
        populateHistoryList()
        DeviceHealthController.getInstance()
            .callbackFragment = this
        return rootView
    }

    private fun populateHistoryList() {
        try {
            // Until both activity and rootView exist, nothing is drawn.
            if (activity != null && rootView != null) {
                val header = rootView!!.findViewById<View>(R.id.dhc_mf_home_coverage_header)
                val mfHeaderView =
                    header.findViewById<View>(R.id.headerMainWithSubtitleNoImage) as MFHeaderView
                mfHeaderView.setTitle(responseModel!!.titles["historyTitle"])
                val message = mfHeaderView.message
                // Only the title is shown, so the header's message line is hidden.
                message.visibility = View.GONE
                val mLayout = rootView!!.findViewById<View>(R.id.historyItems) as LinearLayout
                // Clears old rows, because this method runs on every resume.
                mLayout.removeAllViews()
                val homeCoverageDTOInfoArrayList =
                    ResultManager.getInstance().getCompletedSessions(activity!!.applicationContext)
                // A null or empty session list leaves the header titled and no rows.
                if (homeCoverageDTOInfoArrayList != null && homeCoverageDTOInfoArrayList.size > 0) {
                    DiagLog.logSelfDebug("room size " + homeCoverageDTOInfoArrayList.size)
                    if (homeCoverageDTOInfoArrayList.size > 0) {
                        var listSize = homeCoverageDTOInfoArrayList.size
                        // Caps the rows, e.g. 14 sessions show indices 0 to 9. ResultManager's
                        // ordering decides which sessions appear.
                        if (listSize > 10) {
                            listSize = 10
                        }
                        for (i in 0 until listSize) {
                            // An element that is not a Session2 throws ClassCastException. The
                            // catch below ends the loop and keeps the rows already added.
                            val homeCoverageDTO: SessionData2 =
                                (homeCoverageDTOInfoArrayList[i] as Session2).sessionData
                            // Captured per row so each click handler selects its own session id.
                            val hBX = (homeCoverageDTOInfoArrayList[i] as Session2).sessionId
                            val inflate = View.inflate(
                                activity,
                                R.layout.dhc_mf_home_coverage_history_list_item,
                                null
                            ) as RelativeLayout
                            val title =
                                inflate.findViewById<View>(R.id.dhc_mf_history_item_title) as MFTextView
                            val sybTitle =
                                inflate.findViewById<View>(R.id.dhc_mf_history_sub_title) as MFTextView
                            // A label equal to the start-time string, ignoring case, is treated as
                            // unset. The start time is then parsed as milliseconds and formatted,
                            // and toLong throws on non-numeric text.
                            if (homeCoverageDTO.sessionLabels.equals(homeCoverageDTO.sessionStartTime, ignoreCase = true)) {
                                title.text =
                                    PhoneSignalHelper.getDateTimeFromMilliSeconds(homeCoverageDTO.sessionStartTime.toLong())
                            } else {
                                title.text = homeCoverageDTO.sessionLabels
                            }
                            // Picks the singular template only for exactly one room, so zero rooms
                            // uses "testedRooms". Each "zzz" is replaced by the count, e.g. 3. A
                            // missing key throws through !!, and the catch below handles it.
                            if (homeCoverageDTO.getActiveRooms().size == 1) {
                                sybTitle.text = responseModel!!.extraInfo6["testedRoom"]!!.replace(
                                    "zzz",
                                    "" + homeCoverageDTO.getActiveRooms().size
                                )
                            } else {
                                sybTitle.text = responseModel!!.extraInfo6["testedRooms"]!!.replace(
                                    "zzz",
                                    "" + homeCoverageDTO.getActiveRooms().size
                                )
                            }
                            inflate.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    DeviceHealthController.getInstance()
                                        .getDataHolder(activity!!.applicationContext)
                                        .trackAction("history details", "assessmenthistory")
                                    DiagLog.logSelfDebug("History page")
                                    // The selected session id is stored before the transaction is
                                    // handed to historyNavigator.
                                    PhoneSignalHelper.setSelectedIndex(hBX)
                                    val so1 =
                                        activity!!.supportFragmentManager.beginTransaction()
                                    // The order is enter, exit, pop-enter and pop-exit, so going
                                    // back fades as well.
                                    so1.setCustomAnimations(
                                        R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out,
                                        R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out
                                    )
                                    // Going back returns to this list, and onResume then rebuilds
                                    // it.
                                    so1.addToBackStack("assessmentHistoryResult")
                                    // A positive container id from DhcMobileFirstManager wins.
                                    // Otherwise the default main fragment layout is used.
                                    if (DhcMobileFirstManager.getInstance()
                                            .getActivityResId() > 0
                                    ) {
                                        historyNavigator!!.addFragment(
                                            DhcMobileFirstManager.getInstance().getActivityResId(),
                                            so1,
                                            "DHCMobileFirstHistorySessionResults"
                                        )
                                    } else {
                                        historyNavigator!!.addFragment(
                                            R.id.dhc_mf_main_fragment_layout,
                                            so1,
                                            "DHCMobileFirstHistorySessionResults"
                                        )
                                    }
                                }
                            })
                            mLayout.addView(inflate)
                        }
                    }
                }
            }
        } catch (e1: Exception) {
            // Any failure while building the list only logs its message, leaving the rows added so
            // far in place.
            DiagLog.logSelfDebug("Exception " + e1.message)
        }
    }

    /**
     * Both callbacks are empty, so results pushed through the controller do not refresh this list.
     */
    override fun updateResult(testCaseDTO: TestCase) {}

    override fun refresh() {}
}
