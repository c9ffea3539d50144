/*
 * Immutable dialog description with primary and secondary buttons, a title, a message and two
 * behaviour flags, built through the nested Builder and passed between components as a Parcelable.
 * Builder takes the buttons and texts up front and the flags through chainable setters that
 * default to false; buildDialogViewModel or build then copies everything into a new instance.
 * writeToParcel and the Parcel constructor keep the same field order, with each flag stored as one
 * byte.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogViewModel implements Parcelable {

    private final ButtonViewModel primaryButton;
    private final ButtonViewModel secondaryButton;
    private final String title;
    private final String message;
    private final boolean cancelable;
    private final boolean dismissable;

    /**
     * Protected, so outside code normally goes through Builder; each argument is stored as given,
     * without checks.
     */
    protected DialogViewModel(ButtonViewModel primaryButton, ButtonViewModel secondaryButton,
                              String title, String message, boolean cancelable,
                              boolean dismissable) {

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.dismissable = dismissable;
    }


    private DialogViewModel(Parcel in) {

        // Both buttons are read with ButtonViewModel's class loader; a null written by
        // writeParcelable comes back as null.
        primaryButton = in.readParcelable(ButtonViewModel.class.getClassLoader());
        secondaryButton = in.readParcelable(ButtonViewModel.class.getClassLoader());
        title = in.readString();
        message = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        cancelable = in.readByte() != 0;
        dismissable = in.readByte() != 0;
    }


    public ButtonViewModel getPrimaryButton() {

        return primaryButton;
    }


    public ButtonViewModel getSecondaryButton() {

        return secondaryButton;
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


    public boolean isDismissable() {

        return dismissable;
    }


    public static final Creator<DialogViewModel> CREATOR = new Creator<DialogViewModel>() {
        @Override public DialogViewModel createFromParcel(final Parcel source) {

            return new DialogViewModel(source);
        }


        @Override public DialogViewModel[] newArray(final int size) {

            return new DialogViewModel[size];
        }
    };


    @Override public int describeContents() {

        return 0;
    }


    @Override public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeParcelable(primaryButton, flags);
        dest.writeParcelable(secondaryButton, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeByte((byte)(cancelable ? 1 : 0));
        dest.writeByte((byte)(dismissable ? 1 : 0));
    }


    /**
     * Mutable collector for DialogViewModel. For example, new Builder(ok, cancel, t,
     * m).setCancelable(true).buildDialogViewModel() yields cancelable true and dismissable false,
     * because an unset flag stays false.
     */
    public static class Builder implements com.cybemex.mobilefirst.core.models.Builder {

        private ButtonViewModel primaryButton;
        private ButtonViewModel secondaryButton;
        private String title;
        private String message;
        private boolean cancelable;
        private boolean dismissable;

        public Builder(ButtonViewModel primaryButton, ButtonViewModel secondaryButton, String title, String message) {

            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.title = title;
            this.message = message;
        }

        public Builder setCancelable(boolean cancelable) {

            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissable(boolean dismissable) {

            this.dismissable = dismissable;
            return this;
        }

        public DialogViewModel buildDialogViewModel() {

            return new DialogViewModel(this.primaryButton, secondaryButton, title, message,
                    cancelable, dismissable);
        }

        /**
         * Meets the shared Builder interface by delegating to buildDialogViewModel; callers
         * receive an Object and must cast it.
         */
        @Override public Object build() {

            return this.buildDialogViewModel();
        }
    }
}
