/*
 * Gathers resource ids for the family controls rows and items under one class, one nested class
 * per resource kind. Each field copies the generated R field of the same name, so callers can
 * reach these ids through this class instead of R. Nothing here runs logic.
 */
package com.cybemex.mobilefirst;

/**
 * Resource ids of the family controls lists (limits, trusted contacts, role conflicts), grouped by
 * kind. Each value is the generated R value of the same name.
 */
public final class ResourceIds4 {

    /**
     * The constructor is private and empty so the class cannot be instantiated; only the static
     * fields of the nested classes are read.
     */
    private ResourceIds4() {
    }

    /**
     * These are view ids. Each name must match an R.id entry exactly, or the class does not
     * compile.
     */
    public static final class IdResIds {
        public static final int conflictrow_details = R.id.conflictrow_details;
        public static final int dayCircleCheckBox = R.id.dayCircleCheckBox;
        public static final int dayLimitTextView = R.id.dayLimitTextView;
        public static final int daysTextView = R.id.daysTextView;
        public static final int deleteImageView = R.id.deleteImageView;
        public static final int phoneTextView = R.id.phoneTextView;
        public static final int rootContainer = R.id.rootContainer;
        public static final int sectionHeader = R.id.sectionHeader;
        public static final int text_eyebrow_copy = R.id.text_eyebrow_copy;
        public static final int text_message = R.id.text_message;
        public static final int text_right_message = R.id.text_right_message;
        public static final int text_status = R.id.text_status;
        public static final int text_title = R.id.text_title;
        public static final int timeRangeTextView = R.id.timeRangeTextView;
    }

    /**
     * This group holds a single colour resource.
     */
    public static final class ColorResIds {
        public static final int black = R.color.black;
    }

    /**
     * These are row and item layouts. Renaming or removing a layout file breaks the matching field
     * at compile time.
     */
    public static final class LayoutResIds {
        public static final int conflict_row_details = R.layout.conflict_row_details;
        public static final int family_day_limit_row = R.layout.family_day_limit_row;
        public static final int family_time_limit_row = R.layout.family_time_limit_row;
        public static final int family_trusted_contact_row = R.layout.family_trusted_contact_row;
        public static final int item_limits_configuration = R.layout.item_limits_configuration;
        public static final int manageroles_conflict_row = R.layout.manageroles_conflict_row;
    }
}
