/*
 * Analytics event holding an integer count and a label, both copied from its builder. The builder
 * starts with priority 4.
 */
package unnamed;

public class LabeledCount extends AnalyticsEvent {
    public final String label6;
    public final int count;

    public LabeledCount(Builder2 builder) {
        super(builder);
        this.count = builder.getCount();
        this.label6 = builder.getLabel7();
    }

    public int getCount() {
        return count;
    }

    public String getLabel6() {
        return label6;
    }

    public static class Builder2 extends AnalyticsEvent.Builder2 {
        public int count;
        public String label7;

        public Builder2() {
            setPriority(4);
        }

        public LabeledCount build6() {
            return new LabeledCount(this);
        }

        /**
         * Despite its name, this sets label7, which becomes the event's label6.
         */
        public Builder2 setLabel3(String str) {
            this.label7 = str;
            return this;
        }

        public Builder2 setCount(int i) {
            this.count = i;
            return this;
        }

        public int getCount() {
            return this.count;
        }

        public String getLabel7() {
            return this.label7;
        }

        /**
         * The generic build delegates to build6, so callers through AnalyticsEvent still get a
         * LabeledCount.
         */
        @Override // unnamed.AnalyticsEvent.Builder2
        public AnalyticsEvent build() {
            return build6();
        }
    }
}
