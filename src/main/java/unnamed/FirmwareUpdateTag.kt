/*
 * Tag shared by FirmwareUpdateConverter for its debug logs and response caching.
 */
package unnamed

val FirmwareUpdateTag: String = "FirmwareUpdateConverter"
