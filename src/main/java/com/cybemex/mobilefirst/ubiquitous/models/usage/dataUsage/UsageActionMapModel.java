/*
 * Turns a ScreenAction into an Action that also carries usage parameters and a day count, and
 * moves it between Android components as a Parcel. The public constructor hands the five base
 * values to Action, then builds a short or full UsageExtraParametersModel depending on the page
 * type. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * with Action's data first. Equality and hashing look only at the two fields declared here.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.ScreenAction;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class UsageActionMapModel extends Action {

    private UsageExtraParametersModel extraParameters;
    private int androidAppUsageDayCount;

    public UsageExtraParametersModel getExtraParameters() {
        return extraParameters;
    }

    public int getAndroidAppUsageDayCount() {
        return androidAppUsageDayCount;
    }

    /**
     * When the action has no extra parameters, extraParameters stays null and is carried through
     * the Parcel as null.
     */
    public UsageActionMapModel(ScreenAction action) {
        super(action.getActionType(), action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());

        if (action.getExtraParameters() != null) {
            // Only the history-details page type, matched ignoring case, keeps totalUsed,
            // description and invoiceDate. For example, "DATALINELVLHEXHISTORYDETAILS" takes this
            // branch. Any other page type keeps just the mdn, and the other three fields stay
            // null.
            if ("dataLineLvlHexHistoryDetails".equalsIgnoreCase(action.getPageType())) {
                extraParameters = new UsageExtraParametersModel(action.getExtraParameters().getMdn(),
                        action.getExtraParameters().getTotalUsed(),
                        action.getExtraParameters().getDescription(),
                        action.getExtraParameters().getInvoiceDate());
            } else {
                extraParameters = new UsageExtraParametersModel(action.getExtraParameters().getMdn());
            }
        }
        androidAppUsageDayCount = action.getAndroidAppUsageDayCount();
    }

    /**
     * Reads in the order writeToParcel writes: Action's data, then the nested parameters (null if
     * null was written), then the day count.
     */
    protected UsageActionMapModel(Parcel in) {
        super(in);
        extraParameters = in.readParcelable(UsageExtraParametersModel.class.getClassLoader());
        androidAppUsageDayCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(extraParameters, flags);
        dest.writeInt(androidAppUsageDayCount);
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<UsageActionMapModel> CREATOR = new Creator<UsageActionMapModel>() {
        @Override
        public UsageActionMapModel createFromParcel(Parcel in) {
            return new UsageActionMapModel(in);
        }

        @Override
        public UsageActionMapModel[] newArray(int size) {
            return new UsageActionMapModel[size];
        }
    };

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(this.extraParameters).append(this.androidAppUsageDayCount).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        UsageActionMapModel rhs = (UsageActionMapModel) o;
        // appendSuper(true) adds no condition. Two instances with equal parameters and day count
        // are therefore equal even if their Action fields differ.
        return new EqualsBuilder().appendSuper(true).append(this.extraParameters, rhs.extraParameters).append(this.androidAppUsageDayCount, rhs.androidAppUsageDayCount).isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
