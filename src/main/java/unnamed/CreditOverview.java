/*
 * Gson fills every field from its annotated key, and the getters return the parsed values
 * unchanged, so missing keys read as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Credit overview module: title and message, the add-up header, the earned credits as coins and the buttons.
 */
public class CreditOverview {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("creditAddUpTitle")
    private String creditAddUpTitle;

    @SerializedName("creditAddUpMessage")
    private String creditAddUpMessage;

    /**
     * Gson keeps the JSON array order, so the coins come back in the order the server sent them.
     */
    @SerializedName("credits")
    private List<CreditItem> credits;

    /**
     * Parsed as a PageButtons object, not as a Map<String, ButtonAction> like the ButtonMap of
     * CreditDetails, so the two modules read their buttons differently.
     */
    @SerializedName("ButtonMap")
    private PageButtons buttonMap;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreditAddUpTitle() {
        return creditAddUpTitle;
    }

    public String getCreditAddUpMessage() {
        return creditAddUpMessage;
    }

    public List<CreditItem> getCredits() {
        return credits;
    }

    public PageButtons getButtonMap() {
        return buttonMap;
    }
}
