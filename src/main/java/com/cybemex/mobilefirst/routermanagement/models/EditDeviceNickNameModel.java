/*
 * Holds the content of a device nickname editing page: title, labels, a heading, helper text, two
 * nickname button messages, a confirm dialog, an error message, two actions and a page action. The
 * page type is kept in a local field as well as being passed to BaseResponse, and getPageType and
 * setPageType work on that local copy. Parcelling writes the BaseResponse part, then the strings,
 * then the two nickname messages and the dialog as Gson JSON strings, then the page type and the
 * three actions. The Parcel constructor reads them back in that order. buildResponseHandlingEven
 * returns an event that replaces the current fragment with EditNickNameFragment built from this
 * model.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.google.gson.Gson;

import unnamed.EditNickNameFragment;
import unnamed.GuidelinesPage2;
import unnamed.NicknameMessage;

public class EditDeviceNickNameModel extends BaseResponse{
    private String title;
    private String primaryLabel;
    private String secondaryLabel;
    private String tertiaryLabel;
    private String screenHeading;
    private String helperText;
    private NicknameMessage primaryButton;
    private NicknameMessage secondaryButton;
    private GuidelinesPage2 confirmDialog;
    private String errorMessage;
    /**
     * Separate from the value held by BaseResponse; setPageType changes only this field.
     */
    private String pageType;
    private OpenPageAction pageAction;
    private Action secondaryAction;
    private Action primaryAction;

    /**
     * The page type passed here goes to the superclass and to the local field read by getPageType.
     */
    public EditDeviceNickNameModel(String pageType, String presentationStyle, String header) {
        super(pageType, presentationStyle, header);
        this.pageType = pageType;
    }

    /**
     * Reads the BaseResponse part, then this class's fields in the order writeToParcel writes them.
     * The nickname messages and the dialog travel as JSON.
     */
    protected EditDeviceNickNameModel(Parcel in) {
        // The base part is read first because writeToParcel writes it first.
        super(in);
        title = in.readString();
        primaryLabel = in.readString();
        secondaryLabel = in.readString();
        tertiaryLabel = in.readString();
        screenHeading = in.readString();
        helperText = in.readString();
        // Each call builds a new Gson instance. A null button was written as the JSON text "null",
        // which fromJson turns back into null.
        primaryButton = new Gson().fromJson(in.readString(), NicknameMessage.class);
        secondaryButton = new Gson().fromJson(in.readString(), NicknameMessage.class);
        confirmDialog = new Gson().fromJson(in.readString(), GuidelinesPage2.class);
        errorMessage = in.readString();
        // Read here, apart from the base part, so the local page type survives the Parcel round
        // trip.
        pageType = in.readString();
        pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        primaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(tertiaryLabel);
        dest.writeString(screenHeading);
        dest.writeString(helperText);
        // Gson.toJson(null) yields the string "null", so a missing button still fills its slot and
        // the reads that follow stay aligned.
        dest.writeString(new Gson().toJson(primaryButton));
        dest.writeString(new Gson().toJson(secondaryButton));
        dest.writeString(new Gson().toJson(confirmDialog));
        dest.writeString(errorMessage);
        // Written in the same slot the constructor reads it from, right after errorMessage.
        dest.writeString(pageType);
        dest.writeParcelable(pageAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        // This is the last write, and primaryAction is also the last value the constructor reads.
        dest.writeParcelable(primaryAction, flags);
    }

    public static final Parcelable.Creator<EditDeviceNickNameModel> CREATOR = new Parcelable.Creator<EditDeviceNickNameModel>() {
        @Override
        public EditDeviceNickNameModel createFromParcel(Parcel in) {
            return new EditDeviceNickNameModel(in);
        }

        @Override
        public EditDeviceNickNameModel[] newArray(int size) {
            return new EditDeviceNickNameModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Returns an event that replaces the current fragment with an EditNickNameFragment made
        // from this model, carrying this model as the response.
        return ResponseHandlingEvent.createEventToReplaceFragment(EditNickNameFragment.newInstance(this), this);
    }

    /**
     * Returns the local field, which the constructor sets to the value it was given.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        // Updates only the local field and does not call the superclass setter.
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * helperText has only a setter here, but its value is still parcelled right after
     * screenHeading.
     */
    public void setHelperText(String helperText) {
        this.helperText = helperText;
    }

    public NicknameMessage getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(NicknameMessage primaryButton) {
        this.primaryButton = primaryButton;
    }

    public NicknameMessage getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(NicknameMessage secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public GuidelinesPage2 getConfirmDialog() {
        return confirmDialog;
    }

    public void setConfirmDialog(GuidelinesPage2 confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    @Override
    public boolean requiresToBeSaveInCache(){return false;}
}
