/*
 * Writes a plan card holding one promo and a plan code straight through writeToParcel, reads it
 * back with the model's CREATOR, then checks the promo title and the plan code.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plan card of explore plans, parcelled with the screen's state, keeps its promo and plan code. */
@RunWith(RobolectricTestRunner.class)
public class PrepayExplorePlanModelTest {

    @Test
    public void planWithPromoComesBackFromAParcel() {
        PrepayExplorePlanModel plan = new PrepayExplorePlanModel();
        PrepayPricingExplorePlansPromoDetailsModel promo = new PrepayPricingExplorePlansPromoDetailsModel();
        promo.setPromoTitle("$5 off for 3 months");
        plan.setPromoDetails(Collections.singletonList(promo));
        plan.setPlanCode("UNL50");

        Parcel parcel = Parcel.obtain();
        // Calling writeToParcel directly writes no class name, so the read below has to use
        // CREATOR.createFromParcel and not readParcelable.
        plan.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PrepayExplorePlanModel read = PrepayExplorePlanModel.CREATOR.createFromParcel(parcel);

        // get(0).getPromoTitle() needs the promo list to come back as promo objects with their
        // fields, not just as a list of the right size.
        assertEquals("$5 off for 3 months", read.getPromoDetails().get(0).getPromoTitle());
        // The plan code is written after the promo setup but checked on its own, so a misaligned
        // read of either field shows up.
        assertEquals("UNL50", read.getPlanCode());
    }
}
