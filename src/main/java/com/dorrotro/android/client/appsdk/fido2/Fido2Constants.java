/*
 * Enum names here serve as Intent extra keys shared by proxy and helper.
 */
package com.dorrotro.android.client.appsdk.fido2;

public class Fido2Constants {

    public enum ResponseParam {
        FIDO2_Response,
        FIDO2_Status
    }

    public enum RequestParam {
        FIDO2_Request,
        FIDO2_Operation
    }
}
