/*
 * One entry of a preference list read from JSON: a title, a toggle message from the "tgleMsg" key,
 * an ActionMap read-more link and a string value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

/**
 * Item of the preference list
 */
public class PreferenceItem {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("tgleMsg")
    String toggleMessage;

    @Expose
    @SerializedName("readMoreLink")
    private ActionMap readMoreLink;

    @Expose
    @SerializedName("value")
    String value;

    public String getTitle() {
        return title;
    }

    public String getToggleMessage() {
        return toggleMessage;
    }

    public String getValue() {
        return value;
    }

    /**
     * value is the only field with a setter, so callers can change it after parsing; no check is
     * applied to the new string.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public ActionMap getReadMoreLink() {
        return readMoreLink;
    }
}
