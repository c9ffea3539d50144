/*
 * Describes one bottom-sheet entry: display text, an optional image URL and the Intent to launch,
 * with optional file-path and permission fields. The three public constructors chain, each adding
 * fields to the one before. writeToParcel writes content, imageUrl and the Intent, and the Parcel
 * constructor reads them in that same order.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class SupportBottomSheetModel implements Parcelable{
    private String content;
    private String imageUrl;
    private String filePath;
    private String permission;
    private String permissionDescText;
    private Intent actionIntent;

    /**
     * Base constructor; image URL, file path and permission fields stay null unless a longer
     * constructor sets them.
     */
    public SupportBottomSheetModel(String content, Intent actionIntent){
        this.content = content;
        this.actionIntent = actionIntent;
    }

    /**
     * Delegates content and Intent to the two-argument constructor, then sets the file path,
     * permission name and permission description.
     */
    public SupportBottomSheetModel(String content, Intent actionIntent, String filePath, String permission, String permissionDescText){
        this(content, actionIntent);
        this.filePath = filePath;
        this.permission = permission;
        this.permissionDescText = permissionDescText;
    }

    /**
     * Adds the image URL on top of the five-argument form; this is the only constructor that sets
     * imageUrl.
     */
    public SupportBottomSheetModel(String content, Intent actionIntent, String filePath, String permission, String permissionDescText,String imageUrl){
        this(content, actionIntent, filePath, permission, permissionDescText);
        this.imageUrl = imageUrl;
    }

    protected SupportBottomSheetModel(Parcel in) {
        content = in.readString();
        imageUrl = in.readString();
        // The Intent is rebuilt with Intent's class loader, matching writeParcelable in
        // writeToParcel.
        actionIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeParcelable(actionIntent, flags);
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Intent getActionIntent() {
        return actionIntent;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionDescText() {
        return permissionDescText;
    }

    public static final Creator<SupportBottomSheetModel> CREATOR = new Creator<SupportBottomSheetModel>() {
        @Override
        public SupportBottomSheetModel createFromParcel(Parcel in) {
            return new SupportBottomSheetModel(in);
        }

        @Override
        public SupportBottomSheetModel[] newArray(int size) {
            return new SupportBottomSheetModel[size];
        }
    };
}
