/*
 * Extends the shared page model with what a selfie camera screen needs: display strings, an image
 * URL, camera facing, two aspect ratios, a nested done-state model and a map of named Action
 * entries. The four constructors only forward heading strings to PageModel, so every
 * selfie-specific field starts at null, false or 0 until a setter fills it. Parceling writes the
 * superclass state first and then the selfie fields in a fixed order, which the Parcel constructor
 * reads back in the same sequence.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.HashMap;

public class SelfiePageModel extends PageModel implements Parcelable {
    private String message;
    private String template;
    private String quality;
    private String imageUrl;
    private boolean isFrontCamera;
    private float cameraAspectRatio;
    private float cameraReticleAspectRatio;
    private InStorePhotoDoneStateModel doneState;
    private HashMap<String, Action> buttonMap;

    public SelfiePageModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    public SelfiePageModel(String pageType, String pageTitle, String pageSubtitle) {
        super(pageType, pageTitle, pageSubtitle);
    }

    public SelfiePageModel(String pageType, String pageTitle, String pageSubtitle, String pageFooter) {
        super(pageType, pageTitle, pageSubtitle, pageFooter);
    }

    public SelfiePageModel(String pageType, String pageTitle, String pageSubtitle, String pageFooter, String pageNote) {
        super(pageType, pageTitle, pageSubtitle, pageFooter, pageNote);
    }

    /**
     * The read order is imageUrl, message, template, quality, camera flag, the two floats,
     * doneState, buttonMap, which differs from the field declaration order. Keep it in step with
     * writeToParcel, since Parcel reads are positional and a swap would hand one string field
     * another's value.
     */
    protected SelfiePageModel(Parcel in) {
        super(in);
        imageUrl = in.readString();
        message = in.readString();
        template = in.readString();
        quality = in.readString();
        // A single byte stands for the camera flag, and any non-zero value reads as true.
        isFrontCamera = in.readByte() != 0;
        cameraAspectRatio = in.readFloat();
        cameraReticleAspectRatio = in.readFloat();
        doneState = in.readParcelable(InStorePhotoDoneStateModel.class.getClassLoader());
        // readHashMap uses Action's class loader to rebuild the map values. The untyped map it
        // returns is assigned to the typed field, and a map written as null reads back as null.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeString(message);
        dest.writeString(template);
        dest.writeString(quality);
        dest.writeByte((byte) (isFrontCamera ? 1 : 0));
        dest.writeFloat(cameraAspectRatio);
        dest.writeFloat(cameraReticleAspectRatio);
        dest.writeParcelable(doneState, flags);
        // writeMap writes each Action value through the generic Parcel value writer, so it must
        // pair with readHashMap in the constructor.
        dest.writeMap(buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelfiePageModel> CREATOR = new Creator<SelfiePageModel>() {
        @Override
        public SelfiePageModel createFromParcel(Parcel in) {
            return new SelfiePageModel(in);
        }

        @Override
        public SelfiePageModel[] newArray(int size) {
            return new SelfiePageModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static Creator<SelfiePageModel> getCREATOR() {
        return CREATOR;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public HashMap<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(HashMap<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public float getCameraAspectRatio() {
        return cameraAspectRatio;
    }

    public void setCameraAspectRatio(float cameraAspectRatio) {
        this.cameraAspectRatio = cameraAspectRatio;
    }

    public InStorePhotoDoneStateModel getDoneState() {
        return doneState;
    }

    public void setDoneState(InStorePhotoDoneStateModel doneState) {
        this.doneState = doneState;
    }

    public float getCameraReticleAspectRatio() {
        return cameraReticleAspectRatio;
    }

    public void setCameraReticleAspectRatio(float cameraReticleAspectRatio) {
        this.cameraReticleAspectRatio = cameraReticleAspectRatio;
    }
}
