// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.RestRequest: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

/** A request of the OOB exchange, written as JSON. */
public class RestRequest {
    public String operation;
    public String request;
    public String oobRefId;
    public String nnlData;
    public JsonObject optionsData;

    public RestRequest setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public RestRequest setRequest(String request) {
        this.request = request;
        return this;
    }

    public RestRequest setOobRefId(String oobRefId) {
        this.oobRefId = oobRefId;
        return this;
    }

    public RestRequest setNnlData(String nnlData) {
        this.nnlData = nnlData;
        return this;
    }

    public RestRequest setOptionsData(JsonObject optionsData) {
        this.optionsData = optionsData;
        return this;
    }

    public JsonObject toJSON() {
        JsonObject json = new JsonObject();
        if (operation != null) json.addProperty("operation", operation);
        if (request != null) json.addProperty("request", request);
        if (oobRefId != null) json.addProperty("oobRefId", oobRefId);
        if (nnlData != null) json.addProperty("nnlData", nnlData);
        if (optionsData != null) json.add("options", optionsData);
        return json;
    }
}
