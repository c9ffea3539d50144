/*
 * Gathers the fields of one voice assistant request and turns them into JSON. The constructor
 * fills in the device model and OS release, and also the mdn when it is given a context. Callers
 * then set only the fields their card needs and call getJSON() last, which writes whatever is set
 * at that moment. A field never set stays null and is left out of the output, and WearRequest
 * replaces mdn through the protected field.
 */
package com.cybemex.vva.pojo.request;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.List;

import unnamed.DeviceIdentity;

/**
 * Body of a voice assistant request: the phrases heard (or typed), the sub menu items to ignore,
 * the device it comes from, and the values of the card the user fills in (payment, address,
 * contact, sign-in). getJSON() gives the exposed, non-null fields as JSON.
 */
public class RequestBody {

    /**
     * A null list is left out of the JSON, while an empty list is written as [].
     */
    @Expose
    private List<String> speechOptions;
    @Expose
    private List<String> subMenuItems;
    /**
     * Protected so WearRequest can put its own value here; stays null when no context was passed
     * or the lookup threw.
     */
    @Expose
    protected String mdn;
    @Expose
    private String deviceModel;
    @Expose
    private String osVersion;
    @Expose
    private String accountType;
    @Expose
    private String acctLast4;
    @Expose
    private String address;
    @Expose
    private String address1;
    @Expose
    private String amountToPay;
    /**
     * Written under the key CCID, because each JSON key is the field name exactly as declared.
     */
    @Expose
    private String CCID;
    @Expose
    private String callFwdAddNo;
    @Expose
    private String callFwdRemoveNo;
    @Expose
    private String cardMonth;
    @Expose
    private String cardName;
    @Expose
    private String cardYear;
    @Expose
    private String cardZip;
    @Expose
    private String chlgQstnAswr;
    @Expose
    private String city;
    @Expose
    private String contactNbr;
    @Expose
    private String currentDate;
    @Expose
    private String email;
    @Expose
    private String fwdCallFromNumber0;
    @Expose
    private String fwdCallToNumber0;
    @Expose
    private String isSecure;
    @Expose
    private String loginType;
    @Expose
    private String password;
    @Expose
    private String searchType;
    @Expose
    private String sourceID;
    @Expose
    private String state;
    @Expose
    private String zipCode;

    /**
     * The Build values need no context, so deviceModel and osVersion are set even when context is
     * null.
     */
    public RequestBody(Context context) {
        this.deviceModel = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        if (context != null) {
            try {
                // A RuntimeException from the lookup is swallowed and mdn is set to null, so the
                // request is still built and simply omits that key.
                this.mdn = DeviceIdentity.getMDN(context);
            } catch (RuntimeException e) {
                this.mdn = null;
            }
        }
    }

    public void setSpeechOptions(List<String> speechOptions) {
        this.speechOptions = speechOptions;
    }

    public List<String> getSpeechOptions() {
        return speechOptions;
    }

    /**
     * Has no getter; this list only leaves the object through getJSON().
     */
    public void setSubMenuItems(List<String> subMenuItems) {
        this.subMenuItems = subMenuItems;
    }

    /**
     * Each setter stores its value as given, with no checks; passing null removes that key from
     * the next getJSON() result.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAcctLast4(String acctLast4) {
        this.acctLast4 = acctLast4;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAmountToPay(String amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setCCID(String CCID) {
        this.CCID = CCID;
    }

    public void setCallFwdAddNo(String callFwdAddNo) {
        this.callFwdAddNo = callFwdAddNo;
    }

    public void setCallFwdRemoveNo(String callFwdRemoveNo) {
        this.callFwdRemoveNo = callFwdRemoveNo;
    }

    public void setCardMonth(String cardMonth) {
        this.cardMonth = cardMonth;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardYear(String cardYear) {
        this.cardYear = cardYear;
    }

    public void setCardZip(String cardZip) {
        this.cardZip = cardZip;
    }

    public void setChlgQstnAswr(String chlgQstnAswr) {
        this.chlgQstnAswr = chlgQstnAswr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactNbr(String contactNbr) {
        this.contactNbr = contactNbr;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFwdCallFromNumber0(String fwdCallFromNumber0) {
        this.fwdCallFromNumber0 = fwdCallFromNumber0;
    }

    public void setFwdCallToNumber0(String fwdCallToNumber0) {
        this.fwdCallToNumber0 = fwdCallToNumber0;
    }

    public void setIsSecure(String isSecure) {
        this.isSecure = isSecure;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /** The request as JSON: only the fields set, under their own names. */
    public String getJSON() {
        // A new Gson is built on each call and skips every field without @Expose. Gson also skips
        // null fields by default, so a body with only speechOptions set yields deviceModel,
        // osVersion, speechOptions and, if the lookup succeeded, mdn.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
}
