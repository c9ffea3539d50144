/*
 * Gson model of text styling for a card: font colors for the title, subtitle and description, kept
 * as text, and an int alignment.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Textattr {

    /**
     * Colors stay as sent; nothing here checks their format, so the reader must handle bad or
     * missing values, which come through as null.
     */
    @Expose
    private String displaytitleFontcolor;
    @Expose
    private String displaysubtitleFontcolor;
    @Expose
    private String displaydescriptionFontcolor;
    /**
     * A missing key leaves 0, so an unset alignment reads the same as one sent as 0.
     */
    @Expose
    private int align;

    public String getDisplaytitleFontcolor() {
        return displaytitleFontcolor;
    }

    public void setDisplaytitleFontcolor(String displaytitleFontcolor) {
        this.displaytitleFontcolor = displaytitleFontcolor;
    }

    public String getDisplaysubtitleFontcolor() {
        return displaysubtitleFontcolor;
    }

    public void setDisplaysubtitleFontcolor(String displaysubtitleFontcolor) {
        this.displaysubtitleFontcolor = displaysubtitleFontcolor;
    }

    public String getDisplaydescriptionFontcolor() {
        return displaydescriptionFontcolor;
    }

    public void setDisplaydescriptionFontcolor(String displaydescriptionFontcolor) {
        this.displaydescriptionFontcolor = displaydescriptionFontcolor;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }
}
