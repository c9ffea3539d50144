package unnamed

/**
 * A general handler
 */
interface Handler {
    /**
     * Handle a Fragment
     * @param reactFragment
     */
    fun handle(reactFragment: ReactPageFragment)
}
