/*
 * Reads the bundled testcases.xml asset into TestCaseDTO objects with a streaming pull parser, and
 * reads two device settings as ints. parseXML walks the parser events once: a testcase start tag
 * creates a new object, recognised child tags fill it, and the matching end tag appends it to the
 * list. Both settings readers fall back to 0 when the value cannot be read, so callers cannot tell
 * a stored 0 from a missing setting.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SelfDiagnosticUtil {

	/**
	 * Returns null if the asset cannot be opened or the parser cannot be created, because the list
	 * is only made on START_DOCUMENT; if parsing fails later, it returns the test cases completed
	 * before the failure.
	 */
	public static ArrayList<TestCaseDTO> parseXML(Context context) {
		ArrayList<TestCaseDTO> testCasesList = null;
		InputStream fins = null;
		
		try {
			XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory
					.newInstance();
			XmlPullParser xmlPullParser = xmlFactoryObject.newPullParser();
			fins = context.getAssets().open("testcases.xml");
			// With namespace processing off, getName returns each tag as written, including any
			// prefix.
			xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					false);
			// A null encoding lets the parser detect the encoding from the stream itself.
			xmlPullParser.setInput(fins, null);
			int eventType = xmlPullParser.getEventType();
			TestCaseDTO currentTestCase = null;
			// The first event is START_DOCUMENT, which creates the list before any tag is seen.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					testCasesList = new ArrayList<TestCaseDTO>();
					break;
				case XmlPullParser.START_TAG:
					String name = xmlPullParser.getName();
					if (name.equalsIgnoreCase("testcase")) {
						currentTestCase = new TestCaseDTO();
					} else if (currentTestCase != null) {
						if (name.equalsIgnoreCase("id")) {
							// A non-numeric id, type or groupid throws NumberFormatException,
							// which ends the whole parse through the outer catch.
							currentTestCase.setId(Integer
									.valueOf(xmlPullParser.nextText()));
						} else if (name.equalsIgnoreCase("title")) {
							currentTestCase
									.setTitle(xmlPullParser.nextText(), context);
						} else if (name.equalsIgnoreCase("subtitle1")) {
							// ignored
						} else if (name.equalsIgnoreCase("subtitle2")) {
							// ignored
						} else if (name.equalsIgnoreCase("description1")) {
							// ignored
						} else if (name.equalsIgnoreCase("description2")) {
							// ignored
						} else if (name.equalsIgnoreCase("value")) {
							currentTestCase.setValue(xmlPullParser.nextText());
						} else if (name.equalsIgnoreCase("threshold")) {
							currentTestCase.setThreshold(xmlPullParser.nextText());
						} else if (name.equalsIgnoreCase("type")) {
							currentTestCase.setType(Integer.valueOf(xmlPullParser.nextText()));
						} else if (name.equalsIgnoreCase("iconname")) {
							currentTestCase.setIconName(xmlPullParser.nextText());
						}else if(name.equalsIgnoreCase("istoggleenabled")){
							// parseBoolean yields true only for the text "true" in any case, so
							// anything else, including an empty element, gives false.
							currentTestCase.setAuto(Boolean.parseBoolean(xmlPullParser.nextText()));
						}else if(name.equalsIgnoreCase("groupid")){
							currentTestCase.setGroupId(Integer.valueOf(xmlPullParser.nextText()));
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (xmlPullParser.getName().equalsIgnoreCase(
							"testcase")
							&& currentTestCase != null) {
						testCasesList.add(currentTestCase);
					}
				}
				eventType = xmlPullParser.next();
			}
		} catch (Exception e) 
		{
			LogUtil.e("Exception in parseXML : "+e.getMessage());
		} finally {
			// The stream is closed whether parsing succeeded or not, and a failure to close is
			// only logged.
			if (fins != null) {
				try {
					fins.close();
				} catch (IOException e) {
					LogUtil.e("Exception in parseXML : "+e.getMessage());
				}
			}
		}
		return testCasesList;
	}


	/**
	 * Returns the raw airplane_mode_on value, or 0 when the setting is absent, because getInt
	 * without a default throws instead of returning one.
	 */
	public static int getAirplaneModeStatus(Context context) {
		int flightmode = 0;
		try {
			flightmode = Settings.System.getInt(
					context.getContentResolver(),
					"airplane_mode_on");
		} catch (Settings.SettingNotFoundException exception) {
			LogUtil.e(exception.getMessage());
		}
		return flightmode;
	}
	@SuppressLint("NewApi")
	public static int getCurrentNetworkMode(Context activity) {
		int preferredNetworkMode = 0;
		// From API 17 the value is read from Settings.Global, while older releases read it from
		// Settings.Secure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
						
			try {
				preferredNetworkMode = Settings.Global.getInt(
						activity.getContentResolver(),
						"preferred_network_mode");
				LogUtil.d("RDD", "preferred_network_mode : " + preferredNetworkMode);
			} catch (NoClassDefFoundError except) {
				// Settings.Global unavailable, read the secure setting instead
				try {
					preferredNetworkMode = Settings.Secure.getInt(
							activity.getContentResolver(),
							"preferred_network_mode");
					LogUtil.d("RDD", "preferred_network_mode : " + preferredNetworkMode);
				} catch (Settings.SettingNotFoundException e) {
					preferredNetworkMode = 0;
					LogUtil.d(e.getMessage());
				}
			} catch (Exception e) {
				// Any other failure of the Global read, including SettingNotFoundException when
				// the key is absent, yields 0.
				preferredNetworkMode = 0;
			}			
		}
		else
		{
			try {
				preferredNetworkMode = Settings.Secure.getInt(
						activity.getContentResolver(),
						"preferred_network_mode");
				LogUtil.d("RDD", "preferred_network_mode : " + preferredNetworkMode);
			} catch (Settings.SettingNotFoundException e) {
				preferredNetworkMode = 0;
				LogUtil.d(e.getMessage());
			}
		}
		
		
		return preferredNetworkMode;
	}

		

}
