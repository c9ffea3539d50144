package unnamed

/**
 * Marks a carrier service that reports its steps to the analytics tracker. DeviceAuthService.Builder
 * takes the authentication service as one.
 */
interface AnalyticsAware
