package unnamed;

/**
 * Kind of beacon a legacy app sends to the tracker: REQUEST is the plain page/app request beacon
 * sent when analytics is initialised.
 */
public enum AnalyticsRequestType {
    REQUEST
}
