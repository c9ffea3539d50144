/*
 * Reasons a flow can send the user to recovery.
 */
package unnamed

enum class RecoveryRoute {
    NEEDS_RECOVERY_FORGOT_PIN,
}
