/*
 * Enumerates user and system actions, each with a display label and an integer category that the
 * static predicates below test, and toString returns the label.
 */
package com.soltefen.mobile.event;

public enum ActionType {

    Back("Navigate back", ActionType.CATEGORY_NAVIGATION),
    Activity("View Loaded", ActionType.CATEGORY_SYSTEM),
    Tap("Tap", ActionType.CATEGORY_TAP),
    SetText("SetText", ActionType.CATEGORY_SET_TEXT),
    LongPress("Long Press", ActionType.CATEGORY_TAP),
    Swipe("Swipe", ActionType.CATEGORY_SWIPE),
    ZoomOut("Zoom Out", ActionType.CATEGORY_SWIPE),
    ZoomIn("Zoom In", ActionType.CATEGORY_SWIPE),
    Scroll("Scroll", ActionType.CATEGORY_SWIPE),
    Tilt("Tilt", ActionType.CATEGORY_NAVIGATION),
    UnHandledException("UnHandledException", ActionType.CATEGORY_SYSTEM),
    Alert("Alert", ActionType.CATEGORY_SYSTEM),
    NonNative("NonNative", ActionType.CATEGORY_SYSTEM),
    PageUnload("PageUnload", ActionType.CATEGORY_SET_TEXT),
    Background("Background", ActionType.CATEGORY_NAVIGATION);

    /**
     * Public and mutable; nonNativeWithLabel rewrites it for the NonNative constant.
     */
    public String label;
    public static final int CATEGORY_TAP = 0;
    public static final int CATEGORY_SWIPE = 1;
    public static final int CATEGORY_NAVIGATION = 2;
    public static final int CATEGORY_SET_TEXT = 3;
    public static final int CATEGORY_SYSTEM = 4;
    public int category;

    ActionType(String label, int category) {
        this.label = label;
        this.category = category;
    }

    /**
     * Overwrites the label of the one shared NonNative constant and returns it, so every reference
     * to NonNative, including ones obtained earlier, reports the new label through toString.
     */
    public static ActionType nonNativeWithLabel(String label){
        NonNative.label = label;
        return NonNative;
    }

    /**
     * The swipe category holds Swipe, ZoomOut, ZoomIn and Scroll; a null action gives false.
     */
    public static boolean isSwipe(ActionType actionType){
        if (actionType == null) return false;
        return CATEGORY_SWIPE == actionType.category;
    }

    public static boolean isNavigation(ActionType actionType) {
        return CATEGORY_NAVIGATION == actionType.category;
    }

    /**
     * A null action gives false, because both isTap and isSwipe check for null first.
     */
    public static boolean isTapOrSwipe(ActionType actionType){
        return ActionType.isTap(actionType) || ActionType.isSwipe(actionType);
    }

    public static boolean isTap(ActionType actionType) {
        if (actionType == null) return false;
        return actionType.category == CATEGORY_TAP;
    }

    /**
     * Matches the two constants by identity; with the constants above it answers the same as
     * isTap, since Tap and LongPress are the only CATEGORY_TAP members.
     */
    public static boolean isTapOrLongPress(ActionType actionType){
        return actionType == ActionType.Tap || actionType == ActionType.LongPress;
    }

    public static boolean isSetText(ActionType actionType){
        return CATEGORY_SET_TEXT == actionType.category;
    }

    @Override
    public String toString() {
        // For NonNative this is whatever label nonNativeWithLabel last set.
        return label;
    }
}
