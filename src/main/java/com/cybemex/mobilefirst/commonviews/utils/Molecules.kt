/*
 * Holds the molecule and atom type names as compile-time string constants. The adapter delegates
 * pass a name to ViewHelper.getView to build the view. They also compare it, ignoring case, with a
 * model's moleculeName to decide whether the delegate handles an item. Matching uses only the
 * string values, not the constant names, so editing a value changes which models a delegate
 * accepts.
 */
package com.cybemex.mobilefirst.commonviews.utils

object Molecules {
    const val DYNAMIC_ROOT_NAVIGATION_BAR = "dynamicRootNavigationBar"
    /**
     * Differs from CIRCULAR_PROGRESS_BAR_ATOM, so the two names select different molecules.
     */
    const val CIRCLE_PROGRESS_BAR_ATOM = "circleProgress"
    const val PILL_LABEL = "pillLabel"
    const val LEFT_NUMBER_RIGHT_HEADLINE = "leftNumberRightHeadline"
    const val LINKS_MOLECULE = "links"
    const val LIST_FIOS_VOICE_MAIL__MOLECULE = "fios_voicemailListItem"
    /**
     * NavigationNotificationButtonAtomAdapterDelegate uses this to build its view and to match
     * items.
     */
    const val NAVIGATION_NOTIFICATION_BUTTON = "navigationNotificationButton"
    /**
     * Has the same value as COLOR_PALETTE_MOLECULE, so both constants name one molecule type.
     */
    const val COLOR_PALETTE = "colorPalette"
    const val NAVIGATION_SELECT_ALL_LABEL_BUTTON = "selectAllNavigationLabelButton"
    const val ADD_REMOVE_ITEMS_LINK_LIST_ITEM = "addRemoveItemsLinkListItem"
    const val EMAIL_EDIT_BOTTOM_LABEL_MOLECULE = "emailVerifyField"
    const val LEFT_SHAPE_RIGHT_LABEL_MOLECULE = "leftShapeRightLabelMolecule"
    /**
     * ListDeviceRightVariableCaretMoleculeAdapterDelegate uses this to build its view and to match
     * items.
     */
    const val LIST_DEVICE_RIGHT_VARIABLE_CARET_MOLECULE = "listDvcRvCaret"
    const val MODULE_MOLECULE = "moduleMolecule"
    const val CIRCULAR_PROGRESS_BAR_ATOM = "circularProgressBarAtom"
    const val QR_CODE_SCANNER_ATOM = "qrCodeScanner"
    const val AR_RADIO_SWATCHES_MOLECULE = "arRadioSwatches"
    const val CIRCULAR_PROGRESS_BAR_MOLECULE = "circularProgressBarMolecule"
    const val LIST_LEFT_VARIABLE_IMAGE_ALL_BADGE_MOLECULE = "listLVImgAllBadge"
    const val COLOR_PALETTE_MOLECULE = "colorPalette"
    const val SEARCH_TEXT_FIELD = "searchTextField"
    const val TABS_LIST_ITEM_MOLECULE = "tabsListItem"
    const val LIST_LEBEL_LINK_RIGHT_BUTTON_LEBEL_MOLECULE = "listLblLnkRtBtnLbl"
    const val PRESALE_DETAILS_LIST_ITEM_MOLECULE = "listMultiLblBtn"
    const val MAP_MOLECULE = "mapView"
    const val DOUGHNUT_CHART = "doughnutChart"
    const val LIST_TP_EXPIRY_MOLECULE = "listTPExpiry"
    const val LIST_HOW_TO_POINT_MOLECULE = "listHowToPoint"
    const val BARCODE_MOLECULE = "barcode"
    const val BUTTON_WITH_IMAGE_TEXT = "buttonWithImage"
    const val LIST_TP_LINE_MOLECULE = "listTPLine"
    const val OVERLAY_BG_IMAGE_CONTAINER_MOLECULE = "overlayBgImageContainer"
    const val CHAT_SUPPORT_BAR_MOLECULE = "chatSupportBar"
    const val COUNT_DOWN_MOLECULE = "countDownLabel"
    const val BAR_CHART_MOLECULE = "barChart"
    const val ASPECT_IMAGE_CONTAINER_MOLECULE = "aspectImageContainer"
}
