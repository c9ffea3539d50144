/*
 * Page response that adds a search label and a list of country links to BasePage4.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryLinksResponse extends BasePage4 {
    @SerializedName("searchLabel")
    private String searchLabel;

    @SerializedName("countryLinks")
    private List<CountryLink> list;

    public String getSearchLabel() {
        return searchLabel;
    }

    public List<CountryLink> getList() {
        return list;
    }
}
