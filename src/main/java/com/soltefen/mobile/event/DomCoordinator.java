/*
 * Converts event input into DOM event records and sends each one straight through the batch
 * dispatcher without keeping anything locally. buildDomEvent stamps the record with the device id
 * and session key read from DeviceInfoProvider at build time, and passes empty extras and monitor
 * sets. The storage overrides are inert: storing returns -1, fetching returns null, filtering
 * passes the list through, syncBatch throws UnsupportedOperationException and isPersistent is
 * false.
 */
package com.soltefen.mobile.event;

import android.content.Context;
import android.util.Pair;

import com.soltefen.mobile.core.ClientConfig;
import com.soltefen.mobile.data.device.DeviceInfoProvider;
import com.soltefen.mobile.data.record.RecordData;
import com.soltefen.mobile.event.model.Event;
import com.soltefen.mobile.event.model.EventInput;
import com.soltefen.mobile.event.model.EventQueue;
import com.soltefen.mobile.event.model.EventRecord;
import com.soltefen.mobile.event.model.EventRecordImpl;
import com.soltefen.mobile.event.model.EventStore;
import com.soltefen.mobile.monitoring.PerformanceMonitor;
import com.soltefen.mobile.sdk.BatchDispatcher;
import com.soltefen.mobile.sdk.SdkMetrics;
import com.soltefen.mobile.service.ServiceApi;
import com.soltefen.mobile.service.ServiceManager2;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigReader;
import com.soltefen.mobile.task.TaskScheduler;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DomCoordinator extends EventCoordinator<Event> {

    public static final Logger LOGGER = LogFactory.getLogger(EventCoordinator.class);
    public final Context context;
    public final DeviceInfoProvider deviceInfoProvider;
    public final BatchDispatcher batchDispatcher;

    public DomCoordinator(Context context, DeviceInfoProvider deviceInfoProvider, ClientConfig clientConfig,
                          EventQueue<Event> globalQueue,
                          ConfigReader configurationReader,
                          EventStore eventStore,
                          ServiceManager2 serviceManager,
                          TaskScheduler taskScheduler,
                          ServiceApi.AppConfig appConfig,
                          BatchDispatcher batchDispatcher,
                          PerformanceMonitor performanceMonitor,
                          SdkMetrics sdkMetrics) {
        super(clientConfig, globalQueue,configurationReader, eventStore, serviceManager, taskScheduler, appConfig, performanceMonitor,sdkMetrics);
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
        this.batchDispatcher = batchDispatcher;
    }

    /**
     * Unlike BlobCoordinator.toEvent, nothing is encrypted and only page, user info, timestamp,
     * payload and extras are copied, with a null origin.
     */
    private EventRecord buildDomEvent(EventInput eventinput) {
        RecordData.Builder recordBuilder = RecordData.builder()
                .withDeviceId(deviceInfoProvider.getDeviceId(context))
                .withPage(context, eventinput.getPageName())
                .withUserInfo(eventinput.getUserInfo())
                .withTimestamp(eventinput.getTimestamp())
                .withPayload(eventinput.getPayload())
                .withExtras(eventinput.getExtras());
        return new EventRecordImpl(deviceInfoProvider.getSessionKey(),
                eventinput.getTimestamp(),
                eventinput.getEventType(),
                recordBuilder.build(Collections.emptyMap(),Collections.emptySet()),
                eventinput.getFlags(),
                null);
    }

    @Override
    public void clearBatch() {

    }

    @Override
    public int storeEventsSync(Collection<Event> eventRecords) {
        LOGGER.log('i', "Dom coordinator onStoreEventsSync, not supported at the moment");
        return -1;
    }

    @Override
    public Collection<Event> fetchEvents(String keySession, int count) {
        // events are not kept, so there is nothing to fetch
        return null;
    }

    @Override
    public Collection<Event> filterEvents(List<Event> events) {
        return events;
    }

    @Override
    public void applyConfig(Config2 config) {
        LOGGER.log('i', "onConfig");
        super.applyConfig(config);
    }

    @Override
    public void dispatchEvent(List<Event> events, EventInput eventInput, boolean b) {
        List<EventRecord> sessionEvents = new ArrayList<>();
        sessionEvents.add(buildDomEvent(eventInput));
        batchDispatcher.dispatch(sessionEvents, b).send();
    }

    @Override
    public Pair<String, List<Integer>> syncBatch(List<Event> events) {
        throw new UnsupportedOperationException("Dom Blob events does not support db integration");
    }

    @Override
    public Event createEvent(EventInput eventInput) {
        // An event already carried by the input is returned as is; a record is built only when
        // there is none.
        Event event = eventInput.getEvent();
        return event == null ? buildDomEvent(eventInput) : event;
    }

    @Override
    public boolean isPersistent() {
        // Always non-persistent, in line with the unsupported store and fetch.
        return false;
    }

    @Override
    public String getSessionKey() {
        // No session key is held here; records take theirs from DeviceInfoProvider at build time.
        return null;
    }
}
