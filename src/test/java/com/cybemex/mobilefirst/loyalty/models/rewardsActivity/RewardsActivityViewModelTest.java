/*
 * Sets a button action and a summary card, each built by Gson from JSON, on a
 * RewardsActivityViewModel. It then round-trips the model through a Parcel and checks the action's
 * page type and the summary's dollar value.
 */
package com.cybemex.mobilefirst.loyalty.models.rewardsActivity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SummaryCard;

/** The rewards activity screen keeps its pie chart link and summary when its model is restored. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityViewModelTest {

    @Test
    public void buttonActionAndSummarySurviveTheParcel() {
        RewardsActivityViewModel model = new RewardsActivityViewModel();
        // Gson fills title and pageType from the JSON keys, and pageType is the value checked
        // after the trip.
        model.setButtonAction(new Gson().fromJson("{\"title\":\"How it works\",\"pageType\":\"rewardsFaq\"}", ButtonActionWithExtraParams.class));
        // dollarValue is a string such as $25, not a number, so it is compared as text.
        model.setSummary(new Gson().fromJson("{\"title\":\"Your rewards\",\"dollarValue\":\"$25\"}", SummaryCard.class));
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The rewind makes CREATOR read the nested action and summary in the order they were
        // written.
        parcel.setDataPosition(0);
        RewardsActivityViewModel restored = RewardsActivityViewModel.CREATOR.createFromParcel(parcel);

        assertEquals("rewardsFaq", restored.getButtonAction().getPageType());
        assertEquals("$25", restored.getSummary().getDollarValue());
    }
}
