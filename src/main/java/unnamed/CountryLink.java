package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * One country in a searchable country list: its name and the link that opens its page.
 */
public class CountryLink {

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("link")
    private ButtonAction link;

    public String getCountryName() {
        return countryName;
    }

    public ButtonAction getLink() {
        return link;
    }
}
