/*
 * Parses the custom_events configuration list into CustomEvent definitions grouped by content
 * type, and fires them when handleEvent is called. applyConfig checks each entry's name, type,
 * fire rate, label and first trigger rule, builds a fresh map and swaps it into the volatile
 * eventsByType in one assignment, so getEvents returns either the old or the new sets. handleEvent
 * marks once events completed, then either adds a form validation event to the input or reports a
 * custom ScreenEvent through the EventReporter. resetEvents, run when the agent stops, clears the
 * completed mark on every configured event so once events can fire again.
 */
package com.soltefen.mobile.event;

import android.text.TextUtils;

import com.soltefen.mobile.core.LifecycleState;
import com.soltefen.mobile.event.model.EventInput;
import com.soltefen.mobile.event.model.FormEvent;
import com.soltefen.mobile.sdk.lifecycle.Listener;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigListener;
import com.soltefen.mobile.util.RuleUtils;
import com.soltefen.mobile.util.Singleton;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Custom Event repository which is responsible for handling configuration and report operations on incoming custom events
 */
@Singleton
public class CustomEventRepository implements ConfigListener, Listener {

    public static final String CONTENT_LABEL = "content";
    public static final String ONCE_FIRE_RATE = "once";
    public static final String MULTIPLE_FIRE_RATE = "multiple";
    public static final String CONTAINS_RULE = "contains";
    /**
     * CustomEvent stores these numeric ids instead of the rule and label names, through RULE_IDS
     * and LABEL_IDS, and handleEvent switches on the label ids.
     */
    public static final int CONTAINS_RULE_ID = 1;
    public static final String STARTS_WITH_RULE = "startsWith";
    public static final int STARTS_WITH_RULE_ID = 2;
    public static final String FORM_VALIDATION_LABEL = "formValidationStruggle";
    public static final int FORM_VALIDATION_LABEL_ID = 1;
    public static final String EVENT_LABEL = "event";
    public static final int EVENT_LABEL_ID = 2;
    /**
     * The only accepted event type; createEventMap makes one set per entry, so every map it builds
     * has a content key.
     */
    public static final Collection<String> CONTENT_TYPES = Collections.singletonList(CONTENT_LABEL);
    public static final Collection<String> FIRE_RATE_TYPES;
    public static final Collection<String> TRIGGER_RULE_TYPES;
    public static final Logger LOGGER = LogFactory.getLogger(CustomEventRepository.class);
    public static Map<String, Integer> RULE_IDS;
    public static Map<String, Integer> LABEL_IDS;

    /**
     * Volatile and replaced whole by applyConfig instead of being edited, so a reader never sees a
     * half-built map.
     */
    public volatile Map<String, Collection<CustomEvent>> eventsByType;
    public final EventReporter listener;

    static {
        FIRE_RATE_TYPES = new HashSet<>(Arrays.asList(ONCE_FIRE_RATE, MULTIPLE_FIRE_RATE));
        TRIGGER_RULE_TYPES = new HashSet<>(Arrays.asList(CONTAINS_RULE, STARTS_WITH_RULE));
        RULE_IDS = new HashMap<>();
        RULE_IDS.put(CONTAINS_RULE, CONTAINS_RULE_ID);
        RULE_IDS.put(STARTS_WITH_RULE, STARTS_WITH_RULE_ID);
        LABEL_IDS = new HashMap<>();
        LABEL_IDS.put(FORM_VALIDATION_LABEL, FORM_VALIDATION_LABEL_ID);
        LABEL_IDS.put(EVENT_LABEL, EVENT_LABEL_ID);
    }

    public CustomEventRepository(EventReporter listener) {
        eventsByType = createEventMap();
        this.listener = listener;
    }

    private boolean isValidEventType(String eventType) {
        return eventType != null && CONTENT_TYPES.contains(eventType);
    }

    private boolean isValidFireRate(String fireRate) {
        return fireRate != null && FIRE_RATE_TYPES.contains(fireRate);
    }

    private boolean isValidLabel(String label) {
        // A null label gives false, since the map has no null key.
        return LABEL_IDS.containsKey(label);
    }

    public static Map<String, Collection<CustomEvent>> createEventMap() {
        // ConcurrentHashMap with CopyOnWriteArraySet lets callers iterate the sets while other
        // threads add to or replace them; a set drops an event equal to one it already holds.
        Map<String, Collection<CustomEvent>> map = new ConcurrentHashMap<>(CONTENT_TYPES.size());
        for (String contentType : CONTENT_TYPES) {
            map.put(contentType, new CopyOnWriteArraySet<CustomEvent>());
        }
        return map;
    }

    public Collection<CustomEvent> getEvents(String type) {
        Collection<CustomEvent> ret = eventsByType.get(type);
        // An unknown type gives an empty list rather than null.
        return ret == null ? Collections.<CustomEvent>emptyList() : ret;
    }

    @Override
    public void onFlush() {
        // no operation
    }

    @Override
    public void applyConfig(Config2 config) {
        Collection<Config2> eventsObjects = config.getList("custom_events");
        // An empty custom_events list keeps the current events instead of clearing them.
        if (eventsObjects.isEmpty()) {
            return;
        }
        // populate the events from the readers into our supported events map
        Map<String, Collection<CustomEvent>> newEvents = createEventMap();
        for (Config2 eventObj : eventsObjects) {
            String name = (String) eventObj.get("name");
            if (TextUtils.isEmpty(name)) {
                LOGGER.log('s', "Invalid event with no name, discarding");
                continue;
            }
            String type = (String) eventObj.get("type");
            if (!isValidEventType(type)) {
                LOGGER.log('s', "Event type %s is illegal. origin from configuration %s", type, eventObj);
                continue;
            }
            // fireRate defaults to once when absent.
            String fireRate = eventObj.getOrDefault("fireRate", ONCE_FIRE_RATE);
            if (!isValidFireRate(fireRate)) {
                LOGGER.log('s', "Fire rate type %s is illegal. origin from configuration %s", fireRate, eventObj);
                continue;
            }

            String labelAs = (String) eventObj.get("labelAs");
            if (!isValidLabel(labelAs)) {
                LOGGER.log('s', "labelAs type %s is illegal. origin from configuration %s", labelAs, eventObj);
                continue;
            }

            Collection<Config2> triggerRules = eventObj.getList("triggerRules");
            if (triggerRules.isEmpty()) {
                LOGGER.log('s', "Event %s is illegal as it has no trigger rules", name);
                continue;
            }
            // Only the first rule is used, and a null first rule also discards the event.
            Config2 triggerRule = RuleUtils.firstRule(triggerRules);
            if (null == triggerRule) {
                LOGGER.log('s', "event %s has to have at least 1 trigger rule", eventObj);
                continue;
            }
            // extract the first rule. we currently support only 1 rule per event
            String ruleType = null;
            // TRIGGER_RULE_TYPES is a HashSet, so when a rule holds both contains and startsWith
            // the one chosen follows set iteration order, not the config.
            for (String containsTriggerRule : TRIGGER_RULE_TYPES) {
                if (triggerRule.containsKey(containsTriggerRule)) {
                    ruleType = containsTriggerRule;
                    break;
                }
            }
            // Example: a rule {startsWith: err} gives rule type startsWith, rule id 2 and value
            // err; a missing or empty value discards the event.
            String ruleValue = null != ruleType ? (String) triggerRule.get(ruleType) : null;
            if (TextUtils.isEmpty(ruleValue)) {
                LOGGER.log('s', "Trigger %s is invalid due to unsupported rule or value", triggerRule);
                continue;
            }
            Collection<CustomEvent> typeEvents = newEvents.get(type);
            if (typeEvents == null) {
                LOGGER.log('e', "Unexpected, type map wasn't initialized as expected. missing event %s", type);
                continue;
            }
            // finalize the creation of the configured event from the parsed json configuration , and store it
            CustomEvent createdEvent = new CustomEvent(name, fireRate, RULE_IDS.get(ruleType), ruleValue, LABEL_IDS.get(labelAs));
            LOGGER.log('d', "Successfully parsed and created event %s", createdEvent);
            typeEvents.add(createdEvent);
        }
        // One write publishes the new map; the previous CustomEvent objects are no longer returned
        // by getEvents.
        eventsByType = newEvents;
    }

    @Override
    public void onSessionStart(LifecycleState lifecycleState) {

    }

    /**
     * Completed events are ignored; a once event is marked completed before dispatch, so it is not
     * handled again even if the reporting below throws.
     */
    public void handleEvent(CustomEvent event, EventInput eventInput, String valueToTrigger) {
        if (event.isCompleted()) {
            LOGGER.log('w', "discarding event %s as it's already completed", event);
            return;
        }
        boolean isOnce = ONCE_FIRE_RATE.equals(event.getType());
        if (isOnce) {  // a "once" event is not issued again
            event.markCompleted();
        }
        switch (event.getLabelId()) {
            case CustomEventRepository.FORM_VALIDATION_LABEL_ID:
                FormEvent formEvent = new FormEvent(FormEvent.Type.FORM_VALIDATION_ERROR, Boolean.TRUE, null);
                eventInput.addEvent(formEvent);
                break;
            case CustomEventRepository.EVENT_LABEL_ID:
                Map<String, Object> attrs = null;
                // The value is attached as EventValue only when non-null; otherwise the
                // ScreenEvent gets a null attribute map.
                if (valueToTrigger != null) {
                    attrs = new HashMap<>();
                    attrs.put("EventValue", valueToTrigger);
                }
                final ScreenEvent customEvent = new ScreenEvent(event.getName(), attrs);

                listener.report(EventReporter.ReportType.Custom, customEvent);
                break;
            default:
                LOGGER.log('e', "discarding event %s as it's label id %s is invalid", event, event.getLabelId());
                break;
        }
    }

    /**
     * Walks only the CONTENT_TYPES keys, which are the only keys createEventMap adds.
     */
    public void resetEvents() {
        LOGGER.log('d', "Event Repository onAgentStopped");
        if (null != eventsByType) {
            for (String type : CONTENT_TYPES) {
                Collection<CustomEvent> customEvents = eventsByType.get(type);
                if (customEvents != null) {
                    for (CustomEvent event : customEvents) {
                        LOGGER.log('d', "Setting event %s as not completed following clearEvents call", event);
                        event.resetCompleted();
                    }
                }
            }
        }
    }

    @Override
    public Collection<Integer> getCapabilities() {
        return Config2.FEATURE_IDS;
    }

    @Override
    public void onAgentStopped() {
        resetEvents();
    }
}
