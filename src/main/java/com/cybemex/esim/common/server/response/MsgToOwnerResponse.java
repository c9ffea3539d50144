/*
 * Holds a transaction id and a flag saying whether to skip showing the response, added to the
 * BaseResponse fields. It parcels them so the reply can move between Android components. The
 * string is written before the flag, and the Parcel constructor reads them back in that same order
 * after the superclass has read its own part.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MsgToOwnerResponse extends BaseResponse implements Parcelable {

	@Expose
	@SerializedName("transactionId")
	private String transactionId;

	@Expose
	@SerializedName("skipResponseDisplay")
	private boolean skipResponseDisplay;

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(transactionId);
		// The boolean goes out as one byte, 1 for true and 0 for false.
		out.writeByte((byte) (skipResponseDisplay ? 1 : 0));

	}

	public static final Creator<MsgToOwnerResponse> CREATOR = new Creator<MsgToOwnerResponse>() {
		@Override
        public MsgToOwnerResponse createFromParcel(Parcel source) {
			return new MsgToOwnerResponse(source);
		}

		@Override
        public MsgToOwnerResponse[] newArray(int size) {
			return new MsgToOwnerResponse[size];
		}
	};


	public boolean isSkipResponseDisplay()
	{
		return skipResponseDisplay;
	}


	public void setSkipResponseDisplay(boolean skipResponseDisplay)
	{
		this.skipResponseDisplay = skipResponseDisplay;
	}

	public MsgToOwnerResponse(Parcel source) {
		super(source);
		transactionId = source.readString();
		// Any nonzero byte means true, so only the byte written above round-trips exactly.
		skipResponseDisplay = source.readByte() != 0;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
