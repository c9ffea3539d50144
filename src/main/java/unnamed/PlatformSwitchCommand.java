/*
 * Command that leaves the current prepay screen for another app platform named by a
 * change-platform response. execute casts its argument to BaseActivity and hands it to
 * launchPlatform. launchPlatform compares the response's platform name, ignoring case, with two
 * launch codes; any other name, or a null response, does nothing. Each branch starts an implicit
 * intent carrying the response attributes through buildExtras, adds server extras only when both
 * APN flags are set, and then finishes the calling activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.prepay.home.models.PrepayChangePlatformResponse;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;

import java.util.HashMap;

/**
 * Command to handle platform switching
 *
 */
public class PlatformSwitchCommand extends  BaseCommand {

	private static String TAG = PlatformSwitchCommand.class.toString();
	private final PrepayChangePlatformResponse changePlatformResponse;
	private final PrepayLaunchAppPresenter launchAppPresenter;
	private final AppPreferences sharedPreferencesUtil;
	public String extraParamName = "extraparam";


	private static  String postPayLaunchCode= "launchPostPayAppPR";
	private static  String mdLaunchCode= "launchMDAppPR";

	public PlatformSwitchCommand(PrepayChangePlatformResponse changePlatformResponse, AppPreferences sharedPreferencesUtil, PrepayLaunchAppPresenter launchAppPresenter) {
		this.changePlatformResponse = changePlatformResponse;
		FileLogger.debug(TAG, "Called Switch Platform Called. ");
		this.sharedPreferencesUtil= sharedPreferencesUtil;
		this.launchAppPresenter = launchAppPresenter;
	}

	@Override
	public void execute(Object data) {
		// Any argument that is not a BaseActivity fails the cast with a ClassCastException.
		launchPlatform((BaseActivity)data);
	}



	public void launchPlatform(BaseActivity activity) {

		if(this.changePlatformResponse != null && postPayLaunchCode.equalsIgnoreCase(changePlatformResponse.getPlatformName()))
		{
			launchMobileFirstPostPay(activity);
		}
		else if(this.changePlatformResponse != null && mdLaunchCode.equalsIgnoreCase(changePlatformResponse.getPlatformName()))
		{
			launchHybridApp(activity);
		}

	}

	private void launchMobileFirstPostPay(BaseActivity baseActivity) {

		FileLogger.debug(TAG, "Switching To MF Postpay ");
		Intent intent = new Intent("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
		// NEW_TASK with CLEAR_TASK starts the target in a fresh task and clears the existing one;
		// the hybrid launch below does not clear the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		if (ApnFlags.apnRequired && ApnFlags.apnOverride) {
			intent.putExtra("user flow", MVMRCConstants.mfExtraFlow);
			intent.putExtra("mdn", MVMRCConstants.mfEnteredMDN);
			intent.putExtra("URL", MVMRCConstants.mfServerURL);
			intent.putExtra("isInternationalChecked", MVMRCConstants.mfInternationCheck);
		}
		intent.putExtra(extraParamName, buildExtras());
		Bundle bundle = new Bundle();
		// The session flag is cleared before the launch, and only on this path; the hybrid launch
		// leaves it unchanged.
		LoginNavigator.sessionActive = false;
		// The "ACTION" value is passed through unchanged for the receiving app to read.
		bundle.putString("ACTION", "restart=$=signOut=$=Sign out=$=mobileFirstSS=$=root=$=");
		intent.putExtras(bundle);
		//Start Activity
		baseActivity.startActivity(intent);
		// Finishing after startActivity removes this screen, so back does not return to it.
		baseActivity.finish();

	}

	private Bundle buildExtras() {
		Bundle extr = new Bundle();

		HashMap<String, String> postPayUpdatedParams = new HashMap();
		if (changePlatformResponse != null) {
			// The cast succeeds only if the attributes are a HashMap at runtime. Without a
			// response, an empty map is sent under "map".
			postPayUpdatedParams = (HashMap<String, String>) changePlatformResponse.getAttributes();
		}
		extr.putSerializable("map", postPayUpdatedParams);
		return extr;

	}

	private void launchHybridApp(BaseActivity baseActivity) {

		FileLogger.debug(TAG, "Switching To MD PRepay ");
		Intent intent = new Intent();
		intent.setAction("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		if (ApnFlags.apnRequired && ApnFlags.apnOverride) {
			intent.putExtra("info_entered", true);
			intent.putExtra(MVMRCConstants.KEY_SERVER, MVMRCConstants.mvm_md_ServerURL);
		}
		intent.putExtra(extraParamName, buildExtras());
		baseActivity.startActivity(intent);
		baseActivity.finish();
	}
}
