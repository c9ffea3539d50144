package com.cybemex.android.component.ui.utils;

import unnamed.AccessibilityHelper;

/**
 * Spoken descriptions for the component library's check boxes and radio buttons; the wording is
 * the app's own, from AccessibilityHelper.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** e.g. (true, "Terms") gives "Checkbox checked Terms". */
    public static CharSequence getContentDescriptionForCheckBox(boolean isChecked, String contentDescription) {
        return AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, contentDescription);
    }

    /** e.g. (true, "Monthly") gives "Radio button selected Monthly". */
    public static StringBuilder getContentDescriptionForRadioButton(boolean isSelected, String contentDescription) {
        return new StringBuilder(AccessibilityHelper.getContentDescriptionForRadioButton(isSelected, contentDescription));
    }
}
