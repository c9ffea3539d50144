/*
 * Hands out one lazily created shared instance, whose register call only logs that registration is
 * disabled and ignores its arguments.
 */
package unnamed;

import android.content.Context;

public class AdobeRegistration {
	private static AdobeRegistration instance;

	public static AdobeRegistration getInstance() {
		if (instance == null) {
			instance = new AdobeRegistration();
		}
		return instance;
	}

	public void register(Context context, String pageName) {
		FileLogger2.info("AdobeRegistrationHelper", "Adobe registration disabled");
	}
}
