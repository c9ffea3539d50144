/*
 * Wraps a MonthsRewardsViewModel as a page response and picks which rewards fragment replaces the
 * current one, based on the view model's coin. It also fronts the view model's reward list: it
 * adds countdown rewards and checks membership by reward type id. Parcelling writes the superclass
 * fields first and then the view model as a nested Parcelable.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;

import unnamed.MonthsRewardsFullFragmentFactory;
import unnamed.MonthsRewardsPartialFragmentFactory;

public class MonthsRewardsResponse extends BaseResponse {

    private final MonthsRewardsViewModel viewModel;

    /**
     * Only the page type is set on the superclass; page name and id are empty strings.
     */
    public MonthsRewardsResponse(String pageType, MonthsRewardsViewModel viewModel) {
        super(pageType, "", "");
        this.viewModel = viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // A coin above one with a fraction gets the fragment from
        // MonthsRewardsFullFragmentFactory; every other coin, including 0.5 and 2.0, gets the one
        // from MonthsRewardsPartialFragmentFactory.
        if (viewModel.getCoin().isPartiallyFilled()) {
            return ResponseHandlingEvent.createEventToReplaceFragment(MonthsRewardsFullFragmentFactory.create(this), this);
        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(MonthsRewardsPartialFragmentFactory.create(this), this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MonthsRewardsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.viewModel, flags);
    }

    /**
     * Reads in the order writeToParcel writes: the superclass fields, then the view model through
     * its class loader.
     */
    protected MonthsRewardsResponse(Parcel in) {
        super(in);
        this.viewModel = in.readParcelable(MonthsRewardsViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MonthsRewardsResponse> CREATOR = new Parcelable.Creator<MonthsRewardsResponse>() {
        @Override
        public MonthsRewardsResponse createFromParcel(Parcel source) {return new MonthsRewardsResponse(source);}

        @Override
        public MonthsRewardsResponse[] newArray(int size) {return new MonthsRewardsResponse[size];}
    };

    /**
     * Delegates to the view model, which skips a reward whose type id is already present and
     * otherwise rebuilds the pairs.
     */
    public void addReward(CountdownReward rewardCard) {
        viewModel.addReward(rewardCard);
    }

    // Rewards not yet shown get the view model's action as their primary action.
    public boolean containsReward(CountdownReward rewardCard) {
        if (!viewModel.containsReward(rewardCard)) {
            rewardCard.setPrimaryAction(viewModel.getAction());
        }
        // Membership is checked again after the action is set, still by reward type id.
        return viewModel.containsReward(rewardCard);
    }
}
