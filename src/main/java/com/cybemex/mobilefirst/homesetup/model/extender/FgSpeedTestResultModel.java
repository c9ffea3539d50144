/*
 * Carries a speed-test result page: title, message, ping statuses, button copies keyed by action,
 * selectable speed-test options, and flags for completion, option visibility, bluetooth shutdown
 * and auto start. It is cached and parcelable. writeToParcel and the Parcel constructor exchange
 * the fields in one fixed order, with the list and map types sent as Gson JSON text and each
 * nullable Boolean packed into one byte. buildResponseHandlingEven shows the page in
 * FgSpeedTestResultFragment. The query methods turn nullable state into plain booleans for
 * callers.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.response.FgSpeedTestOption;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.ButtonCopy;
import unnamed.PingStatus;

public class FgSpeedTestResultModel extends BaseResponse {

    private String title;
    private String message;
    private List<PingStatus> pingStatuses;
    private String actionText;
    /**
     * Nullable. A newly built model starts at false, but a parcel can restore null, which
     * isCompleted reads as false.
     */
    private Boolean completed = false;

    private Map<String, ButtonCopy> buttonMap;
    private HashMap<String, String> supportPayload;
    private Map<String, String> analyticsData;
    private List<FgSpeedTestOption> speedTestOptions;
    private boolean optionsVisible;
    /**
     * Nullable three-state flag. It stays null until setDisableBluetooth is called, and the
     * one-byte parcel encoding keeps null distinct from false.
     */
    private Boolean disableBluetooth;
    /** Whether the speed test of the setup flow starts by itself (the router flow). */
    private boolean autoStart;

    public FgSpeedTestResultModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    protected FgSpeedTestResultModel(Parcel in) {
        // Reads the fields in the same order writeToParcel writes them.
        super(in);
        title = in.readString();
        message = in.readString();
        byte tmpCompleted = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value
        // (writeToParcel writes 2) gives false.
        completed = tmpCompleted == 0 ? null : tmpCompleted == 1;
        actionText = in.readString();
        Gson gson = new Gson();
        // Gson rebuilds each typed collection from the TypeToken's generic type. The text "null"
        // written for a null field parses back to null.
        pingStatuses = gson.fromJson(in.readString(), new TypeToken<List<PingStatus>>() {}.getType());
        buttonMap = gson.fromJson(in.readString(), new TypeToken<Map<String, ButtonCopy>>() {}.getType());
        // readHashMap rebuilds the maps that writeMap wrote, loading their values with the String
        // class loader.
        supportPayload = in.readHashMap(String.class.getClassLoader());
        analyticsData = in.readHashMap(String.class.getClassLoader());
        speedTestOptions = gson.fromJson(in.readString(), new TypeToken<List<FgSpeedTestOption>>() {}.getType());
        // A plain boolean uses one byte, with any non-zero value meaning true.
        optionsVisible = in.readByte() != 0;
        byte tmpDisableBluetooth = in.readByte();
        disableBluetooth = tmpDisableBluetooth == 0 ? null : tmpDisableBluetooth == 1;
        autoStart = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FgSpeedTestResultModel> CREATOR = new Parcelable.Creator<FgSpeedTestResultModel>() {
        @Override
        public FgSpeedTestResultModel createFromParcel(Parcel in) {
            return new FgSpeedTestResultModel(in);
        }

        @Override
        public FgSpeedTestResultModel[] newArray(int size) {
            return new FgSpeedTestResultModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PingStatus> getPingStatuses() {
        return pingStatuses;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setPingStatuses(List<PingStatus> pingStatuses) {
        this.pingStatuses = pingStatuses;
    }

    public Map<String, ButtonCopy> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ButtonCopy> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public void setSupportPayload(HashMap<String, String> supportPayload) {
        this.supportPayload = supportPayload;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public boolean isOptionsVisible() {
        return optionsVisible;
    }

    public void setOptionsVisible(boolean optionsVisible) {
        this.optionsVisible = optionsVisible;
    }

    public List<FgSpeedTestOption> getSpeedTestOptions() {
        return speedTestOptions;
    }

    public void setSpeedTestOptions(List<FgSpeedTestOption> speedTestOptions) {
        this.speedTestOptions = speedTestOptions;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public boolean disableUpdateInCache() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        // Packs the nullable Boolean into one byte: null as 0, true as 1, false as 2. The Parcel
        // constructor decodes the same scheme.
        dest.writeByte((byte) (completed == null ? 0 : completed ? 1 : 2));
        dest.writeString(actionText);
        // Ping statuses and buttons are not Parcelable, and an option's own parcel keeps only its
        // title and description, so these go out as their JSON text; null as "null".
        Gson gson = new Gson();
        dest.writeString(gson.toJson(pingStatuses));
        dest.writeString(gson.toJson(buttonMap));
        // writeMap is paired with readHashMap in the constructor, so a map comes back as a HashMap
        // whatever Map type was stored.
        dest.writeMap(supportPayload);
        dest.writeMap(analyticsData);
        dest.writeString(gson.toJson(speedTestOptions));
        dest.writeByte((byte) (optionsVisible ? 1 : 0));
        // Uses the same three-state byte as completed, so a disableBluetooth of null stays null
        // after unparceling.
        dest.writeByte((byte) (disableBluetooth == null ? 0 : disableBluetooth ? 1 : 2));
        dest.writeByte((byte) (autoStart ? 1 : 0));
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(FgSpeedTestResultFragment.newInstance(this), this);
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    /**
     * Whether the Done button also turns the receiver's bluetooth off; the page's "disableBle"
     * value, false when the page has none.
     */
    public boolean shouldDisableBluetooth() {
        return disableBluetooth != null && disableBluetooth;
    }

    public void setDisableBluetooth(Boolean disableBluetooth) {
        this.disableBluetooth = disableBluetooth;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * Whether the learn-more link asks for its page directly: its action type is "openPage".
     */
    public boolean shouldOpenPage() {
        // A null button map, or a map with no learn-more entry, makes the result false.
        ButtonCopy learnMore = buttonMap != null ? buttonMap.get(ActionKey.LEARN_MORE_LINK.getAction()) : null;
        // The action type is compared ignoring case, so "OpenPage" or "OPENPAGE" also counts.
        return learnMore != null && "openPage".equalsIgnoreCase(learnMore.getActionType());
    }

    public boolean isCompleted() {
        // Treats a null completed, which a parcel can restore, the same as false.
        return completed != null && completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }
}
