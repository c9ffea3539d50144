/*
 * Holds the texts, one action, an optional confirmation and a footnote for the gifted data form
 * screen, on top of BaseResponse. The constructor passes only the page and the error to the base,
 * and every field here is then filled through setters. The Parcel constructor restores the fields
 * after the base part, in writeToParcel's order. Handling the response pushes the gifted data form
 * screen, and the model is never cached.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EqualsBuilder;
import unnamed.GiftedDataFormEvents;
import unnamed.HashCodeBuilder;

public class GiftedDataFormModel extends BaseResponse {
    private String description;
    private String message;
    private String title;
    private String footer;
    private String note;
    private Action action;
    private ConfirmOperation confirmOperation;
    private String footnote;


    /**
     * All eight fields start null. description and title have setters but no getters here, so they
     * are used only by equality, hashing and parcelling.
     */
    public GiftedDataFormModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    /**
     * Reads the base part first, then the eight fields in writeToParcel's order: five strings, two
     * parcelables and a final string.
     */
    protected GiftedDataFormModel(Parcel in) {
        super(in);
        description = in.readString();
        message = in.readString();
        title = in.readString();
        footer = in.readString();
        note = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        footnote = in.readString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(footer);
        dest.writeString(note);
        dest.writeParcelable(action, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeString(footnote);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Wraps this model in a GiftedDataFormEvents instance and asks for it to replace the
        // current fragment, keeping the change on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(GiftedDataFormEvents.newInstance(this),this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GiftedDataFormModel that = (GiftedDataFormModel) o;

        // Unlike appendSuper(true), super.equals(o) makes the base part count, so two forms with
        // equal fields but different base state are unequal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.description, that.description)
                .append(this.message, that.message)
                .append(this.title, that.title)
                .append(this.footer, that.footer)
                .append(this.note, that.note)
                .append(this.action, that.action)
                .append(this.confirmOperation, that.confirmOperation)
                .append(this.footnote, that.footnote)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds in super.hashCode() to match equals, which also includes the base part, so equal
        // forms hash alike.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(this.description)
                .append(this.message)
                .append(this.title)
                .append(this.footer)
                .append(this.note)
                .append(this.action)
                .append(this.confirmOperation)
                .append(this.footnote)
                .toHashCode();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator to rebuild the form from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<GiftedDataFormModel> CREATOR = new Parcelable.Creator<GiftedDataFormModel>() {
        @Override
        public GiftedDataFormModel createFromParcel(Parcel in) {
            return new GiftedDataFormModel(in);
        }

        @Override
        public GiftedDataFormModel[] newArray(int size) {
            return new GiftedDataFormModel[size];
        }
    };

    /**
     * Returns false, so this response is not stored in cache.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }
}
