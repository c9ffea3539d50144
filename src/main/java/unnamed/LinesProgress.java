/*
 * Extends BasePage4 with the lines selected so far, as SelectedLine entries, and a progress
 * percentage kept as the server's string, such as "50", rather than as a number.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinesProgress extends BasePage4
{
    @SerializedName("selectedLines")
    @Expose
    private List<SelectedLine> selectedLines;

    @SerializedName("progressPercent")
    @Expose
    private String progressPercent;

    public String getProgressPercent() {
        return progressPercent;
    }

    public List<SelectedLine> getSelectedLines() {
        return selectedLines;
    }
}
