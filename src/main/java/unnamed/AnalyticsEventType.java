package unnamed;

/**
 * Kind of user event the legacy screens report: a click on a control, a touch elsewhere on the
 * screen, or anything else.
 */
public enum AnalyticsEventType {
    CLICK,
    TOUCH,
    OTHER
}
