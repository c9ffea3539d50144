/*
 * Reply for type-ahead lookups that holds a Suggestions object and exposes its values as a list of
 * strings. Suggestions are set by the caller after construction and are not parceled:
 * writeToParcel writes only base state. An instance recreated from a parcel therefore has null
 * suggestions.
 */
package com.cybemex.mobilefirst.support.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.Suggestions;

public class TypeAheadResponse extends BaseResponse {

    public static final Parcelable.Creator<TypeAheadResponse> CREATOR =
            new Parcelable.Creator<TypeAheadResponse>() {
                @Override
                public TypeAheadResponse createFromParcel(Parcel source) {
                    return new TypeAheadResponse(source);
                }

                @Override
                public TypeAheadResponse[] newArray(int size) {
                    return new TypeAheadResponse[size];
                }
            };

    private Suggestions suggestions;

    public TypeAheadResponse(String baseUrl, String appContext) {
        super(baseUrl, appContext);
    }

    protected TypeAheadResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setSuggestions(Suggestions suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * Requires setSuggestions with a non-null value first, or this call throws
     * NullPointerException.
     */
    public List<String> getSuggestions() {
        return suggestions.getValues();
    }
}
