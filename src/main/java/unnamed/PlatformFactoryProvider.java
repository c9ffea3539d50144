/*
 * Picks a PlatformFactory by the running Android version: ContactPlatformFactory on API level M or
 * newer, otherwise DefaultPlatformFactory.
 */
package unnamed;

import android.os.Build;

import com.cybemex.mobilefirst.commonviews.models.PlatformFactory;

/**
 * Provider of PlatformFactory
 *
 */

public class PlatformFactoryProvider {

	public PlatformFactory createPlatformFactory() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return new ContactPlatformFactory();
		}

		return new DefaultPlatformFactory();
	}

}
