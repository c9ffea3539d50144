/*
 * Unwraps the networkOutageBannerModule key into an OutageBanner, which is null when the key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OutageBannerWrapper {

    @SerializedName("networkOutageBannerModule")
	var networkOutageBannerModule: OutageBanner? = null
		private set

}
