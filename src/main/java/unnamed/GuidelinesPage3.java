/*
 * Holds a guidelines screen read by Gson: a title, a heading, and the guideline lines as a list of
 * strings, each returned as stored, with no copying.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuidelinesPage3 {

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("guidelines")
    private List<String> guidelines;

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<String> getGuidelines() {
        return guidelines;
    }
}
