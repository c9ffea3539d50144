/*
 * Pairs a port string with a URL, both set once in the constructor and exposed only through
 * getters. Both strings are written and read back in the same order, port then url, so the copy
 * rebuilt from a parcel matches the original.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PortInfoModel implements Parcelable {

    private String port;
    private String url;

    public String getPort() {
        return port;
    }

    public String getUrl() {
        return url;
    }


    public PortInfoModel(String port, String url) {
        this.port = port;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(port);
        dest.writeString(url);

    }


    protected PortInfoModel(Parcel in) {
        port = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PortInfoModel> CREATOR = new Creator<PortInfoModel>() {
        @Override
        public PortInfoModel createFromParcel(Parcel in) {
            return new PortInfoModel(in);
        }

        @Override
        public PortInfoModel[] newArray(int size) {
            return new PortInfoModel[size];
        }
    };


}
