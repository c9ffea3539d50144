package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reward detail section that shows a bar code with its title and message.
 */
public class BarCodePage {

    @SerializedName("template")
    private String template;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("barCode")
    private String barCode;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getBarCode() {
        return barCode;
    }
}
