/*
 * Shows a confirmation screen that asks the user to let the app use location, with its titles and
 * button labels read from a leaf model passed in the "model" argument. onCreate reads the model,
 * onCreateView inflates the shared confirmation layout, and populateView fills it and wires the
 * buttons. onResume fills the view again after the user comes back from system settings. If coarse
 * location is granted when the view is filled, proceedToAssessment resets the shared
 * PhoneSignalHelper session data and adds either the location setting screen or the assessment
 * start screen, depending on whether location services are available.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton

class DhcLocationPermissionFragment : MobileFirstBaseFragment() {
    /**
     * Created in onCreate and used by proceedToAssessment to add the next screen.
     */
    private var fragmentHelper: BlankPageFragment? = null
    /**
     * Set in onCreateView; onResume skips populateView while it is still null.
     */
    private var rootView: View? = null
    /**
     * Read from the "model" argument, and every lookup in populateView dereferences it with !!, so
     * the fragment must be created with that Parcelable argument.
     */
    private var leafModel: DHCMobileFirstFragmentLeafModel? = null
    /**
     * Set when the granted-permission shortcut fires; nothing in this class clears it, so one
     * instance of the fragment moves on through that path at most once.
     */
    private var assessmentProceeded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment as the DeviceHealthController callback target on attach;
        // populateView registers it again each time the view is filled.
        DeviceHealthController.getInstance().setCallbackFragment(this)
        DiagLog.logSelfDebug("onAttach DHCMobileFirstLocationPermissionFragment")
    }

    override fun onStart() {
        super.onStart()
        DiagLog.logSelfDebug("onStart")
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreateView, so the view is filled twice when the screen first
        // shows. Later resumes re-test the permission after the user returns from the app settings
        // page opened by the allow button.
        if (activity != null && rootView != null && leafModel != null) {
            populateView()
        }
        // The page view is tracked only when isSameTitle returns false for this page name, and
        // only while an activity is attached.
        if (!DeviceHealthController.getInstance()
                        .isSameTitle("assessmentlocationpermission")
                && activity != null
        ) {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackPageView("assessmentlocationpermission", null)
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
        val args = arguments
        fragmentHelper = BlankPageFragment(activity)
        // args!! requires that arguments were set; the cast accepts a null model, which then fails
        // later at the first leafModel!! use.
        leafModel = args!!.getParcelable("model") as DHCMobileFirstFragmentLeafModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // With no activity, nothing is inflated and null is returned as the view.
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
        // Button labels come from buttonMap under "donotallow" and "allow"; the cast to the
        // non-null ButtonDetails throws if a key is missing.
        var tmpDetails = leafModel!!.buttonMap.get("donotallow") as ButtonDetails
        doNotAllowButton.setText(tmpDetails.getTitle())
        doNotAllowButton.setOnClickListener {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackAction("don't allow", "assessmentlocationpermission")
            // Declining records the action and leaves through the activity's back handling,
            // without changing the permission.
            activity!!.onBackPressed()
        }

        val allowButton = rootView!!.findViewById(R.id.dhc_mf_allow) as RoundRectButton
        tmpDetails = leafModel!!.buttonMap.get("allow") as ButtonDetails
        allowButton.setText(tmpDetails.getTitle())
        allowButton.setOnClickListener {
            DeviceHealthController.getInstance()
                    .getDataHolder(activity!!.applicationContext)
                    .trackAction("allow", "assessmentlocationpermission")
            checkPermission()
        }
        // populateView runs from both onCreateView and onResume. An already granted permission
        // therefore skips straight to proceedToAssessment, but only once.
        if (!assessmentProceeded && ContextCompat.checkSelfPermission(
                activity!!.applicationContext, "android.permission.ACCESS_COARSE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            assessmentProceeded = true
            proceedToAssessment()
        }
    }

    /**
     * Opens the system app details page for this package instead of a runtime permission dialog,
     * so a grant is only seen when populateView checks again on the next resume.
     */
    private fun checkPermission() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri =
            Uri.fromParts("package", activity!!.applicationContext.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Handles only request code 7987. A grant, meaning the first result is PERMISSION_GRANTED,
        // goes on to the assessment; anything else, including an empty results array, pops the
        // back stack.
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

    // Location services off: show the location setting screen first; otherwise start the assessment.
    private fun proceedToAssessment() {
        // Both branches reset the same session data. They differ only in the back stack name and
        // the tag of the fragment that is added.
        if (!PhoneSignalHelper.checkLocationAvailable(getContext())) {
            PhoneSignalHelper.clearTelephonyInfo()
            PhoneSignalHelper.clearWifiInfo()
            PhoneSignalHelper.getTelephonyInfo()
                    .setSessionStartTime("" + System.currentTimeMillis())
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
                    .addToBackStack("locationSettingFragment")
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "locationFragment" entry
            // is removed together with everything above it.
            fragmentManager.popBackStack("locationFragment", 1)
            // A positive id from DhcMobileFirstManager picks the container. For 0 or a negative
            // id, the layout falls back to dhc_mf_main_fragment_layout.
            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                fragmentHelper!!
                        .addFragment(
                            DhcMobileFirstManager.getInstance()
                                    .getActivityResId(),
                                fragmentTransaction, "DHCMobileFirstLocationSettingRequest"
                        )
            } else {
                fragmentHelper!!.addFragment(
                    R.id.dhc_mf_main_fragment_layout,
                        fragmentTransaction, "DHCMobileFirstLocationSettingRequest"
                )
            }
        } else {
            PhoneSignalHelper.clearTelephonyInfo()
            PhoneSignalHelper.clearWifiInfo()
            PhoneSignalHelper.getTelephonyInfo()
                    .setSessionStartTime("" + System.currentTimeMillis())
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
            fragmentManager.popBackStack("locationFragment", 1)
            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                fragmentHelper!!
                        .addFragment(
                            DhcMobileFirstManager.getInstance()
                                    .getActivityResId(),
                                fragmentTransaction, "DHCMobileFirstAssessmentTestStart"
                        )
            } else {
                fragmentHelper!!.addFragment(
                    R.id.dhc_mf_main_fragment_layout,
                        fragmentTransaction, "DHCMobileFirstAssessmentTestStart"
                )
            }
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
