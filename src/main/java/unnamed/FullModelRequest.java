/*
 * Turns a network response body into a typed page model and hands it to the listener.
 * parseNetworkResponse decodes the bytes as UTF-8 JSON and calls buildResponse, which converts it
 * with PageConverterLoader and then calls dispatchResponse. dispatchResponse can cache the JSON
 * and model in SessionStore2 and start ServerResponseProcessorService with the returned uuid.
 * setContext must be called before such a response is parsed, because the intent and startService
 * use that context field. Encoding and JSON syntax failures become ParseError, while
 * SessionTimeOut and ResourceConsumingException are returned as the error itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.io.UnsupportedEncodingException;

public class FullModelRequest<T extends BaseResponse> extends NetworkRequestBase {

    private String TAG = FullModelRequest.class.getSimpleName();
    protected final Class<T> responseClass;
    private Response.Listener<T> mListener;
    private final String mUrl;
    private Context context;

	public FullModelRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
        this.mListener = listener;
        this.mUrl = url;
        responseClass = clazz;
	}

    @Override
    public void deliverResponse(Object response) {
        // The object passed in is the T wrapped by Response.success in parseNetworkResponse, so
        // the unchecked cast matches what this class produced.
        T pageResponse = (T)response;
        notifyListener(pageResponse);
    }

	protected void notifyListener(T pageResponse){
        // With no listener the parsed page is dropped without any error.
        if(mListener != null){
            mListener.onResponse(pageResponse);
        }
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // keeps the checked catch clauses below reachable
            if (false) {
                throw (SessionTimeOut) null;
            }
            if (false) {
                throw (ResourceConsumingException) null;
            }
            T pageResponse = null;
            // The UTF-8 charset name forces handling of the checked UnsupportedEncodingException,
            // which is mapped to a ParseError below.
            String json = new String(response.data, "UTF-8");
            LogHelper.logLongMessage(json);
            // When the flag is on, the raw JSON is posted for display before conversion, so it is
            // shown even if conversion then fails.
            if (FeatureFlags.showResponseDialog) {
                EventBus2.getDefault().post(new DialogMessage(json, false));
            }
            // This may throw SessionTimeOut or ResourceConsumingException, and by then the caching
            // side effect in dispatchResponse may or may not have run.
            pageResponse = buildResponse(json);
            // Cache metadata comes from the HTTP headers, not from the page model.
            return Response.success(pageResponse, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        } catch (SessionTimeOut e) {
            return Response.error(e);
        }catch (ResourceConsumingException resourceConsumingException) {
            return Response.error(resourceConsumingException);
        }

    }

    protected T buildResponse(String json) throws SessionTimeOut, ResourceConsumingException {

        // The request URL goes along with the JSON so the loader can pick a page conversion.
        BaseResponse data =

                PageConverterLoader.buildPageResponse(json, this.mUrl);

        T baseResponse = (T)data;

        // Dispatch runs during parsing, before the listener sees the response.
        dispatchResponse(json, baseResponse);
        return baseResponse;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void dispatchResponse(String json, T baseResponse) {
        MobileFirstApplication.getLogHandler().d(TAG, "Support specail msg got in FullModel req " + json);
        // Dispatch is skipped only when requiresToBeSaveInCache is false and disableUpdateInCache
        // is true; for example, false and false still caches and starts the service.
        if (baseResponse.requiresToBeSaveInCache() || !baseResponse.disableUpdateInCache()) {
            Intent intent = new Intent(context, ServerResponseProcessorService.class);
            // The uuid is the key the service receives so that it can find this cached JSON and
            // model.
            String uuid = SessionStore2.cacheResponse(json, baseResponse);
            intent.putExtra("uuid", uuid);
            context.startService(intent);
        }
    }
}
