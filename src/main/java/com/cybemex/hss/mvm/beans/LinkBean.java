/*
 * Describes a navigable link: its action type, search key and tag, image, description,
 * second-level links and extra parameters, read from JSON by Gson names, plus the page info
 * inherited from PageNode. It can move between Android components as a Parcelable. writeToParcel
 * packs selected fields into a Bundle, and the private Parcel constructor, reached through
 * CREATOR, reads them back by the same keys. toString renders a small JSON summary of the title,
 * action type and page type.
 */
package com.cybemex.hss.mvm.beans;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PageNode;

public class LinkBean extends PageNode implements Parcelable {

    @SerializedName("actionType")
    private String actionType = "";

    @SerializedName("searchKey")
    private String searchKey = "";

    @SerializedName("searchTag")
    private String searchTag = "";

    @SerializedName("imageName")
    private String imageName = "";

    @SerializedName("linkDescription")
    private String linkDescription = "";

    @SerializedName("secondLevelLinks")
    private String secondLevelLinks = "";

    @SerializedName("extraParam")
    private Map<String, String> extraParams;

    private LinkBean(Parcel in) {

        // Keys read here must match those written in writeToParcel; a missing key makes getString
        // return null, which replaces the empty-string default.
        Bundle bundle = in.readBundle();

        actionType = bundle.getString("actionType");
        searchKey = bundle.getString("searchKey");
        secondLevelLinks = bundle.getString("secondLevelLinks");
        imageName = bundle.getString("imageName");

        // Cast matches the putSerializable call in writeToParcel; a link written with no page info
        // reads back as null.
        setPageInfo((PageInfoBean) bundle.getSerializable("pageInfoBean"));
    }

    public LinkBean() {
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSearchTag() {
        return searchTag;
    }

    /**
     * The feature category a voice-assist link opens. No parser fills it, so it stays null and
     * the category passed with the intent is used.
     */
    public String getFeatureCategory() {
        return null;
    }

    public String toString() {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("title", getTitle());
            jsonObject.put("actionType", actionType);
            // A link without page info shows an empty page type instead of failing.
            jsonObject.put("pageType", getPageInfo() != null ? getPageInfo().getPageType() : "");

            return jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when a JSON put throws; falls back to the inherited text.
        return super.toString();
    }

    @Override
    public int describeContents() {
        // Nothing in the bundle needs special content flags, so this returns zero.
        return 0;
    }

    public void setActionType(String data) {
        actionType = data;
    }

    public void setImageName(String data) {
        imageName = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        Bundle bundle = new Bundle();

        // Only these four strings and the page info are packed; after unparceling, searchTag,
        // linkDescription and extraParams keep their field defaults.
        bundle.putString("actionType", actionType);
        bundle.putString("searchKey", searchKey);
        bundle.putString("secondLevelLinks", secondLevelLinks);
        bundle.putString("imageName", imageName);
        bundle.putSerializable("pageInfoBean", getPageInfo());

        dest.writeBundle(bundle);

    }

    public static final Parcelable.Creator<LinkBean> CREATOR = new Parcelable.Creator<LinkBean>() {

        public LinkBean createFromParcel(Parcel in) {
            return new LinkBean(in);
        }

        public LinkBean[] newArray(int size) {
            return new LinkBean[size];
        }
    };

    /** The page the link opens. */
    public PageInfoBean getLinkPage() {
        return getPageInfo();
    }
}
