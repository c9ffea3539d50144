/*
 * Holds a guided navigation result: two permission states, a validation flag, a status, an error
 * code, a user action and an optional JSON payload. It moves between Android components as a
 * Parcelable, written and read field by field in one fixed order. toJson2 turns it into JSON using
 * Gson with a custom serializer, which removes groups of keys depending on the mode passed in.
 */
package com.cybemex.hss.myverizon.rdd.guidednav;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class GuidedNavResponseDto implements Parcelable {

    /**
     * The defaults of -1, false, "success", "GN000", "NA" and null apply to any field that the
     * chosen constructor does not set.
     */
    @Expose
    @SerializedName("permission_accessibility")
    int accessibilityPermission = -1;

    @Expose
    @SerializedName("permission_system_overlay")
    int overlayPermission = -1;

    @Expose
    @SerializedName("validation")
    boolean valid = false;

    @Expose
    @SerializedName("status")
    String status = "success";

    @Expose
    @SerializedName("error")
    String error = "GN000";

    @Expose
    @SerializedName("userAction")
    String userAction = "NA";

    /**
     * This stays null unless a parcel supplies it. Default Gson omits null fields, so the key
     * appears in JSON only when a value is set.
     */
    @Expose
    @SerializedName("jsonData")
    private String jsonData = null;

    /**
     * This leaves userAction and jsonData at their defaults; setUserAction can fill in the user
     * action afterwards.
     */
    public GuidedNavResponseDto(int accessPermission, int overlayPermission, boolean valid, String status, String errorCode) {
        this.accessibilityPermission = accessPermission;
        this.overlayPermission = overlayPermission;
        this.valid = valid;
        this.status = status;
        this.error = errorCode;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    protected GuidedNavResponseDto(Parcel in) {
        accessibilityPermission = in.readInt();
        overlayPermission = in.readInt();
        valid = in.readByte() != 0;
        status = in.readString();
        error = in.readString();
        userAction = in.readString();
        jsonData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accessibilityPermission);
        dest.writeInt(overlayPermission);
        // The boolean is stored as one byte, 1 for true and 0 for false, which matches the != 0
        // check on the read side.
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeString(status);
        dest.writeString(error);
        dest.writeString(userAction);
        dest.writeString(jsonData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuidedNavResponseDto> CREATOR = new Creator<GuidedNavResponseDto>() {
        @Override
        public GuidedNavResponseDto createFromParcel(Parcel in) {
            return new GuidedNavResponseDto(in);
        }

        @Override
        public GuidedNavResponseDto[] newArray(int size) {
            return new GuidedNavResponseDto[size];
        }
    };

    public boolean isValid() {
        return valid;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setError (String error)
    {
        this.error = error;
    }

    public void setUserAction (String userAction)
    {
        this.userAction = userAction;
    }

    public String toJson2 (int mode) {
        // serialize, leaving out fields according to the mode
        return new GsonBuilder().registerTypeAdapter(GuidedNavResponseDto.class,
                new ResponseSerializer(mode)).create().toJson(this);
    }

    class ResponseSerializer implements JsonSerializer<GuidedNavResponseDto> {

        private int filterMode = -1;

        @Override
        public JsonElement serialize(GuidedNavResponseDto src, Type typeOfSrc, JsonSerializationContext context) {
            JsonElement result;
            result = serializeFiltered(src, typeOfSrc, context);
            return result;
        }

        public ResponseSerializer(int mode) {
            filterMode = mode;
        }

        // Mode 1 drops the json data, mode 2 drops status, error and user action.
        public JsonElement serializeFiltered(GuidedNavResponseDto src, Type typeOfSrc, JsonSerializationContext context) {
            // A fresh Gson with no adapter registered builds the full tree under the
            // SerializedName keys. Calling context.serialize on src would call this serializer
            // again.
            JsonObject result = (JsonObject) new GsonBuilder().create().toJsonTree(src);
            // Any mode other than 1 or 2, including the default -1, removes nothing. For example,
            // mode 2 keeps only permission_accessibility, permission_system_overlay, validation
            // and, if set, jsonData.
            if(filterMode == 1)
                result.remove("jsonData");
            else if (filterMode == 2) {
                result.remove("status");
                result.remove("error");
                result.remove("userAction");
            }
            return result;
        }
    }
}
