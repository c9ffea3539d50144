/*
 * Pairs a ConfirmOperation with a ConfirmationModel for the auth-code response, as a Parcelable
 * holder. writeToParcel writes confirmation first and confirmOperation second, and the Parcel
 * constructor reads them in that order, the reverse of the field declarations. Only
 * ConfirmOperation has a getter, so the confirmation value is read back only through parcelling.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.preorder.models.ConfirmationModel;

public class ChangeMdnEnterAuthCodePageMdnModel implements Parcelable {
    private ConfirmOperation confirmOperation;
    private ConfirmationModel confirmation;

    protected ChangeMdnEnterAuthCodePageMdnModel(Parcel in) {
        // The read order follows writeToParcel, not the field declarations; swapping either side
        // would put each value in the wrong field.
        this.confirmation = in.readParcelable(ConfirmationModel.class.getClassLoader());
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public static final Creator<ChangeMdnEnterAuthCodePageMdnModel> CREATOR = new Creator<ChangeMdnEnterAuthCodePageMdnModel>() {
        @Override
        public ChangeMdnEnterAuthCodePageMdnModel createFromParcel(Parcel in) {
            return new ChangeMdnEnterAuthCodePageMdnModel(in);
        }

        @Override
        public ChangeMdnEnterAuthCodePageMdnModel[] newArray(int size) {
            return new ChangeMdnEnterAuthCodePageMdnModel[size];
        }
    };

    public ChangeMdnEnterAuthCodePageMdnModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(confirmation, flags);
        out.writeParcelable(confirmOperation, flags);
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public void setConfirmation(ConfirmationModel confirmation) {
        this.confirmation = confirmation;
    }
}
