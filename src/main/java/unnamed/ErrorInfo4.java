/*
 * Error description created only through Builder2, because the constructor is private. The builder
 * sets the action first, then options, detail, code and score through chained calls.
 */
package unnamed;

import java.util.ArrayList;

public final class ErrorInfo4 {
    private String mAction;
    private ArrayList<String> options;
    private String detail;
    private int errorCode;
    /**
     * Set by the builder but has no getter.
     */
    private float score;

    private ErrorInfo4(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getDetail() {
        return detail;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public static class Builder2 {
        /**
         * The builder changes one instance and build returns that same instance, so setters called
         * after build still change the built object and a second build returns the same object.
         */
        private ErrorInfo4 info;

        public Builder2(String action) {
            info = new ErrorInfo4(action);
        }

        public Builder2 setOptions(ArrayList<String> value) {
            info.options = value;
            return this;
        }

        public Builder2 setDetail(String value) {
            info.detail = value;
            return this;
        }

        public Builder2 setErrorCode(int value) {
            info.errorCode = value;
            return this;
        }

        public Builder2 setScore(float value) {
            info.score = value;
            return this;
        }

        public ErrorInfo4 build() {
            return info;
        }
    }

}
