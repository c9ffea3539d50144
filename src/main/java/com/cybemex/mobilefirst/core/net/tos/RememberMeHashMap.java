package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved "remember me" sign-in: the hash, user id and MDN, sent back at launch. The server has
 * used two spellings, the long keys and the one-letter h/u/m keys; the launch code copies one form
 * into the other so both go out.
 */
public class RememberMeHashMap {

    @Expose
    @SerializedName("rememberMeHash")
    private String rememberMeHash;

    @Expose
    @SerializedName("rememberMeUserId")
    private String rememberMeUserId;

    @Expose
    @SerializedName("rememberMeMdn")
    private String rememberMeMdn;

    @Expose
    @SerializedName("h")
    private String h;

    @Expose
    @SerializedName("u")
    private String u;

    @Expose
    @SerializedName("m")
    private String m;

    public String getRememberMeHash() {
        return rememberMeHash;
    }

    public void setRememberMeHash(String rememberMeHash) {
        this.rememberMeHash = rememberMeHash;
    }

    public String getRememberMeUserId() {
        return rememberMeUserId;
    }

    public void setRememberMeUserId(String rememberMeUserId) {
        this.rememberMeUserId = rememberMeUserId;
    }

    public String getRememberMeMdn() {
        return rememberMeMdn;
    }

    public void setRememberMeMdn(String rememberMeMdn) {
        this.rememberMeMdn = rememberMeMdn;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
