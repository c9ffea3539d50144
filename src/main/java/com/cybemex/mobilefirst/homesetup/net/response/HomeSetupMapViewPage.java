/*
 * Pairs a page description with its module map, which Gson fills from the "Page" and "ModuleMap"
 * keys of a response. When parcelled, each part is written as a nested Parcelable, page first, and
 * read back in that same order with its own class loader.
 */
package com.cybemex.mobilefirst.homesetup.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

public class HomeSetupMapViewPage implements Parcelable{

    @Expose
    @SerializedName("ModuleMap")
    private PageModuleMapInfo moduleMap;

    @Expose
    @SerializedName("Page")
    private PageInfo page;

    public PageInfo getPage() {
        return page;
    }

    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // writeParcelable records each object's class name ahead of its contents, and a null part
        // is written as null; this page-then-module-map order is the order the constructor reads.
        out.writeParcelable(this.page, flags);
        out.writeParcelable(this.moduleMap, flags);
    }

    protected HomeSetupMapViewPage(Parcel in) {
        
        // The class loaders of PageInfo and PageModuleMapInfo let readParcelable resolve the
        // recorded class names, and a part written as null comes back null.
        this.page = in.readParcelable(PageInfo.class.getClassLoader());
        this.moduleMap = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling; createFromParcel forwards to the
     * protected constructor through createInstance.
     */
    public static final Creator<HomeSetupMapViewPage> CREATOR = new Creator() {
        
        @Override
        public HomeSetupMapViewPage createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public HomeSetupMapViewPage[] newArray(int size) {
            return createArray(size);
        }

        public HomeSetupMapViewPage createInstance(Parcel source) {
            return new HomeSetupMapViewPage(source);
        }

        public HomeSetupMapViewPage[] createArray(int size) {
            return new HomeSetupMapViewPage[size];
        }
    };
}
