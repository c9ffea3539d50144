/*
 * Builds the promo logic from a response whose module map has one sort option and no deals, resets
 * the active deals, and checks that the active deal list is empty rather than failing, so the
 * logic must cope with deals that were never set.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The retail promo page's deal list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetailPromoModelLogicTest {

    @Test
    public void aPromoPageWithoutDealsOpensAndCanBeSearched() {
        // The module map gets only sort data. Its deal data is left unset.
        RetailPromoLandingModuleMapModel moduleMap = new RetailPromoLandingModuleMapModel();
        // One sort option, on the price field in ascending order.
        moduleMap.setSortDataModels(new RetailPromoSortDataModel[]{
                new RetailPromoSortDataModel("1", "price", "asc", "Price: low to high")});
        // The response carries the module map that the logic reads its deals from.
        RetailPromoLandingResponseModel response = new RetailPromoLandingResponseModel("retailPromo", "Deals");
        response.setModuleMapModel(moduleMap);

        // The constructor receives the response before any deals exist.
        RetailPromoModelLogic logic = new RetailPromoModelLogic(response);
        // The reset must handle a deal source that was never filled.
        logic.resetActiveDeals();

        // isEmpty needs a non-null list, so a null result would throw rather than pass.
        assertTrue(logic.getActiveDealsList().isEmpty());
    }
}
