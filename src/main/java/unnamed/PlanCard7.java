/*
 * Models a plan card read from JSON. It holds a struck-through title, a title with an eyebrow
 * message, a message and a pay-go title, and a price with sub-text and an ActionTarget link. It
 * also holds a footer, a list of DetailsSection inclusions and a list of SectionText destinations.
 * TripSummary holds a list of these cards, Gson fills each field, and the getters return the
 * values unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanCard7
{
    @SerializedName("strikedTitle")
    @Expose
    private String strikedTitle;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("titleEyebrowMessage")
    @Expose
    private String titleEyebrowMessage;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("payGoTitle")
    @Expose
    private String payGoTitle;

    /**
     * The keys are capitalised: IncludesList or Includes fill this list. A lowercase includesList
     * key is ignored because Gson matches names case-sensitively.
     */
    @SerializedName(value = "IncludesList", alternate = "Includes")
    @Expose
    private List<DetailsSection> includesList;

    @SerializedName("footer")
    @Expose
    private String footer;

    @SerializedName("priceSubText")
    @Expose
    private String priceSubText;

    @SerializedName("priceSubLink")
    @Expose
    private ActionTarget priceSubLink;

    /**
     * The price stays a string, so server formatting is kept and nothing here does arithmetic on
     * it.
     */
    @SerializedName("planPrice")
    @Expose
    private String planPrice;

    @SerializedName("destinationList")
    @Expose
    private List<SectionText> destinationList;

    public String getStrikedTitle() {
        return strikedTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public ActionTarget getPriceSubLink() {
        return priceSubLink;
    }

    public String getPriceSubText() {
        return priceSubText;
    }

    public String getFooter() {
        return footer;
    }

    public String getTitleEyebrowMessage() {
        return titleEyebrowMessage;
    }

    public String getPayGoTitle() {
        return payGoTitle;
    }

    public List<SectionText> getDestinationList() {
        return destinationList;
    }

    public List<DetailsSection> getIncludesList() {
        return includesList;
    }
}
