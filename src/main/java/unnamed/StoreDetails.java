/*
 * Gson model for one store: name, contact, hours, location, services, filters and flags, read
 * through getters only. The no-arg constructor sets the four list fields to empty ArrayLists. Gson
 * uses that constructor, so a missing list key leaves an empty list rather than null. Boxed
 * Boolean and Double fields stay null when their keys are absent, while the primitive latitude and
 * longitude read as 0.0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreAddress;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreService;

import java.util.ArrayList;
import java.util.List;

public class StoreDetails extends ButtonResponse {

    public StoreDetails(){
        storeHours =  new ArrayList<String>();
        storeServices = new ArrayList<StoreService>();
        filters = new ArrayList<String>();
        storeEnhancedServices = new ArrayList<EnhancedService>();
    }

    /**
     * This is boxed, so getDistance returns null when the key is absent, and unboxing that to
     * double would throw.
     */
    @Expose
    @SerializedName("distance")
    private Double distance;

    /**
     * Bound from isRetail and returned by getIsRetail; null when absent.
     */
    @Expose
    @SerializedName("isRetail")
    private Boolean retail;

    @Expose
    @SerializedName("isFavorite")
    private Boolean isFavorite;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("storePhone")
    private String storePhone;

    /**
     * Kept as the payload's list of strings; no time parsing happens here.
     */
    @Expose
    @SerializedName("storeHours")
    private List<String> storeHours;

    @Expose
    @SerializedName("waitTime")
    private String waitTime;

    @Expose
    @SerializedName("storeAddress")
    private StoreAddress storeAddress;

    /**
     * This is a primitive, so a store without coordinates reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("storeId")
    private String storeId;

    @Expose
    @SerializedName("storeServices")
    private List<StoreService> storeServices;

    @Expose
    @SerializedName("filters")
    private List<String> filters;

    /**
     * Each entry is an EnhancedService with its own name, icon, checked flag and link.
     */
    @Expose
    @SerializedName("storeEnhancedServices")
    private List<EnhancedService> storeEnhancedServices;

    @Expose
    @SerializedName("storeMessage")
    private String storeMessage;

    @Expose
    @SerializedName("shareInfo")
    private String shareInfo;

    @Expose
    @SerializedName("limitedCurbsideDesc")
    private String limitedCurbsideDesc;

    @Expose
    @SerializedName("hasAppointments")
    private Boolean hasAppointments;

    @Expose
    @SerializedName("hasWorkshops")
    private Boolean hasWorkshops;
    
    /**
     * The key and the field both keep the capital-S spelling Supportedlanguages, which Gson
     * matches exactly.
     */
    @Expose
    @SerializedName("Supportedlanguages")
    private String Supportedlanguages;

    public Double getDistance() {
        return distance;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public List<String> getStoreHours() {
        return storeHours;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public StoreAddress getStoreAddress() {
        return storeAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getStoreId() {
        return storeId;
    }

    public List<StoreService> getStoreServices() {
        return storeServices;
    }

    public List<String> getFilters() {
        return filters;
    }

    /**
     * Returns the boxed value, so callers must handle null before unboxing.
     */
    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public String getStoreMessage() {
        return storeMessage;
    }

    public Boolean getIsRetail() {
        return retail;
    }

    public Boolean getHasAppointments() {
        return hasAppointments;
    }

    public Boolean getHasWorkshops() {
        return hasWorkshops;
    }
    
    public String getSupportedlanguages(){
        return Supportedlanguages;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public List<EnhancedService> getStoreEnhancedServices() {
        return storeEnhancedServices;
    }

    public String getLimitedCurbsideDesc() {
        return limitedCurbsideDesc;
    }
}
