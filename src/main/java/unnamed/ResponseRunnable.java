/*
 * Runnable base that carries a response code, response text and optional Bundle of extras;
 * subclasses supply run and read the values stored by the setters.
 */
package unnamed;

import android.os.Bundle;

public abstract class ResponseRunnable implements Runnable {
    private int responseCode;
    private String response;
    private Bundle extras;

    /**
     * Leaves extras from an earlier setResponseWithExtras call unchanged.
     */
    public void setResponse(int responseCode, String response) {
        this.responseCode = responseCode;
        this.response = response;
    }

    public void setResponseWithExtras(int responseCode, String response, Bundle extras) {
        this.responseCode = responseCode;
        this.response = response;
        this.extras = extras;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponse() {
        return response;
    }

    public Bundle getExtras() {
        return extras;
    }
}
