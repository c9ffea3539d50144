/*
 * Holds the content of a speed-test screen: copy and labels, run state (running, looping, loop
 * count), result strings and several page actions, all filled through setters. It crosses
 * component boundaries as a Parcelable. writeToParcel appends twelve values after the base fields,
 * and the Parcel constructor reads them back in exactly that order. buildResponseHandlingEven
 * reads the page type through the overridden getPageType and picks one of three speed-test
 * fragments. It wraps that fragment, together with this model, in a replace-fragment event.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

import unnamed.SpeedTestLandingFragment;
import unnamed.SpeedTestFragment;
import unnamed.SpeedTestStartFragment;

public class FgSpeedTestModel extends BaseResponse {

    /**
     * The value returned by the overridden getPageType and the one buildResponseHandlingEven
     * switches on. It is stored in this class, apart from whatever the base class keeps.
     */
    private String pageType;
    private String title;
    private String imageURL;
    private String message;
    private String actionText;
    private String screenHeading;
    private String speedLabel;
    private String statusLabel;
    private String durationLabel;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private OpenPageAction tertiaryAction;
    private OpenPageAction quaternaryAction;
    private OpenPageAction backAction;

    private boolean isRunning;
    private HashMap<String, String> supportPayload;
    private Map<String, String> analyticsData;
    private boolean looping;
    private String subheading;
    private int loopCount;
    private String parentPageType;
    private String mediaUrl;
    private String downloadSpeed;
    private String uploadSpeed;
    private String latency;
    private OpenPageAction pingSpeedTestAction;
    private OpenPageAction successAction;

    /**
     * Passes both values to the base constructor. The other fields of this class start at their
     * Java defaults until the setters fill them.
     */
    public FgSpeedTestModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * After the base fields, reads eight strings and then four actions, the same twelve values in
     * the same order that writeToParcel writes them. Changing one side alone shifts every later
     * read onto the wrong field.
     */
    protected FgSpeedTestModel(Parcel in) {
        super(in);
        pageType = in.readString();
        title = in.readString();
        imageURL = in.readString();
        message = in.readString();
        screenHeading = in.readString();
        speedLabel = in.readString();
        statusLabel = in.readString();
        durationLabel = in.readString();
        // Each action is read with OpenPageAction's class loader so the parcel can load the
        // concrete class whose name writeParcelable stored. An action written as null comes back
        // as null.
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        tertiaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        quaternaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    /**
     * Returns this class's field rather than asking the base class, so a page type given only to
     * the constructor is seen here only if it also reached setPageType or came through the parcel.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getSpeedLabel() {
        return speedLabel;
    }

    public void setSpeedLabel(String speedLabel) {
        this.speedLabel = speedLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setDurationLabel(String durationLabel) {
        this.durationLabel = durationLabel;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made by a caller show up in this
     * model.
     */
    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public void setSupportPayload(HashMap<String, String> supportPayload) {
        this.supportPayload = supportPayload;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public OpenPageAction getQuaternaryAction() {
        return quaternaryAction;
    }

    public void setQuaternaryAction(OpenPageAction quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
    }

    public OpenPageAction getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(OpenPageAction tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public OpenPageAction getBackAction() {
        return backAction;
    }

    public void setBackAction(OpenPageAction backAction) {
        this.backAction = backAction;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    /**
     * Like the support payload, the analytics map is handed out and taken in by reference.
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setLatency(String latency) {
        this.latency = latency;
    }

    public void setPingSpeedTestAction(OpenPageAction pingSpeedTestAction) {
        this.pingSpeedTestAction = pingSpeedTestAction;
    }

    public void setSuccessAction(OpenPageAction successAction) {
        this.successAction = successAction;
    }

    /**
     * Android finds this static field by name to rebuild the model from a parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<FgSpeedTestModel> CREATOR = new Parcelable.Creator<FgSpeedTestModel>() {
        @Override
        public FgSpeedTestModel createFromParcel(Parcel in) {
            return new FgSpeedTestModel(in);
        }

        @Override
        public FgSpeedTestModel[] newArray(int size) {
            return new FgSpeedTestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields first, then pageType through durationLabel, then the four actions
     * from primary to quaternary. Only values written here survive a parcel round trip, and any
     * value added here must be read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(imageURL);
        dest.writeString(message);
        dest.writeString(screenHeading);
        dest.writeString(speedLabel);
        dest.writeString(statusLabel);
        dest.writeString(durationLabel);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeParcelable(quaternaryAction, flags);
    }

    /**
     * Chooses the fragment from the page type. For example, "geminiFivegHomeSpeedTestLanding"
     * opens SpeedTestLandingFragment, "geminiFivegHomeSpeedTestStart" opens
     * SpeedTestStartFragment, and any other text opens SpeedTestFragment.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The comparison ignores case, so "FIVEGHOMESPEEDTESTLANDING" also takes the landing
        // branch. getPageType must not be null here, because equalsIgnoreCase is called on it.
        if (getPageType().equalsIgnoreCase("fivegHomeSpeedTestLanding") || getPageType().equalsIgnoreCase("geminiFivegHomeSpeedTestLanding")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(SpeedTestLandingFragment.newInstance(this), this);
        }if(getPageType().equalsIgnoreCase("geminiFivegHomeSpeedTestStart")){
            return ResponseHandlingEvent.createEventToReplaceFragment(SpeedTestStartFragment.newInstance(this), this);
        } else {
            // Reached for every non-null page type that matches none of the three names tested
            // above.
            return ResponseHandlingEvent.createEventToReplaceFragment(SpeedTestFragment.newInstance(this), this);
        }
    }
}
