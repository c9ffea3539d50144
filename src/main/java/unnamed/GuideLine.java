/*
 * Holds a guide-line page as Gson fills it from JSON: the tips, steps and notes string lists plus
 * a headline and a footnote, each read back through a plain getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Guide-line page: tips, steps and notes in received order, with a headline and a footnote.
 */
public class GuideLine extends PrepayPage {
    @SerializedName("tips")
    private ArrayList<String> tips;

    @SerializedName("steps")
    private ArrayList<String> steps;

    @SerializedName("notes")
    private ArrayList<String> notes;

    @SerializedName("headline")
    private String headline;

    @SerializedName("footnote")
    private String footnote;

    /**
     * Getters hand back the stored lists themselves, and null when the key was absent from the
     * JSON.
     */
    public ArrayList<String> getTips() {
        return tips;
    }

    public ArrayList<String> getSteps() {
        return steps;
    }

    public ArrayList<String> getNotes() {
        return notes;
    }

    public String getHeadline() {
        return headline;
    }

    public String getFootnote() {
        return footnote;
    }
}
