/*
 * Describes one selectable option (title, content, color, image URL, button actions and extra
 * parameters) plus nested storage options that form a tree. The SelectorOptions constructor
 * converts a response recursively, building a model for each nested option. The parcel methods
 * write the same tree back. Only the four strings and the nested list cross a parcel.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActionModel3;
import unnamed.SelectorOptions;

public class SelectorOptionsModel implements Parcelable {

    private String title;
    private String content;
    private String color;
    private String imageURL;
    private Map<String, ActionModel3> buttonMap;
    private HashMap<String, String> extraParam;
    /**
     * Initialized empty, so a response whose nested list is null or empty still leaves a usable
     * empty list.
     */
    private ArrayList<SelectorOptionsModel> storageOptions = new ArrayList<SelectorOptionsModel>();

    protected SelectorOptionsModel(Parcel in) {
        title = in.readString();
        content = in.readString();
        color = in.readString();
        imageURL = in.readString();
        // The nested list is read with this class's own CREATOR, so each child is read with the
        // same layout: four strings, then its list. buttonMap and extraParam are not written and
        // come back null.
        storageOptions = in.createTypedArrayList(SelectorOptionsModel.CREATOR);

    }

    public SelectorOptionsModel(SelectorOptions selectorOptions) {
        this.title = selectorOptions.getTitle();
        this.content = selectorOptions.getContent();
        this.color = selectorOptions.getColor();
        this.imageURL = selectorOptions.getImageURL();
        this.buttonMap = selectorOptions.getButtonMap();
        this.extraParam = selectorOptions.getExtraParam();
        // Recursion stops at options whose nested list is null or empty. Each child is converted
        // the same way, so the depth of the tree matches the response.
        if (selectorOptions.getStorageOptions() != null && selectorOptions.getStorageOptions().size() > 0) {
            for (int i = 0; i < selectorOptions.getStorageOptions().size(); i++) {
                SelectorOptionsModel selectorOptionsModel = new SelectorOptionsModel(selectorOptions.getStorageOptions().get(i));
                storageOptions.add(selectorOptionsModel);
            }
        }

    }

    public static final Creator<SelectorOptionsModel> CREATOR = new Creator<SelectorOptionsModel>() {
        @Override
        public SelectorOptionsModel createFromParcel(Parcel in) {
            return new SelectorOptionsModel(in);
        }

        @Override
        public SelectorOptionsModel[] newArray(int size) {
            return new SelectorOptionsModel[size];
        }
    };

    public ArrayList<SelectorOptionsModel> getStorageOptions() {
        return storageOptions;
    }

    public void setStorageOptions(ArrayList<SelectorOptionsModel> storageOptions) {
        this.storageOptions = storageOptions;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Map<String, ActionModel3> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionModel3> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public HashMap<String, String> getExtraParam() {
        return extraParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(color);
        dest.writeString(imageURL);
        // Written last to match the read order. writeTypedList calls writeToParcel on each child,
        // which recurses through the whole tree.
        dest.writeTypedList(storageOptions);

    }
}
