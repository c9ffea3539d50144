package unnamed;

import unnamed.EngageApi.EngageConstants.DisplayType;

/**
 * The display of an in-app message: how it was presented, and whether the app was in the
 * foreground at the time.
 */
final class InAppDisplayEvent {
    final DisplayType displayType;
    final boolean foreground;

    InAppDisplayEvent(DisplayType displayType, boolean foreground) {
        this.displayType = displayType;
        this.foreground = foreground;
    }
}
