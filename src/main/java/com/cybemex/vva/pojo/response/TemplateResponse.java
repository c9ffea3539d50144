/*
 * Holds one server answer, filled by Gson from JSON (ResponseHolder parses it from text) and read
 * by the fragments that show the cards. It has no logic of its own. Which fields matter depends on
 * templateName, and absent keys leave the object fields null and statusCode at 0.
 */
package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;
import com.cybemex.vva.pojo.response.autocomplete.TypeAheadWord;

import java.util.List;

/**
 * The voice assistant server's answer: the template (fragment) to show, its layout, the cards it
 * fills, and for searches the term, the type-ahead words and which screen handles the result.
 */
public class TemplateResponse {

    /**
     * A primitive int, so a missing key reads as 0, which cannot be told apart from a 0 the server
     * sent.
     */
    @Expose
    private int statusCode;
    @Expose
    private String templateName;
    @Expose
    private String layout;
    @Expose
    private String searchTerm;
    @Expose
    private String searchActivity;
    /**
     * One entry per card to fill; null when the key is absent, so check it before iterating.
     */
    @Expose
    private List<CardData> cardData;
    /**
     * Despite the singular name this is a list; its JSON key is typeAheadWord because the key is
     * the field name.
     */
    @Expose
    private List<TypeAheadWord> typeAheadWord;
    /**
     * Nested object read from the key activity; null when the server sent none.
     */
    @Expose
    private FoundActivity activity;
    @Expose
    private String entity;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getSearchActivity() {
        return searchActivity;
    }

    public void setSearchActivity(String searchActivity) {
        this.searchActivity = searchActivity;
    }

    public List<CardData> getCardData() {
        return cardData;
    }

    public void setCardData(List<CardData> cardData) {
        this.cardData = cardData;
    }

    public List<TypeAheadWord> getTypeAheadWord() {
        return typeAheadWord;
    }

    public void setTypeAheadWord(List<TypeAheadWord> typeAheadWord) {
        this.typeAheadWord = typeAheadWord;
    }

    /** The activity the server recognised in the spoken phrase (vva/isActivity), or null. */
    public FoundActivity getActivity() {
        return activity;
    }

    public void setActivity(FoundActivity activity) {
        this.activity = activity;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }
}
