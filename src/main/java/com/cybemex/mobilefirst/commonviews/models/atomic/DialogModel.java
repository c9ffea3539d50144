/*
 * Immutable content of a dialog: a primary and a secondary DialogButtonModel, a title, a message
 * and whether the dialog can be cancelled. The constructor is protected, so code outside this
 * package and its subclasses creates it through the nested DialogViewModelBuilder. It crosses
 * component boundaries as a Parcelable. writeToParcel writes both buttons as nested Parcelables,
 * then the two strings, then the cancelable byte. The Parcel constructor used by CREATOR reads
 * them in the same order.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Builder;

public class DialogModel implements Parcelable {

    private final DialogButtonModel primaryAction;
    private final DialogButtonModel secondaryAction;
    private final String title;
    private final String message;
    private final boolean cancelable;

    /**
     * No argument is checked, so either button, the title or the message may be null.
     */
    protected DialogModel(DialogButtonModel primaryAction, DialogButtonModel secondaryAction, String title, String message, boolean cancelable) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
    }

    private DialogModel(Parcel in) {
        // Both buttons are read with DialogButtonModel's class loader, and a button written as
        // null comes back as null.
        this.primaryAction = in.readParcelable(DialogButtonModel.class.getClassLoader());
        this.secondaryAction = in.readParcelable(DialogButtonModel.class.getClassLoader());
        this.title = in.readString();
        this.message = in.readString();
        this.cancelable = in.readByte() != 0;
    }

    public DialogButtonModel getPrimaryAction() {
        return primaryAction;
    }

    public DialogButtonModel getSecondaryAction() {
        return secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        // cancelable goes out as 1 or 0, and the Parcel constructor reads any non-zero byte as
        // true.
        dest.writeByte((byte) (this.cancelable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DialogModel> CREATOR = new Parcelable.Creator<DialogModel>() {
        @Override
        public DialogModel createFromParcel(Parcel source) {
            return new DialogModel(source);
        }

        @Override
        public DialogModel[] newArray(int size) {
            return new DialogModel[size];
        }
    };

    /**
     * Takes the buttons, title and message up front. cancelable is the one optional setting and
     * stays false unless cancelable(true) is called before build.
     */
    public static class DialogViewModelBuilder implements Builder<DialogModel> {
        private DialogButtonModel primaryAction;
        private DialogButtonModel secondaryAction;
        private String title;
        private String message;
        private boolean cancelable;

        public DialogViewModelBuilder(DialogButtonModel primaryAction, DialogButtonModel secondaryAction, String title, String message) {
            this.primaryAction = primaryAction;
            this.secondaryAction = secondaryAction;
            this.title = title;
            this.message = message;
        }

        public DialogViewModelBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call creates a new DialogModel from the builder's current fields, so the builder
         * can be changed and built again.
         */
        @Override
        public DialogModel build() {
            return new DialogModel(primaryAction, secondaryAction, title, message, cancelable);
        }

    }
}
