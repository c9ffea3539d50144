/*
 * Holds the texts, bullet lists, checkbox state, FAQ details and response info for a setup
 * confirmation screen, each filled through its setter after construction.
 * buildResponseHandlingEven hands the model to ConfirmSetupBspFragment and asks for the current
 * fragment to be replaced. CREATOR uses the protected Parcel constructor, which reads no fields of
 * its own. As a result, after unparcelling every field declared in this class is null or false.
 * Lists and nested models are kept as the same objects the setters receive.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.List;

import unnamed.ConfirmSetupBspFragment;
import unnamed.PrimaryActionMapContainer;

public class ConfirmSetupBSPModel extends BaseResponse {
    private PrimaryActionMapContainer confirmPage;
    private String title;
    private String description;
    private String note;
    private String cancelLabel;
    private String summary;
    private String emailLbl;
    private String phoneLabel;
    private String disclaimer;
    /**
     * Written by setResponseInfo. It is held apart from whatever BaseResponse stores.
     */
    private ResponseInfo responseInfo;
    /**
     * The setter stores the caller's list itself, so later changes to that list show in
     * getBulletPoints; a null list stays null.
     */
    private List<String> bulletPoints;
    /**
     * Kept the same way as bulletPoints: the caller's list object, or null if never set.
     */
    private List<String> additionalNotes;
    /**
     * Written through setBottomMsg, whose name is shorter than the field's.
     */
    private String bottomMessage;
    /**
     * Defaults to false, and only setCheckboxChecked changes it.
     */
    private boolean checkboxChecked;
    private String screenHeading;
    private String contactLabel;
    private String headline;
    private String footerNote;
    private String helpText;
    private String messageText;
    /**
     * Holds the object passed to setFaqDetails, not a copy.
     */
    private ManageAddressFaqDetailsModel faqDetails;

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }

    /**
     * pageType and screenName go to BaseResponse; none of the fields declared here are set, so
     * each stays null or false until its setter runs.
     */
    public ConfirmSetupBSPModel(String pageType, String screenName){
        super(pageType,screenName);
    }

    public PrimaryActionMapContainer getConfirmPage() {
        return confirmPage;
    }

    public void setConfirmPage(PrimaryActionMapContainer confirmPage) {
        this.confirmPage = confirmPage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public String getContactLabel() {
        return contactLabel;
    }

    public void setContactLabel(String contactLabel) {
        this.contactLabel = contactLabel;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public List<String> getBulletPoints() {
        return bulletPoints;
    }

    public void setBulletPoints(List<String> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    public List<String> getAdditionalNotes() {
        return additionalNotes;
    }

    public void setAdditionalNotes(List<String> additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public void setBottomMsg(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }
    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }
    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;

    }
    /**
     * Passes the parcel to BaseResponse alone and reads none of this class's fields. Protected
     * access still lets CREATOR, declared inside this class, call it.
     */
    protected ConfirmSetupBSPModel(Parcel in) {
        super(in);
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getFooterNote() {
        return footerNote;
    }

    public void setFooterNote(String footerNote) {
        this.footerNote = footerNote;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public ManageAddressFaqDetailsModel getFaqDetails() {
        return faqDetails;
    }

    public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
        this.faqDetails = faqDetails;
    }
    /**
     * Builds the event that replaces the current fragment with a ConfirmSetupBspFragment created
     * from this model, with the model itself as the second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
       return ResponseHandlingEvent.createEventToReplaceFragment(ConfirmSetupBspFragment.newInstance(this),this);
    }

    /**
     * createFromParcel goes through newInstance to the protected Parcel constructor. newArray goes
     * through newModelArray and returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<ConfirmSetupBSPModel> CREATOR = new Parcelable.Creator<ConfirmSetupBSPModel>() {
        @Override
        public ConfirmSetupBSPModel createFromParcel(Parcel source) {
            return (newInstance(source));
        }

        public ConfirmSetupBSPModel newInstance(final Parcel source) {
            return new ConfirmSetupBSPModel(source);
        }

        @Override
        public ConfirmSetupBSPModel[] newArray(int size) {
            return newModelArray(size);
        }

        public ConfirmSetupBSPModel[] newModelArray(final int size) {
            return new ConfirmSetupBSPModel[size];
        }
    };
}
