/*
 * Converts an explore zone response with ExploreZoneConverter and round-trips it through a Parcel.
 * It walks down the restored tree (page tabs, then the zone map, then sections of products, then
 * each product's price map and button map) to check that the deeply nested models were all
 * parcelled.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExploreZoneConverter;

/** The explore zone restored from a parcel keeps its tabs, zones, products, prices and buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExploreZoneResponseModelTest {

    @Test
    public void parcelRoundTripKeepsTheZoneContent() {
        // ModuleMap sits beside Page, and the tab's modules array names accessoryZone, the key the
        // zone is stored under; skuList is a list of lists whose inner arrays hold the products.
        ExploreZoneResponseModel model = new ExploreZoneConverter().parseResponse(
                "{\"Page\": {\"pageType\": \"exploreZoneRtl\", \"screenHeading\": \"Explore the store\","
                        + " \"title\": \"Explore the store\", \"currentTabIndex\": 0, \"beaconids\": [],"
                        + " \"tab\": [{\"title\": \"Accessories\", \"pageType\": \"exploreZoneRtl\","
                        + " \"actionType\": \"openPage\", \"presentationStyle\": \"push\", \"modules\": [\"accessoryZone\"]}]},"
                        + " \"ModuleMap\": {\"accessoryZone\": {\"name\": \"Accessories\","
                        + " \"description\": \"Cases, chargers and headphones for your phone.\", \"skuList\": [["
                        + "{\"deviceTitle\": \"Wireless Charger\", \"skuId\": \"SKU100\","
                        + " \"priceMap\": {\"fullRetail\": {\"price\": \"$49.99\"}},"
                        + " \"ButtonMap\": {\"PrimaryButton\": {\"title\": \"Add to cart\", \"pageType\": \"addToCartRtl\","
                        + " \"actionType\": \"openPage\"}}}]]}}}");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        ExploreZoneResponseModel back = parcel.readParcelable(ExploreZoneResponseModel.class.getClassLoader());
        assertEquals("Accessories", back.getPage().getTabs().get(0).getTitle());
        // The zone map is keyed by the ModuleMap key accessoryZone, not by the zone's name field
        // "Accessories".
        ZoneDetailsModel zone = back.getZoneDetailsMap().get("accessoryZone");
        assertEquals("Cases, chargers and headphones for your phone.", zone.getDescription());
        // First section, first product: the outer index picks an inner array of skuList, and the
        // inner index picks the product within it.
        ExploreZoneSkuListModel sku = zone.getSections().get(0).get(0);
        assertEquals("Wireless Charger", sku.getDeviceTitle());
        // The price map is keyed by price type, and fullRetail is the only type given in the page.
        assertEquals("$49.99", sku.getPriceMap().get("fullRetail").getPrice());
        assertEquals("Add to cart", sku.getButtonMap().get("PrimaryButton").getTitle());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
