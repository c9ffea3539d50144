/*
 * Gson page model for entering a refill card: PIN and card labels, a title for adding a card and a
 * card limit.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RefillCardDetails extends PrepayPage {

    @SerializedName(value = "pinLbl")
    String pinLbl;

    @SerializedName(value = "refillCardLabel")
    String refillCardLabel;

    @SerializedName(value = "addCardLabelTitle")
    String addCardLabelTitle;

    /**
     * Stays 0 when the key is missing, since a primitive int cannot be null.
     */
    @SerializedName(value = "maxNumberOfCards")
    int maxNumberOfCards;


    public String getPinLbl() {
        return pinLbl;
    }

    public String getRefillCardLabel() {
        return refillCardLabel;
    }

    public String getAddCardLabelTitle() {
        return addCardLabelTitle;
    }

    public int getMaxNumberOfCards() {
        return maxNumberOfCards;
    }
}
