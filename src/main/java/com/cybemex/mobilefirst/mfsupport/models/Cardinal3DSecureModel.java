/*
 * Holds a token, an acsUrl, a payload, a transaction id and three BIN-related settings, all kept
 * as strings and supplied together through the seven-argument constructor. The other fields (the
 * card BIN, the production and card-type-check flags, the supported card types and two string
 * lists) are filled in only through setters. Every field is read and replaced through plain
 * accessors that do no checking, so nothing here validates values or guards the list references it
 * hands out.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Cardinal3DSecureModel implements Parcelable {

	/**
	 * The field name starts with a capital letter, so setJWToken assigns it without "this."
	 * because its parameter jWToken differs in case.
	 */
	private String JWToken;
	private String acsUrl;
	private String payLoad;
	private String transId;
	/**
	 * These three BIN settings are strings, not booleans or numbers, and this class never parses
	 * them.
	 */
	private String binProcessEventEnabled;
	private String binDetection;
	private String binProcessEventMaxTimeout;

	private String creditCardBIN;
	/**
	 * The primitive booleans stay false until their setters are called, because the seven-argument
	 * constructor does not set them.
	 */
	private boolean isProduction;
	private String supportedCardTypes;
	private boolean cardTypeCheckEnabled;
	/**
	 * Both lists are public and also reached through accessors; viewID starts null while
	 * dataToSecureArr starts as an empty ArrayList, so only the latter can be appended to before a
	 * setter runs.
	 */
	public List<String> viewID;
	public List<String> dataToSecureArr = new ArrayList<String>();

	public String getJWToken() {
		return JWToken;
	}

	public void setJWToken(String jWToken) {
		JWToken = jWToken;
	}

	public String getAcsUrl() {
		return acsUrl;
	}

	public void setAcsUrl(String acsUrl) {
		this.acsUrl = acsUrl;
	}

	public String getPayLoad() {
		return payLoad;
	}

	public void setPayLoad(String payLoad) {
		this.payLoad = payLoad;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getBinProcessEventEnabled() {
		return binProcessEventEnabled;
	}

	public void setBinProcessEventEnabled(String binProcessEventEnabled) {
		this.binProcessEventEnabled = binProcessEventEnabled;
	}

	public String getBinDetection() {
		return binDetection;
	}

	public void setBinDetection(String binDetection) {
		this.binDetection = binDetection;
	}

	public String getBinProcessEventMaxTimeout() {
		return binProcessEventMaxTimeout;
	}

	public void setBinProcessEventMaxTimeout(String binProcessEventMaxTimeout) {
		this.binProcessEventMaxTimeout = binProcessEventMaxTimeout;
	}

	public String getCreditCardBIN() {
		return creditCardBIN;
	}

	public void setCreditCardBIN(String creditCardBIN) {
		this.creditCardBIN = creditCardBIN;
	}

	public boolean isProduction() {
		return isProduction;
	}

	public void setProduction(boolean isProduction) {
		this.isProduction = isProduction;
	}

	public String getSupportedCardTypes() {
		return supportedCardTypes;
	}

	public void setSupportedCardTypes(String supportedCardTypes) {
		this.supportedCardTypes = supportedCardTypes;
	}

	public boolean isCardTypeCheckEnabled() {
		return cardTypeCheckEnabled;
	}

	public void setCardTypeCheckEnabled(boolean cardTypeCheckEnabled) {
		this.cardTypeCheckEnabled = cardTypeCheckEnabled;
	}
	public List<String> getViewID() {
		return viewID;
	}

	public void setViewID(List<String> viewID) {
		this.viewID = viewID;
	}

	/**
	 * Returns the field's own reference, not a copy, so a caller adding to it changes this
	 * object's state.
	 */
	public List<String> getDataToSecureArr() {
		return dataToSecureArr;
	}

	/**
	 * Replaces the reference outright; passing null drops the initial empty list, and later calls
	 * to getDataToSecureArr then return null.
	 */
	public void setDataToSecureArr(List<String> dataToSecureArr) {
		this.dataToSecureArr = dataToSecureArr;
	}

	/**
	 * Sets only the seven string fields: creditCardBIN, supportedCardTypes and viewID stay null,
	 * both booleans stay false, and dataToSecureArr keeps the empty list from its field
	 * initializer.
	 */
	public Cardinal3DSecureModel(String JWToken, String acsUrl, String payLoad, String transId,
			String binProcessEventEnabled, String binDetection, String binProcessEventMaxTimeout) {
		this.JWToken = JWToken;
		this.acsUrl = acsUrl;
		this.payLoad = payLoad;
		this.transId = transId;
		this.binProcessEventEnabled = binProcessEventEnabled;
		this.binDetection = binDetection;
		this.binProcessEventMaxTimeout = binProcessEventMaxTimeout;
	}

	public static final Parcelable.Creator<Cardinal3DSecureModel> CREATOR = new Parcelable.Creator<Cardinal3DSecureModel>() {
		@Override
		public Cardinal3DSecureModel createFromParcel(Parcel parcel) {
			return new Cardinal3DSecureModel(parcel);
		}

		@Override
		public Cardinal3DSecureModel[] newArray(int size) {
			return new Cardinal3DSecureModel[size];
		}
	};

	Cardinal3DSecureModel(Parcel parcel) {

	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
