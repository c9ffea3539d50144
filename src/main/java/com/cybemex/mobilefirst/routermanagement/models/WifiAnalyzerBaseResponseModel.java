package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the Wi-Fi analyzer responses (start test, measure signal strength): the page type,
 * heading and presentation style, plus the page map of follow-up responses keyed by page type that
 * the screens hand to the presenter with their actions.
 */
public abstract class WifiAnalyzerBaseResponseModel extends BaseResponse {
    private Map<String, BaseResponse> pageMap;

    public WifiAnalyzerBaseResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    /**
     * Reads the base response, then the page map as a count followed by key and response pairs,
     * the order writeToParcel writes them. A count of -1 stands for no map.
     */
    protected WifiAnalyzerBaseResponseModel(Parcel in) {
        super(in);
        int size = in.readInt();
        if (size >= 0) {
            pageMap = new HashMap<String, BaseResponse>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                BaseResponse value = in.readParcelable(BaseResponse.class.getClassLoader());
                pageMap.put(key, value);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (pageMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(pageMap.size());
            for (Map.Entry<String, BaseResponse> entry : pageMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    public void setPageMap(Map<String, BaseResponse> pageMap) {
        this.pageMap = pageMap;
    }
}
