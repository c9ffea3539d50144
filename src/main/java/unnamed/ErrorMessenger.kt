package unnamed

/**
 * Reports errors of a registration flow to the user. It travels with the carrier context of the
 * flow; the flow's callers name no member of it.
 */
interface ErrorMessenger
