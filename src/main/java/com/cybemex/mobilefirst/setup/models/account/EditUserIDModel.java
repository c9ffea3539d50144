/*
 * Holds the server-driven content of a screen for editing a user ID: display strings, an info
 * block, page and self-apply actions, a list of validation rules and an optional business error.
 * The constructor sets only the page type, link and link title that go to BaseResponse, and
 * callers fill everything else through setters. When the response is handled,
 * buildResponseHandlingEven wraps the model in a BillingMembers instance and asks
 * ResponseHandlingEvent to replace the current fragment with it. Parceling rests entirely on
 * BaseResponse, because no writeToParcel is declared here.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.SelfApplyAction;
import com.cybemex.mobilefirst.setup.net.tos.account.EditUserIdValidationsModel;

import java.util.List;

import unnamed.BillingMembers;
import unnamed.GuidelinesScreen2;

public class EditUserIDModel extends BaseResponse {

    private String title;
    private String subtitle;
    private String hint;
    private String errorText;
    private String footer;
    private String cancelLabel;
    private String errorMessage;
    private String screenHeading;
    private String buttonText;
    private GuidelinesScreen2 infoBlock;
    private SelfApplyAction selfApplyAction;
    private OpenPageAction pageAction;

    /**
     * Validation rules for the entered ID, one EditUserIdValidationsModel each; this stays null
     * until setValidations is called.
     */
    private List<EditUserIdValidationsModel> validations;

    private String placeholder;
    private Action action;
    
    /**
     * This field is kept here and returned by the overridden getBusinessError and
     * setBusinessError, so calls made through a BaseResponse reference read and write this field.
     */
    private BusinessError businessError;
    
    /**
     * The Android framework uses this to rebuild instances, and createFromParcel goes through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<EditUserIDModel> CREATOR = new Parcelable.Creator<EditUserIDModel>() {
        @Override
        public EditUserIDModel createFromParcel(Parcel parcel) {
            return new EditUserIDModel(parcel);
        }

        @Override
        public EditUserIDModel[] newArray(int size) {
            return new EditUserIDModel[size];
        }
    };

    /**
     * Only base state is set here, so every screen field starts null until its setter runs.
     */
    public EditUserIDModel(final String pageType, final String link, final String linkTitle) {
        super(pageType, link, linkTitle);

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public GuidelinesScreen2 getInfoBlock() {
        return infoBlock;
    }

    public void setInfoBlock(GuidelinesScreen2 infoBlock) {
        this.infoBlock = infoBlock;
    }

    public SelfApplyAction getSelfApplyAction() {
        return selfApplyAction;
    }

    public void setSelfApplyAction(SelfApplyAction selfApplyAction) {
        this.selfApplyAction = selfApplyAction;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    @Override
    public BusinessError getBusinessError() {
        return businessError;
    }

    @Override
    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    /**
     * Reads only what BaseResponse wrote. This matches the inherited writeToParcel, since this
     * class does not override it.
     */
    protected EditUserIDModel(Parcel parcel) {
        super(parcel);
    }
    
    /**
     * The model is passed twice: once to BillingMembers.create to build the fragment, and again as
     * the event's response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(BillingMembers.create(this), this);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<EditUserIdValidationsModel> getValidations() {
        return validations;
    }

    public void setValidations(List<EditUserIdValidationsModel> validations) {
        this.validations = validations;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
