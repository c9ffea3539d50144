/*
 * Builds, at construction, the catalogue of device diagnostic tests as a map from each test's
 * numeric id to its TtestDetails. The constructor asks a SupportedFeaturesForTheDevice built from
 * the given Context which features exist, and adds an optional test only when the matching check
 * returns true; one test also depends on Utility.isLollipopAndGreater(). Every entry goes in
 * through put(TtestDetails), which takes the key from the details object itself, and callers read
 * entries back by id through get(int). Two static lookups turn an id into a display name or a list
 * icon without needing an instance, so they also answer for ids the constructor never adds.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.implementation.SupportedFeaturesForTheDevice;

import java.util.HashMap;

/**
 * A HashMap whose key for each value comes from the value's own getId(), so callers never pass
 * keys to put. The inherited put(Integer, TtestDetails) is still reachable and can store a value
 * under a key that differs from its id. Iteration follows HashMap ordering, not the order in which
 * the constructor adds tests.
 */
public class TTestCasesHashmap extends HashMap<Integer, TtestDetails> {


	/**
	 * Value 1, passed as the final constructor argument only to entries 3, 6, 12 to 15 and 21 to
	 * 25; every other entry receives newPassFailNotFlowRequired (0) in that position.
	 */
	private int newPassFailFlowRequired = 1;
	private int newPassFailNotFlowRequired = 0;
	/**
	 * Private and read only inside the constructor, so the feature checks run once per map; a
	 * change in device features is seen only by a newly built map.
	 */
	private SupportedFeaturesForTheDevice supportedFeaturesForTheDevice;

	
	/**
	 * Fills the whole map before returning, and the Context is handed only to
	 * SupportedFeaturesForTheDevice.
	 */
	public TTestCasesHashmap(Context context){
		super();
		// Has to be created before the first conditional put below, since every feature check
		// reads from it.
		supportedFeaturesForTheDevice = new SupportedFeaturesForTheDevice(context);

		// Ids 1, 2, 38, 7 and 8 are added on every device; their key and the lookups' key are the
		// same first argument passed in.
		this.put(new TtestDetails(1, this.getTestCaseNameFromId(1), 0,"", "", "", "6000", "Power up time Failure.", R.drawable.icon_list_powertime , R.drawable.icon_list_powertime_large, "", -1, false,100, "Device power up time", "",newPassFailNotFlowRequired)); 
		this.put(new TtestDetails(2, "Flash Memory", 0,"", "", "", "6000", "SD Card is not working", R.drawable.icon_list_sd, R.drawable.icon_list_sd_large, "", -1 , false,100, "Checking SD card", "" , newPassFailNotFlowRequired));
		
		//if removable SD card is present, display the Removable SDcard test case
		if(supportedFeaturesForTheDevice.isRemovableSDcardPresent())
			this.put(new TtestDetails(32, "Removable SDCard", 0,"", "", "", "6000", "SD Card is not working", R.drawable.icon_list_sd, R.drawable.icon_list_sd_large, "", -1 , false,100, "Checking Removable SDcard", "" , newPassFailNotFlowRequired));		
	
		 		this.put(new TtestDetails(38, this.getTestCaseNameFromId(38), 0,"", "", "", "6000", "Device is Rooted", R.drawable.icon_list_rootcheck, R.drawable.icon_list_rootcheck, "", -1 , false,100, "Checking Root status", "" , newPassFailNotFlowRequired));
		
		
		// When a check returns false the test is left out entirely rather than stored as disabled,
		// so get(3) returns null on a device without the light sensor.
		if( supportedFeaturesForTheDevice.isLightSupports()){
			this.put(new TtestDetails(3, this.getTestCaseNameFromId(3), 0,"", "", "Have you swiped your hand across the screen?", "6000", "Light sensor not working", R.drawable.icon_list_light , R.drawable.icon_list_light_large, "", -1, false ,102, "Have you swiped your hand across the screen?", "Checking light sensor\",\"This test validates the light sensor functionality. Upon detecting a light it will automatically pass the test. In some devices, the user might have to wave the hand near earpiece/top portion of the device to confirm the sensor functionality.", newPassFailFlowRequired));
		}

		
		if( supportedFeaturesForTheDevice.isMagnetometerSupports()){
		this.put(new TtestDetails(4, this.getTestCaseNameFromId(4), 0, "", "", "", "6000", "Magnetometer sensor not working", R.drawable.icon_list_magnetometer , R.drawable.icon_list_magnetomerter_large, "", -1, false ,102, "Checking Magnetometer sensor", "" ,newPassFailNotFlowRequired));
		}
		
		if( supportedFeaturesForTheDevice.isAccelerometerSupports()){
		// Entries given a literal name can differ from the static lookup: this entry is named
		// "Screen Rotation" while getTestCaseNameFromId(5) returns "Accelerometer", and entries 2,
		// 9, 13, 15, 17, 25, 26, 31 and 50 likewise pass their own text.
		this.put(new TtestDetails(5, "Screen Rotation", 0,"", "", "", "6000", "Screen Rotation sensor not working", R.drawable.icon_list_accelerometer_tilt , R.drawable.icon_list_accelerometer_large, "", -1, false ,102,"Checking Screen Rotation sensor", "" , newPassFailNotFlowRequired));
		}
																		 
		this.put(new TtestDetails(7, this.getTestCaseNameFromId(7), 0,"", "", "", "6000", "SIM card slot is not working", R.drawable.icon_list_sim , R.drawable.icon_list_sim_large, "", -1, false ,105, "Checking SIM status", "" , newPassFailNotFlowRequired));
		this.put(new TtestDetails(8, this.getTestCaseNameFromId(8), 0,"", "", "", "6000", "Wifi scan Fail", R.drawable.icon_list_wifi , R.drawable.icon_list_wifi_large, "", -1, false ,107, "Searching WIFI ports", ""  , newPassFailNotFlowRequired));
		if( supportedFeaturesForTheDevice.isBluetoothSupports()){
			// The Bluetooth entry is the only one given "10000" in this string argument; entries
			// 25 and 26 use "9000" and all the others "6000".
			this.put(new TtestDetails(9, "Bluetooth On/Off", 0,"", "", "", "10000", "Bluetooth scan Fail", R.drawable.icon_list_bluetooth , R.drawable.icon_list_bluetooth_large, "", -1, false ,107, "Searching Bluetooth devices", "" , newPassFailNotFlowRequired));
		}
			
			
			// Put after id 9 here, but because keys are hashed, where an entry appears during
			// iteration does not follow the order of these calls.
			if( supportedFeaturesForTheDevice.isProximitySupports()){
		this.put(new TtestDetails(6, this.getTestCaseNameFromId(6), 1,"", "", "Have you swiped your hand across the screen?", "6000", "Proximity sensor not working", R.drawable.icon_list_proximity , R.drawable.icon_list_proximity_large, "", -1, false ,102, "Have you swiped your hand across the screen?", "Proximity sensor check\",\"Please wave your hand close to the earpiece/top portion of your phone to activate proximity sensor.", newPassFailFlowRequired));
			}
		
		// The power button test is present only when isLollipopAndGreater() returns false; where
		// it returns true, get(11) yields null.
		if(!Utility.isLollipopAndGreater()){
			this.put(new TtestDetails(11, this.getTestCaseNameFromId(11), 1, "", "","Press Power Button","6000", "Power Up button is not working", R.drawable.icon_list_power  , R.drawable.icon_list_power_large, "", -1, false ,100,"Press & hold power button","For Android Ver > 5.0, please click Cancel on the power options screen if it comes up and then select Pass or Fail manually", newPassFailNotFlowRequired));
			 }
		this.put(new TtestDetails(12, this.getTestCaseNameFromId(12), 1,"", "", "Have you pressed Volume Down button?", "6000", "Volume Down key is not working", R.drawable.icon_list_volumedown , R.drawable.icon_list_volumedown_large, "", -1, false ,104, "Have you pressed Volume Down button?", "" , newPassFailFlowRequired));
		this.put(new TtestDetails(13, "Volume Up", 1,"", "", "Have you pressed Volume Up button?", "6000", "Volume Up is key is not working", R.drawable.icon_list_volumeup , R.drawable.icon_list_volumeup_large, "", -1, false ,104, "Have you pressed Volume Up button?", "" , newPassFailFlowRequired));
		this.put(new TtestDetails(14, this.getTestCaseNameFromId(14), 1, "", "","Have you pressed back key?", "6000", "Back key is not working", R.drawable.icon_list_back , R.drawable.icon_list_back_large, "", -1, false ,104,"Have you pressed Back key?", "" , newPassFailFlowRequired));
		
				// Keyed 15, whose lookup name is "Settings", while the entry itself carries the
				// name "Menu Hardkey".
				if( supportedFeaturesForTheDevice.isharMenuKeySupports()){
		this.put(new TtestDetails(15, "Menu Hardkey", 1,"", "", "", "6000", "Menu Hardkey key  not working", R.drawable.icon_list_settings_ , R.drawable.icon_list_settings_large, "", -1, false ,104, "Have you pressed Menu key?", "" , newPassFailFlowRequired));
				}
					
		
		
		if( supportedFeaturesForTheDevice.isFlashSupport()){
		this.put(new TtestDetails(16, "Flashlight", 1,"", "", "", "6000", "Flash is not working", R.drawable.icon_list_flash , R.drawable.decal_flashlight, "", -1, false, 103,"Check Flash light is ON?", "Check flash light is on?\",\"This test turns on and off flash light near the camera on the back housing of the device.", newPassFailNotFlowRequired));
		}

		this.put(new TtestDetails(17, "Badpixel", 1,"", "", "", "6000", "Device has Bad pixels", R.drawable.icon_list_badpixel , R.drawable.icon_list_badpixel_large, "", -1, false ,101, "Bad pixel detection", "This test displays Red/Green/Blue/Yellow/White colors. Please look for missing pixels or bad pixel lines or any display anomaly.", newPassFailNotFlowRequired));
		this.put(new TtestDetails(18,this.getTestCaseNameFromId(18), 1,"", "", "", "6000", "Device Touch has issue ", R.drawable.icon_list_touch , R.drawable.icon_list_touch_large, "", -1, false ,101, "Touch screen detection", "Touch screen detection\",\"This test displays grid boxes. Please touch all grid boxes to validate the touch sensor on the screen. Upon touching, grid color will change from white to black.", newPassFailNotFlowRequired));
		// Camera (19) and front camera (30) are both gated on isFrontCamera(), so a device for
		// which it returns false gets neither.
		if(supportedFeaturesForTheDevice.isFrontCamera()){
		this.put(new TtestDetails(19, this.getTestCaseNameFromId(19), 1,"", "", "", "6000", "Camera is not working", R.drawable.icon_list_camera , R.drawable.icon_list_camera_large, "", -1, false  ,103, "Camera  Test", "This test allows the user to take a picture. Please select either front or rear camera. Take picture, click \"OK\" and validate functionality. If picture saved in device gallery, please have the customer remove it manually after the test is complete.", newPassFailNotFlowRequired));
		this.put(new TtestDetails(30, this.getTestCaseNameFromId(30), 1,"", "", "", "6000", "Camera is not working", R.drawable.icon_list_frontfacingcamera , R.drawable.decal_frontfacingcamera, "", -1, false  ,103, "Front Camera test", "Front Camera test\",\"This test allows the user to take a picture using front camera. Take picture, click \"OK\" and validate functionality. If picture saved in device gallery, please have the customer remove it manually after the test is complete.", newPassFailNotFlowRequired));
		}
		// The same isFrontCamera() check gates the video test, so ids 19, 20 and 30 are always
		// present or absent together.
		if(supportedFeaturesForTheDevice.isFrontCamera()){
		this.put(new TtestDetails(20,this.getTestCaseNameFromId(20),   1, "", "","","6000", "Camera is not working", R.drawable.icon_list_video  , R.drawable.icon_list_video_large, "", -1, false  ,103,"Video Test","This test allows the user to take a video. Please select either front or rear camera. Take video, click \"OK\" and validate functionality. If video saved in device gallery, please have the customer remove it manually after the test is complete.", newPassFailNotFlowRequired));
		}
		// Entries 21 to 25 form one run that all receive newPassFailFlowRequired as their final
		// argument.
		this.put(new TtestDetails(21, this.getTestCaseNameFromId(21), 1,"", "", "Have you plugged in a Charger Cable?", "6000", "Charging port is not working", R.drawable.icon_list_charging , R.drawable.icon_list_charging_large, "", -1, false  ,105, "Have you plugged in a Charger Cable?", "Charging port detection\",\"Please plug in the charger cable, it will detect if the phone is getting charged or not and automatically confirms pass/fail results.", newPassFailFlowRequired));
		this.put(new TtestDetails(22, this.getTestCaseNameFromId(22), 1,"", "", "Have you plugged in a USB Cable?", "6000", "USB port is not working", R.drawable.icon_list_usb , R.drawable.icon_list_usb_large, "", -1, false  ,105, "Have you plugged in a USB Cable?", "Please plug in the USB cable, it will detect if the phone is getting charged or not and automatically confirms pass/fail results.", newPassFailFlowRequired));
		this.put(new TtestDetails(23, this.getTestCaseNameFromId(23), 1,"", "", "", "6000", "HDMI port is not working", R.drawable.icon_list_hdmi , R.drawable.icon_list_hdmi_large, "", -1, false  ,105, "HDMI port detection", "" , newPassFailFlowRequired));
		this.put(new TtestDetails(24, this.getTestCaseNameFromId(24), 1,"", "", "Have you pressed Home key?", "6000", "Failed to press Home key", R.drawable.icon_list_home , R.drawable.icon_list_home_large, "", -1, false ,104, "Have you pressed Home key?", "This test validates Home Button functionality. Pressing the home button places this application in the background. However, the application will automatically move back to the foreground once the test is successfully validated.", newPassFailFlowRequired));
		this.put(new TtestDetails(25, "Headset jack", 1,"", "", "", "9000", "Failed to Connect headset jack", R.drawable.icon_list_headset , R.drawable.icon_list_headset_large, "", -1, false ,105, "Have you plugged in a Headset Cable?", "Please insert a working headset to validate functionality of Headset Jack." , newPassFailFlowRequired));
		// Shares icon_list_speaker with entry 27 here, while getTestCaseImageId(26) returns
		// icon_list_earpiece, so the icon read from the instance and the icon from the static
		// lookup differ for this id.
		this.put(new TtestDetails(26, "Ear Piece", 1,"", "", "", "9000", "Ear piece port is not working", R.drawable.icon_list_speaker , R.drawable.icon_list_speaker_large, "", -1, false ,106, "Earpiece Test", ""  , newPassFailNotFlowRequired));
		this.put(new TtestDetails(27, this.getTestCaseNameFromId(27), 1,"", "", "", "6000", "Speakers are not working", R.drawable.icon_list_speaker , R.drawable.icon_list_speaker_large, "", -1, false ,106, "Speaker Test", "Please play built in audio file and confirm audio coming out of speaker and validate test results" , newPassFailNotFlowRequired));
		this.put(new TtestDetails(31, "Audio Recording", 1,"", "", "", "6000", "Audio Recording is not working", R.drawable.icon_microphone , R.drawable.icon_microphone, "", -1, false ,106, "Audio Recording Test", "Please record an audio and play the file to confirm microphone functionality and validate test results." , newPassFailNotFlowRequired));
		
		
		this.put(new TtestDetails(28, this.getTestCaseNameFromId(28), 1,"", "", "", "6000", "Vibrate not working", R.drawable.icon_vibrate , R.drawable.icon_list_vibrate, "", -1, false ,106, "Device Vibration test"  , "" ,newPassFailNotFlowRequired));
	
		this.put(new TtestDetails(35, this.getTestCaseNameFromId(35), 1,"", "", "", "6000", "Brightness is not working", R.drawable.icon_brightness , R.drawable.icon_list_brightness, "", -1, false ,101, "Device Brightness test", "This test allows the user to validate display brightness setting by scrolling the horizontal bar."  , newPassFailNotFlowRequired));
		// Id 50 has no case in either static lookup: getTestCaseNameFromId(50) returns "50" and
		// getTestCaseImageId(50) returns -1, so its name and icons are available only from this
		// TtestDetails instance.
		this.put(new TtestDetails(50, "Brightness Auto", 1,"", "", "", "6000", "Brightness is not working", R.drawable.icon_brightness , R.drawable.icon_list_brightness, "", -1, false ,101, "Device Brightness test", "This test allows the user to validate display brightness setting by scrolling the horizontal bar."  , newPassFailNotFlowRequired));
		
		
		
		// Final entry; ids 10, 29, 33, 34 and 39 are named by the lookups below but are never put
		// into the map, so get on them returns null.
		this.put(new TtestDetails(37, this.getTestCaseNameFromId(37), 1,"", "", "", "6000", "Soft Keyboard is not working", R.drawable.icon_list_softkeyboard , R.drawable.icon_list_softkeyboard, "", -1, false ,104, "Keyboard Test", "This test brings up text box for the user to enter a text using keyboard. Please  change the orientation of the device to test landscape and portrait keyboard."  , newPassFailNotFlowRequired));
	}

	/**
	 * Stores under value.getId(), so a null value throws NullPointerException before anything is
	 * stored, and a second value with an id already present replaces the first. The previous value
	 * that HashMap.put returns is dropped.
	 */
	public void put(TtestDetails value) {
		super.put(value.getId(),value);
	}

	/**
	 * Overload on a primitive int that is boxed to Integer before the lookup, so it finds entries
	 * stored by put(TtestDetails). Returns null for any id not added, such as a feature-gated test
	 * on a device that lacks the feature.
	 */
	public TtestDetails get(int id){
		return super.get(id);
	}
	/**
	 * Static, so it works without building the map. Covers ids 1 to 35 and 37 to 39; any other id
	 * falls to the default and comes back as its decimal text, e.g. 36 gives "36" and -1 gives
	 * "-1". It never returns null.
	 */
	public static String getTestCaseNameFromId(int testCaseId)
	{
		String testCaseIdName;
		switch(testCaseId)
		{
		case 1:
			testCaseIdName = "Power Up time";
			break;
		case 2:
			testCaseIdName = "SD card";
			break;
		case 3:
			testCaseIdName = "Light Sensor";
			break;
		case 4:
			testCaseIdName = "Magnetometer";
			break;
		case 5:
			testCaseIdName = "Accelerometer";
			break;
		case 6:
			testCaseIdName = "Proximity";
			break;
		case 7:
			testCaseIdName = "SIM";
			break;
		case 8:
			testCaseIdName = "Wifi Scan";
			break;
		case 9:
			testCaseIdName = "Bluetooth Scan";
			break;
		case 10:
			// Named here, although the constructor never adds an entry with id 10.
			testCaseIdName = "GPS"; 
			break;
		case 11:
			testCaseIdName = "Power Button";
			break;
			
		case 12:
			testCaseIdName = "Volume Down";
			break;
			
		case 13:
			testCaseIdName = "Volume up";
			break;
			
		case 14:
			testCaseIdName = "Back Key";
			break;
			
		case 15:
			testCaseIdName = "Settings";
			break;
			
		case 16:
			testCaseIdName = "Flashlight";
			break;
			
		case 17:
			testCaseIdName = "BAD Pixel Detection";
			break;
			
		case 18:
			testCaseIdName = "Touch";
			break;
			
		case 19:
			testCaseIdName = "Camera";
			break;
			
		case 20:
			testCaseIdName = "Video";
			break;
			
		case 21:
			testCaseIdName = "Charging";
			break;
			
		case 22:
			testCaseIdName = "USB";
			break;
			
		case 23:
			testCaseIdName = "HDMI";
			break;
			
		case 24:
			testCaseIdName = "Home";
			break;
			
		case 25:
			testCaseIdName = "Headset Jack";
			break;
			
		case 26:
			testCaseIdName = "Earpiece";
			break;
			
		case 27:
			testCaseIdName = "Speaker";
			break;
			
		case 28:
			testCaseIdName = "Vibrate";
			break;
		case 29:
			testCaseIdName = "NFC";
			break;
			
		case 30:
			testCaseIdName = "Front Camera";
			break;
			
		case 31:
			// Not the same text as the name "Audio Recording" that the constructor gives entry 31,
			// so the two sources disagree for this id.
			testCaseIdName = "Audio Recordingr";
			break;
			
		case 32:
			testCaseIdName = "Removable SDCard";
			break;

		case 33:
			testCaseIdName = "Groscope Sensor";
			break;

		case 34:
			testCaseIdName = "Pressure Sensor";
			break;
		case 35:
			testCaseIdName = "Brightness";
			break;

		case 37:
			testCaseIdName = "Soft Keyboard";
			break;
			
		case 38:
			// The constructor uses this name for entry 38, yet getTestCaseImageId has no case for
			// 38.
			testCaseIdName = "Root Check";
			break;

		case 39:
			testCaseIdName = "Notification LED";
			break;
		// Concatenation with an empty string converts the id to its decimal form, so unknown ids
		// still yield a non-empty label.
		default:
			testCaseIdName = "" + testCaseId;
		}
		
		return testCaseIdName;
	}

	/**
	 * Static icon lookup over fewer ids than the name lookup: 1 to 35 and 37. Ids 36, 38, 39 and
	 * anything else give -1, which marks no icon and is not a usable drawable id; e.g.
	 * getTestCaseImageId(38) returns -1 even though the constructor stores a Root Check entry with
	 * its own icon.
	 */
	public static int getTestCaseImageId(int testCaseId)
	{
		int testCaseImageId;
		switch(testCaseId)
		{
		case 1:
			testCaseImageId = R.drawable.icon_list_powertime;
			break;
		case 2:
			testCaseImageId = R.drawable.icon_list_sd;
			break;
		case 3:
			testCaseImageId = R.drawable.icon_list_light;
			break;
		case 4:
			testCaseImageId = R.drawable.icon_list_magnetomerter;
			break;
		case 5:
			// The instance for id 5 carries icon_list_accelerometer_tilt as its small icon,
			// whereas this lookup returns icon_list_accelerometer.
			testCaseImageId = R.drawable.icon_list_accelerometer;
			break;
		case 6:
			testCaseImageId = R.drawable.icon_list_proximity;
			break;
		case 7:
			testCaseImageId = R.drawable.icon_list_sim;
			break;
		case 8:
			testCaseImageId =  R.drawable.icon_list_wifi;
			break;
		case 9:
			testCaseImageId = R.drawable.icon_list_bluetooth;
			break;
		case 10:
			testCaseImageId = R.drawable.icon_list_gps;
			break;
		case 11:
			testCaseImageId = R.drawable.icon_list_power;
			break;
			
		case 12:
			testCaseImageId = R.drawable.icon_list_volumedown;
			break;
			
		case 13:
			testCaseImageId = R.drawable.icon_list_volumeup;
			break;
			
		case 14:
			testCaseImageId = R.drawable.icon_list_back;
			break;
			
		case 15:
			testCaseImageId = R.drawable.icon_list_settings_;
			break;
			
		case 16:
			testCaseImageId = R.drawable.icon_list_flash;
			break;
			
		case 17:
			testCaseImageId = R.drawable.icon_list_badpixel;
			break;
			
		case 18:
			testCaseImageId = R.drawable.icon_list_touch;
			break;
			
		case 19:
			testCaseImageId = R.drawable.icon_list_camera;
			break;
			
		case 20:
			testCaseImageId = R.drawable.icon_list_video;
			break;
			
		case 21:
			testCaseImageId = R.drawable.icon_list_charging;
			break;
			
		case 22:
			testCaseImageId = R.drawable.icon_list_usb;
			break;
			
		case 23:
			testCaseImageId = R.drawable.icon_list_hdmi;
			break;
			
		case 24:
			testCaseImageId = R.drawable.icon_list_home;
			break;
			
		case 25:
			testCaseImageId = R.drawable.icon_list_headset;
			break;
			
		case 26:
			testCaseImageId = R.drawable.icon_list_earpiece;
			break;
			
		case 27:
			testCaseImageId = R.drawable.icon_list_speaker;
			break;
			
		case 28:
			testCaseImageId = R.drawable.icon_list_vibrate;
			break;
		case 29:
			testCaseImageId = R.drawable.icon_list_nfc;
			break;
			
		case 30:
			// Front camera reuses the rear camera icon here, whereas the instance for id 30
			// carries icon_list_frontfacingcamera.
			testCaseImageId = R.drawable.icon_list_camera;
			break;
			
		case 31:
			testCaseImageId = R.drawable.icon_microphone;
			break;
			
		case 32:
			// Removable SD card shares the built-in SD card icon, matching the small icon the
			// constructor gives entry 32.
			testCaseImageId = R.drawable.icon_list_sd;
			break;

		// Ids 33 and 34 reuse the speaker and SD card icons, and neither id is ever added to the
		// map by the constructor.
		case 33:
			testCaseImageId = R.drawable.icon_list_speaker;
			break;

		case 34:
			testCaseImageId = R.drawable.icon_list_sd;
			break;
		case 35:
			// Entry 50 uses this same icon in the constructor but has no case of its own here.
			testCaseImageId = R.drawable.icon_brightness;
			break;
		case 37:
			testCaseImageId = R.drawable.icon_list_softkeyboard;
			break;
		// Reached for 36, 38, 39 and any id outside 1 to 37, so a -1 here can mean either an
		// unknown id or a known test that simply has no icon in this lookup.
		default:
			testCaseImageId = -1;
		}
		
		return testCaseImageId;
	}

}
