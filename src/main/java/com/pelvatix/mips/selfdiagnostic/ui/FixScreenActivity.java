package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

/**
 * Fix screen of a test row: opens the device setting that the test checks, and when the user
 * comes back runs the test again and returns RESULT_OK, so the calling list shows the new result.
 * The test id comes in the CheckListController.FIX_SCREEN_REQUEST_CONSTANT extra.
 */
public class FixScreenActivity extends Activity {

	private static final String TAG = FixScreenActivity.class.getSimpleName();
	private static final int SETTINGS_REQUEST_ID = 1;

	private int testId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testId = getIntent().getIntExtra(CheckListController.FIX_SCREEN_REQUEST_CONSTANT, 0);
		if (savedInstanceState == null) {
			try {
				startActivityForResult(new Intent(getSettingsAction(testId)), SETTINGS_REQUEST_ID);
			} catch (Exception e) {
				// no screen for the specific setting: the main settings screen is opened instead
				LogUtil.d(TAG, "settings screen not found " + e.getMessage());
				startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTINGS_REQUEST_ID);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SETTINGS_REQUEST_ID) {
			TestCaseDTO testCase = Utils.getListItem(testId);
			if (testCase != null && TestCaseExecution.testCaseDTOList != null) {
				TestCaseExecution.runTestCase(testCase);
			}
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * The settings screen of the test: display for brightness and screen timeout, the wallpaper
	 * picker, airplane mode, the mobile network settings for roaming, mobile data and network
	 * mode, location for GPS, date for network time, the app list for CPU usage, security for
	 * unknown sources, storage, wireless (hotspot) and NFC; the main settings screen otherwise.
	 */
	static String getSettingsAction(int testId) {
		switch (testId) {
		case 1:
		case 17:
			return Settings.ACTION_DISPLAY_SETTINGS;
		case 2:
			return Intent.ACTION_SET_WALLPAPER;
		case 3:
			return Settings.ACTION_AIRPLANE_MODE_SETTINGS;
		case 8:
		case 26:
		case 31:
		case CheckListController.MOBILE_NETWORK_REQUEST_ID:
			return Settings.ACTION_DATA_ROAMING_SETTINGS;
		case 9:
			return Settings.ACTION_LOCATION_SOURCE_SETTINGS;
		case 11:
			return Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS;
		case 14:
			return Settings.ACTION_DATE_SETTINGS;
		case 27:
			return Settings.ACTION_INTERNAL_STORAGE_SETTINGS;
		case 30:
			return Settings.ACTION_SECURITY_SETTINGS;
		case 32:
			return Settings.ACTION_MEMORY_CARD_SETTINGS;
		case 33:
			return Settings.ACTION_WIRELESS_SETTINGS;
		case CheckListController.NFC_REQUEST_ID:
			return Settings.ACTION_NFC_SETTINGS;
		default:
			return Settings.ACTION_SETTINGS;
		}
	}
}
