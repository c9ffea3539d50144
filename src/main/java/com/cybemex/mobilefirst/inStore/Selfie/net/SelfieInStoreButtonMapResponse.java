/*
 * Groups the button actions that Gson reads from the ButtonMap object of
 * SelfieInStorePageResponse, one field per capitalised JSON key such as PrimaryButton or
 * DoneButton. Each button is kept as a ButtonActionWithExtraParams and stays null when its key is
 * absent, so any of them may be missing. The class only stores and returns these references and
 * adds no logic of its own.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SelfieInStoreButtonMapResponse {

    @SerializedName("PrimaryButton")
    @Expose
    private ButtonActionWithExtraParams primaryButton;

    /**
     * The JSON key CameraAccessDenied differs from the field name; Gson matches on the
     * SerializedName value, so the field can be renamed without changing parsing.
     */
    @SerializedName("CameraAccessDenied")
    @Expose
    private ButtonActionWithExtraParams cameraAccessDeniedButton;

    @SerializedName("SecondaryButton")
    @Expose
    private ButtonActionWithExtraParams secondaryButton;

    @SerializedName("UploadPhoto")
    @Expose
    private ButtonActionWithExtraParams uploadPhotoButton;

    @SerializedName("DoneButton")
    @Expose
    private ButtonActionWithExtraParams doneButton;

    /**
     * Unlike its siblings this field name starts with a capital letter; its JSON key is the same
     * DoneSecondaryButton.
     */
    @SerializedName("DoneSecondaryButton")
    @Expose
    private ButtonActionWithExtraParams DoneSecondaryButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(ButtonActionWithExtraParams primaryButton) {
        this.primaryButton = primaryButton;
    }

    public ButtonActionWithExtraParams getCameraAccessDeniedButton() {
        return cameraAccessDeniedButton;
    }

    public void setCameraAccessDeniedButton(ButtonActionWithExtraParams cameraAccessDeniedButton) {
        this.cameraAccessDeniedButton = cameraAccessDeniedButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(ButtonActionWithExtraParams secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public ButtonActionWithExtraParams getUploadPhotoButton() {
        return uploadPhotoButton;
    }

    public void setUploadPhotoButton(ButtonActionWithExtraParams uploadPhotoButton) {
        this.uploadPhotoButton = uploadPhotoButton;
    }

    public ButtonActionWithExtraParams getDoneButton() {
        return doneButton;
    }

    public void setDoneButton(ButtonActionWithExtraParams doneButton) {
        this.doneButton = doneButton;
    }

    public ButtonActionWithExtraParams getDoneSecondaryButton() {
        return DoneSecondaryButton;
    }

    public void setDoneSecondaryButton(ButtonActionWithExtraParams doneSecondaryButton) {
        // No this. is needed here because the parameter name differs in case from the field, so
        // the name on the left resolves to the field.
        DoneSecondaryButton = doneSecondaryButton;
    }
}
