/*
 * Models a page with headings and messages, a progress bar with left and right labels, a used
 * percentage kept as text, two link buttons, a primary button holder, a device info module and a
 * list of AddOn entries. Two flags say whether the next button is enabled and whether the progress
 * bar shows. None of the fields has @Expose, so the class must be parsed by a Gson that does not
 * require it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsagePage {
    /**
     * Reads false when the key is absent, and so does showProgressBar.
     */
    @SerializedName(value = "nextBtnEnable")
    private boolean nextBtnEnable;
    @SerializedName(value = "showProgressBar")
    private boolean showProgressBar;
    @SerializedName(value = "message2")
    private String message2;
    /**
     * Kept as a string such as "75", so drawing a bar needs parsing and a fallback for null or
     * non-numeric text.
     */
    @SerializedName(value = "totalUsedPercentage")
    private String totalUsedPercentage;
    @SerializedName(value = "message1")
    private String message1;
    /**
     * Read from the capitalized "DeleteLink" and typed as ButtonInfo, like manageStorageLink.
     */
    @SerializedName(value = "DeleteLink")
    private ButtonInfo deleteLink;
    @SerializedName(value = "progressBarLeftLabel")
    private String progressBarLeftLabel;
    @SerializedName(value = "progressBarRightLabel")
    private String progressBarRightLabel;
    @SerializedName(value = "ManageStorageLink")
    private ButtonInfo manageStorageLink;
    @SerializedName(value = "currentPlanMessage")
    private String currentPlanMessage;
    /**
     * Uses the same "AddOnList" key and AddOn type as DetailPage.
     */
    @SerializedName(value = "AddOnList")
    private List<AddOn> addOnList;
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    /**
     * Wraps only the primary button, and it is null when "ButtonMap" is absent.
     */
    @SerializedName(value = "ButtonMap")
    private ButtonHolder buttonMap;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "pageType")
    private String pageType;
    /**
     * Read from "DeviceInfoModule", and it is null when the page has none.
     */
    @SerializedName(value = "DeviceInfoModule")
    private DeviceInfo11 deviceInfoModule;


    public ButtonInfo getDeleteLink() {
        return this.deleteLink;
    }

    public ButtonInfo getManageStorageLink() {
        return this.manageStorageLink;
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getCurrentPlanMessage() {
        return this.currentPlanMessage;
    }

    public ButtonHolder getButtonMap() {
        return this.buttonMap;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public List<AddOn> getAddOnList() {
        return this.addOnList;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage2() {
        return this.message2;
    }

    public String getMessage1() {
        return this.message1;
    }

    public DeviceInfo11 getDeviceInfoModule() {
        return this.deviceInfoModule;
    }

    public boolean isNextBtnEnable() {
        return this.nextBtnEnable;
    }

    public boolean isShowProgressBar() {
        return this.showProgressBar;
    }

    public String getProgressBarLeftLabel() {
        return this.progressBarLeftLabel;
    }

    public String getProgressBarRightLabel() {
        return this.progressBarRightLabel;
    }

    public String getTotalUsedPercentage() {
        return this.totalUsedPercentage;
    }
}
