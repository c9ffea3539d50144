package unnamed;

/**
 * Connection settings that the app module hands to the HTTP stacks it builds.
 */
public interface NetworkConfig {

    int getConnectTimeoutMs();

    int getReadTimeoutMs();
}
