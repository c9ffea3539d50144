/*
 * Sends HTTP POST requests through one shared Apache HttpClient that init sets up with timeouts,
 * UTF-8 charsets and a request and a response interceptor. init must run before getData, because
 * getData reads the static client. Callers get the raw HttpResponse back and read its entity
 * themselves. Checked network exceptions leave getData without a throws clause by passing through
 * sneakyThrow.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.util.Log;

import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.io.FileNotFoundException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

import unnamed.SmartRequestInterceptor;
import unnamed.SmartResponseInterceptor;

/**
 * This class is used to make request using apache httpclient with post method
 * 
 */
public class DataRequest {
    /**
     * Shared by every caller; it is null until init runs and is replaced by each later init call.
     */
    public static DefaultHttpClient httpclient;
    private static final String TAG = "DataRequest";

    static HttpParams httpParams;

    public static void init() {

        httpParams = new BasicHttpParams();
        // Connecting may take up to 10000 ms, and each read may wait up to 60000 ms before a
        // timeout exception.
        HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
        HttpConnectionParams.setSoTimeout(httpParams, 60000);
        HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
        HttpProtocolParams.setHttpElementCharset(httpParams, "UTF-8");
        httpclient = new DefaultHttpClient(httpParams);
        httpclient.getParams().setParameter(HTTP.CONTENT_CHARSET, "UTF-8");
        // Apache HttpClient passes every request and response of this client through these
        // interceptors.
        httpclient.addRequestInterceptor(new SmartRequestInterceptor());
        httpclient.addResponseInterceptor(new SmartResponseInterceptor());

    }

    /**
     * Posts the given entity to the url. Connection and socket errors are
     * rethrown, any other failure is logged and null is returned.
     * 
     * @param url
     * @param postEntity
     *            body of the request, may be null
     */
    public static HttpResponse getData(String url, HttpEntity postEntity) {
        try {
            HttpResponse response = null;
            try {
                HttpPost httppost = new HttpPost(url);
                if (postEntity != null) {
                    httppost.setEntity(postEntity);
                }
                // Before init has run, httpclient is null, so this call fails with a
                // NullPointerException that the generic catch below logs, and null is returned.
                response = httpclient.execute(httppost);
            } catch (ConnectTimeoutException exe) {
                // These IOException subtypes are checked but getData declares none, so each is
                // rethrown as a new instance of the same type and the outer catch hands it to
                // sneakyThrow.
                throw new ConnectTimeoutException();
            } catch (FileNotFoundException exe) {
                throw new FileNotFoundException();
            } catch (SocketException exe) {
                throw new SocketException();
            } catch (SocketTimeoutException exe) {
                throw new SocketTimeoutException();
            } catch (Exception e) {
                Log.e(TAG, "DataRequest: " + e.toString());
            }
            SmartLogger.d(TAG, "response::" + response);
            return response;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that the method ends here. Runtime exceptions and errors also pass through
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it in the signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
