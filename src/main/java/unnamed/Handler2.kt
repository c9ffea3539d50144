package unnamed

/**
 * A general handler
 */
interface Handler2 {
    /**
     * Handle a Fragment
     * @param reactFragment
     */
    fun inject(reactFragment: ReactPageFragment)
}
