/*
 * Gson-bound holder that reads only the "pageType" string from a JSON object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageTypeHolder {

    @SerializedName("pageType")
    private String pageType;

    public String getPageType() {
        return pageType;
    }

}
