/*
 * Carries the device, SIM and watch fields shared by every server request, and converts them to
 * JSON and to an Android Parcel. toString emits JSON through Gson, limited to @Expose fields and
 * keyed by @SerializedName. Because Gson serialises the runtime class, exposed fields declared in
 * subclasses are included too. writeToParcel and the Parcel constructor define a fixed block of 24
 * values; each subclass writes and reads this block first and then appends its own values. The
 * sixteen watch fields can be moved in or out as one WatchParams through getWatchParams and
 * setWatchParams.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.models.WatchParams;

public class BaseRequest implements Parcelable {
    public static final int PHONE = 1;
    public static final int WEAR = 0;

    /**
     * Defaults to 0. It is sent in JSON and is also the last value of the parcel block.
     */
    @Expose
    @SerializedName("deliverBucket")
    protected int deliverBucket = 0;

    /**
     * Rebuilds a plain BaseRequest. Each subclass declares its own CREATOR so that a parcel is
     * read back as the subclass that wrote it.
     */
    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(Parcel in) {
            return new BaseRequest(in);
        }

        @Override
        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };
    /**
     * This and the fifteen watch fields below mirror WatchParams one to one. Every JSON key among
     * them starts with "watch" except this one, androidWearVersion.
     */
    @Expose
    @SerializedName("androidWearVersion")
    private String androidWearVersion;

    @Expose
    @SerializedName("watchPlayServiceVersion")
    private String watchPlayServiceVersion;

    @Expose
    @SerializedName("watchBrand")
    private String watchBrand;

    @Expose
    @SerializedName("watchDevice")
    private String watchDevice;

    @Expose
    @SerializedName("watchDisplay")
    private String watchDisplay;

    @Expose
    @SerializedName("watchFingerprint")
    private String watchFingerprint;

    @Expose
    @SerializedName("watchHardware")
    private String watchHardware;

    @Expose
    @SerializedName("watchId")
    private String watchId;

    @Expose
    @SerializedName("watchMake")
    private String watchMake;

    @Expose
    @SerializedName("watchModel")
    private String watchModel;

    @Expose
    @SerializedName("watchProduct")
    private String watchProduct;

    @Expose
    @SerializedName("watchSerialNumber")
    private String watchSerialNumber;

    @Expose
    @SerializedName("watchType")
    private String watchType;

    /**
     * Because this is an int, the JSON always contains it, as 0 when unset. Unset string fields
     * are left out, since Gson skips nulls by default.
     */
    @Expose
    @SerializedName("watchOsVersion")
    private int watchOsVersion;

    @Expose
    @SerializedName("watchReleaseVersion")
    private String watchReleaseVersion;

    @Expose
    @SerializedName("watchMvmVersion")
    private String watchMvmVersion;
    @Expose
    @SerializedName("eid")
    protected String eid;
    /**
     * Serialised under the key encryptedData rather than its field name.
     */
    @Expose
    @SerializedName("encryptedData")
    protected String encryptedString;
    protected byte[] requestString;
    @Expose
    @SerializedName("accountRole")
    protected String accountRole;
    @Expose
    @SerializedName("customerTypeCode")
    protected String customerTypeCode;
    @Expose
    @SerializedName("imeiId")
    protected String imeiId;
    @Expose
    @SerializedName("iccId")
    protected String iccId;
    @Expose
    @SerializedName("mdn")
    protected String mdn;
    @Expose
    @SerializedName("appVersion")
    protected String appVersion;
    @Expose
    @SerializedName("deviceName")
    protected String deviceName;
    @Expose
    @SerializedName("osVersion")
    protected String osVersion;
    @Expose
    @SerializedName("phoneImeiId")
    protected String phoneImeiId;

    @Expose
    @SerializedName("nodeId")
    protected String nodeId;

    public BaseRequest() {
    }

    /**
     * Reads the 24-value block, 22 strings and 2 ints, in the same order writeToParcel writes it.
     * The order is nodeId, eid, imeiId, mdn, iccId, the thirteen watch strings up to watchType,
     * watchOsVersion, the two remaining watch strings, accountRole, customerTypeCode and finally
     * deliverBucket. Subclass constructors call this first, so their own values start right after
     * deliverBucket.
     */
    public BaseRequest(Parcel in) {
        nodeId = in.readString();
        eid = in.readString();
        imeiId = in.readString();
        mdn = in.readString();
        iccId = in.readString();
        androidWearVersion = in.readString();
        watchPlayServiceVersion = in.readString();
        watchBrand = in.readString();
        watchDevice = in.readString();
        watchDisplay = in.readString();
        watchFingerprint = in.readString();
        watchHardware = in.readString();
        watchId = in.readString();
        watchMake = in.readString();
        watchModel = in.readString();
        watchProduct = in.readString();
        watchSerialNumber = in.readString();
        watchType = in.readString();
        watchOsVersion = in.readInt();
        watchReleaseVersion = in.readString();
        watchMvmVersion = in.readString();
        accountRole = in.readString();
        customerTypeCode = in.readString();
        deliverBucket = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be added at the same position in the Parcel constructor. Every
     * subclass reads its extra values after this block, so changing the block's size shifts all
     * subclass fields too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeId);
        dest.writeString(eid);
        dest.writeString(imeiId);
        dest.writeString(mdn);
        dest.writeString(iccId);
        dest.writeString(androidWearVersion);
        dest.writeString(watchPlayServiceVersion);
        dest.writeString(watchBrand);
        dest.writeString(watchDevice);
        dest.writeString(watchDisplay);
        dest.writeString(watchFingerprint);
        dest.writeString(watchHardware);
        dest.writeString(watchId);
        dest.writeString(watchMake);
        dest.writeString(watchModel);
        dest.writeString(watchProduct);
        dest.writeString(watchSerialNumber);
        dest.writeString(watchType);
        dest.writeInt(watchOsVersion);
        dest.writeString(watchReleaseVersion);
        dest.writeString(watchMvmVersion);
        dest.writeString(accountRole);
        dest.writeString(customerTypeCode);
        dest.writeInt(deliverBucket);
    }

    /**
     * Returns the stored array reference itself, not a copy.
     */
    public byte[] getRequestString() {
        return requestString;
    }

    public void setRequestString(byte[] value) {
        this.requestString = value;
    }

    public String getIccId() {
        return iccId;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getImeiId() {
        return imeiId;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
    }

    public String getAccountRole() {
        return accountRole;
    }

    public void setAccountRole(String accountRole) {
        this.accountRole = accountRole;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public String getPhoneImeiId() {
        return phoneImeiId;
    }

    public void setPhoneImeiId(String phoneImeiId) {
        this.phoneImeiId = phoneImeiId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeliverBucket() {
        return deliverBucket;
    }

    public void setDeliverBucket(int deliverBucket) {
        this.deliverBucket = deliverBucket;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setAndroidWearVersion(String androidWearVersion) {
        this.androidWearVersion = androidWearVersion;
    }

    public void setWatchOsVersion(int watchOsVersion) {
        this.watchOsVersion = watchOsVersion;
    }

    public void setWatchMvmVersion(String watchMvmVersion) {
        this.watchMvmVersion = watchMvmVersion;
    }

    public String getAndroidWearVersion() {
        return androidWearVersion;
    }

    public int getWatchOsVersion() {
        return watchOsVersion;
    }

    public String getWatchMvmVersion() {
        return watchMvmVersion;
    }

    public String getWatchPlayServiceVersion() {
        return watchPlayServiceVersion;
    }

    public void setWatchPlayServiceVersion(String watchPlayServiceVersion) {
        this.watchPlayServiceVersion = watchPlayServiceVersion;
    }

    public String getWatchBrand() {
        return watchBrand;
    }

    public void setWatchBrand(String watchBrand) {
        this.watchBrand = watchBrand;
    }

    public String getWatchDevice() {
        return watchDevice;
    }

    public void setWatchDevice(String watchDevice) {
        this.watchDevice = watchDevice;
    }

    public String getWatchDisplay() {
        return watchDisplay;
    }

    public void setWatchDisplay(String watchDisplay) {
        this.watchDisplay = watchDisplay;
    }

    public String getWatchFingerprint() {
        return watchFingerprint;
    }

    public void setWatchFingerprint(String watchFingerprint) {
        this.watchFingerprint = watchFingerprint;
    }

    public String getWatchHardware() {
        return watchHardware;
    }

    public void setWatchHardware(String watchHardware) {
        this.watchHardware = watchHardware;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getWatchMake() {
        return watchMake;
    }

    public void setWatchMake(String watchMake) {
        this.watchMake = watchMake;
    }

    public String getWatchModel() {
        return watchModel;
    }

    public void setWatchModel(String watchModel) {
        this.watchModel = watchModel;
    }

    public String getWatchProduct() {
        return watchProduct;
    }

    public void setWatchProduct(String watchProduct) {
        this.watchProduct = watchProduct;
    }

    public String getWatchSerialNumber() {
        return watchSerialNumber;
    }

    public void setWatchSerialNumber(String watchSerialNumber) {
        this.watchSerialNumber = watchSerialNumber;
    }

    public String getWatchType() {
        return watchType;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    public String getWatchReleaseVersion() {
        return watchReleaseVersion;
    }

    public void setWatchReleaseVersion(String watchReleaseVersion) {
        this.watchReleaseVersion = watchReleaseVersion;
    }

    /**
     * Builds a new WatchParams from the current watch fields on every call. WatchParams has no
     * setters, so a returned instance does not reflect later changes to this request and cannot
     * change the request.
     */
    public WatchParams getWatchParams() {
        return new WatchParams(getAndroidWearVersion(), getWatchPlayServiceVersion(), getWatchBrand(),
                getWatchDevice(), getWatchDisplay(), getWatchFingerprint(), getWatchHardware(), getWatchId(),
                getWatchMake(), getWatchModel(), getWatchProduct(), getWatchSerialNumber(), getWatchType(),
                getWatchOsVersion(), getWatchReleaseVersion(), getWatchMvmVersion());
    }

    /**
     * Overwrites all sixteen watch fields, including with null or 0 values taken from params.
     * params is read without a check, so a null params throws NullPointerException on the first
     * getter. The getter names differ from the setters; for example, getPlayServiceVersion feeds
     * watchPlayServiceVersion and getBrand feeds watchBrand.
     */
    public void setWatchParams(WatchParams params) {
        setAndroidWearVersion(params.getAndroidWearVersion());
        setWatchPlayServiceVersion(params.getPlayServiceVersion());
        setWatchBrand(params.getBrand());
        setWatchDevice(params.getDevice());
        setWatchDisplay(params.getDisplay());
        setWatchFingerprint(params.getFingerprint());
        setWatchHardware(params.getHardware());
        setWatchId(params.getId());
        setWatchMake(params.getMake());
        setWatchModel(params.getModel());
        setWatchProduct(params.getProduct());
        setWatchSerialNumber(params.getSerialNumber());
        setWatchType(params.getType());
        setWatchOsVersion(params.getWatchOsVersion());
        setWatchReleaseVersion(params.getReleaseVersion());
        setWatchMvmVersion(params.getWatchMvmVersion());
    }

    /**
     * Creates a new Gson on every call. excludeFieldsWithoutExposeAnnotation limits the output to
     * annotated fields, so requestString is left out. For example, a plain BaseRequest with only
     * eid set yields the keys deliverBucket and watchOsVersion, both 0, plus eid, with the null
     * strings skipped.
     */
    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }
}
