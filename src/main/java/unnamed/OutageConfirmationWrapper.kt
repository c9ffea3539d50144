/*
 * Unwraps the networkOutageSubscribeUnsubscribeConfirmation key into an OutageConfirmationPage,
 * which is null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OutageConfirmationWrapper {

    @SerializedName("networkOutageSubscribeUnsubscribeConfirmation")
	var networkOutageSubscribeUnsubscribeConfirmation: OutageConfirmationPage? = null
		private set

}
