package unnamed;

/**
 * One entry of the on-device app index (Firebase App Indexing's indexable): an id, a name, a
 * description, the url that opens it, an alternate url, an image and keywords. Built with
 * {@link egy.a}.
 */
public final class egy {
    final String id;
    final String name;
    final String description;
    final String url;
    final String alternateUrl;
    final String image;
    final String[] keywords;

    private egy(a builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.url = builder.url;
        this.alternateUrl = builder.alternateUrl;
        this.image = builder.image;
        this.keywords = builder.keywords;
    }

    /** Builder of an index entry; every setter returns the builder. */
    public static final class a {
        private String id;
        private String name;
        private String description;
        private String url;
        private String alternateUrl;
        private String image;
        private String[] keywords;

        public a() {
        }

        /** Sets the entry's id. */
        public a nh(String id) {
            this.id = id;
            return this;
        }

        /** Sets the entry's name. */
        public a nf(String name) {
            this.name = name;
            return this;
        }

        /** Sets the entry's description. */
        public a nj(String description) {
            this.description = description;
            return this;
        }

        /** Sets the url that opens the entry. */
        public a ng(String url) {
            this.url = url;
            return this;
        }

        /** Sets the entry's alternate url. */
        public a nk(String alternateUrl) {
            this.alternateUrl = alternateUrl;
            return this;
        }

        /** Sets the entry's image url. */
        public a ni(String image) {
            this.image = image;
            return this;
        }

        /** Sets the entry's keywords. */
        public a w(String... keywords) {
            this.keywords = keywords;
            return this;
        }

        /** Builds the entry; the url is required. */
        public egy bnW() {
            if (url == null) {
                throw new IllegalStateException("An index entry needs a url");
            }
            return new egy(this);
        }
    }
}
