/*
 * A BaseModule2 that adds a list of strings read from mtns and a zip code string; the list is null
 * if mtns is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneNumbers extends BaseModule2 {

    @SerializedName("mtns")
    private List<String> mtns;

    @SerializedName("zipCode")
    private String zipCode;

    public List<String> getMtns() {
        return mtns;
    }

    public String getZipCode() {
        return zipCode;
    }
}
