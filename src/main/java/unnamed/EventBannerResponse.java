/*
 * Holds an event banner as Gson parses it: a title, a ResponseInfo read from the bannerInfo key,
 * and a map of button actions keyed by string; getters return each field as parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

public class EventBannerResponse {
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("eventTitle")
    private String eventTitle;

    @SerializedName("bannerInfo")
    private ResponseInfo bannerInfo;

    public String getEventTitle() {
        return eventTitle;
    }

    public ResponseInfo getBannerInfo() {
        return bannerInfo;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
