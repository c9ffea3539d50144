// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.RestResponse: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** A server answer of the OOB exchange: status code, message and additional info. */
public class RestResponse {
    public String statusCode;
    public String message;
    public JsonObject additionalInfo;

    public static RestResponse fromJSON(String json) {
        RestResponse response = new RestResponse();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement statusCode = object.get("statusCode");
        response.statusCode = statusCode != null && !statusCode.isJsonNull() ? statusCode.getAsString() : null;
        JsonElement message = object.get("message");
        response.message = message != null && !message.isJsonNull() ? message.getAsString() : null;
        JsonElement additionalInfo = object.get("additionalInfo");
        response.additionalInfo = additionalInfo != null && additionalInfo.isJsonObject() ? additionalInfo.getAsJsonObject() : null;
        return response;
    }
}
