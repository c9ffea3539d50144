package unnamed;

/**
 * The plain HTTP stack: platform sockets, no pinning, the config's time limits.
 */
public class StackBasedHttpStack extends ConfiguredHttpStack {

    public StackBasedHttpStack(NetworkConfig networkConfig) {
        super(networkConfig);
    }
}
