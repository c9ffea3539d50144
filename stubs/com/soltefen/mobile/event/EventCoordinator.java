// Stand-in for com.soltefen.mobile.event.EventCoordinator (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event;

import android.util.Pair;

import com.soltefen.mobile.core.ClientConfig;
import com.soltefen.mobile.event.model.EventInput;
import com.soltefen.mobile.event.model.EventQueue;
import com.soltefen.mobile.event.model.EventRecord;
import com.soltefen.mobile.event.model.EventStore;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.monitoring.PerformanceMonitor;
import com.soltefen.mobile.sdk.SdkMetrics;
import com.soltefen.mobile.service.ServiceApi;
import com.soltefen.mobile.service.ServiceManager2;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigReader;
import com.soltefen.mobile.task.TaskScheduler;
import com.soltefen.mobile.task.executor.ExecutorProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Base of the event coordinators: turns inputs into events and hands them to a queue. */
public abstract class EventCoordinator<T> {
    public static final Logger LOGGER = LogFactory.getLogger(EventCoordinator.class);

    public final ClientConfig clientConfig;
    public final EventQueue globalQueue;
    public final ConfigReader configurationReader;
    public final EventStore eventStore;
    public final ServiceManager2 serviceManager;
    public final TaskScheduler taskScheduler;
    public final ServiceApi.AppConfig appConfig;
    public final PerformanceMonitor performanceMonitor;
    public final SdkMetrics sdkInfo;
    public ExecutorProvider executorProvider;
    public boolean diskBackupPermitted;
    public volatile boolean crawling = true;
    public final List<EventRecord> pendingEvents = new ArrayList<>();

    public EventCoordinator(ClientConfig clientConfig, EventQueue globalQueue, ConfigReader configurationReader,
                            EventStore eventStore, ServiceManager2 serviceManager, TaskScheduler taskScheduler,
                            ServiceApi.AppConfig appConfig, PerformanceMonitor performanceMonitor, SdkMetrics sdkInfo) {
        this.clientConfig = clientConfig;
        this.globalQueue = globalQueue;
        this.configurationReader = configurationReader;
        this.eventStore = eventStore;
        this.serviceManager = serviceManager;
        this.taskScheduler = taskScheduler;
        this.appConfig = appConfig;
        this.performanceMonitor = performanceMonitor;
        this.sdkInfo = sdkInfo != null ? sdkInfo : new SdkMetrics();
    }

    public void applyConfig(Config2 config) {
        diskBackupPermitted = Boolean.TRUE.equals(config.getOrDefault("diskBackup", Boolean.FALSE));
    }

    /** An array, so raw subclasses still see the element type. */
    public EventRecord[] getPendingEvents() {
        return pendingEvents.toArray(new EventRecord[0]);
    }

    public void stopCrawling() {
        crawling = false;
    }

    /** Whether the database upload task should go on with the next session. */
    public boolean shouldContinue() {
        return crawling;
    }

    public boolean enqueue(Iterable<EventRecord> events) {
        if (globalQueue == null || events == null) {
            return false;
        }
        for (EventRecord event : events) {
            globalQueue.add(event);
        }
        return true;
    }

    public Pair<String, List<Integer>> getPendingBatch() {
        return Pair.create(getSessionKey(), Collections.<Integer>emptyList());
    }

    public boolean isBatchReportingEnabled() {
        return false;
    }

    public abstract void clearBatch();

    public abstract int storeEventsSync(Collection<T> eventRecords);

    public abstract Collection<T> fetchEvents(String keySession, int count);

    public abstract Collection<T> filterEvents(List<T> events);

    public abstract void dispatchEvent(List<T> events, EventInput eventInput, boolean waitForResponse);

    public abstract Pair<String, List<Integer>> syncBatch(List<T> events);

    public abstract T createEvent(EventInput eventInput);

    public abstract boolean isPersistent();

    public abstract String getSessionKey();
}
