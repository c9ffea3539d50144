package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists start empty, so the getters return a list rather than null until a setter or a JSON
 * null replaces them. The getters return the live list, so callers' changes show up here.
 */
public class DamageQuestionnaire {

    @Expose
    private String questionId;
    @Expose
    private String modelCode;
    @Expose
    private String questionDsc;
    @Expose
    private String helptext;
    @Expose
    private List<String> imageLink = new ArrayList<String>();
    /**
     * Gson matches by field name, so the JSON key is "options" even though the accessors are named
     * getValidanswers and setValidanswers. Renaming the field changes the key that is read.
     */
    @Expose
    private List<options> options = new ArrayList<options>();

    /**
     * 
     * @return
     *     The imageLink
     */
    public List<String> getImageLink() {
        return imageLink;
    }

    /**
     * 
     * @param imageLink
     *     The imageLink
     */
    public void setImageLink(List<String> imageLink) {
        this.imageLink = imageLink;
    }

    /**
     * 
     * @return
     *     The valid answer options
     */
    public List<options> getValidanswers() {
        return options;
    }

    /**
     * 
     * @param options
     *     The valid answer options
     */
    public void setValidanswers(List<options> options) {
        this.options = options;
    }

    /**
     * 
     * @return
     *     The questionId
     */
    public String getQuestionId() {
        return questionId;
    }

    /**
     * 
     * @param questionId
     *     The questionId
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * 
     * @return
     *     The modelCode
     */
    public String getModelCode() {
        return modelCode;
    }

    /**
     * 
     * @param modelCode
     *     The modelCode
     */
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * 
     * @return
     *     The questionDsc
     */
    public String getQuestionDsc() {
        return questionDsc;
    }

    /**
     * 
     * @param questionDsc
     *     The questionDsc
     */
    public void setQuestionDsc(String questionDsc) {
        this.questionDsc = questionDsc;
    }

    /**
     * 
     * @return
     *     The helptext
     */
    public String getHelptext() {
        return helptext;
    }

    /**
     * 
     * @param helptext
     *     The helptext
     */
    public void setHelptext(String helptext) {
        this.helptext = helptext;
    }

}
