/*
 * An analytics event variant that carries a label, an integer priority and an enabled flag, all
 * copied from its builder at construction.
 */
package unnamed;

public class ParameterizedConfig extends AnalyticsEvent {

    public final String label2;
    public final int priority2;
    public final boolean enabled;

    public ParameterizedConfig(Builder builder) {
        super(builder);
        label2 = builder.getLabel3();
        priority2 = builder.getPriority3();
        enabled = builder.isEnabled();
    }

    public int getPriority2() {
        return priority2;
    }

    public String getLabel2() {
        return label2;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Builder defaults are a null label, priority3 of 0 and enabled false, until the setters below
     * change them.
     */
    public static class Builder extends AnalyticsEvent.Builder {
        public String label3;
        public int priority3;
        public boolean enabled;

        public Builder() {
            // Sets the base builder's priority, which is separate from priority3. For example, new
            // Builder().setPriority2(5) leaves the base priority at 17 while getPriority2 returns
            // 5.
            setPriority(17);
        }

        public int getPriority3() {
            return priority3;
        }

        public Builder setPriority2(int priority) {
            priority3 = priority;
            return this;
        }

        public String getLabel3() {
            return label3;
        }

        public Builder setLabel2(String label) {
            label3 = label;
            return this;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public AnalyticsEvent build() {
            // Returns the same object as buildConfig, typed as AnalyticsEvent; use buildConfig to
            // get the concrete type.
            return buildConfig();
        }

        public ParameterizedConfig buildConfig() {
            return new ParameterizedConfig(this);
        }

    }
}
