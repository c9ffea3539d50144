/*
 * Holds the page description that Gson reads from the Page key of SelfieInStoreResponse: texts, a
 * template and page type, button actions, an image URL, camera settings and a nested done-state
 * block. Nested objects map to SelfieInStoreButtonMapResponse and InStorePhotoDoneStateResponse,
 * and a missing object key leaves that field null. The accessors only read and write the fields.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 *  Model object for deserializing JSON response
 */

public class SelfieInStorePageResponse {
    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("template")
    @Expose
    private String template;

    /**
     * Gson fills this from bottomTitle or from the alternate title; if both keys appear, the one
     * met last in the JSON wins, and when serialising Gson writes bottomTitle.
     */
    @SerializedName(value = "bottomTitle", alternate = "title")
    @Expose
    private String title;

    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    /**
     * Same two-name rule as the title: bottomMessage or message fill msg, and bottomMessage is the
     * name written out.
     */
    @SerializedName(value = "bottomMessage", alternate = "message")
    @Expose
    private String msg;

    @SerializedName("ButtonMap")
    @Expose
    private SelfieInStoreButtonMapResponse buttonMap;

    @SerializedName("imageURL")
    @Expose
    private String imageUrl;

    /**
     * Primitive fields cannot be null, so a missing key reads as false here and as 0.0f for the
     * two ratios below; callers cannot tell an absent value from an explicit zero.
     */
    @SerializedName("isFrontCamera")
    @Expose
    private boolean isFrontCamera;

    @SerializedName("cameraAspectRatio")
    @Expose
    private float cameraAspectRatio;

    @SerializedName("cameraReticleAspectRatio")
    @Expose
    private float cameraReticleAspectRatio;

    /**
     * Quality is kept as the raw string from the JSON; nothing here parses or checks it.
     */
    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("DoneStateMap")
    @Expose
    private InStorePhotoDoneStateResponse doneState;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public SelfieInStoreButtonMapResponse getButtonMap() { return buttonMap; }

    public void setButtonMap(SelfieInStoreButtonMapResponse buttonMap) {  this.buttonMap = buttonMap; }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean getIsFrontCamera() {
        return isFrontCamera;
    }

    public void setIsFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
    }

    public float getCameraAspectRatio() { return cameraAspectRatio;}

    public void setCameraAspectRatio(float aspectRatio) { this.cameraAspectRatio = aspectRatio; }

    public InStorePhotoDoneStateResponse getDoneState() {
        return doneState;
    }

    public void setDoneState(InStorePhotoDoneStateResponse doneState) {
        this.doneState = doneState;
    }

    public float getCameraReticleAspectRatio() {return cameraReticleAspectRatio;}

    public void setCameraReticleAspectRatio(float cameraReticleAspectRatio) { this.cameraReticleAspectRatio = cameraReticleAspectRatio; }

    public String getQuality() { return quality; }

    public void setQuality(String quality) { this.quality = quality; }
}
