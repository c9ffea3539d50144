/*
 * Wraps the Page, PageMap and ModuleMap sections of a response in one object. Gson fills them from
 * those capitalised keys, and the parcel methods nest each one as a Parcelable in the same order.
 * setModuleMap lets a caller replace the module map after parsing.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomesetupCommonParserWithPage  implements Parcelable {
    @SerializedName("Page")
    @Expose
    private FivegHomeSetupCommonModule page;
    @SerializedName("PageMap")
    @Expose
    private PageMapInfo pageMap;
    @SerializedName("ModuleMap")
    @Expose
    private PageModuleMapInfo moduleMap;

    protected HomesetupCommonParserWithPage(Parcel in) {
        // Each nested object is read with its own class loader; a null written here comes back as
        // null.
        page = in.readParcelable(FivegHomeSetupCommonModule.class.getClassLoader());
        pageMap = in.readParcelable(PageMapInfo.class.getClassLoader());
        moduleMap = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(page, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    public static final Creator<HomesetupCommonParserWithPage> CREATOR = new Creator<HomesetupCommonParserWithPage>() {
        @Override
        public HomesetupCommonParserWithPage createFromParcel(Parcel in) {
            return new HomesetupCommonParserWithPage(in);
        }

        @Override
        public HomesetupCommonParserWithPage[] newArray(int size) {
            return new HomesetupCommonParserWithPage[size];
        }
    };

    public FivegHomeSetupCommonModule getPage() {
        return page;
    }
    public PageModuleMapInfo getModuleMap() {
        return moduleMap;
    }

    /**
     * Replaces only the module map reference; the page and the page map stay as they were.
     */
    public void setModuleMap(PageModuleMapInfo moduleMapInfo) {
        this.moduleMap = moduleMapInfo;
    }
}
