/*
 * Two outcomes of a start attempt: Success or FailedToStartDHCMobileFirst.
 */
package unnamed;

public enum StartResult {
    Success,
    FailedToStartDHCMobileFirst
}
