/*
 * Adds shipping page fields on top of BaseResponse5: a title, two totals kept as strings, ship-to
 * and address type strings, and the list of ShippingOption entries. Some field names differ from
 * their keys, as totalDueToday reads "totDueToday" and totalDueAmount reads "totalDueAmt".
 * Renaming a field therefore leaves the JSON it reads unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingPage2 extends BaseResponse5 {
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "totDueToday")
    private String totalDueToday;
    @SerializedName(value = "shipToType")
    private String shipToType;
    @SerializedName(value = "totalDueAmt")
    private String totalDueAmount;
    @SerializedName(value = "shippingAddressType")
    private String shippingAddressType;
    @SerializedName(value = "shippingOptions")
    private List<ShippingOption> shippingOptions;


    public String getShippingAddressType() {
        return this.shippingAddressType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalDueToday() {
        return this.totalDueToday;
    }

    public String getShipToType() {
        return this.shipToType;
    }

    public String getTotalDueAmount() {
        return this.totalDueAmount;
    }

    public List<ShippingOption> getShippingOptions() {
        return this.shippingOptions;
    }
}
