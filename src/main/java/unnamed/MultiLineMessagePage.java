/*
 * Gson model of a message page whose text is split into a title, a general message and three
 * numbered lines. The fourth string carries a text-format value that belongs to line two only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MultiLineMessagePage {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("messageLine1")
    private String messageLine1;
    @SerializedName("messageLine2")
    private String messageLine2;
    /**
     * Stored and returned as a raw string; nothing here interprets or applies the format.
     */
    @SerializedName("messageLine2TextFormat")
    private String messageLine2TextFormat;
    @SerializedName("messageLine3")
    private String messageLine3;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageLine1() {
        return messageLine1;
    }

    public String getMessageLine2() {
        return messageLine2;
    }

    public String getMessageLine3() {
        return messageLine3;
    }

    public String getMessageLine2TextFormat() {
        return messageLine2TextFormat;
    }
}
