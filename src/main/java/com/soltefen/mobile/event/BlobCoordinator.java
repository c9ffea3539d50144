/*
 * Turns event input into encrypted, device-stamped event records and keeps them in a local event
 * database until they go out in batches. toEvent encrypts marked fields, and the three JSON
 * payload parts when request settings enable it, then builds the record with the device id cached
 * by onSessionStart. storeEventsSync persists records and fetchEvents pulls and deletes them,
 * while hasPendingEvents lets bounded fetches skip the database once it is known to be drained.
 * syncBatch records the database ids and session of an outgoing batch, which getPendingBatch
 * reports until clearBatch empties them. applyConfig refreshes monitors, batch mode and the
 * storage handle, and may schedule an EventUploadTask.
 */
package com.soltefen.mobile.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.soltefen.mobile.core.ClientConfig;
import com.soltefen.mobile.core.LifecycleState;
import com.soltefen.mobile.data.JsonPayload;
import com.soltefen.mobile.data.device.DeviceInfoProvider;
import com.soltefen.mobile.data.record.RecordData;
import com.soltefen.mobile.error.SdkException;
import com.soltefen.mobile.error.TaskException;
import com.soltefen.mobile.event.model.Event;
import com.soltefen.mobile.event.model.EventField;
import com.soltefen.mobile.event.model.EventInput;
import com.soltefen.mobile.event.model.EventQueue;
import com.soltefen.mobile.event.model.EventRecord;
import com.soltefen.mobile.event.model.EventRecordImpl;
import com.soltefen.mobile.event.model.EventStore;
import com.soltefen.mobile.monitoring.PerformanceMonitor;
import com.soltefen.mobile.persistence.EventDatabase;
import com.soltefen.mobile.persistence.EventUploadTask;
import com.soltefen.mobile.persistence.SqliteEventDatabase;
import com.soltefen.mobile.persistence.UploadCoordinator;
import com.soltefen.mobile.sdk.BatchDispatcher;
import com.soltefen.mobile.sdk.Feature2;
import com.soltefen.mobile.sdk.SdkMetrics;
import com.soltefen.mobile.sdk.SdkUtils;
import com.soltefen.mobile.sdk.lifecycle.Listener;
import com.soltefen.mobile.service.EventSerializer;
import com.soltefen.mobile.service.ServiceApi;
import com.soltefen.mobile.service.ServiceManager2;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigReader;
import com.soltefen.mobile.service.config.Encryptor;
import com.soltefen.mobile.service.config.FeatureGate;
import com.soltefen.mobile.task.TaskScheduler;
import com.soltefen.mobile.task.executor.ExecutorProvider;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Injectable;
import com.soltefen.mobile.util.OrientationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Coordinates events that are kept in a local database and dispatched in batches.
 */
public final class BlobCoordinator extends EventCoordinator implements UploadCoordinator<EventRecord>, Listener {
    /**
     * Marker around a Base64 ciphertext: a value whose encrypted bytes encode to Zm9v is stored as
     * __ENC_Zm9v_.
     */
    public static final String ENCRYPTED_VALUE_FORMAT = "__ENC_%s_";
    /**
     * Returned by syncBatch for an empty list; batchIds stays empty in that case, so
     * getPendingBatch falls through to the superclass.
     */
    public static final Pair<String, List<Integer>> NOOP_BATCH =
            Pair.create("NOOP", Collections.<Integer>emptyList());
    public final Context context;
    /**
     * Replaced by a freshly opened SqliteEventDatabase on each applyConfig; the shorter
     * constructor leaves it null until then.
     */
    public EventDatabase storage;
    public final BatchDispatcher batchDispatcher;
    public final FeatureGate featureFlags;
    public final LifecycleState services;
    public EventSerializer eventSerializer;
    public String deviceId;
    @Injectable
    public boolean hasPendingEvents;
    public String sessionKey;
    /**
     * Monitor names handed to RecordData.build for every record; applyConfig rebuilds it, and the
     * only name it adds is cpu.
     */
    public final Collection<String> disabledMonitors = new HashSet<>();
    public boolean batchReporting;
    /**
     * Cleared and refilled rather than reallocated, so a Pair returned by syncBatch or
     * getPendingBatch shares this list and sees later syncBatch or clearBatch changes.
     */
    public final List<Integer> batchIds = new ArrayList<>();
    public String batchSessionId = null;

    /**
     * Delegates to the shorter constructor, which sets batchReporting to false, and assigns
     * executorProvider, storage and batchReporting afterwards, so the argument given here is the
     * one kept.
     */
    @Injectable
    public BlobCoordinator(Context context,
                           ClientConfig clientConfig,
                           EventQueue<EventRecord> globalQueue,
                           ConfigReader configurationReader,
                           EventStore eventStore,
                           ExecutorProvider executorProvider,
                           BatchDispatcher batchDispatcher,
                           TaskScheduler taskScheduler,
                           ServiceManager2 serviceManager,
                           ServiceApi.AppConfig appConfig,
                           EventDatabase storage,
                           FeatureGate featureGate,
                           PerformanceMonitor performanceMonitor,
                           SdkMetrics metricsCollector, LifecycleState services, boolean batchReporting,
                           EventSerializer eventSerializer) {
        this(context, clientConfig, globalQueue, configurationReader, eventStore, batchDispatcher,
                taskScheduler, appConfig, featureGate,
                performanceMonitor, metricsCollector, serviceManager, services, eventSerializer);
        this.executorProvider = executorProvider;
        this.storage = storage;
        this.batchReporting = batchReporting;
    }

    public BlobCoordinator(Context context,
                    ClientConfig clientConfig,
                    EventQueue<EventRecord> globalQueue,
                    ConfigReader configurationReader,
                    EventStore eventStore,
                    BatchDispatcher batchDispatcher,
                    TaskScheduler taskScheduler,
                    ServiceApi.AppConfig appConfig,
                    FeatureGate featureGate,
                    PerformanceMonitor performanceMonitor,
                    SdkMetrics metricsCollector,
                    ServiceManager2 serviceManager,
                    LifecycleState services,
                    EventSerializer eventSerializer) {
        super(clientConfig, globalQueue, configurationReader, eventStore, serviceManager, taskScheduler,
                appConfig, performanceMonitor, metricsCollector);
        batchReporting = false;
        this.batchDispatcher = batchDispatcher;
        this.context = context;
        this.featureFlags = featureGate;
        this.services = services;
        this.eventSerializer = eventSerializer;
    }

    // Encrypts the value and wraps its Base64 form in the marker format.
    private String encryptValue(Encryptor encryptor, String value, String key) {
        // Returns null for a null or empty value, or when the encryptor or Base64 yields nothing;
        // encryptFields then keeps the plain field value, but payload parts are passed to the
        // builder as returned.
        if (!TextUtils.isEmpty(value)) {
            byte[] encrypted = encryptor.encrypt(value, key);
            if (null != encrypted) {
                String fieldValue = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                if (fieldValue != null) {
                    return String.format(ENCRYPTED_VALUE_FORMAT, fieldValue);
                }
            }
        }
        return null;
    }

    /**
     * smallBatch is true for every count except Integer.MAX_VALUE; rows are deleted from storage
     * right after being read and before they are returned.
     */
    private Collection<EventRecord> fetchEvents(String keySession, int count, boolean smallBatch) {
        if (smallBatch && !hasPendingEvents) { // skip the db when no events are known to be pending
            return Collections.emptyList();
        }
        Collection<EventRecord> events = storage.fetch(keySession, count);
        if (!CollectionUtils.isNullOrEmpty(events)) {  // remove the extracted events from the db
            storage.delete(events);
        }
        if (smallBatch) { // indicate optimistically that there might be more events to fetch if you'll need to
            // Example: asking for 50 and getting 50 keeps the flag true, so the next small fetch
            // queries again; getting 30 or none sets it false and later small fetches return empty
            // until storeEventsSync persists something.
            hasPendingEvents = !CollectionUtils.isNullOrEmpty(events) && events.size() == count;
        }
        return events;
    }

    private String getSessionIdOf(List<EventRecord> events) {
        // Takes the session of the first record only; an empty list gives null.
        return !events.isEmpty() ? events.get(0).getSessionId() : null;
    }

    private void encryptFields(EventInput eventInput) {
        // The Encryptor comes from the shared lifecycle state given to the constructor.
        Encryptor encryptor = (Encryptor) services.get(20);
        if (!CollectionUtils.isNullOrEmpty(eventInput.getFields())) {
            for (EventField eventField : eventInput.getFields()) {
                if (eventField.isEncrypted()) {
                    String value = encryptValue(encryptor, eventField.getValue(), eventField.getKey());
                    if (value != null) {
                        eventField.setValue(value);
                    }
                }
            }
            // Runs whenever the field list is non-empty, even if no field was marked encrypted.
            eventInput.setEncryptionData(encryptor.flush());
        }
        // Payload parts are encrypted only for a JsonPayload whose request settings enable
        // encryption, and all three use the fixed key key1 instead of a per-field key.
        if (eventInput.getRequestSettings() != null && eventInput.getRequestSettings().isEncryptionEnabled()
                && eventInput.getPayload() instanceof JsonPayload) {
            JsonPayload payload = ((JsonPayload) eventInput.getPayload());
            try {
                eventInput.setPayload(JsonPayload
                        .builder(payload)
                        .withFirst(encryptValue(encryptor, payload.getFirst(), "key1"))
                        .withSecond(encryptValue(encryptor, payload.getSecond(), "key1"))
                        .withThird(encryptValue(encryptor, payload.getThird(), "key1"))
                        .build());
                eventInput.setEncryptionData(encryptor.flush());
            } catch (JSONException je) {
                // The checked JSONException from the builder is rethrown unchecked as
                // SdkException.
                throw new SdkException(je);
            }
        }
    }

    /**
     * Holds only the orientation name; toEvent passes it with disabledMonitors to
     * RecordData.build.
     */
    private Map<String, Object> buildExtras(EventInput eventInput) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("orientation", OrientationUtils.toOrientationName(eventInput.getOrientation()));
        return extras;
    }

    @Override
    public int storeEventsSync(Collection eventRecords) {
        // Returns the count the database reports; zero leaves hasPendingEvents as it was rather
        // than clearing it.
        int persisted = storage.persist(eventRecords);
        LOGGER.log('d', "%d events were persisted", persisted);
        // optimistically mark that the db is not empty and that there might be more events to be fetched from it
        hasPendingEvents = hasPendingEvents || (persisted > 0);
        return persisted;
    }

    @Override
    public Collection<EventRecord> fetchEvents(String keySession, int count) {
        // Integer.MAX_VALUE means a full drain that always queries the database and leaves
        // hasPendingEvents untouched; any other count is a small batch.
        return fetchEvents(keySession, count, count != Integer.MAX_VALUE);
    }

    @Override
    public Collection filterEvents(List events) {
        // Filtering here means serializing the list through eventSerializer.
        return eventSerializer.serialize(events);
    }

    @Override
    public void onFlush() {
        // no operation
    }

    @Override
    public void applyConfig(Config2 config) {
        super.applyConfig(config);
        // A missing takeSnapshot key counts as true, so only an explicit false stops crawling and
        // releases and closes every pending event.
        if (!config.getOrDefault("takeSnapshot", Boolean.TRUE).booleanValue()) {
            stopCrawling();
            // clear accumulated events
            EventRecordImpl.reset();
            for (EventRecord record : getPendingEvents()) {
                record.release();
                record.close();
            }
        }
        // init monitors state
        disabledMonitors.clear();
        // cpu is disabled only when monitorMetrics.cpu is explicitly false.
        if (!config.getOrDefault("monitorMetrics.cpu", Boolean.TRUE).booleanValue()) {
            disabledMonitors.add("cpu");
        }
        // A TaskException while scheduling is logged and the rest of applyConfig still runs.
        if (diskBackupPermitted) {
            try {
                LOGGER.log('i', "disk backup is permitted. preceding with database crawling task.");
                taskScheduler.schedule(new EventUploadTask(this, context), TaskScheduler.TaskType.Custom, false, 0L);
            } catch (TaskException te) {
                LOGGER.log('e', "failed performing database crawling task", te, new Object[0]);
            }
        }
        // From here on batchReporting follows the feature flag, overriding any value from the
        // constructor.
        batchReporting = featureFlags.isEnabled(Feature2.batchReporting);
        // Every config opens a new database and makes it the storage used by later stores and
        // fetches.
        storage = new SqliteEventDatabase(context).open();
    }

    @Override
    public void onSessionStart(LifecycleState lifecycleState) {
        // Caches the session key and device id; until this runs, toEvent stamps records with a
        // null device id.
        DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) lifecycleState.get(22);
        sessionKey = deviceInfoProvider.getSessionKey();
        deviceId = deviceInfoProvider.getDeviceId((Context) lifecycleState.get(6));
    }

    @Override
    public void dispatchEvent(List list, EventInput eventInput, boolean waitForResponse) {
        // Appends the converted input to the caller's list, changing it in place, then sends the
        // whole list in one dispatch.
        list.add(toEvent(eventInput));
        batchDispatcher.dispatch(list, waitForResponse).send();
    }

    @Override
    public boolean accept(Iterable<EventRecord> events) {
        // Pushes the chunk into the coordinator queue through enqueue; a refusal is logged with
        // the chunk size and returned as false.
        boolean accepted = enqueue(events);
        if (!accepted) {
            LOGGER.log('e', "Failed adding chunk of %d events into the event queue",
                    ((Collection) events).size());
        }
        return accepted;
    }

    @Override
    public Pair<String, List<Integer>> syncBatch(List events) {
        // Cleared first so ids from an earlier batch never mix in.
        batchIds.clear();
        if (events.isEmpty()) {
            return NOOP_BATCH;
        }
        // storage fills batchIds with the database ids of these events.
        storage.collectIds(events, batchIds);
        batchSessionId = getSessionIdOf(events);
        if (batchSessionId != null) {
            LOGGER.log('d', "Synced batch for session %s of ids %s to db", batchSessionId, batchIds);
            return Pair.create(batchSessionId, batchIds);
        }
        // Reached when the first record has no session id; batchIds still holds the ids collected
        // above when this throws.
        throw new IllegalStateException("Unexpected state batch with no session id");
    }

    @Override
    public Event createEvent(EventInput eventInput) {
        return toEvent(eventInput);
    }

    @Override
    public boolean isBatchReportingEnabled() {
        return batchReporting;
    }

    @Override
    public Pair<String, List<Integer>> getPendingBatch() {
        // While a synced batch is pending its session and ids are returned; once batchIds is
        // emptied the superclass decides.
        if (!batchIds.isEmpty()) {
            return Pair.create(batchSessionId, batchIds);
        } else {
            return super.getPendingBatch();
        }
    }

    /**
     * Encryption runs first, so the fields and payload copied into the record already carry their
     * marked ciphertext; the record flag is set when the privacy mode counts as secure or the
     * input is a debug input.
     */
    public EventRecord toEvent(EventInput eventInput) {
        encryptFields(eventInput);
        RecordData.Builder recordBuilder = RecordData.builder()
                .withDeviceId(deviceId)
                .withPage(context, eventInput.getPageName())
                .withSdkInfo(sdkInfo.getSdkInfo())
                .withUserInfo(eventInput.getUserInfo())
                .withTimestamp(eventInput.getTimestamp())
                .withOrigin(eventInput.getOrigin())
                .withPayload(eventInput.getPayload())
                .withVersion(eventInput.getVersion())
                .withMetadata(eventInput.getMetadata())
                .withFields(eventInput.getFields(), eventInput.getFieldsInfo())
                .withSource(eventInput.getSource())
                .withPriority(eventInput.getPriority())
                .withFlags(SdkUtils.isSecure(eventInput.getPrivacyMode()) || eventInput.isDebug())
                .withExtras(eventInput.getExtras());
        return new EventRecordImpl(eventInput.getSessionId(), eventInput.getTimestamp(),
                eventInput.getEventType(),
                recordBuilder.build(buildExtras(eventInput), disabledMonitors), eventInput.getFlags(), eventInput.getOrigin());
    }

    @Override
    public boolean isPersistent() {
        // Reports persistent exactly when batch reporting is enabled.
        return batchReporting;
    }

    @Override
    public void onError() {
        LOGGER.log('w', "onCrawlingFailure");
    }

    @Override
    public void onAgentStopped() {
    }

    @Override
    public String getSessionKey() {
        return sessionKey;
    }

    @Override
    public void clearBatch() {
        batchIds.clear();
    }

}
