/*
 * Shows one saved home-coverage session: an editable title, a row per room with its cellular and
 * Wi-Fi quality, and two buttons. onCreate reads the screen model from the arguments and loads the
 * session through ResultManager at PhoneSignalHelper's selected index. onCreateView inflates the
 * layout and calls bindResultViews, and onResume calls it again once a view exists, so binding
 * must give the same result when repeated. Editing the title makes the title watcher relabel the
 * back button as save, and that button's click handler reads its own label to choose between going
 * back and storing the new title. The test-again button resets PhoneSignalHelper's shared
 * telephony and Wi-Fi state and opens the assessment start screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton

/**
 * Session Details page
 */
class CoverageHistoryDetailsFragment  : MobileFirstBaseFragment() {
    /**
     * Null until onCreateView runs; onResume skips rebinding while it is null, and bindResultViews
     * returns early on null as well.
     */
    private var rootView: View? = null

    /**
     * Parcelable read from the "model" argument; it supplies the toolbar heading, the label texts
     * from titles and extraInfo6, and the button titles from the button map.
     */
    private var model: DHCMobileFirstFragmentLeafModel? = null
    private var sessionResult: Session2? = null
    /**
     * Adds the assessment start fragment when test again is tapped.
     */
    private var navigator: BlankPageFragment? = null
    /**
     * Kept so each rebind can remove the watcher it added last time; without this, every onResume
     * would attach one more listener to the same title field.
     */
    private var titleWatcher: TextWatcher? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreateView registers this fragment as the callback again, so a recreated view
        // registers even when onAttach does not run.
        DeviceHealthController.getInstance().setCallbackFragment(this)
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onStart")
    }

    override fun onResume() {
        super.onResume()
        if (rootView != null) {
            bindResultViews()
        }
        // The page view is tracked only when the controller does not report this title as the same
        // one, and only while an activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("assessmenthistorydetails") && activity != null) {
            DeviceHealthController.getInstance()
                .getDataHolder(activity!!.applicationContext)
                .trackPageView("assessmenthistorydetails", null)
        }
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onResume")
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageHistoryDetails onDestroy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentbundle = arguments
        navigator = BlankPageFragment(activity)
        // Arguments must be present and hold "model"; otherwise the !! throws here, before any
        // view exists.
        model = intentbundle!!.getParcelable<DHCMobileFirstFragmentLeafModel>("model")
        // The session shown is the one at PhoneSignalHelper's selected index, which must be set
        // before this fragment is created.
        sessionResult = ResultManager.getInstance().getSession(activity!!.applicationContext, PhoneSignalHelper.getSelectedIndex())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        DeviceHealthController.getInstance().updateToolbar(activity as Activity, model!!.screenHeading)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.dhc_mf_coverage_session_result_layout, container, false)

        bindResultViews()
        DeviceHealthController.getInstance().setCallbackFragment(this)
        return rootView
    }

    /**
     * Fills every view from model and sessionResult and rewires the listeners. An exception at any
     * step is logged and ends binding, so the views after that step stay as they were.
     */
    private fun bindResultViews() {

        try {
            DiagLog.logSelfDebug("Json for upload history " + Gson().toJson(sessionResult!!.sessionData))
            if (activity == null || rootView == null) {
                return
            }

            //Heading
            val headerTextView = rootView!!.findViewById<MFTextView>(R.id.header_title_view)
            headerTextView.text = model!!.titles.get("chooseTasks")

            //SessionTitle
            val sessionTitle = rootView!!.findViewById<FloatingEditText>(R.id.session_title)
            sessionTitle.setFloatingLabelText(model!!.extraInfo6.get("resultAddLabel"))
            // A label equal to the start-time string, ignoring case, means the title was never
            // edited, because a new session stores its start time as its label. In that case the
            // start time is shown as a formatted date, not as the raw millisecond string.
            if (sessionResult!!.sessionData.sessionLabels.equals(
                    sessionResult!!.sessionData.sessionStartTime,
                ignoreCase = true)) {

                sessionTitle.setText(
                    PhoneSignalHelper.getDateTimeFromMilliSeconds
                        (sessionResult!!.sessionData.sessionStartTime.toLong()))
            } else {
                sessionTitle.setText(sessionResult!!.sessionData.sessionLabels)
            }

            //Headers
            val roomNameTextView = rootView!!.findViewById<MFTextView>(R.id.room_name)
            val cellularTextView = rootView!!.findViewById<MFTextView>(R.id.cellular)
            val wifiTextView = rootView!!.findViewById<MFTextView>(R.id.wifi)

            roomNameTextView.text = model!!.extraInfo6.get("resultRoom")
            cellularTextView.text = model!!.extraInfo6.get("resultCellular")
            wifiTextView.text = model!!.extraInfo6.get("resultWiFi")

            //Result
            val testResultsLayout = rootView!!.findViewById<LinearLayout>(R.id.test_results)
            // Cleared first so that rebinding replaces the room rows and does not add a second
            // copy of them.
            testResultsLayout.removeAllViews()

            // Makes one inflated row per active room; each entry is cast to RoomReading, so any
            // other type throws and ends binding at that room.
            val roomCount = sessionResult!!.sessionData.activeRooms.size
            for (i in 0 until roomCount) {

                val resulLayout = View.inflate(activity, R.layout.dhc_mf_coverage_history_item, null) as LinearLayout
                val roomNameTV = resulLayout.findViewById<MFTextView>(R.id.room_name_value)
                val cellularTV = resulLayout.findViewById<MFTextView>(R.id.cellular_value)
                val wiFiTV = resulLayout.findViewById<MFTextView>(R.id.wifi_value)

                roomNameTV.text = (sessionResult!!.sessionData.activeRooms[i] as RoomReading).roomName
                cellularTV.text = (sessionResult!!.sessionData.activeRooms[i] as RoomReading).cellQuality
                wiFiTV.text = (sessionResult!!.sessionData.activeRooms[i] as RoomReading).wifiQuality
                testResultsLayout.addView(resulLayout)
            }

            //Cancel Button
            val testConfirmCancelRoundRectButton = rootView!!.findViewById<RoundRectButton>(R.id.dhc_mf_cancel)
            // The view with id dhc_mf_cancel is used as the test-again button.
            testConfirmCancelRoundRectButton.text = (model!!.getButtonMap().get("testAgain") as ButtonDetails).title
            testConfirmCancelRoundRectButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {


                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackEvent("test again", "assessmenthistorydetails")

                    //clear all data
                    PhoneSignalHelper.clearTelephonyInfo()
                    PhoneSignalHelper.clearWifiInfo()
                    PhoneSignalHelper.setSignalLevel(0)
                    PhoneSignalHelper.getTelephonyInfo().setSessionStartTime(System.currentTimeMillis().toString() + "")
                    PhoneSignalHelper.getTelephonyInfo().setSRC("DHC_HOME_COVERAGE")
                    PhoneSignalHelper.getTelephonyInfo().setSessionLabels(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                    PhoneSignalHelper.getWifiInfo().setRoomName(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)


                    val activity = activity!!
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()

                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out
                        , R.anim.dhc_fade_in
                        , R.anim.dhc_fade_out)
                    // The new screen is recorded under "assessmentStart". The pop below removes
                    // the "assessmentHistoryResult" entry and every entry above it.
                    transaction.addToBackStack("assessmentStart")
                    fragmentManager
                        .popBackStack("assessmentHistoryResult",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    val dhcMobileFirstApp = DhcMobileFirstManager.getInstance()
                    // A positive container id set on DhcMobileFirstManager takes priority;
                    // otherwise the fragment goes into this module's main layout.
                    if (dhcMobileFirstApp.activityResId > 0) {
                        navigator!!.addFragment(dhcMobileFirstApp.activityResId,
                            transaction, "DHCMobileFirstAssessmentTestStart")
                    } else {
                        navigator!!.addFragment(R.id.dhc_mf_main_fragment_layout,
                            transaction, "DHCMobileFirstAssessmentTestStart")
                    }
                }
            })

            //Back Button

            val testConfirmSaveRoundRectButton = rootView!!.findViewById<RoundRectButton>(R.id.dhc_mf_save)
            // Set after the title text, so if an old watcher is still attached and renames the
            // button during setText above, the button ends up labelled back again.
            testConfirmSaveRoundRectButton.text = (model!!.getButtonMap().get("back") as ButtonDetails).title
            testConfirmSaveRoundRectButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Any exception in this handler is dropped without logging, and the page then
                    // stays open.
                    try {
                        // The button's current label picks the action. The back title means the
                        // title is unchanged, so the page simply goes back. Any other label (the
                        // save title put there by the watcher) stores the edited title first.
                        if (testConfirmSaveRoundRectButton.text.toString()
                                .equals((model!!.getButtonMap()
                                     .get("back") as ButtonDetails).title, ignoreCase = true)) {

                            DeviceHealthController.getInstance()
                                .getDataHolder(activity!!.applicationContext)
                                .trackEvent("back", "assessmenthistorydetails")

                            activity!!.onBackPressed()
                        } else {
                            DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackEvent("save", "assessmenthistorydetails")
                            // The edited title becomes the session label, so it is shown the next
                            // time the session is bound.
                            sessionResult!!.sessionData.sessionLabels = sessionTitle.text.toString()

                            // A new record is inserted when no stored result has this session id;
                            // otherwise the stored one is written at that id.
                            if (!ResultManager.getInstance()
                                    .hasResult(activity!!.applicationContext,
                                        sessionResult!!.sessionId)) {
                                DiagLog.logSelfDebug("Home Coverage id is not present")
                                ResultManager.getInstance().insertStage(activity!!.applicationContext, sessionResult!!.sessionData, 1)
                            } else {
                                DiagLog.logSelfDebug("Home Coverage id present")

                                ResultManager.getInstance()
                                    .insertStageAt(activity!!.applicationContext,
                                        sessionResult!!.sessionId,
                                        sessionResult!!.sessionData, 1)
                            }

                            Thread.sleep(10)
                            activity!!.onBackPressed()
                        }
                    } catch (ignore: Exception) {
                    }

                }
            })

            //TextWatcher

            titleWatcher?.let { sessionTitle.removeTextChangedListener(it) }
            val watcher =
                object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                                   after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                               count: Int) {
                        // Runs on every text change, including setText calls made during a rebind
                        // while this watcher is attached, and switches the button to the save
                        // title.
                        testConfirmSaveRoundRectButton.setText((model!!.getButtonMap().get("save") as ButtonDetails).title)
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }
            titleWatcher = watcher
            sessionTitle.addTextChangedListener(watcher)
        } catch (e: Exception) {
            DiagLog.logSelfDebug("Exception " + e.message)
        }


    }

    /**
     * Test results are not used on this page.
     */
    override fun updateResult(testCaseDTO: TestCase) {
        // Not Needed
    }

    /**
     * Only logs; nothing is re-run from this page.
     */
    override fun reRunTestCase() {
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment reRunTestCase")
    }
}
