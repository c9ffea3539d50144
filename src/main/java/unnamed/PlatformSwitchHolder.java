/*
 * Immutable wrapper that carries one change-platform response, set at construction and returned
 * unchanged by getResponse.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.home.models.PrepayChangePlatformResponse;

/**
 * Holder for switching platforms
 *
 */
public class PlatformSwitchHolder {
	private final PrepayChangePlatformResponse response;

	public PlatformSwitchHolder(PrepayChangePlatformResponse response) {
		this.response = response;
	}
	public PrepayChangePlatformResponse getResponse() {
		return this.response;
	}

}
