package unnamed;

/**
 * Shared state of the flexible reward cards. cardsViewPending starts true, so the first time the
 * user leaves the card pager the cards seen are reported once; the pager clears it after sending.
 */
public class InputModel {

    public static boolean cardsViewPending = true;
}
