/*
 * Shows the results of a coverage session: one row of cellular and Wi-Fi quality per active room,
 * an editable session title, and a save button. The rows and title come from
 * PhoneSignalHelper.getTelephonyInfo(). The screen labels come from the parcelled model. onCreate
 * reads the model, then onCreateView inflates the layout and calls populateViews, which fills the
 * views and wires save. Save stores the session through ResultManager, uploads when not roaming,
 * sets exitAllowed and goes back. onBackPressed reads exitAllowed to choose between a discard
 * confirmation dialog and a normal exit.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment

class CoverageSessionResultsFragment : MobileFirstBaseFragment() {

    private var model: DHCMobileFirstFragmentLeafModel? = null
    private var rootView: View? = null
    /**
     * Stays false until the user saves or chooses Discard. While it is false, onBackPressed shows
     * the confirmation dialog instead of leaving. Each path sets it true right before
     * activity!!.onBackPressed(), so that if that call reaches this onBackPressed again, it falls
     * through to super.
     */
    private var exitAllowed: Boolean = false
    private var coverageHelper: BlankPageFragment? = null
    private var activeRooms: ArrayList<RoomReading>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DeviceHealthController.getInstance().callbackFragment = this
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onStart")
    }

    override fun onResume() {
        super.onResume()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onResume")
        // A page view is tracked only when isSameTitle reports something other than
        // "sessionresult" and the fragment still has an activity, whose application context the
        // data holder needs.
        if (!DeviceHealthController.getInstance().isSameTitle("sessionresult") && activity != null) {
            DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackPageView("sessionresult", null)
        }
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageSessionResultsFragment onDestroy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        coverageHelper = BlankPageFragment(activity)
        // The arguments must exist and hold the model under "model". args!! throws otherwise, and
        // model!! is dereferenced later without a null check.
        model = args!!.getParcelable("model")

        val sessionData = PhoneSignalHelper.getTelephonyInfo()
        activeRooms = sessionData.activeRooms
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This model!! runs outside populateViews' try block, so a null model fails here rather
        // than being logged.
        DeviceHealthController.getInstance().updateToolbar(activity, model!!.screenHeading)
        rootView = inflater.inflate(R.layout.dhc_mf_coverage_session_result_layout, container, false)
        populateViews()
        // Registers as callbackFragment again, as onAttach does, so the registration is renewed
        // each time the view is created.
        DeviceHealthController.getInstance().callbackFragment = this
        return rootView
    }

    private fun populateViews() {
        // Any exception in population is only logged. For example, a missing "save" entry in
        // buttonMap stops the method before the save listener is attached, leaving the button
        // without a click action.
        try {
            if (activity != null && rootView != null) {
                val headerTitle = rootView!!.findViewById<View>(R.id.header_title_view) as MFTextView
                headerTitle.text = model!!.titles.get("chooseTasks")

                val sessionTitle = rootView!!.findViewById<View>(R.id.session_title) as FloatingEditText
                sessionTitle.floatingLabelText = model!!.extraInfo6.get("resultAddLabel")

                val sessionData2 = PhoneSignalHelper.getTelephonyInfo()
                val sessionLabel = sessionData2.sessionLabels
                val sessionData3 = PhoneSignalHelper.getTelephonyInfo()
                val defColl = sessionData3.sessionStartTime
                // A label equal to the start time, ignoring case, is treated as untitled, and the
                // start time is shown formatted as a date. If both are "12345", the field shows
                // getDateTimeFromMilliSeconds(12345L). A label "Kitchen test" that differs is
                // shown as is. A non-numeric start time makes toLong() throw, which the catch
                // below logs.
                if (sessionLabel.equals(defColl, ignoreCase = true)) {
                    val sessionData1 = PhoneSignalHelper.getTelephonyInfo()
                    sessionTitle.setText(PhoneSignalHelper.getDateTimeFromMilliSeconds(sessionData1.sessionStartTime.toLong()))
                } else {
                    val sessionData1 = PhoneSignalHelper.getTelephonyInfo()
                    sessionTitle.setText(sessionData1.sessionLabels)
                }

                val room_name_signal = rootView!!.findViewById<View>(R.id.room_name) as MFTextView
                val cellular_signal = rootView!!.findViewById<View>(R.id.cellular) as MFTextView
                val wifi_signal = rootView!!.findViewById<View>(R.id.wifi) as MFTextView


                room_name_signal.text = model!!.extraInfo6.get("resultRoom")
                cellular_signal.text = model!!.extraInfo6.get("resultCellular")
                wifi_signal.text = model!!.extraInfo6.get("resultWiFi")


                val coverageTaskResults = rootView!!.findViewById<View>(R.id.test_results) as LinearLayout
                // Clears earlier rows, because populateViews runs on every onCreateView and would
                // otherwise append duplicates.
                coverageTaskResults.removeAllViews()

                // The room count and every row field are read fresh from getTelephonyInfo(), not
                // from the activeRooms field set in onCreate. With zero active rooms, no rows are
                // added.
                for (i in 0 until PhoneSignalHelper.getTelephonyInfo().activeRooms.size) {
                    val row = View.inflate(activity, R.layout.dhc_mf_coverage_history_item, null) as LinearLayout

                    val room_name_value = row.findViewById<View>(R.id.room_name_value) as MFTextView
                    val cellular_value = row.findViewById<View>(R.id.cellular_value) as MFTextView
                    val wifi_value = row.findViewById<View>(R.id.wifi_value) as MFTextView

                    room_name_value.text = PhoneSignalHelper.getTelephonyInfo().activeRooms[i].roomName
                    cellular_value.text = PhoneSignalHelper.getTelephonyInfo().activeRooms[i].cellQuality
                    wifi_value.text = PhoneSignalHelper.getTelephonyInfo().activeRooms[i].wifiQuality


                    coverageTaskResults.addView(row)
                }

                val btnCancel = rootView!!.findViewById<View>(R.id.dhc_mf_cancel) as RoundRectButton
                // Cancel is hidden, so the only ways to leave are save and back.
                btnCancel.visibility = View.GONE
                val btnSave = rootView!!.findViewById<View>(R.id.dhc_mf_save) as RoundRectButton
                btnSave.text = model!!.buttonMap.get("save")!!.title
                btnSave.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        var am: Int
                        DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("save", "sessionresult")
                        var sessionData1 = PhoneSignalHelper.getTelephonyInfo()
                        // Copies the edited title into sessionLabels of the object returned by
                        // getTelephonyInfo(), before that info is passed to ResultManager below.
                        sessionData1.sessionLabels = "" + sessionTitle.text
                        am = ResultManager.getInstance().countTransactions(activity!!.applicationContext, PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                        // A result of -1 is logged as "session id not present" and leads to
                        // insertStage. Any other value is passed to insertStageAt as its position
                        // argument.
                        if (am == -1) {
                            DiagLog.logSelfDebug("Home Coverage session id not present")
                            ResultManager.getInstance().insertStage(activity!!.applicationContext, PhoneSignalHelper.getTelephonyInfo(), 1)
                        } else {
                            DiagLog.logSelfDebug("Home Coverage id present")
                            ResultManager.getInstance().insertStageAt(activity!!.applicationContext, am, PhoneSignalHelper.getTelephonyInfo(), 1)
                        }
                        // The upload runs only when the device is not roaming. The local insert
                        // above happens either way.
                        if (!DeviceUtils5.isRoaming(context)) {
                            HomeCoverageUploader().uploadHomeCoverage(context)
                        }
                        // Set before triggering back, so the back press skips the discard dialog.
                        exitAllowed = true
                        activity!!.onBackPressed()
                    }

                })
            }
        } catch (e: Exception) {
            DiagLog.logSelfDebug("Exception " + e.message)
        }

    }

    override fun onBackPressed() {
        // okLabel is "Cancel" and cancelLabel is "Discard". The confirm callback therefore means
        // stay, and the cancel callback means discard and leave.
        if (!exitAllowed) {
            val fragment = ConfirmationDialogFragment.newInstance(
                    DataDialog.Builder(10011, "Discard this assessment",
                            "Do you wish to discard all results from current assessment?").okLabel("Cancel").cancelLabel("Discard").build()
            )

            fragment.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("cancel", "sessionresult")
                    // Stays false, so the next back press asks again.
                    exitAllowed = false
                    dialogFragment.dismiss()
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("discard", "sessionresult")
                    // Nothing is saved on this path. The flag is set before dismissing and
                    // re-triggering back, so the repeated back press exits through super.
                    exitAllowed = true
                    dialogFragment.dismiss()
                    activity!!.onBackPressed()
                }
            })
            fragment.show(activity!!.supportFragmentManager, "confirmationDialogTag")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Results here come from the telephony info, so test-case updates and re-runs from the
     * controller callback are ignored.
     */
    override fun updateResult(testCaseDTO: TestCase) {
        // Do Nothing
    }

    override fun reRunTestCase() {
        // Do Nothing
    }
}
