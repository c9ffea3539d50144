package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of the bill reminder's date or time spinner: the label shown, and the date
 * (MM/dd/yyyy) or time it stands for. Options the user picks from the date or time picker are
 * marked custom.
 */
public class ReminderOption {
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    private boolean custom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}
