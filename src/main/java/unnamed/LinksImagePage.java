/*
 * Page with an image URL and a list of link items, read from imageURL and Links;
 * ViewAgreementsWrapper carries it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinksImagePage extends BasePage4 {
    @SerializedName("imageURL")
    private String imageUrl;
    @SerializedName("Links")
    private List<LinkItem> links;

    public List<LinkItem> getLinks() {
        return links;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
