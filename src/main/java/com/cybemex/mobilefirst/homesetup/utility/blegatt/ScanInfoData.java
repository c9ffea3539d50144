/*
 * Holds a Bluetooth scan result (a name, an address string and the BluetoothDevice) so it can be
 * passed between Android components in a Parcel. CREATOR rebuilds instances through the Parcel
 * constructor, which must read fields in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.homesetup.utility.blegatt;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class ScanInfoData implements Parcelable {
    String name;
    String address;
    BluetoothDevice device;

    public ScanInfoData(String str, String mac, BluetoothDevice dev) {
        name = str;
        address = mac;
        device = dev;
    }

    protected ScanInfoData(Parcel in) {
        // Reads in the order writeToParcel writes (device, then name, then address); changing
        // either side alone shifts every later field.
        device = (BluetoothDevice) in.readParcelable(BluetoothDevice.class.getClassLoader());
        name = in.readString();
        address = in.readString();
    }
    public BluetoothDevice getDevice(){
    	return device; 
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(name);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged among the written contents.
        return 0;
    }

    public static final Creator<ScanInfoData> CREATOR = new Creator<ScanInfoData>() {
        @Override
        public ScanInfoData createFromParcel(Parcel in) {
            return new ScanInfoData(in);
        }

        @Override
        public ScanInfoData[] newArray(int size) {
            return new ScanInfoData[size];
        }
    };
}
