/*
 * Holds one menu option: page type and name, label, action id, speech text, account type, a
 * disabled flag with its text, a map of next-screen info and an Li value. At construction each
 * instance creates its own SubMenuOptionClickListener and passes itself in. It also keeps an
 * optional ClickCallBack set by the screen, and static accessors return the label, Li value and
 * callback of a given instance. nextScreenInfo and the callback are not @Expose, so when Gson
 * skips unannotated fields they are filled only through setters.
 */
package com.cybemex.vva.pojo.response;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.cybemex.vva.pojo.response.autocomplete.Li;

import java.util.Map;

import unnamed.SubMenuOptionClickListener;

public class SubMenuOption {
    private static String TAG = "SubMenuOption";

    @Expose
    private String pageType;

    @Expose
    private String pageTypeName;

    @Expose
    private String menuName;
    @Expose
    private int actionId;
    @Expose
    private String textToSpeech;

    @Expose
    private String accountType;
    @Expose
    private String disabledTxt;
    /**
     * Primitive boolean, so absent input reads as false; getDisabled returns it.
     */
    @Expose
    private boolean disabled;

    /**
     * Null until setNextScreenInfo is called. The setter stores the caller's map itself, so later
     * changes to that map show up here.
     */
    private Map<String, String> nextScreenInfo;

    @Expose
    private Li li;

    private ClickCallBack clickCallBack;

    /**
     * Built for each instance as the object is constructed and given this; setClickListener can
     * replace it.
     */
    View.OnClickListener clickListener = new SubMenuOptionClickListener(this);

    public Map<String, String> getNextScreenInfo() {
        return nextScreenInfo;
    }

    public void setNextScreenInfo(Map<String, String> map) {
        this.nextScreenInfo = map;
    }

    public String getTextToSpeech() {
        return textToSpeech;
    }

    public void setTextToSpeech(String textToSpeech) {
        this.textToSpeech = textToSpeech;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int id) {
        this.actionId = id;
    }

    /**
     * A static getter over a given instance's private field; a null argument throws
     * NullPointerException.
     */
    public static String getMenuNameOf(SubMenuOption subMenuOption) {
        return subMenuOption.menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public static String getTag() {
        return TAG;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }

    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = pageTypeName;
    }


    public static Li getLiOf(SubMenuOption subMenuOption) {
        return subMenuOption.li;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setDisabled(boolean disabledb) {
        disabled = disabledb;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public void setDisabledTxt(String disabledTxt) {
        this.disabledTxt = disabledTxt;
    }

    public String getDisabledTxt() {
        return disabledTxt;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Returns null until setClickCallBack has been called on that instance.
     */
    public static ClickCallBack getClickCallBackOf(SubMenuOption subMenuOption) {
        return subMenuOption.clickCallBack;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public Li getLi() {
        return li;
    }

    public void setLi(Li li) {
        this.li = li;
    }

    /**
     * Told when a menu option is tapped. A screen overrides one of the two forms: callBack gets the tapped
     * view and the action id as text, itemClick the label and the action id.
     */
    public interface ClickCallBack {

        /**
         * An empty default, so a screen that overrides only itemClick gets no call through this
         * form.
         */
        default void callBack(View clickedView, String data) {
        }

        default void itemClick(String optionText, int actionID) {
        }
    }
}
