/*
 * Holds the log tag that GeminiFivegOverviewConverter passes to FileLogger.debug.
 */
package unnamed

object FullScreenVideoTemplateTags {
    val tag = "FullScreenVideoTemplateConverter"
}
