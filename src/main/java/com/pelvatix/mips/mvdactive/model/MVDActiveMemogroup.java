package com.pelvatix.mips.mvdactive.model;

public class MVDActiveMemogroup {

    private String memoactionstring;
    private String memoactionuri;
    private String memoactionurl;
    /**
     * showmemo, isactionRequired and showConfirmDlg hold raw strings, not booleans, so callers
     * must compare their text.
     */
    private String showmemo;
    private String memoactiontype;
    private String memotitle;
    /**
     * The underscore is part of the JSON key Gson matches, so renaming memo_desc changes which key
     * is read.
     */
    private String memo_desc;
    private String isactionRequired;
    private String showConfirmDlg;
    private String memoid;

    /**
     * @return the showConfirmDlg
     */
    public String getShowConfirmDlg() {
        return showConfirmDlg;
    }

    /**
     * @param showConfirmDlg
     *        the showConfirmDlg to set
     */
    public void setShowConfirmDlg(String showConfirmDlg) {
        this.showConfirmDlg = showConfirmDlg;
    }

    /**
     * @return The memoactionstring
     */
    public String getMemoactionstring() {
        return memoactionstring;
    }

    /**
     * @param memoactionstring
     *        The memoactionstring
     */
    public void setMemoactionstring(String memoactionstring) {
        this.memoactionstring = memoactionstring;
    }

    /**
     * @return The memoactionuri
     */
    public String getMemoactionuri() {
        return memoactionuri;
    }

    /**
     * @param memoactionuri
     *        The memoactionuri
     */
    public void setMemoactionuri(String memoactionuri) {
        this.memoactionuri = memoactionuri;
    }

    /**
     * @return The memoactionurl
     */
    public String getMemoactionurl() {
        return memoactionurl;
    }

    /**
     * @param memoactionurl
     *        The memoactionurl
     */
    public void setMemoactionurl(String memoactionurl) {
        this.memoactionurl = memoactionurl;
    }

    /**
     * @return The showmemo
     */
    public String getShowmemo() {
        return showmemo;
    }

    /**
     * @param showmemo
     *        The showmemo
     */
    public void setShowmemo(String showmemo) {
        this.showmemo = showmemo;
    }

    /**
     * @return The memoactiontype
     */
    public String getMemoactiontype() {
        return memoactiontype;
    }

    /**
     * @param memoactiontype
     *        The memoactiontype
     */
    public void setMemoactiontype(String memoactiontype) {
        this.memoactiontype = memoactiontype;
    }

    /**
     * @return The memotitle
     */
    public String getMemotitle() {
        return memotitle;
    }

    /**
     * @param memotitle
     *        The memotitle
     */
    public void setMemotitle(String memotitle) {
        this.memotitle = memotitle;
    }

    /**
     * @return The memo_desc
     */
    public String getMemo_desc() {
        return memo_desc;
    }

    /**
     * @param memo_desc
     *        The memo_desc
     */
    public void setMemo_desc(String memo_desc) {
        this.memo_desc = memo_desc;
    }

    /**
     * @return The isactionRequired
     */
    public String getIsactionRequired() {
        return isactionRequired;
    }

    /**
     * @param isactionRequired
     *        The isactionRequired
     */
    public void setIsactionRequired(String isactionRequired) {
        this.isactionRequired = isactionRequired;
    }

    /**
     * @return The memoid
     */
    public String getMemoid() {
        return memoid;
    }

    /**
     * @param memoid
     *        The memoid
     */
    public void setMemoid(String memoid) {
        this.memoid = memoid;
    }

    @Override
    public String toString() {
        // The text leaves out memoactionstring, memoactionuri and showConfirmDlg. The "ClassPojo"
        // prefix is literal.
        return "ClassPojo [memoactionurl = " + memoactionurl + ", showmemo = " + showmemo + ", memoactiontype = "
                + memoactiontype + ", memotitle = " + memotitle + ", memo_desc = " + memo_desc
                + ", isactionRequired = " + isactionRequired + ", memoid = " + memoid + "]";
    }
}
