/*
 * Holds the text for a manage-profile form as twenty-eight plain label, hint and error-label
 * strings on top of PrepayPageModel's data. The (pageType, title) constructor passes its two
 * values to the superclass and leaves every string null; callers fill the strings through setters
 * and read them through getters. writeToParcel writes the superclass data and then all
 * twenty-eight strings. The protected Parcel constructor, reached through CREATOR, reads them back
 * in the identical sequence. No method checks or transforms any value.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayManageProfilePageModel extends PrepayPageModel {

    /**
     * Labels and hints for the nickname, email, phone, city, state and zip inputs; these nine are
     * strings 1 to 9 in the Parcel.
     */
    private String nickNameLabel;
    private String nickNameHint;
    private String emailHint;
    private String phoneLabel;
    private String phoneHint;
    private String cityLabel;
    private String emailLbl;
    private String stateLabel;
    private String zipLabel;

    /**
     * Action and page text, Parcel strings 10 to 17, with submitLabel first and disclaimerLabel
     * last; titleLabel is stored and parcelled here apart from the title handed to the superclass
     * constructor.
     */
    private String submitLabel;
    private String cancelLabel;
    private String titleLabel;
    private String helpLabel;
    private String linkLabel;
    private String footerLabel;
    private String noteLabel;
    private String disclaimerLabel;
    /**
     * Address labels, Parcel strings 18 to 20.
     */
    private String addressLbl;
    private String billingAddressLbl;
    private String billingAddress2Lbl;
    /**
     * Error labels, Parcel strings 21 to 28, ending with emailErrLbl, the last string written.
     */
    private String billingAddressErrLbl;
    private String billingAddress2ErrLbl;
    private String stateErrLbl;
    private String cityErrLbl;
    private String zipCodeErrLbl;
    private String greetingNameErrLbl;
    private String alternateContactNumberErrLbl;
    private String emailErrLbl;

    /**
     * These accessors store and return references with no checks; a setter given null leaves the
     * field null, and Parcel writes and reads a null string back as null.
     */
    public String getSubmitLabel() {
        return submitLabel;
    }

    public void setSubmitLabel(String submitLabel) {
        this.submitLabel = submitLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public String getHelpLabel() {
        return helpLabel;
    }

    public void setHelpLabel(String helpLabel) {
        this.helpLabel = helpLabel;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    public String getNoteLabel() {
        return noteLabel;
    }

    public void setNoteLabel(String noteLabel) {
        this.noteLabel = noteLabel;
    }

    public String getDisclaimerLabel() {
        return disclaimerLabel;
    }

    public void setDisclaimerLabel(String disclaimerLabel) {
        this.disclaimerLabel = disclaimerLabel;
    }

    /**
     * flags go to the superclass unchanged; the string writes here do not use them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-eight strings follow the superclass data in field declaration order, from
        // nickNameLabel first to emailErrLbl last. The Parcel constructor reads the same
        // twenty-eight in the same order. Inserting, dropping or swapping one on either side shifts
        // every later value into the wrong field without any error.
        super.writeToParcel(dest, flags);
        dest.writeString(nickNameLabel);
        dest.writeString(nickNameHint);
        dest.writeString(emailHint);
        dest.writeString(phoneLabel);
        dest.writeString(phoneHint);
        dest.writeString(cityLabel);
        dest.writeString(emailLbl);
        dest.writeString(stateLabel);
        dest.writeString(zipLabel);
        // submitLabel is the tenth string; a new field needs the same slot in both methods, for
        // instance appended after emailErrLbl as string 29 in each.
        dest.writeString(submitLabel);
        dest.writeString(cancelLabel);
        dest.writeString(titleLabel);
        dest.writeString(helpLabel);
        dest.writeString(linkLabel);
        dest.writeString(footerLabel);
        dest.writeString(noteLabel);
        dest.writeString(disclaimerLabel);
        dest.writeString(addressLbl);
        dest.writeString(billingAddressLbl);
        dest.writeString(billingAddress2Lbl);
        dest.writeString(billingAddressErrLbl);
        dest.writeString(billingAddress2ErrLbl);
        dest.writeString(stateErrLbl);
        dest.writeString(cityErrLbl);
        dest.writeString(zipCodeErrLbl);
        dest.writeString(greetingNameErrLbl);
        dest.writeString(alternateContactNumberErrLbl);
        dest.writeString(emailErrLbl);
    }

    protected PrepayManageProfilePageModel(Parcel in) {
        // This must stay the mirror of writeToParcel: super first, then the same twenty-eight reads.
        // A label written as null reads back as null, so screens using these getters must allow
        // null.
        super(in);
        nickNameLabel = in.readString();
        nickNameHint = in.readString();
        emailHint = in.readString();
        phoneLabel = in.readString();
        phoneHint = in.readString();
        cityLabel = in.readString();
        emailLbl = in.readString();
        stateLabel = in.readString();
        zipLabel = in.readString();
        // As a worked case, if only the cityLabel read were removed, emailLbl would take the city
        // text, stateLabel the email text, and so on down to emailErrLbl.
        submitLabel = in.readString();
        cancelLabel = in.readString();
        titleLabel = in.readString();
        helpLabel = in.readString();
        linkLabel = in.readString();
        footerLabel = in.readString();
        noteLabel = in.readString();
        disclaimerLabel = in.readString();
        addressLbl = in.readString();
        billingAddressLbl = in.readString();
        billingAddress2Lbl = in.readString();
        billingAddressErrLbl = in.readString();
        billingAddress2ErrLbl = in.readString();
        stateErrLbl = in.readString();
        cityErrLbl = in.readString();
        zipCodeErrLbl = in.readString();
        greetingNameErrLbl = in.readString();
        alternateContactNumberErrLbl = in.readString();
        // After this read the Parcel position sits just past this object's data, which matters
        // when the object is nested inside another Parcelable that keeps reading.
        emailErrLbl = in.readString();
    }

    /**
     * createFromParcel passes the Parcel straight to the protected constructor; newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Creator<PrepayManageProfilePageModel> CREATOR = new Creator<PrepayManageProfilePageModel>() {
        @Override
        public PrepayManageProfilePageModel createFromParcel(Parcel in) {
            return new PrepayManageProfilePageModel(in);
        }

        @Override
        public PrepayManageProfilePageModel[] newArray(int size) {
            return new PrepayManageProfilePageModel[size];
        }
    };


    /**
     * The remaining getter and setter pairs map one to one onto fields; none affects the Parcel
     * order, which only writeToParcel and the Parcel constructor fix.
     */
    public String getNickNameLabel() {
        return nickNameLabel;
    }

    public void setNickNameLabel(String nickNameLabel) {
        this.nickNameLabel = nickNameLabel;
    }

    public String getNickNameHint() {
        return nickNameHint;
    }

    public void setNickNameHint(String nickNameHint) {
        this.nickNameHint = nickNameHint;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public void setEmailHint(String emailHint) {
        this.emailHint = emailHint;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }

    public String getPhoneHint() {
        return phoneHint;
    }

    public void setPhoneHint(String phoneHint) {
        this.phoneHint = phoneHint;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public String getZipLabel() {
        return zipLabel;
    }

    public void setZipLabel(String zipLabel) {
        this.zipLabel = zipLabel;
    }

    public String getAddressLbl() {
        return addressLbl;
    }

    public void setAddressLbl(String addressLbl) {
        this.addressLbl = addressLbl;
    }

    public String getBillingAddressLbl() {
        return billingAddressLbl;
    }

    public void setBillingAddressLbl(String billingAddressLbl) {
        this.billingAddressLbl = billingAddressLbl;
    }

    public String getBillingAddress2Lbl() {
        return billingAddress2Lbl;
    }

    public void setBillingAddress2Lbl(String billingAddress2Lbl) {
        this.billingAddress2Lbl = billingAddress2Lbl;
    }

    public String getBillingAddressErrLbl() {
        return billingAddressErrLbl;
    }

    public void setBillingAddressErrLbl(String billingAddressErrLbl) {
        this.billingAddressErrLbl = billingAddressErrLbl;
    }

    public String getBillingAddress2ErrLbl() {
        return billingAddress2ErrLbl;
    }

    public void setBillingAddress2ErrLbl(String billingAddress2ErrLbl) {
        this.billingAddress2ErrLbl = billingAddress2ErrLbl;
    }

    public String getStateErrLbl() {
        return stateErrLbl;
    }

    public void setStateErrLbl(String stateErrLbl) {
        this.stateErrLbl = stateErrLbl;
    }

    public String getCityErrLbl() {
        return cityErrLbl;
    }

    public void setCityErrLbl(String cityErrLbl) {
        this.cityErrLbl = cityErrLbl;
    }

    public String getZipCodeErrLbl() {
        return zipCodeErrLbl;
    }

    public void setZipCodeErrLbl(String zipCodeErrLbl) {
        this.zipCodeErrLbl = zipCodeErrLbl;
    }

    public String getGreetingNameErrLbl() {
        return greetingNameErrLbl;
    }

    public void setGreetingNameErrLbl(String greetingNameErrLbl) {
        this.greetingNameErrLbl = greetingNameErrLbl;
    }

    public String getAlternateContactNumberErrLbl() {
        return alternateContactNumberErrLbl;
    }

    public void setAlternateContactNumberErrLbl(String alternateContactNumberErrLbl) {
        this.alternateContactNumberErrLbl = alternateContactNumberErrLbl;
    }

    public String getEmailErrLbl() {
        return emailErrLbl;
    }

    public void setEmailErrLbl(String emailErrLbl) {
        this.emailErrLbl = emailErrLbl;
    }

    /**
     * Used when building from fresh values; restoring from a Parcel goes through CREATOR instead.
     */
    public PrepayManageProfilePageModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Returns 0, flagging no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
