/*
 * Page model that adds text, an image URL, a list of IntroMessageModel messages, a bottom title
 * and TitledLineItem rows to the base page fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroMessageModel;

import java.util.ArrayList;
import java.util.List;

public class MultilinePage extends BasePage3 {

    @SerializedName("text")
    private String text;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("messaging")
    private ArrayList<IntroMessageModel> messaging;
    @SerializedName("bottomTitle")
    private String bottomTitle;
    /**
     * Each entry reads only its title key, which TitledLineItem exposes through getText.
     */
    @SerializedName("lineItems")
    private List<TitledLineItem> lineItems;

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public List<TitledLineItem> getLineItems() {
        return lineItems;
    }

    public ArrayList<IntroMessageModel> getMessaging() {
        return messaging;
    }
}
