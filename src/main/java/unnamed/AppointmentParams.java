/*
 * Gson model of three appointment identifiers, scheduleid, registrantid and type. Each is a string
 * read from the JSON key of the same name and is readable only through its getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentParams {

    public String getScheduleid() {
        return scheduleid;
    }

    public String getRegistrantid() {
        return registrantid;
    }

    public String getType() {
        return type;
    }

    @Expose
    @SerializedName("scheduleid")
    private String scheduleid;
    @Expose
    @SerializedName("registrantid")
    private String registrantid;
    @Expose
    @SerializedName("type")
    private String type;

}
