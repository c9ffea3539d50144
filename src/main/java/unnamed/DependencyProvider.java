package unnamed;

/**
 * Provides the {@link ApiClient} to use.
 */
interface DependencyProvider {

    /**
     * Returns the {@link ApiClient} to use.
     *
     * @return The {@link ApiClient} to use.
     */
    ApiClient getApiClient();
}
