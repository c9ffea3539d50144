// Stand-in for com.google.firebase.appindexing.Indexable (Firebase App Indexing): only the members this app calls.
package com.google.firebase.appindexing;

/**
 * One entry of the on-device app index (Firebase App Indexing's indexable): an id, a name, a
 * description, the url that opens it, an alternate url, an image and keywords. Built with
 * {@link Indexable.Builder}.
 */
public final class Indexable {
    final String id;
    final String name;
    final String description;
    final String url;
    final String alternateUrl;
    final String image;
    final String[] keywords;

    private Indexable(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.url = builder.url;
        this.alternateUrl = builder.alternateUrl;
        this.image = builder.image;
        this.keywords = builder.keywords;
    }

    /** Builder of an index entry; every setter returns the builder. */
    public static final class Builder {
        private String id;
        private String name;
        private String description;
        private String url;
        private String alternateUrl;
        private String image;
        private String[] keywords;

        public Builder() {
        }

        /** Sets the entry's id. */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /** Sets the entry's name. */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /** Sets the entry's description. */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /** Sets the url that opens the entry. */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** Sets the entry's alternate url. */
        public Builder setSameAs(String alternateUrl) {
            this.alternateUrl = alternateUrl;
            return this;
        }

        /** Sets the entry's image url. */
        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        /** Sets the entry's keywords. */
        public Builder setKeywords(String... keywords) {
            this.keywords = keywords;
            return this;
        }

        /** Builds the entry; the url is required. */
        public Indexable build() {
            if (url == null) {
                throw new IllegalStateException("An index entry needs a url");
            }
            return new Indexable(this);
        }
    }
}
