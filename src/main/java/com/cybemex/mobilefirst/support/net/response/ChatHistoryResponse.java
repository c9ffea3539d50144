/*
 * Gson-mapped reply holding chat history as a map of message lists, plus page content and response
 * info. Callers check hasModules before reading keys or lists, because those readers use moduleMap
 * and its chatHistory without null checks. Each key from getModuleKeys can be passed to
 * getMessageList to get the messages for that key.
 */
package com.cybemex.mobilefirst.support.net.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.support.models.SupportMessageList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ModuleMap;
import unnamed.SupportPageContent;

public class ChatHistoryResponse extends BaseResponse {

    /**
     * The SerializedName values are the JSON field names Gson maps onto these fields.
     */
    @SerializedName("ModuleMap")
    ModuleMap moduleMap;


    @SerializedName("Page")
    SupportPageContent page;

    @SerializedName("ResponseInfo")
    ResponseInfo responseInfo;

    protected ChatHistoryResponse() {
        super((Parcel) null);
    }

    /**
     * True only when moduleMap and its chatHistory are both non-null and chatHistory has at least
     * one entry.
     */
    public boolean hasModules() {
        boolean ret = false;
        if (moduleMap == null) {
            ret = false;
        } else if (moduleMap.chatHistory != null && moduleMap.chatHistory.size() > 0) {
            ret = true;
        }

        return ret;
    }

    /**
     * Returns a new empty list when the key is missing or its value is not a List. The cast does
     * not check element types.
     */
    public List<SupportMessageList> getMessageList(String key) {
        Object o = moduleMap.chatHistory.get(key);
        if (o instanceof List) {
            return (List<SupportMessageList>) o;
        }
        return new ArrayList<SupportMessageList>();
    }

    public Set<String> getModuleKeys() {
        return moduleMap.chatHistory.keySet();
    }

    public SupportPageContent getPage() {
        return page;
    }
}
