package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

/**
 * Countdown of the add-WPS-device flow, as the server's countdown timer sends it: times are
 * strings of seconds, and the clear flag ("true"/"false") says the countdown is over. The
 * status poller reads the clear flag as completion, the interval as its poll interval and the
 * time remaining as what is left to poll.
 */
public class WPSCountDownModel implements Parcelable {

    private String clearTimer;
    private String intervalTime;
    private String totalTime;
    private String timeRemaining;
    private Map<String, Action> buttonMap;

    public WPSCountDownModel() {
    }

    @SuppressWarnings("unchecked")
    protected WPSCountDownModel(Parcel in) {
        clearTimer = in.readString();
        intervalTime = in.readString();
        totalTime = in.readString();
        timeRemaining = in.readString();
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<WPSCountDownModel> CREATOR = new Parcelable.Creator<WPSCountDownModel>() {
        @Override
        public WPSCountDownModel createFromParcel(Parcel in) {
            return new WPSCountDownModel(in);
        }

        @Override
        public WPSCountDownModel[] newArray(int size) {
            return new WPSCountDownModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clearTimer);
        dest.writeString(intervalTime);
        dest.writeString(totalTime);
        dest.writeString(timeRemaining);
        dest.writeMap(buttonMap);
    }

    public String getClearTimer() {
        return clearTimer;
    }

    public void setClearTimer(String clearTimer) {
        this.clearTimer = clearTimer;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * "true" once the server cleared the timer; never null, so callers can compare it directly.
     */
    public String getCompleted() {
        return clearTimer != null ? clearTimer : "false";
    }

    public String getRemainingTime() {
        return timeRemaining;
    }

    public String getPollInterval() {
        return intervalTime;
    }
}
