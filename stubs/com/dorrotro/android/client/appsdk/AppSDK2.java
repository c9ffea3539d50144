// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk.AppSDK2: only lets the project's code run.
package com.dorrotro.android.client.appsdk;

import android.app.Activity;

import java.util.HashMap;

/**
 * The protocol engine of the client SDK for out-of-band operations. The engine is not part of this
 * build: every operation answers that no authenticator is available.
 */
public class AppSDK2 {

    public enum Operation {
        OOB_REG,
        OOB_AUTH
    }

    /** What the relying party gives with a request. */
    public static class RPData {
        public boolean remote;
        public String OOBData;
        public Activity callerActivity;
        public HashMap<String, String> channelBindings;
        public ExtensionList extensions;
    }

    /** The result of a request: status and the message for the server. */
    public static class ResponseData {
        public ResultType status;
        public String message;

        public ResponseData(ResultType status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    public ResponseData initOperation(Operation operation, RPData rpData) {
        return new ResponseData(ResultType.NO_MATCH, null);
    }

    public ResponseData process(RPData rpData, String message) {
        return new ResponseData(ResultType.NO_MATCH, null);
    }
}
