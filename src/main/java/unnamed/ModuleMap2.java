/*
 * Holds the "ModuleMap" block of a page response: request cookies, a SiteCatalystData block and a
 * countdown module, each null when its key is absent. The fields are package-private, so code in
 * the same package can set them without going through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleMap2 {
    @SerializedName("requestCookies")
    CookiesResponse requestCookies;
    @SerializedName("SiteCatalystData")
    SiteCatalystData siteCatalystData;
    @SerializedName("WPSCountDownModule")
    CountdownTimer2 wpsCountDownModule;

    public SiteCatalystData getSiteCatalystData() {
        return this.siteCatalystData;
    }

    public CountdownTimer2 getWpsCountDownModule() {
        return this.wpsCountDownModule;
    }

    public CookiesResponse getRequestCookies() {
        return this.requestCookies;
    }
}
