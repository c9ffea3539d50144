/*
 * Calls the latency intent service's onHandleIntent directly and captures what it sends to
 * analytics. A dynamic proxy of the reporter interface stands in for a real reporter, and an
 * anonymous subclass of the service hands that proxy back from getAnalyticsReporter.
 */
package com.cybemex.mobilefirst.commons.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A latency intent is sent to the analytics reporter as a server statistics event. */
@RunWith(RobolectricTestRunner.class)
public class RequestResponseLatencyIntentServiceTest {

    @Test
    public void latencyIsReportedAsServerStatistics() {
        final List<Object[]> events = new ArrayList<>();
        // The handler answers every call on the proxy. It records the argument array of each
        // trackVzwEvent call, answers "home" for getCurrentPageName, and returns null for any
        // other method.
        final AnalyticsReporter reporter = (AnalyticsReporter) Proxy.newProxyInstance(AnalyticsReporter.class.getClassLoader(),
                new Class<?>[] {AnalyticsReporter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackVzwEvent")) {
                        events.add(args);
                    }
                    return method.getName().equals("getCurrentPageName") ? "home" : null;
                });
        RequestResponseLatencyIntentService service = new RequestResponseLatencyIntentService() {
            @Override
            public AnalyticsReporter getAnalyticsReporter() {
                return reporter;
            }
        };
        // The latency extra goes in as a long, 420L, and the expected map value
        // {"billOverview":420} joins it to the page type.
        service.onHandleIntent(new Intent().putExtra("pageType", "billOverview").putExtra("pageTypeLatency", 420L));
        assertEquals("events sent", 1, events.size());
        // The first argument of the recorded call is the event name.
        assertEquals("/mf/serverStatistics", events.get(0)[0]);
        // The second argument is a map, and its httpRequestStatus entry holds the page type and
        // latency as JSON text.
        assertEquals("{\"billOverview\":420}", ((Map<?, ?>) events.get(0)[1]).get("httpRequestStatus"));
    }
}
