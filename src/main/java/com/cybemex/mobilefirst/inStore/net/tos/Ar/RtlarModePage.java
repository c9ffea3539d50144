/*
 * Models an AR mode page: a page type and a parent page type, a map from button keys to
 * RetailOption, a module order, two titles, a subtitle, a list of hint strings and a hint rotation
 * rate, all parsed by Gson from the annotated keys. The button map is parceled through RetailUtils
 * helpers, while the other fields use Parcel's plain string, string-list and float calls. The
 * Parcel constructor must read in exactly the order writeToParcel writes: pageType,
 * parentPageType, buttonMap, title, moduleOrder, hints, hintRotationRate, title2, subtitle.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;

public class RtlarModePage implements Parcelable {

    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("ButtonMap")
    private Map<String,RetailOption> buttonMap;
    @Expose
    @SerializedName("moduleOrder")
    private List<String> moduleOrder = null;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("title2")
    private String title2;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with the result of
     * createStringArrayList, which is null if a null list was written.
     */
    @Expose
    @SerializedName("hints")
    private List<String> hints = new ArrayList<>();

    /**
     * A primitive float, so it is never null: it defaults to 0 when no value is assigned, and the
     * parcel carries it without a presence byte.
     */
    @Expose
    @SerializedName("hintRotationRate")
    private float hintRotationRate;


    protected RtlarModePage(Parcel in) {
        pageType = in.readString();
        parentPageType = in.readString();
        // The helper receives this fresh map and its result is not assigned, so buttonMap is never
        // null after unparceling, even when no entries were read.
        buttonMap = new HashMap<>();
        RetailUtils.readRetailOptionMapFromParcel(in,buttonMap);
        title = in.readString();
        // title sits between the button map and the two lists, mirroring writeToParcel; title2 and
        // subtitle are read last because they are written last.
        moduleOrder = in.createStringArrayList();
        hints = in.createStringArrayList();
        hintRotationRate = in.readFloat();
        title2 = in.readString();
        subtitle = in.readString();


    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        // Passes flags and the map to the helper; the matching read is the
        // readRetailOptionMapFromParcel call at the same position in the constructor.
        RetailUtils.writeRetailOptionMapToParcel(dest,flags,buttonMap);
        dest.writeString(title);
        dest.writeStringList(moduleOrder);
        dest.writeStringList(hints);
        // Written as a bare float with no null marker, which matches the readFloat that follows
        // the hints list on the read side.
        dest.writeFloat(hintRotationRate);
        dest.writeString(title2);
        dest.writeString(subtitle);
    }

    public static final Creator<RtlarModePage> CREATOR = new Creator<RtlarModePage>() {
        @Override
        public RtlarModePage createFromParcel(Parcel in) {
            return new RtlarModePage(in);
        }

        @Override
        public RtlarModePage[] newArray(int size) {
            return new RtlarModePage[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, RetailOption> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getModuleOrder() {
        return moduleOrder;
    }

    public void setModuleOrder(List<String> moduleOrder) {
        this.moduleOrder = moduleOrder;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getHints() {
        return hints;
    }

    public void setHints(List<String> hints) {
        this.hints = hints;
    }

    public float getHintRotationRate() {
        return hintRotationRate;
    }

    public void setHintRotationRate(float hintRotationRate) {
        this.hintRotationRate = hintRotationRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
