/*
 * Gson model that adds a result list size and a status code, both kept as strings, to BasePage7.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SearchPage2 extends BasePage7 {

    @SerializedName("searchListSize")
    private String searchListSize;

    @SerializedName("statusCode")
    private String statusCode;

    public String getSearchListSize() {
        return searchListSize;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
