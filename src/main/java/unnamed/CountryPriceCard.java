/*
 * Carries a country price card read by Gson, on top of whatever BasePage4 supplies: heading and
 * plan text, a price, a list of CountryRate entries and footer text. Every field is tagged
 * @Expose, so all of them stay in when Gson is built to skip fields without that tag. The getters
 * return the parsed values as they are, which is null wherever a key was absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryPriceCard extends BasePage4  {

    @SerializedName("icon")
    @Expose
    String icon;
    @SerializedName("countryHeading")
    @Expose
    String countryHeading;
    @SerializedName("planHeading")
    @Expose
    String planHeading;
    @SerializedName("planDescription")
    @Expose
    String planDescription;
    @SerializedName("planPrice")
    @Expose
    String planPrice;

    /**
     * Parsed from the JSON array under countryPriceList, and the getter returns this same list
     * instance rather than a copy.
     */
    @SerializedName("countryPriceList")
    @Expose
    List<CountryRate> countryPriceList;
    @SerializedName("priceFooter")
    @Expose
    String priceFooter;

    /**
     * Unlike the package-visible fields above, these three are private, so code outside this class
     * reaches them only through the getters.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("footnote")
    @Expose
    private String footnote;

    public String getIcon() {
        return icon;
    }

    public String getCountryHeading() {
        return countryHeading;
    }

    public List<CountryRate> getCountryPriceList() {
        return countryPriceList;
    }

    public String getPlanHeading() {
        return planHeading;
    }

    public String getPriceFooter() {
        return priceFooter;
    }
    public String getPlanDescription() {
        return planDescription;
    }
    public String getPlanPrice() {
        return planPrice;
    }

    public String getDuration() {
        return duration;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFootnote() {
        return footnote;
    }
}
