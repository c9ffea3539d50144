/*
 * Holds a list of plans plus two flags, and parcels them in a fixed order: first the typed plan
 * list, then one byte for visible, then one byte for defaultLayout. The Parcel constructor reads
 * in exactly that order, so adding or moving a field needs the same change in both places.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlansModuleModelPRS implements Parcelable {

    public static final Creator<PlansModuleModelPRS> CREATOR = new Creator<PlansModuleModelPRS>() {
        @Override
        public PlansModuleModelPRS createFromParcel(Parcel in) {
            return new PlansModuleModelPRS(in);
        }

        @Override
        public PlansModuleModelPRS[] newArray(int size) {
            return new PlansModuleModelPRS[size];
        }
    };

    private Boolean visible;
    /**
     * True for the classic plan list layout, false for the newer one.
     */
    private boolean defaultLayout;
    /**
     * Starts empty, so a freshly constructed object hands out a list rather than null. setPlans,
     * or a parcel that carried a null list, can still leave it null.
     */
    private List<ExplorePlanModelPRS> plans = new ArrayList<ExplorePlanModelPRS>();

    public PlansModuleModelPRS() {

    }

    protected PlansModuleModelPRS(Parcel in) {

        this.plans = in.createTypedArrayList(ExplorePlanModelPRS.CREATOR);
        // The byte is 1 only when visible was Boolean.TRUE. A visible that was null is written as
        // 0 and comes back as false, not null.
        this.visible = in.readByte() != 0;
        this.defaultLayout = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(plans);
        dest.writeByte((byte) (Boolean.TRUE.equals(this.visible) ? 1 : 0));
        dest.writeByte((byte) (this.defaultLayout ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public boolean isDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(boolean defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public List<ExplorePlanModelPRS> getPlans() {
        return plans;
    }

    public void setPlans(List<ExplorePlanModelPRS> plans) {
        this.plans = plans;
    }
}
