/*
 * Pairs a ConfirmOperation with a PrepayExplorePlansDetailsPageModel and carries both as nested
 * Parcelables. Each nested object is written with writeParcelable and read back in the same order
 * with readParcelable, so the two methods must stay in step.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

public class PrepayIntlReviewPlanPageMapModel implements Parcelable {

    /**
     * Either field may be null. writeParcelable then writes a null marker, and readParcelable
     * returns null for it.
     */
    private ConfirmOperation confirmOperation;
    private PrepayExplorePlansDetailsPageModel detailsPage;

    public PrepayIntlReviewPlanPageMapModel() {

    }

    protected PrepayIntlReviewPlanPageMapModel(Parcel in) {

        // Each read passes the class loader of the declared type so the unparceler can find the
        // concrete class. If the first read is moved after the second, the stream is misread.
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        detailsPage = in.readParcelable(PrepayExplorePlansDetailsPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable records the concrete class name before the contents. This is why the
        // reader can restore a subclass without knowing it in advance.
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(detailsPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayIntlReviewPlanPageMapModel> CREATOR = new Creator<PrepayIntlReviewPlanPageMapModel>() {
        @Override
        public PrepayIntlReviewPlanPageMapModel createFromParcel(Parcel in) {
            return new PrepayIntlReviewPlanPageMapModel(in);
        }

        @Override
        public PrepayIntlReviewPlanPageMapModel[] newArray(int size) {
            return new PrepayIntlReviewPlanPageMapModel[size];
        }
    };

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
}
