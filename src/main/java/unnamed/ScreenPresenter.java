/*
 * Turns screen captures into analytics events and hands them to a Reservoir. The constructor
 * registers itself as the EventQueue listener and builds a ScreenChangeListener whose onCapture
 * fills a builder with screen id and label, keeps it as lastEvent and publishes it. Queued
 * PendingEvents are drained into captureWithUrl only while an Activity is available; otherwise
 * they stay in the queue.
 */
package unnamed;

import android.app.Activity;

import com.google.android.agera.Reservoir;

import java.util.Queue;

public class ScreenPresenter implements EventQueue.QueueListener {
    public final ScreenChangeListener eventRecorder;
    public final Logger4 logger = new Logger4("ScreenView");
    public final Reservoir<AnalyticsEvent.Builder2> eventSink;
    public final ActivityProvider activityProvider;
    /**
     * Most recent builder from onCapture, kept so replayLastEvent can publish it again; null until
     * the first capture.
     */
    public LabeledCount.Builder2 lastEvent = null;

    public ScreenPresenter(final Timestamps timestamps, final ScreenSource screenSource, final Reservoir<AnalyticsEvent.Builder2> eventSink, final EventQueue eventQueue, final ReplayComponents replayComponents, final ActivityViewHost activityViewHost, final ActivityProvider activityProvider) {
        this.eventSink = eventSink;
        this.activityProvider = activityProvider;
        eventQueue.setListener(this);

        this.eventRecorder = new ScreenChangeListener(timestamps, screenSource, this.logger, activityViewHost) {
            @Override
            public void onCapture(Activity activity, int screenId, String label) {
                // The cast requires createEventBuilder(4) to return a LabeledCount.Builder2.
                final LabeledCount.Builder2 builder = (LabeledCount.Builder2) replayComponents.createEventBuilder(4);
                builder.setCount(screenId).setLabel3(label);

                lastEvent = builder;
                ScreenPresenter.this.publish(builder);
            }
        };
    }

    public ScreenChangeListener getEventRecorder() {
        return eventRecorder;
    }

    @Override
    public void onQueueChanged(Queue queue) {
        final Activity activity = this.activityProvider.getActivity();
        if (activity != null) {
            // Unchecked cast: the queue is taken to hold PendingEvent items.
            this.drainQueue((Queue) queue);
        }

    }

    public void replayLastEvent() {
        if (this.lastEvent != null) {
            // Publishes the same builder object again, so the sink receives it a second time.
            this.publish(this.lastEvent);
        }

    }

    public void drainQueue(Queue<PendingEvent> queue) {
        Activity activity = this.activityProvider.getActivity();
        if (activity != null) {
            // Polls until the queue is empty, capturing each event's name with 1L as the last
            // argument.
            while (true) {
                PendingEvent event = queue.poll();
                if (event == null) {
                    break;
                }

                this.eventRecorder.captureWithUrl(activity, event.getName(), 1L);
            }
        }

    }

    public final void publish(AnalyticsEvent.Builder2 eventBuilder) {
        // Every event reaches the sink through here, from both onCapture and replayLastEvent.
        this.eventSink.accept(eventBuilder);
    }
}
