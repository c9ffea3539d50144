/*
 * Collects device details, timing, measured speeds, outcome and cell radio values for a speed
 * test, and passes them between Android components as a Parcel or renders them as JSON. Callers
 * fill it through setters, with copyCellInfo taking all the radio values from a CellInfoDTO in one
 * step. writeToParcel and the Parcel constructor share a single field order, and only the trailing
 * group is read under a guard.
 */
package com.cybemex.mobilefirst.speedtest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.LogHelper;

/**
 * One speed-test result, with cell data copied in through copyCellInfo. The Parcel layout is a
 * fixed block of fields followed by a trailing group of five strings, starting with speedTestType
 * and ending with networkType.
 */
public class ReportDTO implements Parcelable {

	@Expose
	@SerializedName("osversion")
	String osversion;
	
	@Expose
	@SerializedName("model")
	String model;
	
	@Expose
	@SerializedName("device")
	String device;
	
	@Expose
	@SerializedName("manufacturer")
	String manufacturer;
	
	@Expose
	@SerializedName("osname")
	String osName;
	
	@Expose
	@SerializedName("sdkint")
	int sdkInt;
	
	@Expose
	@SerializedName("appnameversion")
	String appNameVersion;
	
	@Expose
	@SerializedName("dataversion")
	int dataVersion;
	
	/**
	 * Stored as a long in both the JSON and the parcel, whereas LocationDTO keeps its timestamp as
	 * text.
	 */
	@Expose
	@SerializedName("timestamp")
	long timestamp;
	
	@Expose
	@SerializedName("time")
	String time;
	
	@Expose
	@SerializedName("downSpeed")
	double downSpeed;
	
	@Expose
	@SerializedName("upSpeed")
	double upSpeed;
	
	@Expose
	@SerializedName("server")
	String server;
	
	@Expose
	@SerializedName("duration")
	long duration;
	
	@Expose
	@SerializedName("result")
	String result;
	
	@Expose
	@SerializedName("resultCode")
	int resultCode;

	/**
	 * Serialized under the key "netwrokType", which is separate from networkType's own key. Within
	 * this class, only the Parcel constructor assigns this field.
	 */
	@Expose
	@SerializedName("netwrokType")
	String cellNetworkType;
	
	/**
	 * Starts at 0 here, not -1 as in CellInfoDTO. There is no direct setter, so only copyCellInfo
	 * or a parcel can change it.
	 */
	@Expose
	@SerializedName("rsrp")
	int rsrp;
	
	@Expose
	@SerializedName("rsrq")
	int rsrq;
	
	@Expose
	@SerializedName("sinr")
	int sinr;
	
	@Expose
	@SerializedName("cellId")
	String cellId;

	/**
	 * The JSON key is "baseStationID", whereas CellInfoDTO uses "baseStationId".
	 */
	@Expose
	@SerializedName("baseStationID")
	String baseStationId;
	
	@Expose
	@SerializedName("networkId")
	String networkId;
	
	@Expose
	@SerializedName("systemId")
	String systemId;
	
	@Expose
	@SerializedName("networkType")
	String networkType;
	
	@Expose
	@SerializedName("testId")
	String testId;
	
	/**
	 * pci, eNodeB and lcid have no defaults and come only from setters, copyCellInfo or a parcel.
	 */
	@Expose
	@SerializedName("pci")
	private String pci;
	
	@Expose
	@SerializedName("eNodeB")
	private String eNodeB;
	@Expose
	@SerializedName("lcid")
	private String lcid;

	@Expose
	@SerializedName("speedTestType")
	private String speedTestType = "lteTest";
	@Expose
	@SerializedName("downloadPeakSpeed")
	private String downloadPeakSpeed = "N/A";
	@Expose
	@SerializedName("uploadPeakSpeed")
	private String uploadPeakSpeed = "N/A";
	@Expose
	@SerializedName("latency")
	private String latency = "N/A";
	
	/**
	 * Leaves numbers at 0 and strings null, apart from the four trailing defaults. A report built
	 * only through setters therefore still carries speedTestType "lteTest" and "N/A" for both
	 * peaks and latency.
	 */
	public ReportDTO() {
		
	}
	
    @Override
    public String toString() {
    	// Each call builds a fresh Gson. A default Gson ignores @Expose, skips null fields, and
    	// prints downSpeed and upSpeed as JSON numbers even though their getters return strings.
    	Gson gBuilder = new Gson();
    	return gBuilder.toJson(this);
    }
	
    /**
     * Reads in the same order writeToParcel writes: sixteen device and result fields, then twelve
     * cell fields, then the trailing five strings.
     */
    protected ReportDTO(Parcel in) {
    	osversion = in.readString();
    	model = in.readString();
    	device = in.readString();
    	manufacturer = in.readString();
    	osName = in.readString();
    	sdkInt = in.readInt();
    	appNameVersion = in.readString();
    	dataVersion = in.readInt();
    	timestamp = in.readLong();
    	time = in.readString();
    	downSpeed = in.readDouble();
    	upSpeed = in.readDouble();
    	server = in.readString();
    	duration = in.readLong();
    	result = in.readString();
    	resultCode = in.readInt();
    	
    	cellNetworkType = in.readString();
    	rsrp = in.readInt();
    	rsrq = in.readInt();
    	sinr = in.readInt();
    	cellId = in.readString();
    	baseStationId = in.readString();
    	networkId = in.readString();
    	systemId = in.readString();
    	// testId sits between systemId and pci here and in writeToParcel, unlike its place among
    	// the field declarations.
    	testId = in.readString();
    	pci = in.readString();
    	eNodeB = in.readString();
    	lcid = in.readString();
    	// The trailing five strings are read inside a guard. If any Throwable occurs, only
    	// speedTestType is reset to "lteTest". Fields read before the failure keep their read
    	// values, and the rest keep "N/A" (networkType stays null).
    	try {

    		LogHelper.logLongMessage("************Reading SpeedTestType***************");
    		speedTestType = in.readString();
    		downloadPeakSpeed = in.readString();
    		uploadPeakSpeed = in.readString();
    		latency = in.readString();
    		networkType = in.readString();
    	} catch (Throwable trb) {
    		LogHelper.logLongMessage("**********Exception in getting SpeedTest Type*********");
    		speedTestType = "lteTest";
    	}
	}

    public String getNetworkType() {
		return networkType;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}
	
	/**
	 * Returns "N/A" until it is set, unless a parcel supplied another value.
	 */
	public String getDownloadPeakSpeed() {
		return downloadPeakSpeed;
	}

	public void setDownloadPeakSpeed(String downloadPeakSpeed) {
		this.downloadPeakSpeed = downloadPeakSpeed;
	}

	public String getUploadPeakSpeed() {
		return uploadPeakSpeed;
	}

	public void setUploadPeakSpeed(String uploadPeakSpeed) {
		this.uploadPeakSpeed = uploadPeakSpeed;
	}

	public String getLatency() {
		return latency;
	}

	public void setLatency(String latency) {
		this.latency = latency;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so this returns 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added here must be read at the same position in the Parcel constructor.
		// Appending after networkType keeps every earlier position unchanged.
		dest.writeString(osversion);
		dest.writeString(model);
		dest.writeString(device);
		dest.writeString(manufacturer);
		dest.writeString(osName);
		dest.writeInt(sdkInt);
		dest.writeString(appNameVersion);
		dest.writeInt(dataVersion);
		dest.writeLong(timestamp);
		dest.writeString(time);
		dest.writeDouble(downSpeed);
		dest.writeDouble(upSpeed);
		dest.writeString(server);
		dest.writeLong(duration);
		dest.writeString(result);
		dest.writeInt(resultCode);
		
		dest.writeString(cellNetworkType);
		dest.writeInt(rsrp);
		dest.writeInt(rsrq);
		dest.writeInt(sinr);
		dest.writeString(cellId);
		dest.writeString(baseStationId);
		dest.writeString(networkId);
		dest.writeString(systemId);
		dest.writeString(testId);
		dest.writeString(pci);
		dest.writeString(eNodeB);
		dest.writeString(lcid);
		
		// Save the SpeedTestType data
		dest.writeString(speedTestType);
		dest.writeString(downloadPeakSpeed);
		dest.writeString(uploadPeakSpeed);
		dest.writeString(latency);
		dest.writeString(networkType);
	}
	
    /**
     * Android finds this static field by name when unparceling. createFromParcel hands off to the
     * protected constructor, so the guarded trailing read applies to every parcel.
     */
    public static final Parcelable.Creator<ReportDTO> CREATOR = new Parcelable.Creator<ReportDTO>() {
        @Override
        public ReportDTO createFromParcel(Parcel in) {
            return new ReportDTO(in);
        }

        @Override
        public ReportDTO[] newArray(int size) {
            return new ReportDTO[size];
        }
    };

	public void setDuration(long duration) {
    	this.duration = duration;
    }
    
	public void setResult(String result) {
		this.result = result;		
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getCellNetworkType() {
		return cellNetworkType;
	}
	
	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public String getBaseStationId() {
		return baseStationId;
	}

	public void setBaseStationId(String bsId) {
		this.baseStationId = bsId;
	}
	
	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}
	
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	
	/**
	 * Overwrites the ten radio values and identifiers from cellInfo, including its -1 defaults for
	 * readings it never set. cellNetworkType, networkType and testId keep their current values. A
	 * null cellInfo throws NullPointerException on the first getter.
	 */
	public void copyCellInfo(CellInfoDTO cellInfo) {
		this.rsrp = cellInfo.getRsrp();
		this.rsrq = cellInfo.getRsrq();
		this.sinr = cellInfo.getSinr();
		this.cellId = cellInfo.getCellId();
		this.baseStationId = cellInfo.getBaseStationId();
		this.networkId = cellInfo.getNetworkId();
		this.systemId = cellInfo.getSystemId();
		
		this.pci = cellInfo.getPci();
		this.eNodeB = cellInfo.getENodeB();
		this.lcid = cellInfo.getLcid();
	}

	public void setOsversion(String osVersion) {
		this.osversion = osVersion;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public void setSdkInt(int sdkInt) {
		this.sdkInt = sdkInt;
	}

	public void setAppNameVersion(String appNameVersion) {
		this.appNameVersion = appNameVersion;
	}

	public void setDataVersion(int dataVersion) {
		this.dataVersion = dataVersion;
	}

	public void setDownSpeed(double downSpeed) {
		this.downSpeed = downSpeed;
	}

	public void setUpSpeed(double upSpeed) {
		this.upSpeed = upSpeed;
	}

	/**
	 * Stored separately from time, and nothing in this class keeps the two in step.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getTime() {
		return time;
	}
	
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Returns the double's text form: 25.0 becomes "25.0", and a field that was never set gives
	 * "0.0".
	 */
	public String getDownSpeed() {
		return String.valueOf(downSpeed);
	} 

	public String getUpSpeed() {
		return String.valueOf(upSpeed);
	}

	public void setServer(String server) {
		this.server = server;
	}

	public void setTestId(String testId) {
		this.testId = testId;
	}
	
	public String getPci() {
		return pci;
	}

	public void setPci(String pci) {
		this.pci = pci;
	}

	public String getENodeB() {
		return eNodeB;
	}

	public void setENodeB(String eNodeB) {
		this.eNodeB = eNodeB;
	}	
	
	public String getLcid() {
		return lcid;
	}

	public void setLcid(String lcid) {
		this.lcid = lcid;
	}

	public String getSpeedTestType() {
		return speedTestType;
	}

	/**
	 * A null passed here is written to the parcel as is and read back as null. Only a Throwable
	 * during reading restores "lteTest".
	 */
	public void setSpeedTestType(String speedTestType) {
		this.speedTestType = speedTestType;
	}
}
