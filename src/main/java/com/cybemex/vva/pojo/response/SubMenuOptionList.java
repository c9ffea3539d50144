package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

/**
 * One option of a grouped sub menu (a card's menu given as rows of options): its label, the\n * action it sends and the text spoken for it.
 */
public class SubMenuOptionList {

    @Expose
    private String menuName;
    @Expose
    private int actionId;
    @Expose
    private String textToSpeech;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getTextToSpeech() {
        return textToSpeech;
    }

    public void setTextToSpeech(String textToSpeech) {
        this.textToSpeech = textToSpeech;
    }
}
