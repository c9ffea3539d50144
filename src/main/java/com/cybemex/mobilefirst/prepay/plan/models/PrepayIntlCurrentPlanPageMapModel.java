/*
 * Groups the page-level data of the current-plan response: a page, an explore-plans details page
 * and a ConfirmOperation. writeToParcel writes page, detailsPage and confirmOperation in that
 * order, and the Parcel constructor reads them back in the same order. CREATOR builds instances
 * through that constructor. Any of the three fields may be null, and a null that is written is
 * read back as null.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayIntlCurrentPlanPageMapModel implements Parcelable{
    /**
     * page and confirmOperation are package-private while detailsPage is private, so detailsPage
     * is the only one reachable solely through its accessors.
     */
    PrepayPageModel page;
    private PrepayExplorePlansDetailsPageModel detailsPage;

    ConfirmOperation confirmOperation;

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public PrepayExplorePlansDetailsPageModel getDetailsPage() {
        return detailsPage;
    }

    public void setDetailsPage(PrepayExplorePlansDetailsPageModel detailsPage) {
        this.detailsPage = detailsPage;
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(page, flags);
        dest.writeParcelable(detailsPage, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    public PrepayIntlCurrentPlanPageMapModel() {
    }

    protected PrepayIntlCurrentPlanPageMapModel(Parcel in) {
        // Each read uses the declared class's loader and casts to that type. The order must match
        // writeToParcel, because reading one type's value into another field's cast would fail at
        // runtime.
        page = (PrepayPageModel)in.readParcelable(PrepayPageModel.class.getClassLoader());
        detailsPage = (PrepayExplorePlansDetailsPageModel)in.readParcelable(PrepayExplorePlansDetailsPageModel.class.getClassLoader());
        confirmOperation = (ConfirmOperation)in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public static final Creator<PrepayIntlCurrentPlanPageMapModel> CREATOR = new Creator<PrepayIntlCurrentPlanPageMapModel>() {
        @Override
        public PrepayIntlCurrentPlanPageMapModel createFromParcel(Parcel in) {
            return new PrepayIntlCurrentPlanPageMapModel(in);
        }

        @Override
        public PrepayIntlCurrentPlanPageMapModel[] newArray(int size) {
            return new PrepayIntlCurrentPlanPageMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
