package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.SupportedFeaturesForTheDevice;
import com.pelvatix.mips.mvdactive.model.MVDActiveOnEntry;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.TestcaseServerConfurationList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the Test cases.
 * Loads the Test cases with Images and Name, Description
 * 
 */
public class TTestCases extends ArrayList<TtestDetails>
{
	/**
	 * Set only by the Context constructor; it stays null when the no-argument constructor is used.
	 */
	private SupportedFeaturesForTheDevice supportedFeaturesForTheDevice;

	/**
	 * Creates an empty list with no device feature checks. Entries added afterwards through put
	 * are still filtered by the server profile.
	 */
	public TTestCases()
	{

	}

	/**
	 * Loading the Test cases (Id, Name, Direction, Info, Help Message, Method Name, interval, FailureString, Icon_List, Icon_Resource, Title, Offserver, IsVisible, CatagoryType,
	 * TestAlertName, HelpGuide, PassFlow) 
	 * @param context used to check which features the device supports
	 */
	public TTestCases(Context context)
	{
		// Must be created before the entries below, since the optional ones query it for each
		// sensor, key or camera.
		this.supportedFeaturesForTheDevice = new SupportedFeaturesForTheDevice(
				context);

		/**
		 * Loading the Test cases
		 */
		this.put(new TtestDetails(1/** id **/
		, "Power Up time"/** testCaseName **/
		, 0/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Power up time Failure."/** apphelpText **/
		, R.drawable.icon_list_powertime, R.drawable.icon_list_powertime_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 100/** catagoryType **/
		, "Device power up time"/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		this.put(new TtestDetails(2/** id **/
		, "Flash Memory"/** testCaseName **/
		, 0/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "SD Card is not working"/** apphelpText **/
		, R.drawable.icon_list_sd, R.drawable.icon_list_sd_large/** Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 100/** catagoryType **/
		, "Checking SD card"/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Id 32 is put only when a removable card is present; otherwise Flash Memory (id 2) is the
		// only storage entry.
		if (supportedFeaturesForTheDevice.isRemovableSDcardPresent())
		{
			this.put(new TtestDetails(32/** id **/
			, "Removable SDCard"/** testCaseName **/
			, 0/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "SD Card is not working"/** apphelpText **/
			, R.drawable.icon_list_sd, R.drawable.icon_list_sd_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 100/** catagoryType **/
			, "Checking removable sdcard"/** TestAlertName **/
			, ""/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		this.put(new TtestDetails(38/** id **/
		, "Root Check"/** testCaseName **/
		, 0/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Device is Rooted"/** apphelpText **/
		, R.drawable.icon_list_rootcheck, R.drawable.icon_list_rootcheck/** Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 100/** catagoryType **/
		, "Checking root status"/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Auto tests

		if (supportedFeaturesForTheDevice.isMagnetometerSupports())
		{
			// Each sensor test is put only when the device reports that sensor. On a device
			// without it the id is absent, whatever the server profile says.
			this.put(new TtestDetails(4/** id **/
			, "Magnetometer"/** testCaseName **/
			, 0/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Magnetometer sensor not working"/** apphelpText **/
			, R.drawable.icon_list_magnetometer
					/**Resource image IDS **/
			, R.drawable.icon_list_magnetomerter_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 102/** catagoryType **/
			, "Checking magnetometer sensor"/** TestAlertName **/
			, ""/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		if (supportedFeaturesForTheDevice.isAccelerometerSupports())
		{
			this.put(new TtestDetails(5/** id **/
			, "Screen Rotation"/** testCaseName **/
			, 0/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Screen Rotation sensor not working"/** apphelpText **/
			, R.drawable.icon_list_accelerometer_tilt
					/**Resource image IDS **/
			, R.drawable.icon_list_accelerometer_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 102/** catagoryType **/
			, "Checking Screen Rotation sensor"/** TestAlertName **/
			, ""/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		// Battery Health passes empty apphelpText and TestAlertName, so anything showing these
		// fields for id 46 shows blank text.
		this.put(new TtestDetails(46/** id **/
		, "Battery Health"/** testCaseName **/
		, 0/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""
		/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, ""/** apphelpText **/
		, R.drawable.sm_battery_health
				/**Resource image IDS **/
		, R.drawable.sm_battery_health
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 107/** catagoryType **/
		, ""/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		this.put(new TtestDetails(8/** id **/
		, "Wifi Scan"/** testCaseName **/
		, 0/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Wifi scan Fail"/** apphelpText **/
		, R.drawable.icon_list_wifi
				/**Resource image IDS **/
		, R.drawable.icon_list_wifi_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 107/** catagoryType **/
		, "Searching wifi ports"/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		if (supportedFeaturesForTheDevice.isBluetoothSupports())
		{
			/**
			 * Bluetooth
			 */
			this.put(new TtestDetails(9/** id **/
			, "Bluetooth On/Off"/** testCaseName **/
			, 0/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "10000"/** interval **/
			, "Bluetooth scan Fail"/** apphelpText **/
			, R.drawable.icon_list_bluetooth
					/**Resource image IDS **/
			, R.drawable.icon_list_bluetooth_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 107/** catagoryType **/
			, "Searching bluetooth devices"/** TestAlertName **/
			, ""/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}
		/**
		 * Proximity
		 */
		if (supportedFeaturesForTheDevice.isProximitySupports())
		{
			this.put(new TtestDetails(6/** id **/
			, "Proximity"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Proximity sensor not working"/** apphelpText **/
			, R.drawable.icon_list_proximity
					/**Resource image IDS **/
			, R.drawable.icon_list_proximity_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 102/** catagoryType **/
			, "Have you swiped your hand across the screen?"/** TestAlertName **/
			, "Please wave your hand close to the earpiece/top portion of your phone to activate proximity sensor."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
			));
		}

		/**
		 * Light Sensor
		 */
		if (supportedFeaturesForTheDevice.isLightSupports())
		{
			this.put(new TtestDetails(3/** id **/
			, "Light Sensor"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Light sensor not working"/** apphelpText **/
			, R.drawable.icon_list_light
					/**Resource image IDS **/
			, R.drawable.icon_list_light_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 102/** catagoryType **/
			,

			"Have you swiped your hand across the screen?"
			/** TestAlertName **/
			, "This test validates the light sensor functionality. Upon detecting a light it will automatically pass the test. In some devices, the user might have to wave the hand near earpiece/top portion of the device to confirm the sensor functionality."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		// Power Button (id 11) is put only on versions below Lollipop. On Lollipop and later it is
		// never in the list, even when the server enables it.
		if(!Utility.isLollipopAndGreater())
		{
			
		this.put(new TtestDetails(11/** id **/
		, "Power Button"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Press Power Button"/** methodName **/
		, "6000"/** interval **/
		, "Power Up button is not working"/** apphelpText **/
		, R.drawable.icon_list_power
				/**Resource image IDS **/
		, R.drawable.icon_list_power_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 100/** catagoryType **/
		,
		"Press & hold power button"
		/** TestAlertName **/
		, "For Android Ver > 5.0, please click Cancel on the power options screen if it comes up and then select Pass or Fail manually"
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));
		}
		
		this.put(new TtestDetails(12/** id **/
		, "Volume Down"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Have you pressed Volume Down button?"/** methodName **/
		, "6000"
		/** interval **/
		, "Volume Down key is not working"/** apphelpText **/
		, R.drawable.icon_list_volumedown
				/**Resource image IDS **/
		, R.drawable.icon_list_volumedown_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 104/** catagoryType **/
		,
		"Have you pressed Volume Down button?"
		/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

		this.put(new TtestDetails(13/** id **/
		, "Volume Up"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Have you pressed Volume Up button?"/** methodName **/
		, "6000"
		/** interval **/
		, "Volume Up is key is not working"/** apphelpText **/
		, R.drawable.icon_list_volumeup
				/**Resource image IDS **/
		, R.drawable.icon_list_volumeup_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 104/** catagoryType **/
		,
		"Have you pressed Volume Up button?"
		/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

		this.put(new TtestDetails(14/** id **/
		, "Back Key"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Have you pressed the Back Key?"/** methodName **/
		, "6000"/** interval **/
		, "Back key is not working"/** apphelpText **/
		, R.drawable.icon_list_back
				/**Resource image IDS **/
		, R.drawable.icon_list_back_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 104/** catagoryType **/
		,
		"Have you pressed the Back key?"
		/** TestAlertName **/
		, ""/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

		// Menu Key
		if (supportedFeaturesForTheDevice.isharMenuKeySupports())
		{
			this.put(new TtestDetails(15/** id **/
			, "Menu Hardkey"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Menu Hardkey key  not working"/** apphelpText **/
			, R.drawable.icon_list_settings_
					/**Resource image IDS **/
			, R.drawable.icon_list_settings_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 104/** catagoryType **/
			,
			"Have you pressed Menu key?"
			/** TestAlertName **/
			, ""/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
			));
		}
		// Flash Light
		if (supportedFeaturesForTheDevice.isFlashSupport())
		{
			this.put(new TtestDetails(16/** id **/
			, "Flashlight"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Flash is not working"/** apphelpText **/
			, R.drawable.icon_list_flashlight
					/**Resource image IDS **/
			, R.drawable.decal_flashlight
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 103/** catagoryType **/
			,
			"Check flash light is on?"
			/** TestAlertName **/
			, "This test turns on and off flash light near the camera on the back housing of the device."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		// Bad Pixel
		this.put(new TtestDetails(17/** id **/
		, "Badpixel"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Device has Bad pixels"/** apphelpText **/
		, R.drawable.icon_list_badpixel
				/**Resource image IDS **/
		, R.drawable.icon_list_badpixel_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 101/** catagoryType **/
		,
		"Badpixel detection"
		/** TestAlertName **/
		, "This test displays Red/Green/Blue/Yellow/White colors. Please look for missing pixels or bad pixel lines or any display anomaly."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Touch
		this.put(new TtestDetails(18/** id **/
		, "Touch"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Device Touch has issue "/** apphelpText **/
		, R.drawable.icon_list_touch
				/**Resource image IDS **/
		, R.drawable.icon_list_touch_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 101/** catagoryType **/
		,
		"Touch screen detection"
		/** TestAlertName **/
		, "This test displays grid boxes. Please touch all grid boxes to validate the touch sensor on the screen. Upon touching, grid color will change from white to black."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Both Front Camera (id 30) and Camera (id 19) are put only when isFrontCamera returns
		// true.
		if (supportedFeaturesForTheDevice.isFrontCamera())
		{
			this.put(new TtestDetails(30/** id **/
			, "Front Camera"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Camera is not working"/** apphelpText **/
			, R.drawable.icon_list_frontfacingcamera
					/**Resource image IDS **/
			, R.drawable.decal_frontfacingcamera
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 103/** catagoryType **/
			,
			"Front Camera test"
			/** TestAlertName **/
			, "This test allows the user to take a picture using front camera. Take picture, click \"OK\" and validate functionality. If picture saved in device gallery, please have the customer remove it manually after the test is complete."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
			
			this.put(new TtestDetails(19/** id **/
			, "Camera"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Camera is not working"/** apphelpText **/
			, R.drawable.icon_list_camera
					/**Resource image IDS **/
			, R.drawable.icon_list_camera_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 103/** catagoryType **/
			,
			"Camera test"
			/** TestAlertName **/
			, "This test allows the user to take a picture. Please select either front or rear camera. Take picture, click \"OK\" and validate functionality. If picture saved in device gallery, please have the customer remove it manually after the test is complete."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		// Video (id 20) uses the same isFrontCamera check as the two camera tests, so all three
		// are present or absent together.
		if (supportedFeaturesForTheDevice.isFrontCamera())
		{
			this.put(new TtestDetails(20/** id **/
			, "Video"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, ""/** methodName **/
			, "6000"/** interval **/
			, "Camera is not working"/** apphelpText **/
			, R.drawable.icon_list_video
					/**Resource image IDS **/
			, R.drawable.icon_list_video_large
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 103/** catagoryType **/
			,
			"Video test"
			/** TestAlertName **/
			, "This test allows the user to take a video. Please select either front or rear camera. Take video, click \"OK\" and validate functionality. If video saved in device gallery, please have the customer remove it manually after the test is complete."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
			));
		}

		this.put(new TtestDetails(21/** id **/
		, "Charging"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, " Have you plugged in to a working Charger?"/** methodName **/
		, "6000"
		/** interval **/

		, "Charging port is not working"/** apphelpText **/
		, R.drawable.icon_list_charging
				/**Resource image IDS **/
		, R.drawable.icon_list_charging_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 105/** catagoryType **/
		,
		" Have you plugged in to a working Charger?"
		/** TestAlertName **/
		, "Please plug in the charger cable, it will detect if the phone is getting charged or not and automatically confirms pass/fail results."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

		// Home
		this.put(new TtestDetails(24/** id **/
		, "Home"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Have you pressed the Home key?"/** methodName **/
		, "6000"/** interval **/
		, "Failed to press Home key"/** apphelpText **/
		, R.drawable.icon_list_home
				/**Resource image IDS **/
		, R.drawable.icon_list_home_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 104/** catagoryType **/
		,
		"Have you pressed the Home key?"
		/** TestAlertName **/
		, "This test validates Home Button functionality. Pressing the home button places this application in the background. However, the application will automatically move back to the foreground once the test is successfully validated."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

		this.put(new TtestDetails(26/** id **/
		, "Ear Piece"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "9000"/** interval **/
		, "Ear piece port is not working"/** apphelpText **/
		, R.drawable.icon_list_speaker
				/**Resource image IDS **/
		, R.drawable.icon_list_speaker_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 106/** catagoryType **/
		,
		"Earpiece test"
		/** TestAlertName **/
		, "Please play built in audio file and confirm audio is coming out of earpiece and validate test results."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Speaker
		this.put(new TtestDetails(27/** id **/
		, "Speaker"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Speakers are not working"/** apphelpText **/
		, R.drawable.icon_list_speaker
				/**Resource image IDS **/
		, R.drawable.icon_list_speaker_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 106/** catagoryType **/
		,
		"Speaker test"
		/** TestAlertName **/
		, "Please play built in audio file and confirm audio coming out of speaker and validate test results."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Audio Record
		this.put(new TtestDetails(31/** id **/
		, "Audio Recording"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Audio Recording is not working"/** apphelpText **/
		, R.drawable.icon_microphone
				/**Resource image IDS **/
		, R.drawable.icon_microphone
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 106/** catagoryType **/
		,
		"Audio recording test"
		/** TestAlertName **/
		, "Please record an audio and play the file to confirm microphone functionality and validate test results."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Vibrate
		this.put(new TtestDetails(28/** id **/
		, "Vibrate"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Vibrate not working"/** apphelpText **/
		, R.drawable.icon_vibrate
				/**Resource image IDS **/
		, R.drawable.icon_list_vibrate
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 106/** catagoryType **/
		,
		"Device vibration test"
		/** TestAlertName **/
		, "This test validates the functionality of the vibrator. Please select play to start the Vibration Test  and verfify that vibration is felt."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		// Brightness control
		this.put(new TtestDetails(35/** id **/
		, "Brightness"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Brightness is not working"/** apphelpText **/
		, R.drawable.icon_brightness
				/**Resource image IDS **/
		, R.drawable.icon_brightness
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 101/** catagoryType **/
		,
		"Device brightness test"
		/** TestAlertName **/
		, "This test allows the user to validate display brightness setting by scrolling the horizontal bar."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));
		// S-Pen
		if (supportedFeaturesForTheDevice.isLGSpenSupported())
		{
			// S-Pen (id 45) is put only when isLGSpenSupported returns true. This id has no case
			// in getTestCaseNameFromId or getTestCaseImageId.
			this.put(new TtestDetails(45/** id **/
			, "S-Pen"/** testCaseName **/
			, 1/** Direction manual or auto **/
			, ""/** informationStr **/
			, ""/** Helpmsg **/
			, "Have you Inserted and Extracted the S\u2013Pen?"/** methodName **/
			, "6000"/** interval **/
			, "S-Pen feature not working"/** apphelpText **/
			, R.drawable.icon_spen
					/**Resource image IDS **/
			, R.drawable.image_spen
					/**Resource image IDS **/
			, ""/** anyAlternativeName **/
			, -1/** offserver **/
			, false/** isVisible **/
			, 106/** catagoryType **/
			,
			"Have you Inserted and Extracted the S\u2013Pen?"
			/** TestAlertName **/
			, "Please remove S-Pen before testing."
			/** HelpGuide **/
			, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
			));
		}
		// Keyboard
		this.put(new TtestDetails(37/** id **/
		, "Soft Keyboard"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Soft Keyboard is not working"/** apphelpText **/
		, R.drawable.icon_list_softkeyboard
				/**Resource image IDS **/
		, R.drawable.icon_list_softkeyboard
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 104/** catagoryType **/
		,
		"Keyboard test"
		/** TestAlertName **/
		, "This test brings up text box for the user to enter a text using keyboard. Please  change the orientation of the device to test landscape and portrait keyboard."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));

		
		
		// Brightness Auto (id 50) reuses the alert, help text and icons of Brightness (id 35), so
		// only the id and name tell the two apart.
		this.put(new TtestDetails(50/** id **/
		, "Brightness Auto"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, ""/** methodName **/
		, "6000"/** interval **/
		, "Brightness is not working"/** apphelpText **/
		, R.drawable.icon_brightness
				/**Resource image IDS **/
		, R.drawable.icon_brightness
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 101/** catagoryType **/
		,
		"Device brightness test"
		/** TestAlertName **/
		, "This test allows the user to validate display brightness setting by scrolling the horizontal bar."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailNotFlowRequired/** passFlow **/
		));
		
		
		// Head Set Jack 
		this.put(new TtestDetails(25/** id **/
		, "Headset jack"/** testCaseName **/
		, 1/** Direction manual or auto **/
		, ""/** informationStr **/
		, ""/** Helpmsg **/
		, "Have you plugged in a Headset Cable?"/** methodName **/
		, "9000"/** interval **/
		, "Failed to Connect headset jack"/** apphelpText **/
		, R.drawable.icon_list_headset
				/**Resource image IDS **/
		, R.drawable.icon_list_headset_large
				/**Resource image IDS **/
		, ""/** anyAlternativeName **/
		, -1/** offserver **/
		, false/** isVisible **/
		, 105/** catagoryType **/
		,
		" Have you plugged in a working Headset?"
		/** TestAlertName **/
		, "Please insert a working headset to validate functionality of Headset Jack."
		/** HelpGuide **/
		, MVDActiveConfiguration.newPassFailFlowRequired/** passFlow **/
		));

	}

	/**
	 * Adds the test case when no server profile is present, or when the server enables it.
	 */
	public boolean put(TtestDetails e)
	{

		// Only put filters entries; add, inherited from ArrayList and not overridden, skips the
		// server check. The server profile can only narrow the list. A test this class never puts,
		// such as one whose device feature check failed, is not added even when the server marks
		// it to execute. The profile is read again on every call, so each entry is judged against
		// whatever response is current at that moment.
		if(isDefaultProfileBasedLauched())
		{
			// No duplicate check is made, so putting the same id twice adds two entries. Insertion
			// order is the list order, so the sequence of put calls in the constructor is the
			// order callers see.
			return super.add(e);
		}
		else
		{
			// Once a non-empty server list exists it acts as a whitelist. An id not enabled there
			// is dropped and put returns false, which the constructor ignores.
			if(isValidTestCaseFromServerSide(e.getId()))
			{
				return super.add(e);
			}
			else
				return false;
		}
	}

	/**
	 * Returns true only for an id that appears in the server list with execute set to "true",
	 * compared ignoring case. It reads the response without a null check. It relies on put calling
	 * it only after isDefaultProfileBasedLauched has returned false, which means the entry and its
	 * response are non-null.
	 */
	private boolean isValidTestCaseFromServerSide(int id)
	{
		MVDActiveOnEntry mvDActiveOnEntry = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
		List<TestcaseServerConfurationList> testcaseServerConfurationLists = mvDActiveOnEntry.getResponse().getTestCaseList();
		for(int i = 0 ; i < testcaseServerConfurationLists.size(); i++){
			TestcaseServerConfurationList testcaseListObj = testcaseServerConfurationLists.get(i);
			// Server ids arrive as strings. A value that is not a decimal integer makes parseInt
			// throw NumberFormatException. That exception leaves put and aborts the constructor,
			// so no list is returned at all.
			int cId = Integer.parseInt(testcaseListObj.getId());
			// The first entry with a matching id decides the result; a later entry with the same
			// id is never read.
			if(cId == id)
			{
				// "TRUE" or "True" enables the test. Any other text, such as "yes" or "1",
				// disables it.
				if(testcaseListObj.getExecute().equalsIgnoreCase("true"))
					return true;
				else
					return false;
			}
		}
		// An id the server does not list at all is treated as disabled, not as enabled by default.
		return false;
	}

	/**
	 * True means every test put by the constructor is kept; false means only server-enabled ids
	 * are kept.
	 */
	private boolean isDefaultProfileBasedLauched() {
		MVDActiveOnEntry mvDActiveOnEntry = MVDActiveResponse.INSTANCE.getResponse(MVDActiveOnEntry.class);
		// No stored entry, or no response inside it, means no server profile, so every test is
		// added.
		if(mvDActiveOnEntry == null || mvDActiveOnEntry.getResponse() == null)	{
			return true;
		} else if(mvDActiveOnEntry.getResponse().getTestCaseList().size() > 0) {
			return false;
		} else  {
			return true; 
		}
	}

	/**
	 * This label table is kept apart from the names given in the constructor, so editing one does
	 * not change the other.
	 */
	public static String getTestCaseNameFromId(int id)
	{
		String eventlabel;
		switch (id)
		{
		case 1:
			eventlabel = "Power Up time";
			break;

		case 2:
			eventlabel = "SD card";
			break;

		case 3:
			eventlabel = "Light Sensor";
			break;

		case 4:
			eventlabel = "Magnetometer";
			break;

		case 5:
			eventlabel = "Accelerometer";
			break;

		case 6:
			eventlabel = "Proximity";
			break;

		case 7:
			eventlabel = "SIM";
			break;

		case 8:
			eventlabel = "Wifi Scan";
			break;

		case 9:
			eventlabel = "Bluetooth Scan";
			break;

		case 10:
			eventlabel = "GPS";
			break;

		case 11:
			eventlabel = "Power Button";
			break;

		case 12:
			eventlabel = "Volume Down";
			break;

		case 13:
			eventlabel = "Volume up";
			break;

		case 14:
			eventlabel = "Back Key";
			break;

		case 15:
			eventlabel = "Settings";
			break;

		case 16:
			eventlabel = "Flash";
			break;

		case 17:
			eventlabel = "BAD Pixel";
			break;

		case 18:
			eventlabel = "Touch";
			break;

		case 19:
			eventlabel = "Camera";
			break;

		case 20:
			eventlabel = "Video";
			break;

		case 21:
			eventlabel = "Charging";
			break;

		case 22:
			eventlabel = "USB";
			break;

		case 23:
			eventlabel = "HDMI";
			break;

		case 24:
			eventlabel = "Home";
			break;

		case 25:
			eventlabel = "Headset Jack";
			break;

		case 26:
			eventlabel = "Earpiece";
			break;

		case 27:
			eventlabel = "Speaker";
			break;

		case 28:
			eventlabel = "Vibrate";
			break;

		case 29:
			eventlabel = "NFC";
			break;

		case 30:
			eventlabel = "Front Camera";
			break;

		case 31:
			eventlabel = "Audio Recording";
			break;

		case 32:
			eventlabel = "Removable SDCard";
			break;

		case 33:
			eventlabel = "Groscope Sensor";
			break;

		case 34:
			eventlabel = "Pressure Sensor";
			break;

		case 35:
			eventlabel = "Brightness";
			break;

		case 37:
			eventlabel = "Soft Keyboard";
			break;

		case 38:
			eventlabel = "Root Check";
			break;

		case 39:
			eventlabel = "Notification LED";
			break;

		default:
			// Ids without a case come back as their decimal text; for example 46 (Battery Health)
			// gives "46". This also covers 36 and the ids 45 and 50 that the constructor puts.
			eventlabel = id + "";
			break;

		}

		return eventlabel;
	}

	/**
	 * Returns the small list icon for an id. This table is kept apart from the icons passed in the
	 * constructor.
	 */
	public static int getTestCaseImageId(int id)
	{
		int result;
		switch (id)
		{
		case 1:
			result = R.drawable.icon_list_powertime;
			break;

		case 2:
			result = R.drawable.icon_list_sd;
			break;

		case 3:
			result = R.drawable.icon_list_light;
			break;

		case 4:
			result = R.drawable.icon_list_magnetomerter;
			break;

		case 5:
			result = R.drawable.icon_list_accelerometer;
			break;

		case 6:
			result = R.drawable.icon_list_proximity;
			break;

		case 7:
			result = R.drawable.icon_list_sim;
			break;

		case 8:
			result = R.drawable.icon_list_wifi;
			break;

		case 9:
			result = R.drawable.icon_list_bluetooth;
			break;

		case 10:
			result = R.drawable.icon_list_gps;
			break;

		case 11:
			result = R.drawable.icon_list_power;
			break;

		case 12:
			result = R.drawable.icon_list_volumedown;
			break;

		case 13:
			result = R.drawable.icon_list_volumeup;
			break;

		case 14:
			result = R.drawable.icon_list_back;
			break;

		case 15:
			result = R.drawable.icon_list_settings_;
			break;

		case 16:
			result = R.drawable.icon_list_flash;
			break;

		case 17:
			result = R.drawable.icon_list_badpixel;
			break;

		case 18:
			result = R.drawable.icon_list_touch;
			break;

		case 19:
			result = R.drawable.icon_list_camera;
			break;

		case 20:
			result = R.drawable.icon_list_video;
			break;

		case 21:
			result = R.drawable.icon_list_charging;
			break;

		case 22:
			result = R.drawable.icon_list_usb;
			break;

		case 23:
			result = R.drawable.icon_list_hdmi;
			break;

		case 24:
			result = R.drawable.icon_list_home;
			break;

		case 25:
			result = R.drawable.icon_list_headset;
			break;

		case 26:
			result = R.drawable.icon_list_earpiece;
			break;

		case 27:
			result = R.drawable.icon_list_speaker;
			break;

		case 28:
			result = R.drawable.icon_list_vibrate;
			break;

		case 29:
			result = R.drawable.icon_list_nfc;
			break;

		case 30:
			result = R.drawable.icon_list_camera;
			break;

		case 31:
			result = R.drawable.icon_microphone;
			break;

		case 32:
			result = R.drawable.icon_list_sd;
			break;

		case 33:
			result = R.drawable.icon_list_speaker;
			break;

		case 34:
			result = R.drawable.icon_list_sd;
			break;

		case 35:
			result = R.drawable.icon_brightness;
			break;

		case 37:
			result = R.drawable.icon_list_softkeyboard;
			break;

		default:
			// -1 marks an id with no case here, e.g. 38 (Root Check), 39, 45, 46 and 50. Callers
			// need to check for it before using the result as a drawable id.
			result = -1;
			break;

		}

		return result;
	}

}
