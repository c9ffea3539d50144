package com.cybemex.hss.mvm.esim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.PageRequest;

/**
 * The EsimHelperResponse class contains getter and setter methods to access and set the response from eSIM Helper
 *
 */
public class EsimHelperResponse implements Serializable{

    /**
     * Serialized under the key "responseState"; the field is public, so it can be set without
     * going through the setter.
     */
    @Expose
    @SerializedName("responseState")
    public int responseState;

    @Expose
    @SerializedName("Page")
    private PageRequest esimResponse;

    /**
     * Gets the getEsimResponse attribute.
     *
     * @return Returns the getEsimResponse.
     */
    public PageRequest getEsimResponse() {
        return esimResponse;
    }

    /**
     * Sets the setEsimResponse attribute value.
     *
     * @param esimResponse The esimResponse to set.
     */
    public void setEsimResponse(PageRequest esimResponse) {
        this.esimResponse = esimResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EsimHelperResponse response = (EsimHelperResponse) o;

        // Only esimResponse takes part in equality, so two responses differing only in
        // responseState are equal; a null esimResponse equals only another null.
        return esimResponse != null ? esimResponse.equals(response.esimResponse) : response.esimResponse == null;

    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: the hash comes from esimResponse alone, and is 0 when it is
        // null.
        return esimResponse != null ? esimResponse.hashCode() : 0;
    }

    /**
     * Gets the getResponseState attribute.
     *
     * @return Returns the getResponseState.
     */
    public int getResponseState() {
        return responseState;
    }

    /**
     * Sets the setResponseState attribute value.
     *
     * @param responseState The responseState to set.
     */
    public void setResponseState(int responseState) {
        this.responseState = responseState;
    }

}
