/*
 * Holds a titled list of guideline strings plus a heading, bound from JSON and read through
 * getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuidelinesScreen {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("guidelines")
    private List<String> guidelines;
    /**
     * Unlike the other two fields, this one lacks Expose, so a Gson instance that requires it
     * leaves this null.
     */
    @SerializedName("screenHeading")
    private String screenHeading;

    public String getTitle() {
        return title;
    }

    public List<String> getGuidelines() {
        return guidelines;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

}
