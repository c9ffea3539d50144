/*
 * A loyalty tab that can never be selected. It also holds a business error plus dismissed and
 * top-notification flags, all parcelled after the base tab state.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

public class UsedRewardsTab extends LoyaltyTab  {

    private BusinessError businessError;
    private boolean dismissed;
    private boolean showTopNotification;

    public UsedRewardsTab(String pageType, String title) {
        super(pageType, title);
    }

    @Override
    public boolean isSelectable() {
        // Always false, so RewardsLandingViewModel.isTabEnabled reports false for any tab of this
        // type.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, with the two flags following as ints; the Parcel
        // constructor reads all three in this order after super(in).
        dest.writeParcelable(this.businessError, flags);
        dest.writeInt(this.dismissed ? 1 : 0);
        dest.writeInt(this.showTopNotification ? 1 : 0);
    }

    protected UsedRewardsTab(Parcel in) {
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        this.dismissed = in.readInt() != 0;
        this.showTopNotification = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UsedRewardsTab> CREATOR = new Parcelable.Creator<UsedRewardsTab>() {
        @Override
        public UsedRewardsTab createFromParcel(Parcel source) {
            return new UsedRewardsTab(source);
        }

        @Override
        public UsedRewardsTab[] newArray(int size) {
            return new UsedRewardsTab[size];
        }
    };

    public BusinessError getBusinessError3() {
        return businessError;
    }

    public void setBusinessError3(BusinessError businessError) {
        this.businessError = businessError;
    }

    public boolean isShowTopNotification() {
        return showTopNotification;
    }

    public void setShowTopNotification(boolean showTopNotification) {
        this.showTopNotification = showTopNotification;
    }
}
