/*
 * Holds one cell's radio readings and identifiers so they can pass between Android components as a
 * Parcel or be printed as JSON. writeToParcel and the Parcel constructor, reached through CREATOR,
 * must handle the ten fields in the same order and with the same types. ReportDTO.copyCellInfo
 * pulls these values out through the getters.
 */
package com.cybemex.mobilefirst.speedtest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CellInfoDTO implements Parcelable {

	@Expose
	@SerializedName("cellId")
	private String cellId;

	/**
	 * Starts at -1, as do rsrq and sinr, so a reading that no setter or parcel ever supplies stays
	 * -1.
	 */
	@Expose
	@SerializedName("rsrp")
	private int rsrp = -1;

	@Expose
	@SerializedName("rsrq")
	private int rsrq = -1;

	@Expose
	@SerializedName("sinr")
	private int sinr = -1;
	@Expose
	@SerializedName("baseStationId")
	private String baseStationId;
	@Expose
	@SerializedName("systemId")
	private String systemId;
	@Expose
	@SerializedName("networkId")
	private String networkId;
	
	@Expose
	@SerializedName("pci")
	private String pci;
	@Expose
	@SerializedName("eNodeB")
	private String eNodeB;
	@Expose
	@SerializedName("lcid")
	private String lcid;
	

	public CellInfoDTO() {
		
	}
	
    /**
     * Reads fields in exactly the order writeToParcel wrote them: one string, three ints, then six
     * strings. Reordering either side without the other shifts every later value into the wrong
     * field.
     */
    protected CellInfoDTO(Parcel in) {
    	cellId = in.readString();
    	rsrp = in.readInt();
    	rsrq = in.readInt();
    	sinr = in.readInt();
    	baseStationId = in.readString();
    	systemId = in.readString();
    	networkId = in.readString();
    	pci = in.readString();
    	eNodeB = in.readString();
    	lcid = in.readString();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags apply.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cellId);
		dest.writeInt(rsrp);
		dest.writeInt(rsrq);
		dest.writeInt(sinr);
		dest.writeString(baseStationId);
		dest.writeString(systemId);
		dest.writeString(networkId);
		dest.writeString(pci);
		dest.writeString(eNodeB);
		dest.writeString(lcid);
	}
	
    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * off to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CellInfoDTO> CREATOR = new Parcelable.Creator<CellInfoDTO>() {
       
    	@Override
        public CellInfoDTO createFromParcel(Parcel in) {
            return new CellInfoDTO(in);
        }

        @Override
        public CellInfoDTO[] newArray(int size) {
            return new CellInfoDTO[size];
        }
    };

    @Override
    public String toString() {
    	// A plain Gson instance ignores @Expose, so every instance field is written under its
    	// @SerializedName key, while Gson's defaults skip the static CREATOR.
    	return new Gson().toJson(this);
    }
	
	public String getCellId() {
		return cellId;
	}

	public int getRsrp() {
		return rsrp;
	}

	public int getRsrq() {
		return rsrq;
	}

	public int getSinr() {
		return sinr;
	}

	public void setCellId(String cId) {
		cellId = cId;
	}

	public void setRsrp(int rsrpVal) {
		rsrp = rsrpVal;
	}

	public void setRsrq(int rsrqVal) {
		rsrq = rsrqVal;
	}

	public void setSinr(int sinrVal) {
		sinr = sinrVal;
	}
	
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}
	
	public void setBaseStationId(String baseStationId) {
		this.baseStationId = baseStationId;
	}

	public String getBaseStationId() {
		return baseStationId;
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
}
