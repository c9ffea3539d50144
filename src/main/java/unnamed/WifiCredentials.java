/*
 * Holds a Wi-Fi SSID and password that Gson reads from the keys "SSID" and "Password".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WifiCredentials {
    @SerializedName("SSID")
    @Expose
    private String ssid;

    @SerializedName("Password")
    @Expose
    private String password;

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }
}
