/*
 * Describes one link entry of a cost breakdown: a ModuleListModel with a type, a subtitle, a link
 * text and a nested list of modules. The link text is exposed through the inherited extra-text
 * accessors. The parcel layout puts the base fields first, then subtitle, link text and the module
 * list, and the constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCostBreakdownModuleLinkModel extends ModuleListModel {
    private String type;
    private List<ModuleListModel> modules;
    private String linkText;
    private String subtitle;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ModuleListModel> getModules() {
        return modules;
    }

    public void setModules(List<ModuleListModel> modules) {
        this.modules = modules;
    }

    /**
     * The inherited extra-text accessors are redirected to the linkText field, so calling
     * getExtraText on this subclass returns the link text.
     */
    @Override
    public String getExtraText() {
        return linkText;
    }

    @Override
    public void setExtraText(String linkText) {
        this.linkText = linkText;
    }

    public PrepayCostBreakdownModuleLinkModel() {
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    protected PrepayCostBreakdownModuleLinkModel(Parcel in) {
        super(in);
        subtitle = in.readString();
        linkText = in.readString();
        // readList fills the list it is handed, so a fresh ArrayList is created first. The class
        // loader lets readList resolve each element's stored class.
        modules = new ArrayList<>();
        in.readList(modules, ModuleListModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subtitle);
        dest.writeString(linkText);
        dest.writeList(modules);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayCostBreakdownModuleLinkModel> CREATOR = new Parcelable.Creator<PrepayCostBreakdownModuleLinkModel>() {
        @Override
        public PrepayCostBreakdownModuleLinkModel createFromParcel(Parcel in) {
            return new PrepayCostBreakdownModuleLinkModel(in);
        }

        @Override
        public PrepayCostBreakdownModuleLinkModel[] newArray(int size) {
            return new PrepayCostBreakdownModuleLinkModel[size];
        }
    };
}
