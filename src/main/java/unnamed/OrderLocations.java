/*
 * Holds an order's number, date and location code as strings, plus two number lists under
 * "homeLocation" and "techLocation". The date stays the raw JSON string with no parsing, and each
 * list is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderLocations{
    @Expose
    @SerializedName("locationCode")
    private String locationCode;
    @Expose
    @SerializedName("orderDate")
    private String orderDate;
    /**
     * Gson reads each JSON number in the array as a Double; a list of any length is accepted.
     */
    @Expose
    @SerializedName("homeLocation")
    private List<Double> homeLocation = null;
    @Expose
    @SerializedName("techLocation")
    private List<Double> techLocation = null;
    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;

    public OrderLocations (){
        super();
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public List<Double> getHomeLocation() {
        return homeLocation;
    }

    public List<Double> getTechLocation() {
        return techLocation;
    }
}
