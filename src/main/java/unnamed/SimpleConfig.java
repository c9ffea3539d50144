/*
 * An analytics event with no extra fields, whose builder sets the base priority to 0. build
 * returns it typed as AnalyticsEvent, and buildConfig returns it as SimpleConfig.
 */
package unnamed;

public class SimpleConfig extends AnalyticsEvent {
    public SimpleConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends AnalyticsEvent.Builder {
        public Builder() {
            setPriority(0);
        }

        @Override
        public AnalyticsEvent build() {
            return buildConfig();
        }

        public SimpleConfig buildConfig() {
            return new SimpleConfig(this);
        }
    }
}
