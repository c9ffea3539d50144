/*
 * Holds the countdown timer module read from the "WPSCountDownModule" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WpsCountDownModuleMap{

	@SerializedName("WPSCountDownModule")
	private CountdownTimer2 wpsCountDownModule;

	public CountdownTimer2 getWpsCountDownModule() {
		return wpsCountDownModule;
	}
}
