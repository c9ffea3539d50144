/*
 * Holds one upload payload: a source tag, device extras, a header, and test-result bodies either
 * as a flat list or in groups. Every field carries @Expose, so a Gson instance that skips
 * unannotated fields still writes all five. With Gson's default naming, each JSON key is exactly
 * the field name.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BaseRequest {

    @Expose
    private String SRC;
    

    @Expose
    private Extras extras;

    @Expose
    ArrayList<ArrayList<Body>> bodyGroups;

    @Expose
    private Header header;

    @Expose
    private List<Body> body;

    public void setSRC(String SRC) {
        this.SRC = SRC;

    }

    public String getSRC() {
        return SRC;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public ArrayList<ArrayList<Body>> getArray() {
        return this.bodyGroups;
    }
    public void setArray(ArrayList<ArrayList<Body>> bodyGroups) {
        this.bodyGroups=bodyGroups;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Header getHeader() {
        return this.header;
    }

    /**
     * Fills the body field. There is no getter for it, so this list is read back only through
     * serialization.
     */
    public void setTestreports(List<Body> testreports) {
        body = testreports;
    }
}
