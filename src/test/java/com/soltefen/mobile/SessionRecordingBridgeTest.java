/*
 * Drives the recording bridge the way a hybrid page does, and checks the rules that load
 * configured custom events. The first test passes each command's arguments as JSON text to
 * CordovaBridge.onCordovaCommand: it sets a session cookie, starts recording, names a screen and
 * sends a DOM report. It also checks that short argument lists throw and that stop ends recording.
 * The second test loads five custom events from a config map, handles the kept ones twice each
 * through a recording reporter, and then repeats after the agent stops.
 */
package com.soltefen.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.soltefen.mobile.event.CustomEvent;
import com.soltefen.mobile.event.CustomEventRepository;
import com.soltefen.mobile.event.EventReporter;
import com.soltefen.mobile.event.ScreenEvent;
import com.soltefen.mobile.event.model.EventInput;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.service.config.Config2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hybrid page drives recording through the bridge; configured custom events are reported by rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRecordingBridgeTest {

    /**
     * The bridge and the agent keep static state, so each test resets it here: the recording
     * stops, the session cookies are cleared and the activity reference is dropped.
     */
    @After
    public void forget() {
        Glassbox.stop();
        CordovaBridge.sessionHeaders.clear();
        CordovaBridge.activityRef = null;
    }

    /**
     * Parses the argument text into a JSONArray, so each call site writes its arguments as plain
     * JSON text.
     */
    private static void command(String action, String args, View page) throws Exception {
        CordovaBridge.onCordovaCommand(action, new JSONArray(args), page);
    }

    @Test
    public void webPageStartsRecordingAndItsRequestsCarryTheSessionCookie() throws Exception {
        // The view belongs to a fully set-up Activity, so the bridge gets a page whose context is
        // a live activity.
        View page = new View(Robolectric.buildActivity(Activity.class).setup().get());
        command("setSessionCookie", "[\"sid=7\"]", page);
        command("start", "[\"https://report.test\",\"app-key\"]", page);
        assertTrue(CordovaBridge.isStarted());
        command("startScreen", "[\"checkout\"]", page);
        assertEquals("checkout", Glassbox.getCurrentScreen());

        // The report's own Cookie header "a=1" is merged with the session cookie "sid=7" set
        // earlier, page cookie first and joined by ';', giving "a=1;sid=7".
        command("domReport", "[\"click\",{\"Cookie\":\"a=1\"},\"shop.test\",\"/cart\"]", page);
        assertEquals("a=1;sid=7", Glassbox.agent.getHybridBridge().cookies);

        // Each pair is a command with too few arguments, for example start with a URL but no key.
        // Every one must throw GlassboxRecordingException. fail() throws an AssertionError, which
        // the catch does not swallow, so a command that does not throw fails the test.
        for (String[] bad : new String[][] {{"record", "[]"}, {"start", "[\"only-url\"]"}, {"onEvent", "[]"},
                {"reportEvent", "[\"x\"]"}, {"domReport", "[\"click\"]"}}) {
            try {
                command(bad[0], bad[1], page);
                fail(bad[0] + " " + bad[1]);
            } catch (GlassboxRecordingException expected) {
            }
        }
        command("stop", "[]", page);
        assertFalse(CordovaBridge.isStarted());
    }

    /**
     * Builds one custom-event entry as the config map holds it: type "content", the given fire
     * rate and label, and a list holding a single trigger rule.
     */
    private static Map<String, Object> event(String name, String fireRate, String label, Map<String, Object> rule) {
        Map<String, Object> event = new HashMap<>();
        event.put("name", name);
        event.put("type", "content");
        event.put("fireRate", fireRate);
        event.put("labelAs", label);
        event.put("triggerRules", Arrays.asList(rule));
        return event;
    }

    @Test
    public void configuredCustomEventsAreReportedByTheirRules() {
        Map<String, Object> contains = new HashMap<>();
        contains.put("contains", "error");
        Map<String, Object> config = new HashMap<>();
        // Each of the last three entries differs from the first two by one value: an empty rule,
        // the rate "always" or the label "other". The size check below expects only two of the
        // five to be loaded.
        config.put("custom_events", Arrays.asList(
                event("payFailed", "once", "event", contains),
                event("badForm", "multiple", "formValidationStruggle", contains),
                event("noRule", "once", "event", new HashMap<>()),
                event("badRate", "always", "event", contains),
                event("badLabel", "once", "other", contains)));
        List<ScreenEvent> reported = new ArrayList<>();
        // Only the ReportType overload records events, and it asserts each one is a Custom report;
        // the EventType overload ignores what it gets.
        CustomEventRepository repository = new CustomEventRepository(new EventReporter() {
            public void report(EventType type, ScreenEvent event) { }

            public void report(ReportType type, ScreenEvent event) {
                assertEquals(ReportType.Custom, type);
                reported.add(event);
            }
        });
        repository.applyConfig(new Config2(config));

        Collection<CustomEvent> events = repository.getEvents("content");
        assertEquals(2, events.size());
        EventInput input = new EventInput();
        for (CustomEvent event : events) {
            // Each kept event is handled twice with text containing "error". Across the four calls
            // the reporter gets exactly one event, payFailed, whose fire rate is once, and the
            // input collects two entries.
            repository.handleEvent(event, input, "card error");
            repository.handleEvent(event, input, "card error");
        }
        assertEquals(1, reported.size());
        assertEquals("payFailed", reported.get(0).getEventName());
        assertEquals("card error", reported.get(0).getAttribute("EventValue"));
        assertEquals(2, input.events.size());

        // After the agent stops and an empty Config2 is applied, the events still listed for
        // "content" are handled once with null text. This gives exactly one more report, and that
        // report has no attributes, because no text was passed.
        repository.onAgentStopped();
        repository.applyConfig(new Config2());
        for (CustomEvent event : repository.getEvents("content")) {
            repository.handleEvent(event, input, null);
        }
        assertEquals(2, reported.size());
        assertNull(reported.get(1).getAttributes());
    }
}
