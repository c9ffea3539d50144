/*
 * Gson model extending PrepayPage with one alert string from the "alert" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AlertInfo2 extends PrepayPage {

    @SerializedName(value = "alert")
    private String alert;

    public String getAlert() {
        return alert;
    }
}
