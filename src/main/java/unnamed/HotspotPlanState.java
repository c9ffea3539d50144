package unnamed;

/**
 * How the mobile hotspot plan page was reached. The feed card sets 2 when its link opens that
 * page, so the page can tell it was opened from the feed.
 */
public final class HotspotPlanState {

    public static int state;

    private HotspotPlanState() {
    }
}
