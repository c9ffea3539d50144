package unnamed;

/**
 * Posted when the explore zone pager hands out a page, so the zone screen can follow the paging.
 */
public class ZoneEvent {
}
