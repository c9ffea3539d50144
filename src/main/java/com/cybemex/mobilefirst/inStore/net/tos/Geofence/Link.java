/*
 * Gson reads the link from a server response, and the Parcelable form lets it be carried in an
 * Intent or Bundle. Fields have getters only. The parcel holds the four strings and then the map,
 * written as a size followed by key and value pairs.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the geofencing requests go: the server domain and app context, the page type, the command
 * the server runs and extra parameters sent along with it.
 */
public class Link implements Parcelable {
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("appContext")
    @Expose
    private String appContext;
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("cmd")
    @Expose
    private String cmd;
    @SerializedName("extraParameters")
    @Expose
    private Map<String, String> extraParameters;

    public Link() {
    }

    /**
     * A size of -1 marks a null map, so null and empty stay distinct after a round trip: -1 leaves
     * extraParameters null, and 0 gives an empty HashMap. The read order must match writeToParcel
     * field by field.
     */
    protected Link(Parcel in) {
        domain = in.readString();
        appContext = in.readString();
        pageType = in.readString();
        cmd = in.readString();
        int size = in.readInt();
        if (size >= 0) {
            extraParameters = new HashMap<>();
            for (int i = 0; i < size; i++) {
                extraParameters.put(in.readString(), in.readString());
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(appContext);
        dest.writeString(pageType);
        dest.writeString(cmd);
        if (extraParameters == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(extraParameters.size());
            // Entries go out in the map's iteration order, and reading puts them into a new
            // HashMap, so neither the original map type nor its order is kept.
            for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public String getDomain() {
        return domain;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getPageType() {
        return pageType;
    }

    public String getCmd() {
        return cmd;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
