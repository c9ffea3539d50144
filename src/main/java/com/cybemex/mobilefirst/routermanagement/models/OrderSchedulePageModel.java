/*
 * Page model for the order schedule screen, built on SetupPageModel and carrying many label and
 * text fields plus a page action and a URL action. Besides the plain getters and setters, a second
 * set of getters such as getDefaultDate and getStartTime reads the same fields under the names the
 * schedule screen uses. One stored value can therefore be reached by two names, such as endLabel
 * through both getEndLabel and getDefaultDate. The parcel form is SetupPageModel's data followed
 * by eighteen strings in a fixed order, from subMessage to subTitle. The fields message,
 * pageAction, urlAction and title are not written, so they are null after a round trip.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

public class OrderSchedulePageModel extends SetupPageModel
{
    /**
     * Assigned in the static block at the end of the class.
     */
    public static final Parcelable.Creator<OrderSchedulePageModel> CREATOR;
    private String message;
    private OpenPageAction pageAction;
    private OpenURLAction urlAction;
    /**
     * This class's getTitle and setTitle read and write this field. The constructor passes its
     * title argument to SetupPageModel and does not assign this field.
     */
    private String title;
    private String helpText;
    private String titlePrefix;
    private String titlePostfix;
    private String footerText;
    private String subTitle;
    private String subMessage;
    private String dateFormat;
    private String dateLabel;
    private String timeLabel;
    private String startLabel;
    private String endLabel;
    private String note;
    private String hint;
    private String footnote;
    private String banner;
    private String caption;
    private String noteText;
    private String reminderText;
    
    public OrderSchedulePageModel(final String pageType, final String title, final String status) {
        super(pageType, title, status);
    }
    
    /**
     * Calls super first so SetupPageModel consumes its part of the parcel, then reads the eighteen
     * strings in exactly the order writeToParcel writes them. Adding, removing or moving one read
     * without the matching write shifts every field read after it.
     */
    protected OrderSchedulePageModel(final Parcel in) {
        super(in);
        this.subMessage = in.readString();
        this.dateFormat = in.readString();
        this.dateLabel = in.readString();
        this.timeLabel = in.readString();
        this.startLabel = in.readString();
        this.endLabel = in.readString();
        this.note = in.readString();
        this.hint = in.readString();
        this.footnote = in.readString();
        this.banner = in.readString();
        this.caption = in.readString();
        this.noteText = in.readString();
        this.reminderText = in.readString();
        this.helpText = in.readString();
        this.titlePrefix = in.readString();
        this.titlePostfix = in.readString();
        this.footerText = in.readString();
        this.subTitle = in.readString();
    }
    
    public String getSubMessage() {
        return this.subMessage;
    }
    
    public void setSubMessage(final String subMessage) {
        this.subMessage = subMessage;
    }
    
    public String getDateFormat() {
        return this.dateFormat;
    }
    
    public void setDateFormat(final String dateFormat) {
        this.dateFormat = dateFormat;
    }
    
    public String getDateLabel() {
        return this.dateLabel;
    }
    
    public void setDateLabel(final String dateLabel) {
        this.dateLabel = dateLabel;
    }
    
    public String getTimeLabel() {
        return this.timeLabel;
    }
    
    public void setTimeLabel(final String timeLabel) {
        this.timeLabel = timeLabel;
    }
    
    public void setStartLabel(final String startLabel) {
        this.startLabel = startLabel;
    }
    
    public String getEndLabel() {
        return this.endLabel;
    }
    
    public void setEndLabel(final String endLabel) {
        this.endLabel = endLabel;
    }
    
    public String getNote() {
        return this.note;
    }
    
    public void setNote(final String note) {
        this.note = note;
    }
    
    public String getHint() {
        return this.hint;
    }
    
    public void setHint(final String hint) {
        this.hint = hint;
    }
    
    public String getFootnote() {
        return this.footnote;
    }
    
    public void setFootnote(final String footnote) {
        this.footnote = footnote;
    }
    
    public String getBanner() {
        return this.banner;
    }
    
    public void setBanner(final String banner) {
        this.banner = banner;
    }
    
    public void setCaption(final String caption) {
        this.caption = caption;
    }
    
    public String getReminderText() {
        return this.reminderText;
    }
    
    public void setReminderText(final String reminderText) {
        this.reminderText = reminderText;
    }
    
    public String getNoteText() {
        return this.noteText;
    }
    
    public void setNoteText(final String noteText) {
        this.noteText = noteText;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Superclass data must come first because the Parcel constructor calls super(in) before it
        // reads this class's strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.subMessage);
        dest.writeString(this.dateFormat);
        dest.writeString(this.dateLabel);
        dest.writeString(this.timeLabel);
        dest.writeString(this.startLabel);
        dest.writeString(this.endLabel);
        dest.writeString(this.note);
        dest.writeString(this.hint);
        dest.writeString(this.footnote);
        dest.writeString(this.banner);
        dest.writeString(this.caption);
        dest.writeString(this.noteText);
        dest.writeString(this.reminderText);
        // helpText is written here, after the label group, even though it is declared earlier. The
        // order that counts is the order in which the Parcel constructor reads.
        dest.writeString(this.helpText);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.footerText);
        dest.writeString(this.subTitle);
    }
    
    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setMessage(final String message) {
        this.message = message;
    }

    /*
     * The schedule screen reads the appointment fields under their own names; the converter keeps
     * them in the fields below (see OrderScheduleDetailConverter.toSchedulePageModel).
     */

    /** The primary button's action. */
    public OpenPageAction getButtonAction() {
        // Returns the same object as getPageAction, so setPageAction also changes this value.
        return this.pageAction;
    }

    /** The privacy policy link. */
    public OpenURLAction getPrivacyLink() {
        // Returns the same object as getUrlAction, so setUrlAction also changes this value.
        return this.urlAction;
    }

    /** The booked installation date, kept in endLabel. */
    public String getDefaultDate() {
        // Because this shares its field with getEndLabel, a call to setEndLabel changes the date
        // this returns.
        return this.endLabel;
    }

    /** Format of the server's dates, kept in note. */
    public String getSourceDateFormat() {
        // Shares its field with getNote, so setNote changes this value.
        return this.note;
    }

    /** Start of the booked slot, kept in hint. */
    public String getStartTime() {
        // Shares its field with getHint, so setHint changes this value.
        return this.hint;
    }

    /** End of the booked slot, kept in footnote. */
    public String getEndTime() {
        // Shares its field with getFootnote, so setFootnote changes this value.
        return this.footnote;
    }

    /** Start of the other slot of the day, kept in banner. */
    public String getSecondStartTime() {
        // Shares its field with getBanner, so setBanner changes this value.
        return this.banner;
    }

    /** First date that can be booked (today), kept in dateLabel. */
    public String getMinDate() {
        // Shares its field with getDateLabel, so setDateLabel changes this value.
        return this.dateLabel;
    }

    /** Last date that can be booked, kept in helpText. */
    public String getMaxDate() {
        // Shares its field with getHelpText, so setHelpText changes this value.
        return this.helpText;
    }

    /** Installation description, kept in reminderText. */
    public String getInstallationDesc() {
        // Shares its field with getReminderText, so setReminderText changes this value.
        return this.reminderText;
    }

    /** Sub text message, kept in footerText. */
    public String getSubTextMessage() {
        // Shares its field with getFooterText, so setFooterText changes this value.
        return this.footerText;
    }

    /** Message on how far ahead dates can be booked, kept in noteText. */
    public String getBottomMessage() {
        // Shares its field with getNoteText, so setNoteText changes this value.
        return this.noteText;
    }

    /** Disclaimer, kept in timeLabel. */
    public String getDisclaimer() {
        // Shares its field with getTimeLabel, so setTimeLabel changes this value.
        return this.timeLabel;
    }

    public OpenPageAction getPageAction() {
        return this.pageAction;
    }

    public void setPageAction(final OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public OpenURLAction getUrlAction() {
        return this.urlAction;
    }

    public void setUrlAction(final OpenURLAction urlAction) {
        this.urlAction = urlAction;
    }

    public String getHelpText() {
        return this.helpText;
    }

    public void setHelpText(final String helpText) {
        this.helpText = helpText;
    }

    public String getTitlePrefix() {
        return this.titlePrefix;
    }

    public void setTitlePrefix(final String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public String getTitlePostfix() {
        return this.titlePostfix;
    }

    public void setTitlePostfix(final String titlePostfix) {
        this.titlePostfix = titlePostfix;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public void setFooterText(final String footerText) {
        this.footerText = footerText;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    static {
        // Because this is a static block, CREATOR is set when the class initializes, before any
        // parcel can be read through it.
        CREATOR = new Parcelable.Creator<OrderSchedulePageModel>() {
            @Override
            public OrderSchedulePageModel createFromParcel(final Parcel in) {
                return new OrderSchedulePageModel(in);
            }
            
            @Override
            public OrderSchedulePageModel[] newArray(final int size) {
                return new OrderSchedulePageModel[size];
            }
        };
    }
}
