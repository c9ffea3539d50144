/*
 * Unwraps the "cardDetails" object of a card-details ModuleMap into a CardDetailsPayload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardDetailsModule
{
    @SerializedName("cardDetails")
    CardDetailsPayload cardDetails;

    public CardDetailsPayload getCardDetails()
    {
        return cardDetails;
    }
}
