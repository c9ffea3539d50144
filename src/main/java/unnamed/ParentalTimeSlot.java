package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request parameters of a parental control schedule: the start and end time as shown to the user
 * (e.g. "02:05 PM") and the selected days as indices into the page's day list.
 */
public class ParentalTimeSlot {

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("selectedDays")
    private List<Integer> selectedDays;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSelectedDays(List<Integer> selectedDays) {
        this.selectedDays = selectedDays;
    }
}
