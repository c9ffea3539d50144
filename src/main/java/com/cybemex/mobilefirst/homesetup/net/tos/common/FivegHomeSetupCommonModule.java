/*
 * Models one home-setup screen as the server sends it: headings, texts, network name and password
 * details, step images, analytics and support data, buttons keyed by name, section order and
 * feedback settings. Gson fills it from the JSON keys. The Parcel constructor and writeToParcel
 * copy it field by field in one fixed order that differs from the order of declaration. Nullable
 * Boolean fields use a three-value byte, the primitive flag a two-value byte, lists go through
 * typed-list calls and maps through writeMap and readHashMap. Getters hand back the stored
 * objects.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FivegHomeSetupCommonModule implements Parcelable {
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("enableSwipeNav")
    private Boolean enableSwipeNav;
    @Expose
    @SerializedName("showAllStepsMenu")
    private Boolean showAllStepsMenu;
    @Expose
    @SerializedName("showControls")
    private boolean showControls;

    @Expose
    @SerializedName("cache")
    private Boolean cache = true;

    /**
     * Gson accepts either networkInfo or wifiCredential as the JSON key for this list.
     */
    @SerializedName(value = "networkInfo",alternate = "wifiCredential")
    @Expose
    private List<NetworkInfoDetails> networkInfo = null;

    @Expose
    @SerializedName("descHeadingWithImages")
    private List<ReceiverMountSteps> descHeadingWithImages = new ArrayList<>();

    @Expose
    @SerializedName("networkNameLabel")
    private String networkNameLabel;

    @Expose
    @SerializedName("networkDetail")
    private String networkDetail;

    @Expose
    @SerializedName("networkPwdLabel")
    private String networkPwdLabel;

    @Expose
    @SerializedName("pwdDetail")
    private String pwdDetail;


    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Filled from the message key or, when the response uses that key instead, from subTitle.
     */
    @Expose
    @SerializedName(value = "message", alternate = "subTitle")
    private String message;

    @Expose
    @SerializedName("descriptionHeading")
    private String descriptionHeading;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Declared as HashMap to match what readHashMap returns in the Parcel constructor.
     */
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;

    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    @Expose
    @SerializedName("audioLink")
    private String audioLink;

    /**
     * Each value is a HomesetupActionMapModel, keyed by the member names of the JSON ButtonMap
     * object.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;

    @Expose
    @SerializedName("Sections")
    private List<HomesetupModuleOrder> moduleOrder = new ArrayList<>();


    @Expose
    @SerializedName("syncInterval")
    private String syncInterval;

    @Expose
    @SerializedName("feedbackAlert")
    private String feedbackAlert;

    @Expose
    @SerializedName("feedbackMessage")
    private String feedbackMessage;

    /**
     * Primitive, so a response without feedbackLength leaves it at 0.
     */
    @Expose
    @SerializedName("feedbackLength")
    private int feedbackLength;

    /**
     * Reads strictly in write order: four strings, four flag bytes, ten strings, the int, two
     * typed lists, two strings, two maps, a string, a map and a final typed list; any mismatch
     * shifts every later read.
     */
    protected FivegHomeSetupCommonModule(Parcel in) {

        pageType = in.readString();
        template = in.readString();
        parentPageType = in.readString();
        screenHeading = in.readString();
        byte enableSwipeNavVal = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and 2 gives false
        // because it is neither 0 nor 1.
        enableSwipeNav = enableSwipeNavVal == 0x00?null : enableSwipeNavVal == 0x01;
        byte showAllStepsMenuVal = in.readByte();
        showAllStepsMenu = showAllStepsMenuVal  == 0x00 ? null: showAllStepsMenuVal == 0x01;

        // showControls is primitive and written as 1 or 0, so any nonzero byte reads as true and
        // null cannot occur.
        showControls = in.readByte() !=0;
        byte cacheVal = in.readByte();
        // Same three-way decoding as enableSwipeNav; a parcel byte of 2 restores cache as false,
        // and 0 restores null.
        cache = cacheVal == 0x00?null : cacheVal == 0x01;
        networkNameLabel = in.readString();
        networkDetail = in.readString();
        networkPwdLabel = in.readString();
        pwdDetail = in.readString();

        title = in.readString();
        description = in.readString();
        message = in.readString();
        syncInterval = in.readString();
        feedbackAlert = in.readString();
        feedbackMessage = in.readString();
        // Moving the int changes the positions of every field after it.
        feedbackLength = in.readInt();
        // createTypedArrayList rebuilds each NetworkInfoDetails through its CREATOR and returns
        // null when a null list was written.
        networkInfo = in.createTypedArrayList(NetworkInfoDetails.CREATOR);
        descHeadingWithImages = in.createTypedArrayList(ReceiverMountSteps.CREATOR);
        descriptionHeading = in.readString();
        imageURL = in.readString();
        // String values need no custom class, so the String class loader is enough for this map
        // and the next.
        supportPayload = in.readHashMap(String.class.getClassLoader());
        analyticsData = in.readHashMap(String.class.getClassLoader());
        audioLink = in.readString();
        // The HomesetupActionMapModel class loader lets readHashMap resolve the values of that
        // type that writeMap stored.
        buttonMap = in.readHashMap(HomesetupActionMapModel.class.getClassLoader());
        moduleOrder = in.createTypedArrayList(HomesetupModuleOrder.CREATOR);
    }

    public static final Creator<FivegHomeSetupCommonModule> CREATOR = new Creator<FivegHomeSetupCommonModule>() {
        @Override
        public FivegHomeSetupCommonModule createFromParcel(Parcel in) {
            return new FivegHomeSetupCommonModule(in);
        }

        @Override
        public FivegHomeSetupCommonModule[] newArray(int size) {
            return new FivegHomeSetupCommonModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(parentPageType);
        dest.writeString(screenHeading);
        // Nullable booleans are written as 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (enableSwipeNav == null ? 0x00 : enableSwipeNav ? 0x01 : 0x02));
        dest.writeByte((byte) (showAllStepsMenu == null ? 0x00 : showAllStepsMenu ? 0x01 : 0x02));
        // Two-value encoding, because this field cannot be null.
        dest.writeByte((byte) (showControls ? 1 : 0));
        dest.writeByte((byte) (cache == null ? 0x00 : cache ? 0x01 : 0x02));
        dest.writeString(networkNameLabel);
        dest.writeString(networkDetail);
        dest.writeString(networkPwdLabel);
        dest.writeString(pwdDetail);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(message);
        dest.writeString(syncInterval);
        dest.writeString(feedbackAlert);
        dest.writeString(feedbackMessage);
        // Sits between feedbackMessage and networkInfo on both the write and the read side.
        dest.writeInt(feedbackLength);
        dest.writeTypedList(networkInfo);
        dest.writeTypedList(descHeadingWithImages);
        dest.writeString(descriptionHeading);
        dest.writeString(imageURL);
        // writeMap stores each key and value with a type tag, which readHashMap in the constructor
        // decodes.
        dest.writeMap(supportPayload);
        dest.writeMap(analyticsData);
        dest.writeString(audioLink);
        dest.writeMap(buttonMap);
        dest.writeTypedList(moduleOrder);
    }

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public List<ReceiverMountSteps> getDescHeadingWithImages() {
        return descHeadingWithImages;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public Boolean getShowAllStepsMenu() {
        return showAllStepsMenu;
    }

    public String getImageURL()
    {
        return imageURL;
    }

    public String getDescriptionHeading(){
        return descriptionHeading;
    }

    public String getNetworkNameLabel()
    {
        return networkNameLabel;
    }
    /**
     * Returns networkDetail, the value taken from the networkDetail key.
     */
    public String getNetworkName()
    {
        return networkDetail;
    }

    public String getNetworkPwdLabel()
    {
        return networkPwdLabel;
    }

    /**
     * Returns pwdDetail, the value taken from the pwdDetail key.
     */
    public String getPassword()
    {
        return pwdDetail;
    }

    public String getTitle(){
        return title;
    }

    public String getDescription(){
        return description;
    }

    public String getMessage()
    {
        return message;
    }

    /**
     * Returns the stored HashMap itself, so changes by the caller show up in this object and in
     * later parcels.
     */
    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public List<NetworkInfoDetails> getNetworkInfo() {
        return networkInfo;
    }
    public String getAudioLink()
    {
        return audioLink;
    }

    public Map<String, HomesetupActionMapModel>  getButtonMap(){
        return buttonMap;
    }

    public List<HomesetupModuleOrder> getModuleOrder(){
        return moduleOrder;
    }

    public String getSyncInterval() {
        return syncInterval;
    }

    public String getFeedbackAlert() {
        return feedbackAlert;
    }

    public String getFeedbackMessage() {
        return feedbackMessage;
    }

    public int getFeedbackLength() {
        return feedbackLength;
    }
}
