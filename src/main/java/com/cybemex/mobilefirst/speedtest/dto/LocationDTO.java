/*
 * Stores a location fix as strings so it can travel as a Parcel or be printed as JSON, with
 * numeric getters and setters converting at the boundary. Setters turn double, float and long
 * values into text with String.valueOf. The numeric getters parse that text back and fall back to
 * 0 when the field is null or unparsable. The Parcel constructor and writeToParcel must keep the
 * same order of eight strings.
 */
package com.cybemex.mobilefirst.speedtest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDTO implements Parcelable {

	/**
	 * Kept as a string, so the JSON output shows quoted text such as "12.5" rather than a number.
	 */
	@Expose
	@SerializedName("latitude")
	String latitude;
	
	@Expose
	@SerializedName("longitude")
	String longitude;
	
	@Expose
	@SerializedName("altitude")
	String altitude;
	
	@Expose
	@SerializedName("accuracy")
	String accuracy;
	
	@Expose
	@SerializedName("timestamp")
	String timestamp;
	
	@Expose
	@SerializedName("type")
	String type;
	
	@Expose
	@SerializedName("city")
	String city;
	
	@Expose
	@SerializedName("state")
	String state;
	
	public LocationDTO() {
		
	}
	
    @Override
    public String toString() {
    	// Gson ignores @Expose here, and since every field is a String, each one is emitted as a
    	// JSON string or left out when null.
    	return new Gson().toJson(this);
    }
	
    /**
     * Reads the eight strings in the order writeToParcel writes them, so any change to one side
     * must be mirrored in the other.
     */
    protected LocationDTO(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        altitude = in.readString();
        accuracy = in.readString();
        timestamp = in.readString();
        type = in.readString();
        city = in.readString();
        state = in.readString();
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(altitude);
		dest.writeString(accuracy);
		dest.writeString(timestamp);
		dest.writeString(type);
		dest.writeString(city);
		dest.writeString(state);
	}
	
    public static final Parcelable.Creator<LocationDTO> CREATOR = new Parcelable.Creator<LocationDTO>() {
        @Override
        public LocationDTO createFromParcel(Parcel in) {
            return new LocationDTO(in);
        }

        @Override
        public LocationDTO[] newArray(int size) {
            return new LocationDTO[size];
        }
    };

	public double getLatitude() {
		// A null field and text such as "abc" both yield 0, which is the same value as a true
		// reading of 0.0.
		double retValue = 0;
		try {
			retValue = Double.valueOf(latitude);
		} catch(NumberFormatException nfe) {
			retValue = 0;
		} catch (NullPointerException ne) {
			retValue = 0;
		}
		return retValue;
	}

	public void setLatitude(double lat) {
		// String.valueOf stores 12.5 as "12.5", which getLatitude parses back to the same double.
		latitude = String.valueOf(lat);
	}

	public String getType() {
		return type;
	}

	public void setType(String typeVal) {
		this.type = typeVal;
	}
	
	public long getTimestamp() {
		long retValue = 0;
		try {
			// Only whole numbers parse here: text such as "1.5E9" or "12.0" fails and gives 0.
			retValue = Long.valueOf(timestamp);
		} catch(NumberFormatException nfe) {
			retValue = 0;
		} catch (NullPointerException ne) {
			retValue = 0;
		}
		return retValue;
	}

	public void setTimestamp(long timeStampVal) {
		timestamp = String.valueOf(timeStampVal);
	}
	
	public float getAccuracy() {
		float retValue = 0;
		try {
			retValue = Float.valueOf(accuracy);
		}catch(NumberFormatException nfe) {
			retValue = 0;
		} catch(NullPointerException npe) {
			retValue = 0;
		}
		return retValue;
	}

	public void setAccuracy(float val) {
		accuracy = String.valueOf(val);
	}

	public double getAltitude() {
		double retValue = 0;
		try {
			retValue = Double.valueOf(altitude);
		} catch(NumberFormatException nfe) {
			retValue = 0;
		} catch (NullPointerException ne) {
			retValue = 0;
		}
		return retValue;
	}

	public void setAltitude(double val) {
		altitude = String.valueOf(val);
	}

	public double getLongitude() {
		double retValue = 0;
		try {
			retValue = Double.valueOf(longitude);
		} catch(NumberFormatException nfe) {
			retValue = 0;
		} catch (NullPointerException ne) {
			retValue = 0;
		}
		return retValue;
	}

	public void setLongitude(double lng) {
		longitude = String.valueOf(lng);
	}
	
	public void setCity(String val) {
		city = val;
	}
	
	public void setState(String val) {
		state = val;
	}
	
}
