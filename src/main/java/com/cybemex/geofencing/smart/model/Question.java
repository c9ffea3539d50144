/*
 * Describes one question from the server: a code, short and full text, help text, the options to
 * pick from, the answers that count as valid, a hide flag and a default answer. Gson reads and
 * writes the fields directly, so getter names such as gethide and getdefaultanswer have no effect
 * on the JSON keys.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Question {

    @Expose
    private String code;
    @Expose
    private String text;
    @Expose
    private String questiontext;
    @Expose
    private String helptext;
    /**
     * Both lists hold Option objects and start empty, so a reply lacking either key still yields
     * an iterable list.
     */
    @Expose
    private List<Option> options = new ArrayList<>();
    @Expose
    private List<Option> validanswers = new ArrayList<>();
    /**
     * Without the key, hide reads false.
     */
    @Expose
    private boolean hide;
    @Expose
    private String defaultanswer;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getQuestiontext() {
        return questiontext;
    }

    public void setQuestiontext(String questiontext) {
        this.questiontext = questiontext;
    }

    public String getHelptext() {
        return helptext;
    }

    public void setHelptext(String helptext) {
        this.helptext = helptext;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<Option> getValidanswers() {
        return validanswers;
    }

    public void setValidanswers(List<Option> validanswers) {
        this.validanswers = validanswers;
    }

    public boolean gethide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getdefaultanswer() {
        return defaultanswer;
    }

    public void setDefaultanswer(String defaultanswer) {
        this.defaultanswer = defaultanswer;
    }
}
