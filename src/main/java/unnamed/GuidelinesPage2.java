/*
 * Guidelines page content: a title, a screen heading and an ordered list of guideline strings,
 * read from JSON keys of the same names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuidelinesPage2 {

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
