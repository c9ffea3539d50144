/*
 * Shows the start screen of a coverage assessment and sends the user on to the next step. onCreate
 * gets a model from a BlankPageFragment router, and populateHeader fills the header title, the
 * subtitle and the start button from that model's page maps. Clicking start resets the shared
 * telephony and Wi-Fi session data in PhoneSignalHelper and stamps a new session start time. It
 * then adds one of three fragments, chosen by coarse-location permission and location
 * availability. The fragment registers itself with DeviceHealthController as the callback fragment
 * both on attach and when its view is created.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageModel
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton

class HomeCoverageAssessmentStartFragment : MobileFirstBaseFragment() {
    /**
     * Set in onCreate; populateHeader reads homeCoveragePage.resultTitles, resultMessages and
     * buttonMap from it, so a null model makes the header setup throw and log.
     */
    private var homeCoverageModel: DHCMobileFirstHomeCoverageModel? = null
    /**
     * Serves twice: it builds the model by key in onCreate and adds the next fragment into a
     * container on click.
     */
    private var fragmentRouter: BlankPageFragment? = null
    /**
     * Kept so onResume can fill the header again after the view has been inflated.
     */
    private var rootView: View? = null

    /**
     * Registration here happens before any view exists; onCreateView repeats it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DeviceHealthController.getInstance().setCallbackFragment(this)
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onStart")
    }

    override fun onResume() {
        super.onResume()
        // Runs only once both the view and the model exist, so the header is filled on creation
        // and again on every resume.
        if (rootView != null && homeCoverageModel != null) {
            populateHeader()
        }
        // A page view is tracked only at signal level 0, and only when the current tracked title
        // is not already "assessment", so a repeated resume with the same title is skipped.
        if (PhoneSignalHelper.getSignalLevel() == 0) {
            if (!DeviceHealthController.getInstance().isSameTitle("assessment") && activity != null) {
                DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackPageView("assessment", null)
            }
        }
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onResume")
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        DiagLog.logSelfDebug("DHCMobileFirstCoverageAssessmentStartFragment onDestroy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is looked up by its key and cast; a null result stays null here, and the
        // non-null assertions in populateHeader then throw into its catch.
        fragmentRouter = BlankPageFragment(activity)
        homeCoverageModel = fragmentRouter!!.createModel("DHCMobileFirstHomeCoverage") as DHCMobileFirstHomeCoverageModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.dhc_mf_coverage_assessment_layout, container, false)
        populateHeader()
        DeviceHealthController.getInstance().setCallbackFragment(this)
        return rootView
    }

    private fun populateHeader() {
        try {
            // Both the activity and the view must be present; otherwise nothing is filled and no
            // click listener is set.
            if (activity != null && rootView != null) {
                val header = rootView!!.findViewById<View>(R.id.dhc_mf_coverage_header)
                val titleView = header.findViewById<View>(R.id.header_title_view) as MFHeaderView
                val bigSubtitle = header.findViewById<View>(R.id.dhc_mf_header_big_subtitle) as MFTextView
                titleView.setTitle(homeCoverageModel!!.homeCoveragePage.resultTitles["coverageCheckups"])
                bigSubtitle.text = homeCoverageModel!!.homeCoveragePage.resultMessages["coverageSubtitle"] as CharSequence?
                val button = rootView!!.findViewById<RoundRectButton>(R.id.dhc_mf_start_coverage_button)
                // A missing "start" entry throws here, into the outer catch, so the button keeps
                // no listener.
                button.text = homeCoverageModel!!.homeCoveragePage.buttonMap["start"]!!.title
                // Opens the location permission, location settings or assessment screen
                button.setOnClickListener {
                    try {
                        // Permission not granted leads to DHCMobileFirstLocationPermission.
                        // Granted but location unavailable leads to
                        // DHCMobileFirstLocationSettingRequest. Granted and available leads to
                        // DHCMobileFirstAssessmentTestStart.
                        if (ContextCompat.checkSelfPermission(activity!!.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            if (!PhoneSignalHelper.checkLocationAvailable(context)) {
                                // Each branch first wipes both shared records, then uses one
                                // timestamp string as start time, session label and room name, so
                                // the cellular and Wi-Fi data share a key; for example, a clock of
                                // 1234567 ms gives "1234567" for all three.
                                PhoneSignalHelper.clearTelephonyInfo()
                                PhoneSignalHelper.clearWifiInfo()
                                PhoneSignalHelper.getTelephonyInfo().sessionStartTime = System.currentTimeMillis().toString() + ""
                                PhoneSignalHelper.getTelephonyInfo().setSRC("DHC_HOME_COVERAGE")
                                PhoneSignalHelper.getTelephonyInfo().setSessionLabels(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                                PhoneSignalHelper.getWifiInfo().setRoomName(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                                val ft = activity!!.supportFragmentManager.beginTransaction()
                                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                        R.anim.dhc_fade_in, R.anim.dhc_fade_out)
                                // The back stack name lets back navigation pop the added fragment
                                // and return to this screen.
                                ft.addToBackStack("locationSettingFragment")

                                // The manager's activityResId is used as the container when it is
                                // positive; zero or less falls back to the layout's own main
                                // fragment container.
                                if (DhcMobileFirstManager.getInstance().activityResId > 0) {
                                    fragmentRouter!!.addFragment(DhcMobileFirstManager.getInstance().activityResId, ft, "DHCMobileFirstLocationSettingRequest")

                                } else {
                                    fragmentRouter!!.addFragment(R.id.dhc_mf_main_fragment_layout, ft, "DHCMobileFirstLocationSettingRequest")

                                }
                            } else {
                                PhoneSignalHelper.clearTelephonyInfo()
                                PhoneSignalHelper.clearWifiInfo()
                                PhoneSignalHelper.getTelephonyInfo().sessionStartTime = System.currentTimeMillis().toString() + ""
                                PhoneSignalHelper.getTelephonyInfo().setSRC("DHC_HOME_COVERAGE")
                                PhoneSignalHelper.getTelephonyInfo().setSessionLabels(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                                PhoneSignalHelper.getWifiInfo().setRoomName(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                                val ft = activity!!.supportFragmentManager.beginTransaction()
                                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                        R.anim.dhc_fade_in, R.anim.dhc_fade_out)
                                // Each branch records a different back stack name, so the entry
                                // reveals which step was opened.
                                ft.addToBackStack("assessmentStart")
                                if (DhcMobileFirstManager.getInstance().activityResId > 0) {
                                    fragmentRouter!!.addFragment(DhcMobileFirstManager.getInstance().activityResId, ft, "DHCMobileFirstAssessmentTestStart")

                                } else {
                                    fragmentRouter!!.addFragment(R.id.dhc_mf_main_fragment_layout, ft, "DHCMobileFirstAssessmentTestStart")
                                }
                            }

                        } else {
                            PhoneSignalHelper.clearTelephonyInfo()
                            PhoneSignalHelper.clearWifiInfo()
                            PhoneSignalHelper.getTelephonyInfo().sessionStartTime = System.currentTimeMillis().toString() + ""
                            PhoneSignalHelper.getTelephonyInfo().setSRC("DHC_HOME_COVERAGE")
                            PhoneSignalHelper.getTelephonyInfo().setSessionLabels(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                            PhoneSignalHelper.getWifiInfo().setRoomName(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
                            val ft = activity!!.supportFragmentManager.beginTransaction()
                            ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                    R.anim.dhc_fade_in, R.anim.dhc_fade_out)
                            // This is the only branch that runs without coarse-location
                            // permission.
                            ft.addToBackStack("locationFragment")
                            if (DhcMobileFirstManager.getInstance().activityResId > 0) {
                                fragmentRouter!!.addFragment(DhcMobileFirstManager.getInstance().activityResId, ft, "DHCMobileFirstLocationPermission")
                            } else {
                                fragmentRouter!!.addFragment(R.id.dhc_mf_main_fragment_layout, ft, "DHCMobileFirstLocationPermission")
                            }
                        }
                        // The start action is tracked after whichever branch ran, but only if
                        // nothing before it threw.
                        DeviceHealthController.getInstance().getDataHolder(activity!!.applicationContext).trackAction("start", "assessment")
                    } catch (e: Exception) {
                        // Any failure in the click path, such as a detached activity, is logged,
                        // and the tap then has no further effect.
                        DiagLog.logSelfDebug("Exception " + e.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches setup failures such as a missing view, a failed cast or a null model, so the
            // header may stay partly filled.
            DiagLog.logSelfDebug("Exception " + e.message)
        }
    }

    /**
     * Neither refresh nor updateResult does anything for this screen.
     */
    override fun refresh() {}

    override fun updateResult(testCaseDTO: TestCase) {

    }
}
