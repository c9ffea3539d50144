/*
 * Holds the text and actions for a verification-code entry page, filled through setters after the
 * three-string constructor. When handled, it builds an event that replaces the current fragment
 * with an EnterVerificationCodeFragment created from this model, and it reports that it must be
 * saved in cache. Parceling writes the superclass data first, then title, message, the two actions
 * and three text fields. The Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EnterVerificationCodeFragment;

public class VerificationCodeModel extends BaseResponse {

    private String title;
    private String message;
    private Action action;
    private Action secondaryAction;
    private String codeHint;
    private String resendText;
    private String footerText;
    private String recaptchaFieldError;
    private String recaptchaHtml;
    private String showRecaptcha;


    /**
     * Sets only the data held by BaseResponse; every field declared here stays null until its
     * setter runs.
     */
    public VerificationCodeModel(String pageType,String screenHeading,String presentationStyle){
        super(pageType,screenHeading,presentationStyle);
    }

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

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setCodeHint(String codeHint) {
        this.codeHint = codeHint;
    }

    public void setResendText(String resendText) {
        this.resendText = resendText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setRecaptchaFieldError(String recaptchaFieldError) {
        this.recaptchaFieldError = recaptchaFieldError;
    }

    public void setRecaptchaHtml(String recaptchaHtml) {
        this.recaptchaHtml = recaptchaHtml;
    }

    public void setShowRecaptcha(String showRecaptcha) {
        this.showRecaptcha = showRecaptcha;
    }

    /**
     * Returns true unconditionally, so every instance is marked for caching by whatever code
     * consults this method.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // One instance serves as both the fragment's source and the event's response.
        return ResponseHandlingEvent.createEventToReplaceFragment(EnterVerificationCodeFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional, so inserting, removing or reordering a write without the
        // matching change in the Parcel constructor shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.codeHint);
        dest.writeString(this.resendText);
        dest.writeString(this.footerText);
    }

    protected VerificationCodeModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        // The Action class loader lets readParcelable resolve the class named in the parcel. An
        // action written as null is read back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.codeHint = in.readString();
        this.resendText = in.readString();
        this.footerText = in.readString();
    }

    public static final Parcelable.Creator<VerificationCodeModel> CREATOR = new Parcelable.Creator<VerificationCodeModel>() {
        @Override
        public VerificationCodeModel createFromParcel(Parcel source) {
            return new VerificationCodeModel(source);
        }

        @Override
        public VerificationCodeModel[] newArray(int size) {
            return new VerificationCodeModel[size];
        }
    };
}
