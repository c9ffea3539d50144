/*
 * Wraps a message and the list of saved cards that Gson parses from a card-list response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListResponse extends BaseModule {
    @SerializedName("message")
    private String message;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("cardList")
    private List<CardDetails> cardList;

    public String getMessage() {
        return message;
    }

    public List<CardDetails> getCardList() {
        return cardList;
    }
}
