/*
 * Extends BasePage4 with a trip summary: a heading and a footer, each shaped as a SelectedLine, a
 * list of PlanCard7 cards and the selected lines. Here the planDetails key holds a list of cards,
 * unlike in SelectedLine, where planDetails is a single LineSection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripSummary extends BasePage4
{
    @SerializedName("tripHeading")
    @Expose
    private SelectedLine tripHeading;

    @SerializedName("planDetails")
    @Expose
    private List<PlanCard7> planDetails;

    @SerializedName("tripFooter")
    @Expose
    private SelectedLine tripFooter;

    @SerializedName("selectedLines")
    @Expose
    private List<SelectedLine> selectedLines;


    public List<PlanCard7> getPlanDetails() {
        return planDetails;
    }

    public SelectedLine getTripHeading() {
        return tripHeading;
    }

    public SelectedLine getTripFooter() {
        return tripFooter;
    }

    public List<SelectedLine> getSelectedLines() {
        return selectedLines;
    }
}
