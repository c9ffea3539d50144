package unnamed;

/**
 * Page of the 5G setup shown when the location service of the phone is off: a text dialog, built
 * like the location permission page beside it in the setup's converter table.
 */
public class LocationNotEnabledModel extends HomeSetupDialogWithTextConverter {
}
