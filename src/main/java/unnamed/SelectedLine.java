/*
 * Holds a title, a message and LineSection plan details. LinesProgress and TripSummary use it for
 * list entries, and TripSummary also uses it for its trip heading and footer.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedLine
{
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("planDetails")
    @Expose
    private LineSection planDetails;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public LineSection getPlanDetails() {
        return planDetails;
    }
}
