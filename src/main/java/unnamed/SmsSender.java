/*
 * sendSms only logs that SMS sending is disabled and sends nothing.
 */
package unnamed;

import android.content.Context;

public class SmsSender {
	
	public static String NO_NETWORK_MESSAGE = "No network available";
	
	public static void sendSms(Context context, String message) {
		Logger7.debug("SendSMS is disabled");
	}
}
