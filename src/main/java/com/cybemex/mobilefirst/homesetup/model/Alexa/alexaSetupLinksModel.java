/*
 * An Action extended with five strings for a setup link, filled from JSON by Gson and passed
 * between components as a Parcelable. The Parcel constructor and writeToParcel share one fixed
 * order: Action state, then productId, dsn, codeChallenge, rightMessage and resultingAction.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

public class alexaSetupLinksModel extends Action implements Parcelable {

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("dsn")
    @Expose
    private String dsn;

    @SerializedName("codeChallenge")
    @Expose
    private String codeChallenge;

    @SerializedName("rightMessage")
    @Expose
    private String rightMessage;
    @SerializedName("resultingAction")
    @Expose
    private String resultingAction;

    /**
     * This passes pageType ahead of title to the Action constructor, the reverse of this
     * constructor's own parameter order.
     */
    public alexaSetupLinksModel(String method, String title, String pageType, String eventType, String message) {
        super(method, pageType, title, eventType, message);
    }

    /**
     * Unlike the other models' Parcel constructors, this one is public, so it can be called
     * outside the CREATOR. A Parcel holds no field names, so these reads must follow the write
     * order exactly.
     */
    public alexaSetupLinksModel(Parcel in) {
        super(in);
        productId = in.readString();
        dsn = in.readString();
        codeChallenge = in.readString();
        rightMessage = in.readString();
        resultingAction = in.readString();
    }

    public static final Creator<alexaSetupLinksModel> CREATOR
            = new Creator<alexaSetupLinksModel>() {
        public alexaSetupLinksModel createFromParcel(Parcel in) {
            return new alexaSetupLinksModel(in);
        }

        public alexaSetupLinksModel[] newArray(int size) {
            return new alexaSetupLinksModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    public void setRightMessage(String rightMessage) {
        this.rightMessage = rightMessage;
    }

    public void setResultingAction(String resultingAction) {
        this.resultingAction = resultingAction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass data goes first, so Action's Parcel constructor, reached through super(in),
        // consumes it before these five strings are read.
        super.writeToParcel(parcel, flags);
        parcel.writeString(productId);
        parcel.writeString(dsn);
        parcel.writeString(codeChallenge);
        parcel.writeString(rightMessage);
        parcel.writeString(resultingAction);
    }
}
