/*
 * Immutable-from-outside group of a name plus a primary and a secondary BaseResponse. Instances
 * come only from Builder2, which collects values through chained setters and copies them in build.
 * Any value not set stays null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public final class ResponseBundle {
    private BaseResponse primaryResponse;
    private BaseResponse secondaryResponse;
    private String name;

    /**
     * Private, so Builder2 is the only way to create a bundle.
     */
    private ResponseBundle() {
        //do nothing
    }

    public String getName() {
        return name;
    }

    public BaseResponse getPrimaryResponse() {
        return primaryResponse;
    }

    public BaseResponse getSecondaryResponse() {
        return secondaryResponse;
    }

    public static class Builder2 {
        private BaseResponse primaryResponse;
        private BaseResponse secondaryResponse;
        private String name;

        public Builder2 setName(String name) {
            this.name = name;
            return this;
        }

        public Builder2 setPrimaryResponse(BaseResponse primaryResponse) {
            this.primaryResponse = primaryResponse;
            return this;
        }

        public Builder2 setSecondaryResponse(BaseResponse secondaryResponse) {
            this.secondaryResponse = secondaryResponse;
            return this;
        }

        /**
         * Each call creates a new bundle from the builder's current values. Changing the builder
         * afterwards does not affect bundles already built, and one builder can produce several
         * bundles.
         */
        public ResponseBundle build() {
            ResponseBundle bundle = new ResponseBundle();
            bundle.name = this.name;
            bundle.secondaryResponse = this.secondaryResponse;
            bundle.primaryResponse = this.primaryResponse;
            return bundle;
        }
    }
}
