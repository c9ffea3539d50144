package com.pelvatix.mips.selfdiagnostic.ui;

/**
 * Ids and keys shared by the check list screens: the ids of the check list rows whose setting is
 * shared with other apps (so ignoring them asks first), the marker ids handed with a row move,
 * and the request code and extra of the fix screen.
 */
public final class CheckListController {

    /** Check list rows that open another app's or the system's setting. */
    public static final int SHARE_MESSAGE_REQUEST_ID = 101;
    public static final int GMAIL_REQUEST_ID = 102;
    public static final int CHROME_REQUEST_ID = 103;
    public static final int MOBILE_NETWORK_REQUEST_ID = 104;
    public static final int NFC_REQUEST_ID = 105;

    /** Id of the row handed with a move: the row was ignored and the list is refreshed. */
    public static final int IS_IGNORE_REFRESH_CALL = -100;
    /** Id of the row handed with a move: an ignore was cancelled and the row goes back. */
    public static final int MOVE_TO_FIXED_LIST_CALL = -101;

    /** Request code of the fix screen, and the extra that carries the test id to it. */
    public static final int FIX_SCREEN_REQUEST_ID = 1001;
    public static final String FIX_SCREEN_REQUEST_CONSTANT = "fixScreenTestId";

    private CheckListController() {
    }
}
