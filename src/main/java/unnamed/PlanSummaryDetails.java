/*
 * Extends BasePage2 with a plan summary for a list of countries. It holds titles for the countries
 * and the plan details, a plan title, a price, two price footers, a message, an underline setting
 * and a list of IntlSummaryLinkItem rows.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSummaryDetails extends BasePage2
{
    @Expose
    @SerializedName("countriesTitle")
    private String countriesTitle;

    @Expose
    @SerializedName("planDetailsTitle")
    private String planDetailsTitle;

    /**
     * The field is named lineItems but reads the JSON key planSummaryLinks, so a key named
     * lineItems is ignored.
     */
    @SerializedName("planSummaryLinks")
    @Expose
    private List<IntlSummaryLinkItem> lineItems;

    @SerializedName("isPlanPriceUnderline")
    private String planPriceUnderline;

    @Expose
    @SerializedName("planTitle")
    private String planTitle;

    @Expose
    @SerializedName("planPrice")
    private String planPrice;

    @Expose
    @SerializedName("priceFooter")
    private String priceFooter;

    @Expose
    @SerializedName("priceFooterForMonth")
    private String priceFooterForMonth;

    @Expose
    @SerializedName("planMessage")
    private String planMessage;

    public List<IntlSummaryLinkItem> getLineItems() {
        return lineItems;
    }

    public String getPlanMessage() {
        return planMessage;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPriceFooter() {
        return priceFooter;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getCountriesTitle() {
        return countriesTitle;
    }

    public String getPriceFooterForMonth() {
        return priceFooterForMonth;
    }

    public String getPlanDetailsTitle() {
        return planDetailsTitle;
    }

    public String isPlanPriceUnderline() {
        return planPriceUnderline;
    }
}
