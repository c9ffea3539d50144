/*
 * Shows the shared confirmation layout to ask the user to turn on location services, with text
 * from a model that BlankPageFragment builds for "DHCMobileFirstLocationSettingRequest". The allow
 * button opens the system location source settings, and the skip button goes straight on. When the
 * view is filled while the fragment is resumed and PhoneSignalHelper reports location available,
 * proceedToAssessment runs. It resets the shared session data, pops the "locationSettingFragment"
 * back stack entry and adds the assessment start screen. DhcLocationPermissionFragment adds this
 * screen under that back stack name.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton

class DhcLocationSettingFragment : MobileFirstBaseFragment() {
    private var fragmentHelper: BlankPageFragment? = null
    private var rootView: View? = null
    private var leafModel: DHCMobileFirstFragmentLeafModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DeviceHealthController.getInstance().setCallbackFragment(this)
        DiagLog.logSelfDebug("onAttach DHCMobileFirstLocationPermissionFragment")
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("onStart")
    }

    override fun onResume() {
        super.onResume()
        // Refilling on each resume lets a user who has just turned location on in settings move on
        // at once.
        if (activity != null && rootView != null && leafModel != null) {
            populateView()
        }
        // Tracks the page view under "assessmentlocationsetting" only when isSameTitle returns
        // false for that name.
        if (!DeviceHealthController.getInstance()
                        .isSameTitle("assessmentlocationsetting") && activity != null) {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackPageView("assessmentlocationsetting", null)
        }
        DiagLog.logSelfDebug("onResume")
    }

    override fun onPause() {
        super.onPause()
        DiagLog.logSelfDebug("onPause")
    }

    override fun onStop() {
        super.onStop()
        DiagLog.logSelfDebug("onStop")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentHelper = BlankPageFragment(activity)
        // The model is built from a fixed key rather than read from arguments, so this fragment
        // needs no arguments.
        leafModel = fragmentHelper!!
                .createModel("DHCMobileFirstLocationSettingRequest") as DHCMobileFirstFragmentLeafModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (activity != null) {
            DeviceHealthController.getInstance()
                    .updateToolbar(activity, leafModel!!.getScreenHeading())
            rootView = inflater.inflate(
                R.layout.dhc_mf_permission_action_confirmation_layout,
                    container, false
            )
            populateView()
        }
        return rootView
    }

    private fun populateView() {
        val header = rootView!!
            .findViewById(R.id.dhc_mf_action_confirm_big_top) as View
        (header.findViewById(R.id.header_title_view) as MFHeaderView?)!!
            .setTitle(leafModel!!.titles.get("assessmentTitle"))
        val subTitleTextView =
            header.findViewById(R.id.dhc_mf_header_big_subtitle) as View
        (subTitleTextView as MFTextView).text = leafModel!!.subtitles.get(
            "assessmentSubTitle"
        ) as CharSequence?

        DeviceHealthController.getInstance().setCallbackFragment(this)

        val doNotAllowButton = rootView!!
                .findViewById(R.id.dhc_mf_do_not_allow) as RoundRectButton
        // The left button carries the "skip" label and goes to the assessment without location.
        // The right button uses the "allow" label.
        var tmpDetails = leafModel!!.buttonMap.get("skip") as ButtonDetails
        doNotAllowButton.setText(tmpDetails.getTitle())
        doNotAllowButton.setOnClickListener {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackAction("skip", "assessmentlocationsetting")
            proceedToAssessment()
        }

        val allowButton = rootView!!.findViewById(R.id.dhc_mf_allow) as RoundRectButton
        tmpDetails = leafModel!!.buttonMap.get("allow") as ButtonDetails
        allowButton.setText(tmpDetails.getTitle())
        allowButton.setOnClickListener {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackAction("allow", "assessmentlocationsetting")
            checkPermission()
        }
        // isResumed is false while onCreateView runs, so this auto-advance fires only from
        // onResume. There is no once-only flag here, so each such resume with location available
        // calls proceedToAssessment.
        if (isResumed && PhoneSignalHelper.checkLocationAvailable(getContext())) {
            proceedToAssessment()
        }
    }

    private fun checkPermission() {
        val intent = Intent()
        // Opens the system location source settings. No result comes back, so the change is seen
        // only by the availability check on the next resume.
        intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Handles only request code 7987. A first result of PERMISSION_GRANTED proceeds; anything
        // else, including an empty array, pops the back stack.
        if (requestCode == 7987) {
            if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                proceedToAssessment()
            } else {
                activity!!
                        .supportFragmentManager.popBackStack()
            }

        }
    }

    private fun proceedToAssessment() {
        // Starts the assessment whatever the location state is, after the same session reset used
        // by the permission screen: the start time in milliseconds is also used as the labels and
        // the room name.
        PhoneSignalHelper.clearTelephonyInfo()
        PhoneSignalHelper.clearWifiInfo()
        PhoneSignalHelper.getTelephonyInfo().setSessionStartTime("" + System.currentTimeMillis())
        PhoneSignalHelper.getTelephonyInfo().setSRC("DHC_HOME_COVERAGE")
        PhoneSignalHelper.getTelephonyInfo()
                .setSessionLabels(PhoneSignalHelper.getTelephonyInfo().sessionStartTime)
        PhoneSignalHelper.getWifiInfo().roomName =
                PhoneSignalHelper.getTelephonyInfo().sessionStartTime
        val fragmentManager = activity!!.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.dhc_fade_in,
                R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                R.anim.dhc_fade_out)
        fragmentTransaction
                .addToBackStack("assessmentStart")
        // The inclusive flag 1 pops the "locationSettingFragment" entry, the name the permission
        // screen gave when it added this screen, together with anything above it.
        fragmentManager.popBackStack("locationSettingFragment", 1)
        // A positive activity resource id is used as the container; otherwise
        // dhc_mf_main_fragment_layout is used.
        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
            fragmentHelper!!.addFragment(
                DhcMobileFirstManager.getInstance().getActivityResId(),
                    fragmentTransaction, "DHCMobileFirstAssessmentTestStart"
            )
        } else {
            fragmentHelper!!.addFragment(
                R.id.dhc_mf_main_fragment_layout,
                    fragmentTransaction, "DHCMobileFirstAssessmentTestStart"
            )
        }
    }

    /**
     * Both overrides are empty, so this screen reports no test result and reruns nothing.
     */
    override fun updateResult(testCaseDTO: TestCase) {
    }

    override fun reRunTestCase() {
    }
}
