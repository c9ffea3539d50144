/*
 * Holds five package-private strings for one feature entry, filled by Gson and read through
 * getters. The "effDate" and "cost" values stay as raw text, and nothing here parses a date or an
 * amount. No equals is defined, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureChange {

    @Expose
    @SerializedName("userName")
    String userName;

    @Expose
    @SerializedName("userNumber")
    String userNumber;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("cost")
    String cost;

    @Expose
    @SerializedName("effDate")
    String effectiveDate;

    public String getTitle() {
        return title;
    }

    public String getCost() {
        return cost;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }
}
