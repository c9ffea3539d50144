/*
 * Holds a string-to-string parameter map and flattens it into a Parcel with writeMap. The Parcel
 * constructor rebuilds it with readHashMap, so after a round trip the map is a HashMap whatever
 * Map type was set.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PrepaySystemParamsModel implements Parcelable {


        /**
         * Begins as an empty HashMap, so getParams returns a map until setParams replaces it,
         * possibly with null.
         */
        Map<String, String> params = new HashMap<String,String>();

        public PrepaySystemParamsModel() {
            super();
        }


        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
         public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeMap(params);
        }

    protected PrepaySystemParamsModel(Parcel in) {
            params = in.readHashMap(String.class.getClassLoader());

        }

        public static final Creator<PrepaySystemParamsModel> CREATOR = new Creator<PrepaySystemParamsModel>() {
            @Override
            public PrepaySystemParamsModel createFromParcel(Parcel in) {
                return new PrepaySystemParamsModel(in);
            }

            @Override
            public PrepaySystemParamsModel[] newArray(int size) {
                return new PrepaySystemParamsModel[size];
            }
        };
    }
