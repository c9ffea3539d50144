/*
 * Gson-mapped, Serializable record of one device line: product name, number, nickname, dates,
 * status texts, SIM, IMEI and ESN identifiers, and a map of image paths. Only the image map, mdn
 * and nickname have getters; the other fields are set through Gson. Every string field starts as
 * "", so a key missing from the payload leaves "" rather than null.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.BaseBean;

public class DeviceBean extends BaseBean implements Serializable {

	/**
	 * Key strings for lookups in the map from getImageInfo; get returns null for a key the payload
	 * did not include.
	 */
	public static final String IMAGE_PATH_SMALL = "imagePathSmall";
	
	public static final String IMAGE_PATH_MEDIUM = "imagePathMedium";
	
	public static final String IMAGE_PATH_LARGE = "imagePathLarge";
	
	public static final String IMAGE_PATH_MINI = "imagePathMini";
	
	@SerializedName("productName")
	private String productName = "";
	
	/**
	 * Filled from the JSON object "imagePathVO"; starts as an empty map, not null, when that key
	 * is absent.
	 */
	@SerializedName("imagePathVO")
	private HashMap<String, String> imagePaths = new HashMap<>();
	
	@SerializedName("mdn")
	private String mdn = "";
	
	@SerializedName("nickName")
	private String nickName = "";
	
	@SerializedName("eligibleUpgradeDate")
	private String eligibleUpgradeDate = "";
	
	@SerializedName("mtnContractExpDate")
	private String contractExpirationDate = "";
	
	@SerializedName("lineStatus")
	private String lineStatus = "";
	
	@SerializedName("upgradeEligibtyTxt")
	private String upgradeEligibilityText = "";
	
	@SerializedName("eligiUpdDtToolTMsg")
	private String eligibilityToolTipMessage = "";
	
	@SerializedName("contrExpDtToolTMsg")
	private String contractExpToolTipMessage = "";
	
	@SerializedName("mtnSimNo")
	private String simNumber = "";
	
	@SerializedName("mntImeiNo")
	private String imeiNumber = "";
	
	@SerializedName("mtnEsnNo")
	private String esnNumber = "";
	
	@SerializedName("mtnDataContractExpDate")
	private String dataContractExpDate = "";
	
	@SerializedName("status")
	private String status = "";
	
	@SerializedName("suspendReason")
	private String suspendReason = "";
	
	@SerializedName("viewEdgeAgreementTxt")
	private String viewEdgeAgreementText = "";

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the map alter this
     * bean.
     */
    public HashMap<String, String> getImageInfo() {
        return imagePaths;
    }

    public String getMdn() {
        return mdn;
    }

    public String getNickName() {
        return nickName;
    }
}
