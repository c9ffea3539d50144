/*
 * Gson envelope that reads a ZipPhonePage from the JSON "Page" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ZipPhonePageWrapper {

    @SerializedName("Page")
    private ZipPhonePage page;

    public ZipPhonePage getPage() {
        return page;
    }
}
