/*
 * Analytics event carrying a name, description, category, link and an enabled flag. All of them
 * are copied from its builder when built. The builder sets priority 6 on construction. Both build
 * entry points return the same new ContentItem2.
 */
package unnamed;

public class ContentItem2 extends AnalyticsEvent {
    public final String category2;
    public final String description;
    public final boolean enabled;
    public final String link;
    public final String name;

    public ContentItem2(Builder2 builder) {
        super(builder);
        this.name = builder.getName();
        this.description = builder.getDescription();
        // The event's category2 comes from the builder's category3.
        this.category2 = builder.getCategory3();
        this.link = builder.getLink();
        this.enabled = builder.isEnabled();
    }

    public String getName() {
        return this.name;
    }

    public String getLink() {
        return this.link;
    }

    public String getDescription() {
        return this.description;
    }

    public String getCategory2() {
        return this.category2;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only name, description and enabled have chained setters. Link and category3 stay null unless
     * their public fields are assigned directly.
     */
    public static class Builder2 extends AnalyticsEvent.Builder2 {
        public String category3;
        public String description;
        public boolean enabled;
        public String link;
        public String name;

        /**
         * Priority 6 is set before any other setter runs, so a caller can still change it through
         * the inherited API.
         */
        public Builder2() {
            setPriority(6);
        }

        public ContentItem2 build7() {
            return new ContentItem2(this);
        }

        public Builder2 setEnabled(boolean bool) {
            this.enabled = bool;
            return this;
        }

        public Builder2 setName(String str) {
            this.name = str;
            return this;
        }

        public Builder2 setDescription(String str) {
            this.description = str;
            return this;
        }

        public String getName() {
            return this.name;
        }

        public String getLink() {
            return this.link;
        }

        public String getDescription() {
            return this.description;
        }

        public String getCategory3() {
            return this.category3;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * The generic build used by AnalyticsEvent callers delegates here, so both paths yield the
         * same subclass.
         */
        @Override // unnamed.AnalyticsEvent.Builder2
        public AnalyticsEvent build() {
            return build7();
        }
    }
}
