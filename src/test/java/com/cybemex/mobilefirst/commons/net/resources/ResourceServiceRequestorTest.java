/*
 * Subclasses NetworkRequestor2 so that queued requests are captured in a list instead of being
 * sent. It issues three requests through one ResourceServiceRequestor, answers the first with a
 * response and the second with an error, and checks that only those two callers heard back, each
 * with its own outcome and in order.
 */
package com.cybemex.mobilefirst.commons.net.resources;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.resources.Resource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import unnamed.ApnFlags;
import unnamed.BaseRequest;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;
import unnamed.RequestStack;

/** Requests sent one after another on one requestor each answer their own caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceServiceRequestorTest {

    /**
     * Requests in the order they were queued; the test answers them by position.
     */
    private final List<Request<?>> sent = new ArrayList<>();
    /**
     * Every callback appends here, so this list records which caller got which outcome.
     */
    private final List<String> answered = new ArrayList<>();

    @After
    public void resetFlags() {
        // ApnFlags.apnOverride is static and shared by tests in the same process, so it goes back
        // to false whatever the test did.
        ApnFlags.apnOverride = false;
    }

    @Test
    public void eachAnswerReachesTheCallerOfItsRequest() {
        ApnFlags.apnOverride = true; // no latency report from the test
        NetworkRequestor2 network = new NetworkRequestor2(RuntimeEnvironment.getApplication(),
                new Properties(), new NoCache(), request -> null) {
            @Override
            public <T> Request<T> addToRequestQueue(Request<T> request) {
                sent.add(request);
                return request;
            }
        };
        ResourceServiceRequestor requestor = new ResourceServiceRequestor(new RequestBuilder2(network),
                network, new Properties(), new RequestStack());
        for (String name : Arrays.asList("first", "second", "third")) {
            // Each request's success callback appends its name and its error callback appends the
            // name plus " failed".
            requestor.executeRequest(new Resource.ResourceBuilder("ctx", name,
                    response -> answered.add(name), error -> answered.add(name + " failed"))
                    .bodyRequest("{}").setUrl("https://pages.example/ctx/" + name).build());
        }

        ((BaseRequest<?>) sent.get(0)).deliverResponse(new BaseResponse("first", "First"));
        // The third request is never answered, so it must not appear in answered.
        sent.get(1).deliverError(new VolleyError("timeout"));

        assertEquals(Arrays.asList("first", "second failed"), answered);
    }
}
