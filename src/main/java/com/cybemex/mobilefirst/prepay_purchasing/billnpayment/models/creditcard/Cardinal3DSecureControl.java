/*
 * Holds a token, a set of BIN and payload strings, a production flag and a list of warning codes,
 * and carries them between Android components as a Parcelable. The public constructor fills every
 * field. CREATOR rebuilds an instance through the package-private Parcel constructor, which reads
 * the values back in the same order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Cardinal3DSecureControl implements Parcelable {

	private String JWToken;
	private String acsUrl;
	private String payLoad;
	private String transId;
	/**
	 * The BIN settings stay raw strings and are not parsed into a boolean or a number here, so
	 * binProcessEventEnabled and binProcessEventMaxTimeout reach callers exactly as they were
	 * received.
	 */
	private String binProcessEventEnabled;
	private String binDetection;
	private String binProcessEventMaxTimeout;
	private boolean isProduction;
	private List<String> warningCodes;

	public Cardinal3DSecureControl(String JWToken, String acsUrl,
			String payLoad, String transId, String binProcessEventEnabled,
			String binDetection, String binProcessEventMaxTimeout,
			boolean isProduction,
			List<String> warningCodes) {
		this.JWToken = JWToken;
		this.acsUrl = acsUrl;
		this.payLoad = payLoad;
		this.transId = transId;
		this.binProcessEventEnabled = binProcessEventEnabled;
		this.binDetection = binDetection;
		this.binProcessEventMaxTimeout = binProcessEventMaxTimeout;
		this.isProduction = isProduction;
		this.warningCodes = warningCodes;
	}
	

	/**
	 * Reads must keep the same order and types as writeToParcel. Adding, removing or reordering a
	 * field on only one side makes every later value come from the wrong bytes.
	 */
	Cardinal3DSecureControl(Parcel in) {
		JWToken = in.readString();
		acsUrl=in.readString();
		payLoad=in.readString();
		transId=in.readString();
		binProcessEventEnabled=in.readString();
		binDetection=in.readString();
		binProcessEventMaxTimeout=in.readString();
		// Any nonzero byte reads back as true. writeToParcel writes 1 for true and 0 for false.
		isProduction = in.readByte() != 0;
		// A null list written by writeStringList comes back as null here, not as an empty list.
		warningCodes = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(JWToken);
		dest.writeString(acsUrl);
		dest.writeString(payLoad);
		dest.writeString(transId);
		dest.writeString(binProcessEventEnabled);
		dest.writeString(binDetection);
		dest.writeString(binProcessEventMaxTimeout);
		dest.writeByte((byte) (isProduction ? 1 : 0));
		dest.writeStringList(warningCodes);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Cardinal3DSecureControl> CREATOR = new Creator<Cardinal3DSecureControl>() {
		@Override
		public Cardinal3DSecureControl createFromParcel(Parcel in) {
			return new Cardinal3DSecureControl(in);
		}

		@Override
		public Cardinal3DSecureControl[] newArray(int size) {
			return new Cardinal3DSecureControl[size];
		}
	};
	

	public String getJWToken() {
		return JWToken;
	}

	/** The card types that go through the BIN process, as the page sends them in binDetection. */
	public String getProcessBins() {
		return binDetection;
	}

	public String getBinProcessEventEnabled() {
		return binProcessEventEnabled;
	}

	public String getBinProcessEventMaxTimeout() {
		return binProcessEventMaxTimeout;
	}
	
	public boolean isProduction() {
		return isProduction;
	}

	public List<String> getWarningCodes() {
		return warningCodes;
	}
}
