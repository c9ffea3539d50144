package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One store entry in a module, covering address, coordinates, hours, services and feature flags.
 * All of it is parceled after the ModuleModel data.
 */
public class StoreModel extends ModuleModel {
    private String storeName;

    /**
     * The hours and filter lists start empty, so a new StoreModel returns empty lists there rather
     * than null; the services list starts null (the converters set it only when the page sends
     * one, and the store details show services only for a list). The Parcel constructor or a
     * setter can still replace them with null.
     */
    private List<String> storeHours = new ArrayList<>();

    private String distance;

    private StoreAddressModel storeAddress;

    private double longitude;

    private double latitude;

    private String storeId;

    private String waitTime;

    private String storePhone;

    private List<StoreServiceModel> storeServices;

    private List<String> filters = new ArrayList<>();

    private Boolean isFavorite;

    private String storeMessage;

    /**
     * isRetail, hasAppointments and hasWorkshops are kept as strings and are passed through
     * without parsing.
     */
    private String isRetail;

    private String hasAppointments;

    private String hasWorkshops;

    private String Supportedlanguages;

    private String shareInfo;

    private String limitedCurbsideDesc;

    /**
     * Unlike the other lists, this one starts null. It stays null unless it is set or read from a
     * parcel.
     */
    private List<StoreEnhancementServiceModel> enhancementLinks;

    public StoreModel() {
    }

    /**
     * Reads twenty fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only corrupts every field after it.
     */
    protected StoreModel(Parcel in) {
        super(in);
        storeName = in.readString();
        // A list written as null comes back null here, replacing the empty default.
        storeHours = in.createStringArrayList();
        distance = in.readString();
        storeAddress = in.readParcelable(StoreAddressModel.class.getClassLoader());
        // Longitude is read before latitude, matching the write order. Swapping one side alone
        // would exchange the coordinates.
        longitude = in.readDouble();
        latitude = in.readDouble();
        storeId = in.readString();
        waitTime = in.readString();
        storePhone = in.readString();
        storeServices = in.createTypedArrayList(StoreServiceModel.CREATOR);
        filters = in.createStringArrayList();
        // A favorite flag that was null when written arrives as false, because writeToParcel sends
        // Boolean.TRUE.equals(isFavorite).
        isFavorite = ParcelableExtensor.read(in);
        storeMessage = in.readString();
        isRetail = in.readString();
        hasAppointments = in.readString();
        hasWorkshops = in.readString();
        Supportedlanguages = in.readString();
        shareInfo = in.readString();
        limitedCurbsideDesc = in.readString();
        enhancementLinks = in.createTypedArrayList(StoreEnhancementServiceModel.CREATOR);
    }

    /**
     * @return the waitTime
     */
    public String getWaitTime() {
        return waitTime;
    }

    /**
     * @param waitTime the waitTime to set
     */
    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * @return the storePhone
     */
    public String getStorePhone() {
        return storePhone;
    }

    /**
     * @param storePhone the storePhone to set
     */
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    /**
     * @return the storeServices
     */
    public List<StoreServiceModel> getStoreServices() {
        return storeServices;
    }

    /**
     * @param storeServices the storeServices to set
     */
    public void setStoreServices(List<StoreServiceModel> storeServices) {
        this.storeServices = storeServices;
    }

    /**
     * @return the filters
     */
    public List<String> getFilters() {
        return filters;
    }

    /**
     * @param filters the filters to set
     */
    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    /**
     * @return the isFavorite
     */
    public Boolean getIsFavorite() {
        return isFavorite;
    }

    /**
     * @param isFavorite the isFavorite to set
     */
    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * @return the storeMessage
     */
    public String getStoreMessage() {
        return storeMessage;
    }

    /**
     * @param storeMessage the storeMessage to set
     */
    public void setStoreMessage(String storeMessage) {
        this.storeMessage = storeMessage;
    }

    /**
     * @return the isRetail
     */
    public String getIsRetail() {
        return isRetail;
    }

    /**
     * @param isRetail the isRetail to set
     */
    public void setIsRetail(String isRetail) {
        this.isRetail = isRetail;
    }

    /**
     * @return the storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * @param storeName the storeName to set
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * @return the storeHours
     */
    public List<String> getStoreHours() {
        return storeHours;
    }

    /**
     * @param storeHours the storeHours to set
     */
    public void setStoreHours(List<String> storeHours) {
        this.storeHours = storeHours;
    }

    /**
     * @return the distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     * @param distance the distance to set
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * @return the storeAddress
     */
    public StoreAddressModel getStoreAddress() {
        return storeAddress;
    }

    /**
     * @param storeAddress the storeAddress to set
     */
    public void setStoreAddress(StoreAddressModel storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * @param storeId the storeId to set
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * @return the hasAppointments
     */
    public String getHasAppointments() {
        return hasAppointments;
    }

    /**
     * @param hasAppointments the hasAppointments to set
     */
    public void setHasAppointments(String hasAppointments) {
        this.hasAppointments = hasAppointments;
    }

    /**
     * @return the hasWorkshops
     */
    public String getHasWorkshops() {
        return hasWorkshops;
    }

    /**
     * @param hasWorkshops the hasWorkshops to set
     */
    public void setHasWorkshops(String hasWorkshops) {
        this.hasWorkshops = hasWorkshops;
    }

    /**
     * @return the supportedlanguages
     */
    public String getSupportedlanguages() {
        return Supportedlanguages;
    }

    /**
     * @param Supportedlanguages the supportedlanguages to set
     */
    public void setSupportedlanguages(String Supportedlanguages) {
        this.Supportedlanguages = Supportedlanguages;
    }

    /**
     * @return the isFavorite
     */
    public Boolean getFavorite() {
        return isFavorite;
    }

    /**
     * @param isFavorite the isFavorite to set
     */
    public void setFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * @return the shareInfo
     */
    public String getShareInfo() {
        return shareInfo;
    }

    /**
     * @param shareInfo the shareInfo to set
     */
    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * @return the enhancementLinks
     */
    public List<StoreEnhancementServiceModel> getEnhancementLinks() {
        return enhancementLinks;
    }

    /**
     * @param enhancementLinks the enhancementLinks to set
     */
    public void setEnhancementLinks(List<StoreEnhancementServiceModel> enhancementLinks) {
        this.enhancementLinks = enhancementLinks;
    }

    /**
     * @return the limitedCurbsideDesc
     */
    public String getLimitedCurbsideDesc() {
        return limitedCurbsideDesc;
    }

    /**
     * @param limitedCurbsideDesc the limitedCurbsideDesc to set
     */
    public void setLimitedCurbsideDesc(String limitedCurbsideDesc) {
        this.limitedCurbsideDesc = limitedCurbsideDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(storeName);
        dest.writeStringList(storeHours);
        dest.writeString(distance);
        // storeAddress is written as a nested parcelable and may be null. The Parcel constructor
        // reads it with the StoreAddressModel class loader.
        dest.writeParcelable(storeAddress, flags);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(storeId);
        dest.writeString(waitTime);
        dest.writeString(storePhone);
        dest.writeTypedList(storeServices);
        dest.writeStringList(filters);
        // Folds the nullable Boolean into a primitive before writing. Null and false both go out
        // as false, so a null flag does not survive a round trip.
        ParcelableExtensor.write(dest, Boolean.TRUE.equals(isFavorite));
        dest.writeString(storeMessage);
        dest.writeString(isRetail);
        dest.writeString(hasAppointments);
        dest.writeString(hasWorkshops);
        dest.writeString(Supportedlanguages);
        dest.writeString(shareInfo);
        dest.writeString(limitedCurbsideDesc);
        dest.writeTypedList(enhancementLinks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreModel> CREATOR = new Creator<StoreModel>() {
        @Override
        public StoreModel createFromParcel(Parcel in) {
            return new StoreModel(in);
        }

        @Override
        public StoreModel[] newArray(int size) {
            return new StoreModel[size];
        }
    };
}
