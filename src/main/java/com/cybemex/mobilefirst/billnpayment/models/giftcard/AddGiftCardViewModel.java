/*
 * Bundles what the add-gift-card screen needs: labels, error messages, a nested scan response,
 * primary and secondary open-page actions, a generic action and a shouldEncrypt flag. Labels,
 * error messages, scan response and primary action are fixed at construction. The secondary
 * action, action and flag are set later through setters and otherwise stay null or false. The
 * object travels through Parcels by nesting each member's own Parcelable form, so the read order
 * in the Parcel constructor must mirror writeToParcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class AddGiftCardViewModel implements Parcelable {

    private final OpenPageAction primaryAction;
    /**
     * Optional: it stays null unless setSecondaryAction is called, and writeParcelable and
     * readParcelable carry a null through unchanged.
     */
    private OpenPageAction secondaryAction;
    private Action action;

    private final AddGiftCardLabels labels;
    private final AddGiftCardErrorMessages errorMessages;
    private final ScanGiftCardResponse scanResponse;
    private boolean shouldEncrypt;

    public AddGiftCardViewModel(OpenPageAction primaryAction, AddGiftCardLabels labels,
                                AddGiftCardErrorMessages errorMessages,
                                ScanGiftCardResponse scanResponse) {
        this.primaryAction = primaryAction;
        this.labels = labels;
        this.errorMessages = errorMessages;
        this.scanResponse = scanResponse;
    }

    /**
     * Reads the six nested objects and then the flag in exactly the order writeToParcel writes
     * them. Each read passes the class loader of the declared type so the nested CREATOR can be
     * resolved.
     */
    protected AddGiftCardViewModel(Parcel in) {
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.labels = in.readParcelable(AddGiftCardLabels.class.getClassLoader());
        this.errorMessages = in.readParcelable(AddGiftCardErrorMessages.class.getClassLoader());
        this.scanResponse = in.readParcelable(ScanGiftCardResponse.class.getClassLoader());
        // The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        this.shouldEncrypt = in.readByte() != 0;
    }

    public static final Creator<AddGiftCardViewModel> CREATOR = new Creator<AddGiftCardViewModel>() {
        @Override
        public AddGiftCardViewModel createFromParcel(Parcel in) {
            return new AddGiftCardViewModel(in);
        }

        @Override
        public AddGiftCardViewModel[] newArray(int size) {
            return new AddGiftCardViewModel[size];
        }
    };

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public ScanGiftCardResponse getScanResponse() {
        return scanResponse;
    }

    public Action getAction() {
        return action;
    }

    public AddGiftCardLabels getLabels() {
        return labels;
    }

    public AddGiftCardErrorMessages getErrorMessages() {
        return errorMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.labels, flags);
        dest.writeParcelable(this.errorMessages, flags);
        dest.writeParcelable(this.scanResponse, flags);
        dest.writeByte((byte) (this.shouldEncrypt ? 1 : 0));
    }
}
