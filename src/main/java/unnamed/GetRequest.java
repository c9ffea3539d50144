/*
 * Base for requests sent with the GET method; it needs no extra connection setup and only sets the
 * method name in its hook.
 */
package unnamed;

import android.content.Context;

import java.net.ProtocolException;

import javax.net.ssl.HttpsURLConnection;

public abstract class GetRequest<T extends BaseResponse> extends BaseHttpRequest<T> {

    public GetRequest(Context context, AppInfo2 appInfo) {
        super(context, appInfo);
    }

    /**
     * Left empty because GET requests here need no further connection settings.
     */
    @Override
    protected void configureConnection(HttpsURLConnection conn) {
    }

    @Override
    protected void useGetMethod(HttpsURLConnection conn) throws ProtocolException {
        conn.setRequestMethod("GET");
    }
}
