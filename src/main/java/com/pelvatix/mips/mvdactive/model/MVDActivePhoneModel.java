package com.pelvatix.mips.mvdactive.model;

import android.text.Html;

import com.google.gson.annotations.Expose;

public class MVDActivePhoneModel {

    @Expose
    private String key;

    @Expose
    private String item_id;

    @Expose
    private String value;

    @Expose
    private String max_value;



    /**
     * max_value is kept as a string, and callers parse it themselves.
     */
    public String getMax_value() {
        return max_value;
    }

    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }

    /**
     * 
     * @return
     *     The value, with HTML markup stripped
     */
    public String getValue() {
        // Every call parses the stored text again. Markup is dropped and entities come back
        // decoded, so setValue("a &amp; b") then getValue() gives "a & b", not the stored string.
        return  value == null ? null : Html.fromHtml(value).toString();
    }

    /**
     * 
     * @param value
     *     The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * @return
     *     The Key
     */
    public String getKey() {
        return key;
    }

    /**
     * 
     * @param key
     *     The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 
     * @return
     *     The item_id
     */
    public String getItem_id() {
        return item_id;
    }

    /**
     * 
     * @param item_id
     *     The item_id
     */
    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }


}
