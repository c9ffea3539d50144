package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Informational reward detail section: its template key and title.
 */
public class TemplatePage {

    @SerializedName("template")
    private String template;

    @SerializedName("title")
    private String title;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }
}
