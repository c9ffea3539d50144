/*
 * Describes a bookmark-style section parsed from JSON. On top of whatever BasePage4 declares, it
 * adds a bookmark label and colour, an image URL, a description, a heading, footer text and a list
 * of LinkItem2 rows. Gson sets the fields directly, and the getters expose them unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkDetails extends BasePage4
{
    @SerializedName("bookmark")
    @Expose
    private String bookmark;

    @SerializedName("bookmarkColor")
    @Expose
    private String bookmarkColor;

    /**
     * Accepts either imageUrl or imageURL; if both keys appear, Gson keeps the value it reads
     * last.
     */
    @SerializedName(value = "imageUrl", alternate = "imageURL")
    @Expose
    private String imageUrl;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Eight different JSON keys fill this one list, so {"Links":[...]} and {"planDetails":[...]}
     * both land here, and only the last matching key in the object is kept. The field is
     * package-private, so code in this package can read it without the getter.
     */
    @SerializedName(value = "Links", alternate = {"CurrentPlanList", "CountryDetailsList", "DeviceArray", "conflictList", "LineItems", "planDetails", "lineItems"})
    @Expose
    List<LinkItem2> links;


    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("footerText")
    @Expose
    private String footerText;

    public String getBookmark() {
        return bookmark;
    }

    public String getBookmarkColor() {
        return bookmarkColor;
    }

    public String getDescription() {
        return description;
    }

    public List<LinkItem2> getLinks() {
        return links;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHeading() {
        return heading;
    }

    public String getFooterText() {
        return footerText;
    }
}
