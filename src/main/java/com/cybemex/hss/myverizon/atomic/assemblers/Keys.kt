/*
 * String constants for JSON field names and type values, gathered so every reader spells a key the
 * same way. The values must match the JSON exactly and are compared case-sensitively, so a
 * constant's name can change freely but its value decides what is read.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

object Keys {
    /**
     * LEFT_MOLECULE and KEY_LEFT_MOLECULE hold the same "leftMolecule" string, as RIGHT_MOLECULE
     * and KEY_RIGHT_MOLECULE do with "rightMolecule"; both members of a pair must change together.
     */
    const val LEFT_MOLECULE = "leftMolecule"
    const val RIGHT_MOLECULE = "rightMolecule"
    const val HORIZONTAL_MOLECULE: String = "horizontalMolecule"

    // different atom types within json
    const val KEY_TAB_LAYOUT_ATOM = "tabLayout"

    // json keys
    const val KEY_JSON_PAGE: String = "Page"

    // quick const values, other than types.
    const val KEY_TYPE = "type"
    /**
     * KEY_RULES ("rules") and KEY_FORM_RULES ("formRules") are different keys and are not
     * interchangeable.
     */
    const val KEY_RULES = "rules"

    // regular atom keys
    const val KEY_GROUP_NAME = "groupName"
    const val KEY_LINE = "line"
    const val KEY_BEHAVIORS = "behaviors"
    const val KEY_BEHAVIOR_NAME = "behaviorName"
    const val KEY_FORM_RULES = "formRules"
    const val KEY_RIGHT_PADDING = "rightPadding"
    /**
     * The value is the general key "style", not one specific to list items, so the name and the
     * value differ.
     */
    const val KEY_LIST_ITEM_STYLE = "style"
    const val KEY_LEFT_PADDING = "leftPadding"
    const val KEY_TOP_PADDING = "topPadding"
    const val KEY_BOTTOM_PADDING = "bottomPadding"
    const val KEY_SPACING = "spacing"
    const val KEY_AXIS = "axis"
    const val KEY_PERCENT = "percent"
    const val KEY_VERTICAL_ALIGNMENT = "verticalAlignment"
    const val KEY_HORIZONTAL_ALIGNMENT = "horizontalAlignment"
    const val KEY_TABS = "tabs"

    // sections within ui atoms
    const val KEY_MOLECULE = "molecule"
    const val KEY_SECTIONS = "sections"
    const val KEY_ROWS = "rows"
    const val KEY_LIST = "list"
    const val KEY_STACK = "stack"
    const val KEY_HEADER = "header"
    const val KEY_FOOTER = "footer"
    const val KEY_MOLECULES = "molecules"
    const val KEY_COMMONPROPMODEL = "commonPropModel"
    const val KEY_SECTION_HEADER = "sectionHeader"
    const val KEY_SECTION_FOOTER = "sectionFooter"

    // atom specific keys
    const val KEY_PAGES = "pages"
    /**
     * These two values and KEY_JSON_PAGE begin with a capital letter, unlike the camel-case keys;
     * key lookups are case-sensitive, so the capital must stay.
     */
    const val PRIMARY_BUTTON = "PrimaryButton"
    const val SECONDARY_BUTTON = "SecondaryButton"
    const val KEY_MOLECULE_NAME = "moleculeName"
    const val KEY_MIDDLE_MOLECULE = "middle"
    const val KEY_TITLE_VIEW = "titleView"
    const val KEY_CAROUSEL_ITEM = "carouselItem"
    const val KEY_CORNER_LABELS = "cornerLabels"
    const val KEY_SCROLLER = "scroller"
    const val KEY_TITLE: String = "title"
    const val KEY_LEFT_MOLECULE: String = "leftMolecule"
    const val KEY_PAGING_MOLECULE: String = "pagingMolecule"
    const val KEY_RIGHT_MOLECULE = "rightMolecule"
    const val KEY_BACKGROUND_COLOR: String = "backgroundColor"
    const val KEY_PEAKING_ARROW_COLOR: String = "peakingArrowColor"
    const val KEY_CAROUSEL: String = "carousel"
    const val KEY_PEAKING_UI: String = "peakingUI"
    const val KEY_BARS_INDICATOR: String = "barsCarouselIndicator"
    const val KEY_USE_HORIZONTAL_MARGINS: String = "useHorizontalMargins"
    const val KEY_USE_VERTICAL_MARGINS: String = "useVerticalMargins"
    const val KEY_NUMERICAL_INDICATOR: String = "numericCarouselIndicator"
    const val KEY_PROGRESS_BAR: String = "progressBar"
    const val KEY_HIDEARROW: String = "hideArrow"
    const val KEY_ACTION: String = "action"
}
