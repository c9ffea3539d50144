/*
 * Carries the data for a form that sends tickets by email. That data is message and title, three
 * actions, contact and attendee map sets for labels, values, errors and disabled state, a ticket
 * count, an email reference, three long time values and a send-enabled flag. The public
 * constructor sets the base fields, message and title, and everything else arrives through
 * setters. The Parcel constructor reads fields back in the exact order writeToParcel writes them.
 * The courier model extends this class and appends its own fields after this block, so any change
 * here shifts what the subclass reads.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class SendTicketViaEmailResponseModel extends BaseResponse {

    private String message;

    private String title;

    private Action primaryAction;

    private Action secondaryAction;

    /**
     * Contact data comes as four parallel objects (label, value, error, disable), parceled in that
     * order. The attendee set below follows the same pattern right after.
     */
    private ContactInfoLabelMap contactInfoLabelMap;

    private ContactInfoValueMap contactInfoValueMap;

    private ContactInfoErrorMap contactInfoErrorMap;

    private ContactInfoDisableMap contactInfoDisableMap;

    private AttendeeInfoLabelMap attendeeInfoLabelMap;

    private AttendeeInfoValueMap attendeeInfoValueMap;

    private AttendeeInfoErrorMap attendeeInfoErrorMap;

    private AttendeeInfoDisableMap attendeeInfoDisableMap;

    /**
     * Primitive count, 0 by default, parceled as an int right after the attendee maps.
     */
    private int ticketCount;

    private Action tertiaryAction;

    /**
     * Defaults to false and is the last value this class parcels, written after the tertiary
     * action.
     */
    private boolean sendEnabled;

    private String emailRef;

    /**
     * Start, end and hold are written and read back to back in that order, and each defaults to 0
     * when unset.
     */
    private long startTime;

    private long endTime;

    private long holdTime;

    /**
     * The fourth argument becomes message and the fifth becomes title.
     * SendTicketViaCourierResponseModel passes its responseMessage and title through in this
     * order.
     */
    public SendTicketViaEmailResponseModel(String pageType, String screenHeading,
            String responseCode, String message, String title) {
        super(pageType, screenHeading, responseCode);
        this.message = message;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public ContactInfoLabelMap getContactInfoLabelMap() {
        return contactInfoLabelMap;
    }

    public void setContactInfoLabelMap(ContactInfoLabelMap contactInfoLabelMap) {
        this.contactInfoLabelMap = contactInfoLabelMap;
    }

    public ContactInfoValueMap getContactInfoValueMap() {
        return contactInfoValueMap;
    }

    public void setContactInfoValueMap(ContactInfoValueMap contactInfoValueMap) {
        this.contactInfoValueMap = contactInfoValueMap;
    }

    public ContactInfoErrorMap getContactInfoErrorMap() {
        return contactInfoErrorMap;
    }

    public ContactInfoDisableMap getContactInfoDisableMap() {
        return contactInfoDisableMap;
    }

    public void setContactInfoDisableMap(ContactInfoDisableMap contactInfoDisableMap) {
        this.contactInfoDisableMap = contactInfoDisableMap;
    }

    public AttendeeInfoLabelMap getAttendeeInfoLabelMap() {
        return attendeeInfoLabelMap;
    }

    public void setAttendeeInfoLabelMap(AttendeeInfoLabelMap attendeeInfoLabelMap) {
        this.attendeeInfoLabelMap = attendeeInfoLabelMap;
    }

    public AttendeeInfoValueMap getAttendeeInfoValueMap() {
        return attendeeInfoValueMap;
    }

    public void setAttendeeInfoValueMap(AttendeeInfoValueMap attendeeInfoValueMap) {
        this.attendeeInfoValueMap = attendeeInfoValueMap;
    }

    public AttendeeInfoErrorMap getAttendeeInfoErrorMap() {
        return attendeeInfoErrorMap;
    }

    public void setAttendeeInfoErrorMap(AttendeeInfoErrorMap attendeeInfoErrorMap) {
        this.attendeeInfoErrorMap = attendeeInfoErrorMap;
    }

    public AttendeeInfoDisableMap getAttendeeInfoDisableMap() {
        return attendeeInfoDisableMap;
    }

    public void setAttendeeInfoDisableMap(AttendeeInfoDisableMap attendeeInfoDisableMap) {
        this.attendeeInfoDisableMap = attendeeInfoDisableMap;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then this class's fields. The courier subclass writes its own fields
        // only after this method returns, so the end of this method marks where the subclass's
        // data begins.
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        // Nullable map objects use writeParcelable, which records a null marker so readParcelable
        // restores null.
        dest.writeParcelable(contactInfoLabelMap, flags);
        dest.writeParcelable(contactInfoValueMap, flags);
        dest.writeParcelable(contactInfoErrorMap, flags);
        dest.writeParcelable(contactInfoDisableMap, flags);
        dest.writeParcelable(attendeeInfoLabelMap, flags);
        dest.writeParcelable(attendeeInfoValueMap, flags);
        dest.writeParcelable(attendeeInfoErrorMap, flags);
        dest.writeParcelable(attendeeInfoDisableMap, flags);
        // Primitives carry no null markers. At this point the reader must take an int, then a
        // string, then three longs.
        dest.writeInt(this.ticketCount);
        dest.writeString(this.emailRef);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.holdTime);
        dest.writeParcelable(tertiaryAction, flags);
        // The final write of this class. ParcelableExtensor.read in the Parcel constructor must
        // also be its final read, or the courier subclass's reads start in the wrong place.
        ParcelableExtensor.write(dest, this.sendEnabled);



    }

    protected SendTicketViaEmailResponseModel(Parcel in) {
        // Base fields are consumed first, leaving the parcel positioned at message.
        super(in);

        message = in.readString();
        title = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        contactInfoLabelMap = in.readParcelable(ContactInfoLabelMap.class.getClassLoader());
        contactInfoValueMap = in.readParcelable(ContactInfoValueMap.class.getClassLoader());
        contactInfoErrorMap = in.readParcelable(ContactInfoErrorMap.class.getClassLoader());
        contactInfoDisableMap = in.readParcelable(ContactInfoDisableMap.class.getClassLoader());
        attendeeInfoLabelMap = in.readParcelable(AttendeeInfoLabelMap.class.getClassLoader());
        attendeeInfoValueMap = in.readParcelable(AttendeeInfoValueMap.class.getClassLoader());
        attendeeInfoErrorMap = in.readParcelable(AttendeeInfoErrorMap.class.getClassLoader());
        attendeeInfoDisableMap = in.readParcelable(AttendeeInfoDisableMap.class.getClassLoader());
        ticketCount = in.readInt();
        emailRef = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        holdTime = in.readLong();
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        // After this read, a parcel being restored as a courier model sits at the first courier
        // field.
        sendEnabled = ParcelableExtensor.read(in);

    }

    /**
     * Restores a plain email model. Courier models use their own CREATOR, which reaches this
     * class's Parcel constructor through super(in).
     */
    public static final Parcelable.Creator<SendTicketViaEmailResponseModel> CREATOR = new Parcelable.Creator<SendTicketViaEmailResponseModel>() {
        public SendTicketViaEmailResponseModel createFromParcel(Parcel in) {
            return new SendTicketViaEmailResponseModel(in);
        }

        public SendTicketViaEmailResponseModel[] newArray(int size) {
            return new SendTicketViaEmailResponseModel[size];
        }
    };

    public String getEmailRef() {
        return emailRef;
    }

    public void setEmailRef(String emailRef) {
        this.emailRef = emailRef;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHoldTime(long holdTime) {
        this.holdTime = holdTime;
    }

    public Action getTertiaryAction() {

        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {

        this.tertiaryAction = tertiaryAction;
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
    }
}
