/*
 * Top-level Gson wrapper holding the address form page read from the JSON "Page" key. getPage
 * returns it, or null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressFormResponse {

    @Expose
    @SerializedName("Page")
    private AddressFormPage page;

    public AddressFormPage getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
