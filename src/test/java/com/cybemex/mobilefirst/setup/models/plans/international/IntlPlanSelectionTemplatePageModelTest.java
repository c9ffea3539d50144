/*
 * Parses a one-plan page JSON with IntlPlanSelectionTemplateConverter, writes the resulting
 * IntlPlanSelectionTemplatePageModel to a Parcel, reads it back and checks each nested part of the
 * plan: the pricing links, the rate rows and the summary built from requestParams. The expected
 * values are the JSON's own, so each assertion shows which JSON key ends up behind which getter
 * after the round trip.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.IntlPlanSelectionTemplateConverter;

/**
 * The international plan selection page restored from a parcel keeps each plan's pricing, rates,
 * offer ids, colours and subtitle, and the page's progress value.
 */
@RunWith(RobolectricTestRunner.class)
public class IntlPlanSelectionTemplatePageModelTest {

    /**
     * A single plan keeps the list index fixed at 0, and each value is distinct, so a mixed-up
     * field shows in the assertion that reads it.
     */
    private static final String PAGE = "{\"Page\":{\"pageType\":\"intlPlanSelection\","
            + "\"screenHeading\":\"Choose a plan\",\"progressPercent\":\"40\",\"plans\":[{"
            + "\"planName\":\"TravelPass\",\"recommendedTitle\":\"Best value\","
            + "\"recommendedTitleColor\":\"#000000\",\"currentPlanTitle\":\"Your current plan\","
            + "\"currentPlanTextColor\":\"#FF0000\",\"displayCurrentPlan\":true,\"disablePrimary\":true,"
            + "\"features\":{\"title\":\"Included\",\"links\":[{\"title\":\"Talk and text\",\"isLink\":true}]},"
            + "\"selectedRates\":{\"title\":\"Rates\",\"links\":[{\"header\":\"Data\",\"title\":\"$5/day\"}]},"
            + "\"requestParams\":{\"offerIdentifier\":\"OFFER1\",\"isGC\":true,\"offerIds\":[\"a\",\"b\"]}}]}}";

    @Test
    public void parcelRoundTripKeepsThePlanDetailsAndProgress() {
        // The converter returns a wrapper; only its plan selection page is parcelled.
        IntlPlanSelectionTemplatePageModel page = new IntlPlanSelectionTemplateConverter()
                .toPlanSelectionTemplateModel(PAGE).getPlanSelectionPage();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        IntlPlanSelectionTemplatePageModel back =
                parcel.readParcelable(IntlPlanSelectionTemplatePageModel.class.getClassLoader());

        assertEquals("40", back.getProgressPercent());
        IntlPlanSelectionModel plan = back.getPlanList().get(0);
        assertEquals("TravelPass", plan.getTitle());
        // recommendedTitleColor comes back through getSelectedPlanId; below, currentPlanTitle
        // comes back through getSubtitle and currentPlanTextColor through getPlanType.
        assertEquals("#000000", plan.getSelectedPlanId());
        assertEquals("Your current plan", plan.getSubtitle());
        assertEquals("#FF0000", plan.getPlanType());
        // Both JSON flags, displayCurrentPlan and disablePrimary, are true, so these two checks
        // pass only if the flags survive as true.
        assertTrue(plan.isShowOffers());
        assertTrue(plan.isShowSummary());
        // The features object becomes the pricing, and its link's isLink comes back as isSelected.
        assertEquals("Included", plan.getPricing().getTitle());
        assertEquals("Talk and text", plan.getPricing().getLinks().get(0).getTitle());
        assertTrue(plan.getPricing().getLinks().get(0).isSelected());
        assertEquals("Rates", plan.getPlanDetails().getTitle());
        assertEquals("Data", plan.getPlanDetails().getRates().get(0).getHeader());
        assertEquals("$5/day", plan.getPlanDetails().getRates().get(0).getTitle());
        // requestParams becomes the plan summary: offerIdentifier is the label, isGC is the active
        // flag and offerIds is the item list in its order.
        assertEquals("OFFER1", plan.getPlanSummary().getLabel());
        assertTrue(plan.getPlanSummary().isActive());
        assertEquals(Arrays.asList("a", "b"), plan.getPlanSummary().getItems());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
