/*
 * Lists six tabs, each pairing a title and a description string resource with a position.
 */
package unnamed;

public enum UbiquitousTab {
    MY_FEED(
            AppResources.string.ubiquitous_my_feed,
            AppResources.string.ubiquitous_my_feed_description,
            0),
    MY_DATA(
            AppResources.string.ubiquitous_my_data,
            AppResources.string.ubiquitous_my_data_description,
            1),
    MY_BILL(
            AppResources.string.ubiquitous_my_bill,
            AppResources.string.ubiquitous_my_bill_description,
            2),
    STORE(
            AppResources.string.ubiquitous_store,
            AppResources.string.ubiquitous_store_description,
            3),
    ACCOUNT(
            AppResources.string.ubiquitous_account,
            AppResources.string.ubiquitous_account_description,
            4),
    /**
     * SETTINGS uses the ubiquitous_description resource for its description.
     */
    SETTINGS(
            AppResources.string.ubiquitous_settings,
            AppResources.string.ubiquitous_description,
            5);

    private final int titleRes;
    private final int descriptionRes;
    /**
     * Positions run 0 to 5 in declaration order, so each equals the constant's ordinal().
     * Reordering the constants without renumbering them breaks that match.
     */
    private final int position;

    /**
     * Enum constructors are implicitly private; the values are stored unchanged.
     */
    UbiquitousTab(int titleRes,
                  int descriptionRes,
                  int position) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.position = position;
    }

}
