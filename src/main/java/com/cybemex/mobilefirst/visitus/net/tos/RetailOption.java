/*
 * Describes one selectable action option parsed from JSON by Gson, with getters plus a selected
 * flag that the client sets. A Parcel carries seven string fields. equals and hashCode use the
 * same seven, so an option rebuilt from a parcel equals its source. The remaining fields,
 * including extraParams, latitude and longitude, are not parceled.
 */
package com.cybemex.mobilefirst.visitus.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RetailOption implements Parcelable {

    @SerializedName("id")
    private String                id;

    @SerializedName("flow")
    private String                flow;

    @SerializedName("pageType")
    private String                pageType;

    @SerializedName("title")
    private String                title;

    @Expose
    @SerializedName("message")
    private String                msg;

    @SerializedName("type")
    private String                type;

    @SerializedName("presentationStyle")
    private String                presentationStyle;

    /**
     * The JSON key here is "imgName", while RetailLink reads its image from "imageName".
     */
    @SerializedName("imgName")
    private String                imgName;

    @SerializedName("latitude")
    private String                latitude;

    @SerializedName("longitude")
    private String                longitude;

    @SerializedName("actionType")
    private String                actionType;
    
    @SerializedName("appContext")
    private String                applicationContext;
    
    @SerializedName("cellType")
    private String                cellType;

    /**
     * This field is protected rather than private and is filled from the JSON key
     * "extraParameters". It is not written to the Parcel.
     */
    @SerializedName("extraParameters")
    protected Map<String,String>  extraParams;
    
    private boolean               isSelected;
    

    public Map<String, String> getExtraParams() {
		return extraParams;
	}

	public String getFlow() {
        return flow;
    }

    public String getType() {
        return type;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
    
    public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getId() {
        return id;
    }
	
	public String getCellType() {
		return cellType;
	}

    public String getPageType() {
        return pageType;
    }
    
    public String getApplicationContext() {
		return applicationContext;
	}

    public String getActionType() {
		return actionType;
	}

    public String getTitle() {
        return title;
    }

    public String getImgName() {
        return imgName;
    }

    public String getMsg() {
        return msg;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings, starting with actionType. The constructor below must read them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.actionType);
        parcel.writeString(this.pageType);
        parcel.writeString(this.presentationStyle);
        parcel.writeString(this.title);
        parcel.writeString(this.msg);
        parcel.writeString(this.imgName);
        parcel.writeString(this.applicationContext);
    }

    public static final Parcelable.Creator<RetailOption> CREATOR = new Parcelable.Creator<RetailOption>() {

        @Override
        public RetailOption createFromParcel(final Parcel parcel) {
            return new RetailOption(parcel);
        }

        @Override
        public RetailOption[] newArray(final int size) {
            return new RetailOption[size];
        }
    };


    public RetailOption() {
    }

    /**
     * Reads the seven strings in write order. Fields that were not written stay null, and
     * isSelected stays false.
     */
    protected RetailOption(Parcel in) {
        this.actionType = in.readString();
        this.pageType = in.readString();
        this.presentationStyle = in.readString();
        this.title = in.readString();
        this.msg = in.readString();
        this.imgName = in.readString();
        this.applicationContext = in.readString();
    }

    /**
     * Uses getClass, so instances of subclasses never compare equal to a RetailOption.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RetailOption option = (RetailOption) o;

        // Compares exactly the seven parceled fields. id, flow, type, cellType, the coordinates
        // and extraParams have no effect on equality.
        return new EqualsBuilder().append(actionType, option.actionType).append(pageType, option.pageType)
                .append(presentationStyle, option.presentationStyle).append(title, option.title).append(msg, option.msg)
                .append(imgName, option.imgName).append(applicationContext, option.applicationContext).isEquals();
    }

    /**
     * Hashes the same seven fields that equals compares, so equal options always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(actionType).append(pageType).append(presentationStyle).append(title).append(msg)
                .append(imgName).append(applicationContext).toHashCode();
    }
}
