/*
 * Gathers the string keys used across the views under constant names, so code can refer to a key
 * by name instead of repeating the literal. Every member is a const val, which the compiler
 * inlines at each use site, so changing a value also means recompiling the code that reads it.
 * Kotlin string equality is case-sensitive. Several keys differ from a neighbour only in casing,
 * separator, plural ending or one letter, so a key must be copied exactly.
 */
package com.cybemex.hss.myverizon.atomic.views

/**
 * With only const members, the object holds no state and needs no setup before a key is read.
 */
object Molecules {
    /**
     * This key uses an underscore and a prefix, unlike the camelCase keys around it, and must be
     * matched exactly as written.
     */
    const val AUDIO_ATOM = "fios_audioPlayer"
    const val VIDEO_ATOM = "video"
    const val IMAGEVIEW = "image"
    const val TEXTVIEW = "textView"
    const val SCROLLER= "scroller"
    const val TEXTFIELD = "textField"
    const val DIGIT_TEXT_FIELD_VIEW = "digitTextField"
    const val MULTI_COLOR_PROGRESS_BAR_ATOM_VIEW = "multiProgressBar"
    const val MULTI_ITEM_DROP_DOWN_ENTRY_FIELD_ATOM = "multiDropdown"
    const val TAB_LAYOUT_ATOM_VIEW = "tabLayout"
    const val CARET_VIEW_ATOM = "caretView"
    const val LINE = "line"
    const val DASHLINE = "dashLine"
    const val TOGGLE = "toggle"
    const val DEFAULT = "default"
    const val BUTTON = "button"
    const val CHECKBOX = "checkbox"
    const val RADIOSWATCH = "radioSwatch"
    const val CHECKBOX_LABEL = "checkboxLabel"
    /**
     * The constant name is plural, but the value is the singular "radioButton".
     */
    const val RADIOBUTTONS = "radioButton"
    const val LABEL = "label"
    const val LABEL_TOGGLE = "labelToggle"
    const val CONTAINER_MOLECULE = "container"
    /**
     * "radioBox" and "radioBoxes" on the next line differ only by the plural ending.
     */
    const val RADIOBOX = "radioBox"
    const val RADIO_BOXES_MOLECULE = "radioBoxes"
    const val RADIO_BUTTON_LABEL = "radioButtonLabel"
    const val WEBVIEW = "webview"

    /**
     * The blank line above only groups the keys visually; it has no effect on any value.
     */
    const val HEADLINE_BODY_LINK = "headlineBodyLink"
    const val ARROW = "arrow"
    const val HORIZONTAL_STACK_ITEM = "horizontalStackItem"
    const val PROGRESS_BAR = "progressBar"
    const val WHEEL_ATOM = "wheel"
    const val VERTICAL_STACK_ITEM = "verticalStackItem"
    const val HEADLINE_BODY_VIEW= "headlineBody"
    const val HEADLINE_BODY_BUTTON_VIEW = "headlineBodyButton"
    const val TWO_BUTTON_VIEW = "twoButtonView"
    const val LEFT_RIGHT_LABEL_VIEW = "leftRightLabelView"
    const val LIST_ITEM = "listItem"
    const val EYEBROW_HEADLINE_BODY_LINK = "eyebrowHeadlineBodyLink"
    const val NUMBERED_LIST_MOLECULE = "numberedList"
    const val TAB_BAR = "tabBar"
    const val TAB_ITEM = "tabItem"
    const val LEFT_RIGHT_MOLECULE = "leftRightMolecule"
    const val HEADER_WITH_IMAGE_MOLECULE = "headerWithImage"
    const val HORIZONTAL_MOLECULE = "horizontalMolecule"
    const val BG_IMAGE_CONTAINER_MOLECULE = "bgImageContainer"
    const val BG_VIDEO_IMAGE_CONTAINER_MOLECULE = "bgVideoImageContainer"
    const val BGIMAGE_HEADLINEBODY_BUTTON_MOLECULE = "bgImageHeadlineBodyButton"
    /**
     * The value is spelled "collapsable", unlike the constant name, and any comparison sees the
     * value, not the name.
     */
    const val COLLAPSIBLE_NOTIFICATION_MOLECULE = "collapsableNotification"
    const val POLLING_NOTIFICATION_MOLECULE = "pollingNotification"
    const val NOTIFICATION_MOLECULE = "notification"
    const val NAVIGATION_BAR_MOLECULE = "navigationBar"
    const val RADIO_SWATCHES_MOLECULE = "radioSwatches"
    const val HEADER = "header"
    const val HEADER_ITEM = "headerItem"
    const val FOOTER = "footer"
    const val FOOTER_ITEM = "footerItem"
    const val LINK_MOLECULE = "link"
    const val ACTION = "action"
    const val CAROUSEL_VIEW = "carousel"
    const val CAROUSEL_ITEM = "carouselItem"
    const val STACK = "stack"
    const val BIOMETRICS_LABEL_TOGGLE_MOLECULE = "biometricLabelToggle"
    const val STACK_ITEM = "stackItem"
    const val BARS_CAROUSEL_INDICATOR = "barsCarouselIndicator"
    const val NUMERICAL_CAROUSEL_INDICATOR = "numericCarouselIndicator"
    const val PAGING_MOLECULE = "pagingMolecule"
    const val SECTION_HEADER_MOLECULE = "sectionHeader"
    const val SECTION_FOOTER_MOLECULE = "sectionFooter"
    /**
     * This constant holds "accordionListItem", while ACCORDION_LIST_ITEM below holds
     * "accordion_list_item"; the two strings never compare equal.
     */
    const val ACCORDION_LIST_MOLECULE = "accordionListItem"
    const val ACCORDION_LIST_ITEM = "accordion_list_item"
    const val HEADLINE_BODY_TOGGLE_MOLECULE = "headlineBodyToggle"
    const val DYNAMIC_HEADLINE_BODY_TOGGLE_MOLECULE = "dynamicHeadlineBodyToggle"
    const val UNORDERED_LIST_MOLECULE = "unOrderedList"
    const val CAROUSEL_ITEM_ILC_MOLECULE = "carouselItemILC"
    const val HEADLINE_BODY_CARET_LINK_IMAGE_MOLECULE = "headlineBodyCaretLinkImage"
    const val TWO_LINK_VIEW_MOLECULE = "twoLinkView"
    const val HEADER_H2_PRICING_TWO_ROWS_MOLECULE = "headerH2TwoRows"
    const val CARET_LINK_MOLECULE = "caretLink"
    const val EXTERNAL_LINK_MOLECULE = "externalLink"
    const val IMAGE_BUTTON = "imageButton"
    const val HEADERS_H2_LINK_MOLECULE = "headerH2Link"
    /**
     * The value ends in "Btn" although the constant name says link; lookups see only the string
     * "headerH2CrtBtn".
     */
    const val HEADERS_H2_CARET_LINK_MOLECULE = "headerH2CrtBtn"
    const val HEADERS_H1_BUTTON_MOLECULE = "headerH1Btn"
    const val HEADER_H2_TINY_BUTTON_BODY_TEXT_MOLECULE = "headerH2BtnTny"
    const val HEADERS_H2_BUTTONS_BODY_TEXT_MOLECULE = "headerH2Btns"
    /**
     * "headerH2" is a prefix of several other keys, such as "headerH2Btns" and "headerH2Link"; an
     * exact equality check keeps them apart, but a prefix check would not.
     */
    const val HEADER_H2_NO_BUTTONS_BODY_TEXT_MOLECULE = "headerH2"
    const val CARET_BUTTON = "caretButton"
    const val HEADERS_H1_NO_BUTTONS_BODY_TEXT_MOLECULE = "headerH1"
    const val IMAGE_HEADLINE_BODY_MOLECULE = "imageHeadlineBody"
    /**
     * Here the divider key is the item key with "Div" appended, as in "list4C" and "list4CDiv".
     */
    const val LIST_FOUR_COLUMN_DATA_USAGE_LIST_ITEM_MOLECULE = "list4C"
    const val LIST_FOUR_COLUMN_DATA_USAGE_DIVIDER_MOLECULE = "list4CDiv"
    const val LIST_ONE_COLUMN_TEXT_WITH_WHITESPACE_DIVIDER_SHORT_MOLECULE = "list1CTxtDiv1"
    const val LIST_ONE_COLUMN_TEXT_WITH_WHITESPACE_DIVIDER_TALL_MOLECULE = "list1CTxtDiv2"
    const val LIST_RIGHT_VARIABLE_RIGHT_CARET_ALL_TEXT_AND_LINKS_MOLECULE = "listRVCaretAll"
    const val STAR_ATOM = "star"
    const val HEART_ATOM = "heart"
    /**
     * "stars" differs from STAR_ATOM's "star" only by the final letter.
     */
    const val STAR_ARRAY_MOLECULE = "stars"
    const val LIST_STAR_RATING_MOLECULE = "listStarRating"
    const val LIST_PROGRESS_BAR_DATA_MOLECULE = "listPrgBarData"
    const val LIST_RIGHT_VARIABLE_TOTAL_DATA_MOLECULE = "listRVLine"
    const val LIST_RIGHT_VARIABLE_TOTAL_DATA_WHEEL_MOLECULE = "listRVWheel"
    const val LIST_ONE_COLUMN_FULL_WIDTH_TEXT_BODY_TEXT_MOLECULE = "list1CFWBdy"
    const val LIST_PROGRESS_BAR_THIN_MOLECULE = "listPrgBarThin"
    const val LIST_LEFT_VARIABLE_ICON_WITH_RIGHT_CARET_BODY_TEXT_MOLECULE = "listLVImgBdy"
    const val LIST_LEFT_VARIABLE_NUMBERED_LIST_BODY_TEXT_MOLECULE = "listLVNLBdy"
    const val LIST_LEFT_VARIABLE_RADIOBUTTON_BODY_TEXT_MOLECULE = "listLVRBBdy"
    const val LIST_LEFT_VARIABLE_CHECKBOX_BODY_TEXT_MOLECULE = "listLVCBBdy"
    const val LIST_RIGHT_VARIABLE_PRICE_CHANGE_BODY_TEXT_MOLECULE = "listRVArwBdy"
    const val LIST_LEFT_VAR_ICON_WITH_RIGHT_CARET_VIEW_MOLECULE = "listLVImg"
    const val LIST_LEFT_VARIABLE_ICON_ALL_TEXT_LINKS = "listLVImgAll"
    const val LIST_LEFT_VARIABLE_CHECKBOX_ALL_TEXT_LINKS_MOLECULE = "listLVCB"
    /**
     * "listLVCBCustom" starts with the full "listLVCB" key, so only an exact match tells the two
     * apart.
     */
    const val LIST_LEFT_VARIABLE_CHECKBOX_ALL_TEXT_LINKS_CUSTOM_MOLECULE = "listLVCBCustom"
    const val LIST_LEFT_VARIABLE_RADIOBUTTON_AND_PAYMENT_METHOD_MOLECULE = "listLVRBImg"
    const val LIST_RIGHT_VARIABLE_PRICE_CHANGE_ALL_TEXT_AND_LINKS_MOLECULE = "listRVArwAll"
    const val LIST_TWO_COLUMN_COMPARE_CHANGES_EYEBROW_DIVIDER_MOLECULE = "list2CCmprEyebrowDiv"
    const val LIST_LEFT_VARIABLE_RADIOBUTTON_ALL_TEXT_LINK_MOLECULE = "listLVRBAll"
    const val LIST_LEFT_VARIABLE_NUMBERED_LIST_ALL_TEXT_LINKS_MOLECULE = "listLVNAll"
    const val LIST_LEFT_VARIABLE_ICON_WITH_RIGHT_CARET_ALL_TXT_LINK_MOLECULE = "listLVImgRCAll"
    const val LIST_ONE_COLUMN_FULL_WIDTH_TEXT_ALL_TEXT_LINK_MOLECULE = "list1CTxt"
    /**
     * The matching divider keys, "list2CCmprDiv" and "list2CCmprEyebrowDiv", cannot be built by
     * appending "Div" to "list2CCmpr1".
     */
    const val LIST_TWO_COLUMN_COMPARE_CHANGE_MOLECULE = "list2CCmpr1"
    const val LIST_THREE_COLUMN_BILL_CHANGES_MOLECULE = "list3CBillChg"
    const val LIST_THREE_COLUMN_BILL_CHANGES_DIVIDER_MOLECULE = "list3CBillChgDiv"
    const val LIST_TWO_COLUMN_COMPARE_CHANGES_DIVIDER_MOLECULE = "list2CCmprDiv"
    const val LIST_THREE_COLUMN_DATA_USAGE_MOLECULE = "list3CDataUsg"
    const val LIST_THREE_COLUMN_DATA_USAGE_DIVIDER_MOLECULE = "list3CDataUsgDiv"
    const val LIST_THREE_COLUMN_BILL_HISTORY_MOLECULE = "list3CBillHst"
    /**
     * The divider uses "His" where the item key above uses "Hst", so this pair does not follow the
     * item-plus-"Div" pattern.
     */
    const val LIST_THREE_COLUMN_BILL_HISTORY_DIVIDER_MOLECULE = "list3CBillHisDiv"
    const val LIST_THREE_COLUMN_PLAN_DATA_DIVIDER_MOLECULE = "list3CHBDiv"
    const val LIST_THREE_COLUMN_SPEED_TEST_MOLECULE = "list3CSpdTst"
    /**
     * The order of constants has no effect; this chart key sits among list keys only by position.
     */
    const val DOUGHNUT_CHART = "doughnutChart"
    const val LIST_THREE_COLUMN_SPEED_TEST_DIVIDER_MOLECULE = "list3CSpdTstDiv"
    const val LIST_TWO_COLUMN_SUBSECTION_DIVIDER_MOLECULE = "list2CSbscDiv"
    const val LIST_TWO_COLUMN_DROP_DOWN_SELECTORS_MOLECULE = "list2CDrpDrp1"
    const val LIST_TWO_COLUMN_PRICE_DESCRIPTION_MOLECULE = "list2CTxtPrc1"
    const val LIST_TWO_COLUMN_PRICE_DETAILS_MOLECULE = "list2CTxtPrc2"
    const val HEADER_WITH_BTN_MOLECULE = "headerWithBtn"
    const val HEADERS_H1_LANDING_PAGE_HEADER_MOLECULE = "headerH1Landing"
    const val NOTIFICATION_CLOSE_BUTTON = "notificationXButton"
    const val ORDER_TRACKER_MOLECULE = "orderTracker"
    const val NAVIGATION_IMAGE_BUTTON = "navigationImageButton"
    const val NAVIGATION_LABEL_BUTTON = "navigationLabelButton"
    const val SWAP_MDN_WITH_CONTACT_NAME_LABEL = "swapMDNWithContactNameLabel"
    const val DROP_DOWN_VIEW = "dropDown"
    /**
     * This key is snake_case, while DROP_DOWN_LIST_ITEM_MOLECULE holds the camelCase
     * "dropDownListItem"; the two are different strings.
     */
    const val DROP_DOWN_LIST_ITEM = "dropdown_list_item"
    const val CORNER_LABELS_MOLECULE = "cornerLabels"
    const val LIST_DEVICE_COMPLEX_BUTTON_MEDIUM_MOLECULE = "listDvcBtnM"
    const val LIST_STORE_LOCATOR_MOLECULE = "listStoreLocator"
    const val LIST_RIGHT_VARIABLE_IMG_MOLECULE = "listRVImg"
    const val LIST_RIGHT_VARIABLE_TEXT_LINK_ALL_TEXT_AND_LINK_MOLECULE = "listRVLink"
    const val LIST_DEVICE_COMPLEX_BUTTON_SMALL_MOLECULE = "listDvcBtnS"
    /**
     * Completes the series "list1CTxtDiv1", "list1CTxtDiv2" and "list1CTxtDiv3", which differ only
     * in the final digit.
     */
    const val LIST_ONE_COLUMN_FULL_WIDTH_TEXT_DIVIDER_SUBSECTION = "list1CTxtDiv3"
    const val LIST_RIGHT_VARIABLE_BUTTON_ALL_TEXT_AND_LINKS_MOLECULE = "listRVBtn"
    const val LIST_DEVICE_COMPLEX_LINK_MEDIUM_MOLECULE = "listDvcLnkM"
    const val LIST_DEVICE_COMPLEX_LINK_SMALL_MOLECULE = "listDvcLnkS"
    const val DROP_DOWN_LIST_ITEM_MOLECULE = "dropDownListItem"
    const val TAG_LIST_MOLECULE = "tags"
    const val LIST_THREE_COLUMN_INTERNATIONAL_DATA_LIST_ITEM_MOLECULE = "list3CIntData"
    const val LIST_THREE_COLUMN_INTERNATIONAL_DATA_DIVIDER_MOLECULE = "list3CIntDataDiv"
    const val LIST_RIGHT_VARIABLE_TOGGLE_ALL_TEXT_LINKS = "listRVTgl"
    const val ACTION_DETAIL_WITH_IMAGE_MOLECULE = "actionDetailWithImage"
    /**
     * The value is "tag", one letter short of TAG_LIST_MOLECULE's "tags".
     */
    const val LABEL_WITH_BOX_MOLECULE = "tag"
    const val LOCKUPS_PLAN_NAMES = "planNamesLockup"
    const val LOCKUPS_PLAN_SMLXL = "planLockup"
    /**
     * "Dropdown" is spelled here with a lowercase d, as in "multiDropdown", while DROP_DOWN_VIEW
     * holds "dropDown".
     */
    const val DATE_DROP_DOWN_ENTRY_FIELD_ATOM = "dateDropdownEntryField"
}
