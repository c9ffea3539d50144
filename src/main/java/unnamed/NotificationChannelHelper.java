/*
 * Creates and removes Android notification channels based on a registration response.
 * applyChannels parses the response's "channels" array. When channels are enabled, each entry
 * becomes a system channel, or a high-importance "Default" channel is made if there are none. When
 * disabled, the listed channels are deleted and Default is kept only if it would be the sole
 * remaining channel. One instance is cached and keeps the NotificationManager from the first
 * Context passed, and channel calls are skipped below Android O.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class NotificationChannelHelper extends ContextWrapper {

    /**
     * Not synchronized; the first Context passed is the one kept for later calls.
     */
    private static NotificationChannelHelper instance;

    static NotificationChannelHelper getInstance(Context base) {
        if (instance == null) {
            instance = new NotificationChannelHelper(base);
        }

        return instance;
    }

    private final Context context;
    private NotificationManager notificationManager;

    NotificationChannelHelper(Context base) {
        super(base);
        context = base;
        notificationManager = (NotificationManager) base.getSystemService(NOTIFICATION_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String id, String channelName, String channelDescription) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Calling createNotificationChannel with an existing id does not reset settings the user
        // has changed on that channel.
        NotificationChannel notificationChannel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(EngageApi.EngageConstants.retryDelays);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setDescription(channelDescription);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void deleteChannel(String id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        notificationManager.deleteNotificationChannel(id);
    }

    final void applyChannels(JSONObject registrationResponse, boolean channelsEnabled) {
        List<EngageChannel> channels = parseChannels(registrationResponse);

        // Disabled channels are removed rather than created.
        if (!channelsEnabled) {
            deleteStaleChannels(channels);
        } else {
            if (channels.size() > 0) {
                for (int i = 0; i < channels.size(); i++) {
                    EngageChannel channel = channels.get(i);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(channel.id, channel.name, channel.importance);
                        notificationChannel.setDescription(channel.description);
                        notificationChannel.enableVibration(channel.vibrate);
                        notificationChannel.setVibrationPattern(channel.vibrationPattern);
                        notificationChannel.enableLights(channel.enableLights);
                        // An empty color falls back to cyan; a value Color.parseColor cannot read
                        // throws IllegalArgumentException out of applyChannels.
                        notificationChannel.setLightColor(!TextUtils.isEmpty(channel.lightColor) ? Color.parseColor(channel.lightColor) : Color.CYAN);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            } else {
                createChannel("Default", "Default", "Default Notifications");
            }
        }
    }

    public final void ensureDefaultChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("Default") == null) {
                createChannel("Default", "Default", "Default Notifications");
            }
        }
    }

    private void deleteStaleChannels(List<EngageChannel> list) {
        for (EngageChannel c : list) {
            if (!"Default".equals(c.id)) {
                deleteChannel(c.id);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default is dropped whenever other channels remain. For example, with channels
            // {Default, A} left, Default is deleted, while Default alone is kept.
            if (notificationManager.getNotificationChannel("Default") != null
                    && notificationManager.getNotificationChannels().size() > 1) {
                deleteChannel("Default");
            }

            // Recreates Default if the deletions left no channels at all.
            if (notificationManager.getNotificationChannels().size() == 0) {
                createChannel("Default", "Default", "Default Notifications");
            }
        }
    }

    /**
     * A missing array, or any entry that fails to parse, gives an empty list, so one bad entry
     * discards all of them.
     */
    private static List<EngageChannel> parseChannels(JSONObject channelsFormat) {
        try {
            List<EngageChannel> result = new ArrayList<>();
            JSONArray items = channelsFormat.optJSONArray("channels");
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    result.add(new EngageChannel(items.getJSONObject(i)));
                }

                return result;
            }
        } catch (Exception e) { }
        return new ArrayList<>();
    }
}
