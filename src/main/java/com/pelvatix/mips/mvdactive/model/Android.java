/*
 * Holds the SSID strings seen, exposed to Gson through one field with a getter and setter. The
 * list starts empty rather than null, and the setter stores whatever list reference it is given.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Android {

    @Expose
    private List<String> ssidsSeen = new ArrayList<String>();


    /**
     * 
     * @return
     *     The ssidsSeen
     */
    public List<String> getSsidsSeen() {
        return ssidsSeen;
    }

    /**
     * 
     * @param ssidsSeen
     *     The ssidsSeen
     */
    public void setSsidsSeen(List<String> ssidsSeen) {
        this.ssidsSeen = ssidsSeen;
    }

}
