/*
 * Holds capture-request options copied out of a larger config. Builder.create scans the source
 * config for options whose names start with a fixed prefix and copies each one, with its priority
 * and value, into the builder's own store. build then wraps that store and passes it to the
 * options object, which hands it out from getTargetPreferences.
 */
package unnamed;

public class Camera2CaptureOptions implements ForwardingPreferences {

    private final Config2 config;

    public Camera2CaptureOptions(Config2 config) {
        this.config = config;
    }

    @Override
    public Config2 getTargetPreferences() {
        return this.config;
    }

    public static final class Builder
            implements ValueSupplier2<Camera2CaptureOptions> {

        private final IdStore store = IdStore.create();

        // Only options whose names start with this prefix are copied.
        private static final String PREFIX = "camera2.captureRequest.option.";

        public static Builder create(Config2 config) {
            final Builder builder = new Builder();

            config.findOptions(
                    PREFIX,
                    optionName -> applyOption(builder, config, optionName));

            return builder;
        }

        private static boolean applyOption(
                Builder builder,
                Config2 config,
                Config2.Option2 optionName) {
            // The priority is copied along with the value, so each option keeps its original
            // precedence in the new store.
            builder.getTargetPreferences()
                    .setValue(
                            optionName,
                            config.getPriority(optionName),
                            config.getValue(optionName));
            return true;
        }

        @Override
        public ValueStore getTargetPreferences() {
            return store;
        }

        public Camera2CaptureOptions build() {
            return new Camera2CaptureOptions(ValueStores.wrap(store));
        }
    }
}
