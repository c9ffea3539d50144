/*
 * Wraps a server JSON response as a BaseResponse that keeps the parsed object and reads page
 * values straight from it. loadFromJson parses the text, takes pageType from the "Page" object
 * when there is one or from the root otherwise, and stores the whole root in pageJson. getPage,
 * getString, getBoolean and getButton then unwrap "Page" the same way on each call. Subclasses
 * supply the real conversion and response event; the base versions throw.
 */
package com.cybemex.mobilefirst.fiveghomecommon.incubation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import unnamed.AppLogger;

@Deprecated
public class RawJsonModel extends BaseResponse implements Parcelable, Converter {
    /**
     * Holds the whole parsed response root, not the unwrapped page. It stays null until
     * loadFromJson runs or a parcel carrying a non-null string is read.
     */
    public JsonObject pageJson;

    @Override
    public BaseResponse convert(String response) {
        // Delegates to createConverted, so in this base class convert also throws until a subclass
        // overrides one of them.
        return createConverted(response);
    }

    protected RawJsonModel() {
        super("", "");
    }

    protected RawJsonModel(Parcel in) {
        super(in);

        // Read after the base fields, matching the write order in writeToParcel; a null string
        // leaves pageJson null.
        String pageJsonString = in.readString();
        if (pageJsonString != null) {
            JsonParser parser = new JsonParser();
            pageJson = parser.parse(pageJsonString).getAsJsonObject();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageJson != null ? pageJson.toString() : null);
    }

    protected void loadFromJson(String json) {
        AppLogger.getInstance().log(json);
        JsonParser parser = new JsonParser();
        JsonObject responseObject = parser.parse(json).getAsJsonObject();
        // Example: {"Page":{"pageType":"a"}} yields pageType "a", while {"pageType":"b"} yields
        // "b". A string pageType member is required, since Gson's get returns null for a missing
        // member and getAsString would then throw.
        JsonObject pageContent = responseObject.has("Page") ? responseObject.getAsJsonObject("Page") : responseObject;
        setPageType(pageContent.get("pageType").getAsString());
        pageJson = responseObject;
    }

    public JsonObject getPage() {
        if (pageJson != null) {
            // Example: for {"Page":{"title":"Hi"}} this returns the inner object, so
            // getString("title") gives "Hi" while pageJson still holds the outer root.
            return pageJson.has("Page") ? pageJson.getAsJsonObject("Page") : pageJson;
        }
        return null;
    }

    public <T> T getButton(String key, Class<T> aClass) {
        JsonObject page = getPage();
        Gson gson = new Gson();
        // Throws if there is no page or no ButtonMap object; a missing key gives a null element,
        // which Gson maps to a null result.
        return gson.fromJson(page.getAsJsonObject("ButtonMap").get(key), aClass);
    }

    public String getString(String key) {
        JsonObject page = getPage();
        // Null when there is no page or no such key; a non-primitive value makes
        // getAsJsonPrimitive throw.
        return page != null && page.has(key) ? page.getAsJsonPrimitive(key).getAsString() : null;
    }

    public boolean getBoolean(String key) {
        JsonObject page = getPage();
        return  page != null && page.has(key) ? page.getAsJsonPrimitive(key).getAsBoolean() : false;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        throw new UnsupportedOperationException("Derived class must implement buildResponseHandlingEven():" + getClass().getCanonicalName());
    }

    public RawJsonModel createConverted(String json) {
        throw new UnsupportedOperationException("Derived class must implement convert():" + getClass().getCanonicalName());
    }

    /**
     * createFromParcel always builds a plain RawJsonModel, whatever subclass was written.
     */
    public static final Parcelable.Creator<RawJsonModel> CREATOR = new Parcelable.Creator<RawJsonModel>() {
        @Override
        public RawJsonModel createFromParcel(Parcel in) {
            return new RawJsonModel(in);
        }
        @Override
        public RawJsonModel[] newArray(int size) {
            return new RawJsonModel[size];
        }
    };
}
