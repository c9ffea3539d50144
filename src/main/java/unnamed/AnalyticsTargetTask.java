/*
 * Runs one Target location-content request off the main thread, built from an AnalyticsReqData.
 * fetchTargetContent copies the request data's parameter maps into fresh maps and adds at_property
 * to the mbox parameters. It wraps these in a TargetRequest whose callback passes the retrieved
 * content to the caller's AnalyticsCallback with "N", then submits the request with the profile
 * parameters. The task's result is whatever the callback has stored by the time submission
 * returns.
 */
package unnamed;

import android.os.AsyncTask;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.AnalyticsReqCall;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsTargetTask extends AsyncTask<Void, String, String> {

    private static final String TAG = "itz";

    private AnalyticsReqData analyticsReqData;
    private AnalyticsReqCall.AnalyticsCallback callback;

    @Override
    protected String doInBackground(Void... inputs) {
        return fetchTargetContent(inputs);
    }

    public AnalyticsTargetTask(AnalyticsReqData analyticsReqData, AnalyticsReqCall.AnalyticsCallback callback) {
        this.analyticsReqData = analyticsReqData;
        this.callback = callback;
    }

    protected String fetchTargetContent(Void...inputs) {
        // A one-element array lets the anonymous callback write a result, because captured locals
        // must be effectively final; it stays "" unless onContentRetrieved has run before the
        // return below.
        final String [] value = new String[] {""};
        if(null != analyticsReqData){
            Map<String, String> profileParameters = new HashMap<>();
            Map orderParameters = new HashMap<>();
            Map<String, String> mboxParameters = new HashMap<>();
            if(null != analyticsReqData.getProfileParameters()) {
                profileParameters.putAll(analyticsReqData.getProfileParameters());
            }
            if(null != analyticsReqData.getOrderParameters()) {
                orderParameters.putAll(analyticsReqData.getOrderParameters());
            }
            if(null != analyticsReqData.getMboxParameters()) {
                mboxParameters.putAll(analyticsReqData.getMboxParameters());
            }
            if(null != analyticsReqData.getAt_property()) {
                // Added after the copied mbox map, so it overrides any at_property key already
                // there.
                mboxParameters.put("at_property", analyticsReqData.getAt_property());
            }
            TargetParameters clickRequestParam = new TargetParameters.Builder().parameters(mboxParameters).build();
            TargetRequest request = new TargetRequest(analyticsReqData.getName(), clickRequestParam,
                    analyticsReqData.getDefaultContent(),new AdobeCallback<String>() {
                @Override
                public void call(String s) {
                    onContentRetrieved(value, s);
                }
            } );
            List<TargetRequest> requests = new ArrayList<>();
            requests.add(request);
            // Profile parameters go on the batch call, separate from the per-request mbox
            // parameters built above.
            TargetParameters targetParameters = new TargetParameters.Builder().profileParameters(profileParameters).build();
            Target.retrieveLocationContent(requests, targetParameters);
        }
        return value[0];
    }

    private void onContentRetrieved(String[] value, String s) {
        MobileFirstApplication.getLogHandler().d(TAG, "value: "+s);
        // The result is stored only when a callback exists, so a task built with a null callback
        // always returns "".
        if (null != callback) {
            callback.analyticsCallback(s, "N");
            value[0] = s;
        }
    }
}
