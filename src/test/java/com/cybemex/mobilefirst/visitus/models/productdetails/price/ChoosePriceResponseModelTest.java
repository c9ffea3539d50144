/*
 * Converts a choose-price page with PriceResponseConverter, round-trips the response through a
 * Parcel, and checks the list of device prices (count, order and fields) together with the page
 * title.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.price;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PriceResponseConverter;

/** The choose-price page restored from a parcel keeps its price options. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePriceResponseModelTest {

    @Test
    public void parcelRoundTripKeepsThePrices() {
        // The two entries in ProductPriceList, the second carrying a discountFlag, should give two
        // DevicePrice items in the same order.
        ChoosePriceResponseModel model = new PriceResponseConverter().parseChoosePriceResponse(
                "{\"Page\": {\"pageType\": \"choosePriceRtl\", \"screenHeading\": \"Choose a price\","
                        + " \"title\": \"How do you want to pay?\"},"
                        + " \"ModuleMap\": {\"ProductPrice\": {\"ProductPriceList\": ["
                        + "{\"skuId\": \"sku1\", \"contractName\": \"Device payment\", \"contractTitle\": \"$30.00/mo\"},"
                        + "{\"skuId\": \"sku2\", \"contractName\": \"Full retail\", \"contractTitle\": \"$720.00\","
                        + " \"discountFlag\": \"true\"}]}}}");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ChoosePriceResponseModel back = parcel.readParcelable(ChoosePriceResponseModel.class.getClassLoader());
        // The prices sit three levels below the response: the price info, then its price map, then
        // the list.
        List<DevicePrice> prices = back.getPriceInfo().getPriceMap().getPrices();
        assertEquals(2, prices.size());
        assertEquals("sku1", prices.get(0).getSkuId());
        // getPrice returns the entry's contractTitle and getProductName returns its contractName,
        // as the expected values show.
        assertEquals("$30.00/mo", prices.get(0).getPrice());
        assertEquals("Full retail", prices.get(1).getProductName());
        // The page title is restored through a separate page model, apart from the module data.
        assertEquals("How do you want to pay?", back.getPageModel().getTitle());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
