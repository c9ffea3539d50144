package unnamed;

/**
 * Result of opening a device health check screen from the host app (DhcMobileFirstManager).
 */
public enum StartStatus {
    Success,
    FailedToStartDHCMobileFirst
}
