/*
 * Shows the coverage result for the room tested last, picks cellular and Wi-Fi icons by matching
 * measured quality strings against labels from the model, and saves the session through
 * ResultManager. onCreate reads the model from the arguments and takes the last active room;
 * onCreateView inflates the layout and calls bindViews, which fills the views, wires two buttons
 * and stores the session. Both buttons pop the back stack through "assessmentResult" and add the
 * next fragment into a container chosen by activityResId. The exitAllowed flag, set only from the
 * confirmation dialog, decides whether back leaves the screen or asks first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment

class CoverageResultsFragment : MobileFirstBaseFragment() {
    /**
     * Created in onCreate from the host activity and used only by the two button listeners to add
     * the next fragment.
     */
    private var navigator: BlankPageFragment? = null
    private var model: DHCMobileFirstFragmentLeafModel? = null
    /**
     * Set once in onCreate; bindViews dereferences it with !!, so a null here throws inside
     * bindViews' try and is only logged.
     */
    private  var  coverageResult : RoomReading? = null
    /**
     * Starts false, becomes true only when the user picks Discard in the dialog, and goes back to
     * false on Cancel.
     */
    private var exitAllowed = false
    private var rootView: View? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration is repeated in onCreateView, so the controller points back at this fragment
        // whenever its view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this)
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onStart")
    }

    override fun onResume() {
        super.onResume()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onResume")
        // Tracks the page view only when the controller's current title is not already
        // "roomresult", so resuming the same screen is not counted twice.
        if(!DeviceHealthController.getInstance().isSameTitle("roomresult") && activity!=null)
        {
            DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackPageView("roomresult", null)
        }
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageResultsFragment onDestroy")
    }

    /**
     * Requires at least one entry in activeRooms: with an empty list, size - 1 is -1 and get
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        navigator = BlankPageFragment(activity as Context?)
        // arguments!! throws if the fragment was created without a bundle; a missing "model" key
        // leaves model null, and onCreateView's model!! then throws.
        model = arguments!!.getParcelable("model")
        // The room just tested is the last one in the session
        coverageResult = PhoneSignalHelper.getTelephonyInfo().activeRooms.get(PhoneSignalHelper.getTelephonyInfo().activeRooms.size - 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar heading comes from the model before the layout exists.
        DeviceHealthController.getInstance().updateToolbar(activity as Activity?, model!!.screenHeading)
        rootView = inflater.inflate(R.layout.dhc_mf_coverage_result_layout, container, false)
        // Runs only after rootView is assigned, since bindViews returns early while it is null.
        bindViews()
        DeviceHealthController.getInstance().setCallbackFragment(this)
        return rootView
    }

    private fun bindViews() {
        try {
            if (activity == null || rootView == null) {
                return
            }

            // The header is found in two steps, the inner view inside the coverage header
            // container; a failed cast is caught below.
            val header = rootView!!.findViewById<View>(R.id.dhc_mf_room_coverage_header).findViewById<View>(R.id.headerMainWithSubtitleNoImage) as MFHeaderView
            val roomName = rootView!!.findViewById<MFTextView>(R.id.room_name)
            val cellular = rootView!!.findViewById<MFTextView>(R.id.cellular)
            val cellularStrength = rootView!!.findViewById<MFTextView>(R.id.cellular_strength)
            val wifi = rootView!!.findViewById<MFTextView>(R.id.wifi)
            val wifiStrength = rootView!!.findViewById<MFTextView>(R.id.wifi_strength)
            val cellularIcon = rootView!!.findViewById<ImageView>(R.id.cellular_icon)
            val wifiIcon = rootView!!.findViewById<ImageView>(R.id.wifi_icon)

            header.setTitle(model!!.titles["assessmentTitle"])
            val message = header.getMessage()
            // Only the title is shown; the header's subtitle message is hidden.
            message.visibility = View.GONE
            cellular.text = (model!!.getExtraInfo6().get("resultCellular"))
            wifi.text = (model!!.getExtraInfo6().get("resultWiFi"))
            roomName.text = coverageResult!!.roomName
            wifiStrength.text = coverageResult!!.wifiQuality
            // The first label that matches cellQuality, ignoring case, wins. With resultFair
            // "Fair" and cellQuality "FAIR", the second branch runs: the text is cellNetworkType +
            // "-FAIR" and the good icon is shown. Poor and Weak share the low icon. A label
            // missing from the map matches only a null quality, because Kotlin's nullable equals
            // treats two nulls as equal.
            if ((model!!.getExtraInfo6().get("resultStrong").equals(coverageResult!!.cellQuality, ignoreCase = true))) {
                cellularStrength.text = (coverageResult!!.cellNetworkType.toString() + "-" + coverageResult!!.cellQuality)
                cellularIcon.setBackgroundResource(R.drawable.dhc_cellular_great)
            } else if ((model!!.getExtraInfo6().get("resultFair").equals(coverageResult!!.cellQuality, ignoreCase = true))) {
                cellularStrength.text = (coverageResult!!.cellNetworkType.toString() + "-" + coverageResult!!.cellQuality)

                cellularIcon.setBackgroundResource(R.drawable.dhc_cellular_good)
            } else if ((model!!.getExtraInfo6().get("resultPoor").equals(coverageResult!!.cellQuality, ignoreCase = true))) {
                cellularStrength.text = (coverageResult!!.cellNetworkType.toString() + "-" + coverageResult!!.cellQuality)

                cellularIcon.setBackgroundResource(R.drawable.dhc_cellular_low)
            } else if ((model!!.getExtraInfo6().get("resultWeak").equals(coverageResult!!.cellQuality, ignoreCase = true))) {
                cellularStrength.text = (coverageResult!!.cellNetworkType.toString() + "-" + coverageResult!!.cellQuality)

                cellularIcon.setBackgroundResource(R.drawable.dhc_cellular_low)
            } else {
                // With no match, the text is the bare quality without the network type, and the
                // icon is no-signal.
                cellularStrength.text = (coverageResult!!.cellQuality)
                cellularIcon.setBackgroundResource(R.drawable.dhc_cellular_no_signal)
            }


            // Wi-Fi checks only Strong, Fair and Poor, so a quality equal to the Weak label gets
            // the no-signal icon; the strength text set above is the raw quality in every case.
            if ((model!!.getExtraInfo6().get("resultStrong").equals(coverageResult!!.wifiQuality, ignoreCase = true))) {
                wifiIcon.setBackgroundResource(R.drawable.dhc_wifi_great)
            } else if ((model!!.getExtraInfo6().get("resultFair").equals(coverageResult!!.wifiQuality, ignoreCase = true))) {
                wifiIcon.setBackgroundResource(R.drawable.dhc_wifi_good)
            } else if ((model!!.getExtraInfo6().get("resultPoor").equals(coverageResult!!.wifiQuality, ignoreCase = true))) {
                wifiIcon.setBackgroundResource(R.drawable.dhc_wifi_low)
            } else {
                wifiIcon.setBackgroundResource(R.drawable.dhc_wifi_no_signal)
            }
            val startAdditionalTest = rootView!!.findViewById<View>(R.id.dhc_mf_test_another_room) as RoundRectButton
            // A missing "testNextRoom" entry throws here, and because of the shared try block the
            // session save at the end is skipped too.
            startAdditionalTest.text = (model!!.getButtonMap().get("testNextRoom")!!.title)
            startAdditionalTest.setOnClickListener {
                DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("test another room", "roomresult")
                // The new transaction is named "assessmentStart" on the back stack with fade
                // animations in both directions.
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out)
                    .addToBackStack("assessmentStart")
                // Removes the "assessmentResult" entry and all above it; popBackStack is queued,
                // not run at once.
                activity!!.supportFragmentManager.popBackStack("assessmentResult", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // A positive activityResId from the manager overrides the default container for
                // the next fragment.
                if (DhcMobileFirstManager.getInstance().activityResId >0)
                {
                    navigator!!.addFragment(DhcMobileFirstManager.getInstance().activityResId,transaction, "DHCMobileFirstAssessmentTestStart")
                }else
                    navigator!!.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, "DHCMobileFirstAssessmentTestStart")
            }
            // Same flow as the other button, but the back stack name and fragment tag lead to the
            // session results.
            val completeTesting = rootView!!.findViewById<View>(R.id.dhc_mf_complete_testing) as RoundRectButton
            completeTesting.text = (model!!.getButtonMap().get("completeTesting")!!.title)
            completeTesting.setOnClickListener {
                DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("test complete", "roomresult")
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out)
                    .addToBackStack("assessmentSessionResult")

                activity!!.supportFragmentManager.popBackStack("assessmentResult", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                if (DhcMobileFirstManager.getInstance().activityResId >0)
                {
                    navigator!!.addFragment(DhcMobileFirstManager.getInstance().activityResId,transaction, "DHCMobileFirstSessionResults")
                }else
                    navigator!!.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, "DHCMobileFirstSessionResults")

            }

            // Store the session: insert a new record, or update the one already saved for it
            val transactionCount = ResultManager.getInstance().countTransactions(activity!!.applicationContext, PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
            // countTransactions looks up the session by its start time; -1 means nothing is stored
            // yet, so a new record is inserted, otherwise the returned value names the record to
            // update. Both paths pass stage value 2. Since bindViews runs on every onCreateView, a
            // rebuilt view finds the saved session and updates it.
            if (transactionCount == -1) {
                DiagLog.logSelfDebug("Home Coverage session id not present")
                // When the label is still the raw start time, it is replaced by a formatted
                // date-time; toLong throws on a non-numeric start time, and the catch below
                // handles that.
                if (PhoneSignalHelper.getTelephonyInfo().sessionLabels.equals(PhoneSignalHelper.getTelephonyInfo().sessionStartTime, ignoreCase = true)) {
                    PhoneSignalHelper.getTelephonyInfo().sessionLabels = (PhoneSignalHelper.getDateTimeFromMilliSeconds(PhoneSignalHelper.getTelephonyInfo().sessionStartTime.toLong()))
                }
                ResultManager.getInstance().insertStage(activity!!.applicationContext, PhoneSignalHelper.getTelephonyInfo(), 2)
            } else {
                DiagLog.logSelfDebug("Home Coverage id present")
                ResultManager.getInstance().insertStageAt(activity!!.applicationContext, transactionCount, PhoneSignalHelper.getTelephonyInfo(), 2)
            }

        }
        catch (e : Exception)
        {
            // Only the message is logged, so a failure leaves the views partly bound and the
            // session possibly unsaved.
            DiagLog.logSelfDebug("Exception "+e.message)
        }
    }

    /**
     * Empty: this screen has no test to run again.
     */
    override fun reRunTestCase() {

    }

    /**
     * Empty: results are read from the active room list, not pushed in.
     */
    override fun updateResult(testCaseDTO: TestCase) {

    }

    /**
     * While exitAllowed is false, back opens a confirmation dialog instead of leaving.
     */
    override fun onBackPressed() {
        if (!exitAllowed) {
            val fragment = ConfirmationDialogFragment.newInstance(
                DataDialog.Builder(
                    10011,
                    "Discard this assessment",
                    "Do you wish to discard all " + "results from current assessment?"
                )
                    .okLabel("Cancel")
                    .cancelLabel("Discard")
                    .build()
            )
            // The labels are swapped: the OK slot shows "Cancel" and the cancel slot shows
            // "Discard", so each callback below handles the opposite-named button.
            fragment.setOnConfirmationDialogEventListener(object :
                ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                // The "Cancel" button keeps the user here, so exit stays blocked.
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("cancel", "roomresult")
                    exitAllowed = false
                    dialogFragment.dismiss()
                }

                // The "Discard" button lets back through, then re-issues it via the activity; if
                // that reaches this method again, the flag now lets super.onBackPressed run.
                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                    DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("discard", "roomresult")
                    // Results are discarded: let the next back press leave the screen
                    exitAllowed = true
                    dialogFragment.dismiss()
                    activity!!.onBackPressed()
                }
            })

            // The dialog is attached to the activity's fragment manager, not this fragment's child
            // manager.
            fragment.show(activity!!.supportFragmentManager, "confirmationDialogTag")
        } else
            super.onBackPressed()

    }

}
