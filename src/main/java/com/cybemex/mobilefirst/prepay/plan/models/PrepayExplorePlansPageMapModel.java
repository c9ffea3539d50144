/*
 * Carries the page-level data of the explore-plans response: a details page and two
 * confirm-operation models. writeToParcel writes detailsPage, confirmOperation and
 * secondConfirmOperation in that order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. Any of the three may be null, and a null that is written is read
 * back as null.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;

public class PrepayExplorePlansPageMapModel implements Parcelable {

    /**
     * Both confirm-operation fields are package-private, unlike detailsPage, so code in this
     * package can reach them without the accessors.
     */
    PrepayConfirmOperationModel confirmOperation;
    PrepayConfirmOperationModel secondConfirmOperation;

    public PrepayConfirmOperationModel getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(PrepayConfirmOperationModel confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public PrepayConfirmOperationModel getSecondConfirmOperation() {
        return secondConfirmOperation;
    }

    public void setSecondConfirmOperation(
            PrepayConfirmOperationModel secondConfirmOperation) {
        this.secondConfirmOperation = secondConfirmOperation;
    }


    private PrepayExplorePlansDetailsPageModel detailsPage;

    public PrepayExplorePlansPageMapModel() {
    }

    /**
     * The three reads must follow the write order in writeToParcel. Each read uses its own class's
     * loader so that the nested CREATOR can be found.
     */
    protected PrepayExplorePlansPageMapModel(Parcel in) {
        detailsPage = (PrepayExplorePlansDetailsPageModel) in.readParcelable(PrepayExplorePlansDetailsPageModel.class.getClassLoader());
        // confirmOperation and secondConfirmOperation share one type, so exchanging these two
        // reads would still compile and run but would silently swap their values.
        confirmOperation = (PrepayConfirmOperationModel) in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        secondConfirmOperation = (PrepayConfirmOperationModel) in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
    }

    public static final Creator<PrepayExplorePlansPageMapModel> CREATOR = new Creator<PrepayExplorePlansPageMapModel>() {
        @Override
        public PrepayExplorePlansPageMapModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansPageMapModel(in);
        }

        @Override
        public PrepayExplorePlansPageMapModel[] newArray(int size) {
            return new PrepayExplorePlansPageMapModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(detailsPage, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(secondConfirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PrepayExplorePlansDetailsPageModel getDetailsPage() {
        return detailsPage;
    }

    public void setDetailsPage(PrepayExplorePlansDetailsPageModel detailsPage) {
        this.detailsPage = detailsPage;
    }
}
