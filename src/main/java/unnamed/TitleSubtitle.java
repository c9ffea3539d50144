package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleSubtitle {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * subtitle is read from the JSON key "message", not "subtitle".
     */
    @Expose
    @SerializedName("message")
    private String subtitle;

    /**
     * <p>Getter for the field <code>title</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTitle() {
        return title;
    }

    /**
     * <p>Getter for the field <code>subtitle</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getSubtitle() {
        return subtitle;
    }
}
