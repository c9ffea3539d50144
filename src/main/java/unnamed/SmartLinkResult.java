/*
 * Outcome of processing a SmartLink: a status, a message and an optional Uri, set once in the
 * constructor and only read afterwards.
 */
package unnamed;

import android.net.Uri;

/**
 * Result class for describing outcome of attempted processing of SmartLinks
 */
public class SmartLinkResult {
    private Status status;
    private String message;
    private Uri uri;

    public SmartLinkResult(Status status, String message, Uri uri) {
        this.status = status;
        this.message = message;
        this.uri = uri;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Each status carries a label returned by toString; there is no fromLabel here, so a label
     * cannot be turned back into a status through this enum.
     */
    public enum Status {
        APP_NOT_UPDATED("AppNotUpdated"),
        INCOMPATIBLE_VERSION("IncompatibleVersion"),
        NO_CONNECTION("NoConnection"),
        NETWORK_ERROR("NetworkError"),
        SERVER_ERROR("ServerError"),
        PROMPT_TO_UPDATE_FAILED("PromptToUpdateFailed"),
        REDIRECTED_TO_WEB("RedirectedToWeb"),
        MISSING_SMARTLINK("MissingSmartLink"),
        NONE("None");

        private String label;

        Status(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }
}
