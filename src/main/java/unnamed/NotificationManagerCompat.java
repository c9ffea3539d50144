/*
 * Posts and cancels notifications through the system NotificationManager, and forwards
 * notifications flagged for a side channel to services handling the
 * "android.support.BIND_NOTIFICATION_SIDE_CHANNEL" action. Side-channel work becomes Task2 objects
 * handed to one process-wide SideChannelManager, which runs on its own handler thread. There each
 * task is copied into a queue per listener service, the service is bound on demand, and the queue
 * is flushed once the connection arrives. Failed binds or sends are retried with growing delays.
 * Only packages in the secure setting of enabled notification listeners get a record.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationManagerCompat {
  /**
   * Guards lastEnabledListeners and enabledPackages, which getEnabledListenerPackages reads and
   * replaces together.
   */
  private static final Object enabledListenersLock = new Object();
  /**
   * Guards the lazy creation of sideChannelManager so every instance shares one.
   */
  private static final Object sLock = new Object();
  /**
   * Raw setting string from the last parse; an equal string skips reparsing.
   */
  private static String lastEnabledListeners;
  private static Set<String> enabledPackages = new HashSet<>();
  private static SideChannelManager sideChannelManager;

  private final Context mContext;
  private final NotificationManager notificationManager;

  public static NotificationManagerCompat getInstance(Context context) {
    // Each call builds a new wrapper, while side-channel state is static and shared.
    return new NotificationManagerCompat(context);
  }

  private NotificationManagerCompat(Context context) {
    mContext = context;
    notificationManager = (NotificationManager) mContext.getSystemService(
            "notification");
  }

  public void cancel(int id) {
    cancel(null, id);
  }

  public void cancel(String tag, int id) {
    this.notificationManager.cancel(tag, id);
    // up to API 19, also cancel through the side channel
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
      queueTask(new CancelTask(mContext.getPackageName(), id, tag));
    }
  }

  public void notify(int id, Notification notification) {
    notify(null, id, notification);
  }

  public void notify(String tag, int id, Notification notification) {
    // Flagged notifications go only through the side channel, and any system copy under the same
    // tag and id is removed so it is not shown twice.
    if (hasSideChannelBundle(notification)) {
      queueTask(new NotifyTask(mContext.getPackageName(), id, tag, notification));
      // remove any copy of this notification already posted to the notification manager
      notificationManager.cancel(tag, id);
    } else {
      this.notificationManager.notify(tag, id, notification);
    }
  }

  public boolean areNotificationsEnabled() {
    // On API 24 and later the platform answers directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return this.notificationManager.areNotificationsEnabled();
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      AppOpsManager appOpsManager = (AppOpsManager) mContext.getSystemService("appops");
      ApplicationInfo applicationInfo = mContext.getApplicationInfo();
      String pkg = mContext.getApplicationContext().getPackageName();
      int uid = applicationInfo.uid;
      try {
        // Below API 24 the op check is reached by reflection on checkOpNoThrow.
        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
        Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE,
                Integer.TYPE, String.class);
        Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

        // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
        int value = (Integer) opPostNotificationValue.get(Integer.class);
        // Enabled only when the op mode is MODE_ALLOWED; any reflection or runtime failure falls
        // back to true below.
        return (Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg)
                == AppOpsManager.MODE_ALLOWED;
      } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
               | InvocationTargetException | IllegalAccessException | RuntimeException e) {
        // fall through and assume notifications are enabled
      }
    }
    // Also reached below API 19, where no check is made at all.
    return true;
  }

  /**
   * Gets the set of enabled (by users) packages from the system
   *
   * @param context the context used to read the secure settings
   * @return set of enabled packages
   */
  public static Set<String> getEnabledListenerPackages(Context context) {
    final String enabledNotificationListeners = Settings.Secure.getString(
            context.getContentResolver(),
            "enabled_notification_listeners");
    // A null setting skips parsing and returns the set from the previous parse, which starts
    // empty.
    synchronized (enabledListenersLock) {
      // Parse the string again if it is different from the last time this method was called.
      if (enabledNotificationListeners != null
              && !enabledNotificationListeners.equals(lastEnabledListeners)) {
        // A limit of -1 keeps empty pieces, so "a/b:" gives "a/b" and ""; pieces that don't parse
        // as a component name yield null and are skipped.
        final String[] listeners = enabledNotificationListeners.split(":", -1);
        Set<String> set = new HashSet(listeners.length);
        for (String listener : listeners) {
          ComponentName componentName = ComponentName.unflattenFromString(listener);
          if (componentName != null) {
            set.add(componentName.getPackageName());
          }
        }
        // The set is replaced rather than changed here, so a set returned earlier keeps its
        // contents.
        enabledPackages = set;
        lastEnabledListeners = enabledNotificationListeners;
      }
      return enabledPackages;
    }
  }

  private static boolean hasSideChannelBundle(Notification notification) {
    Bundle extras = NotificationCompat.getExtras(notification);
    // Missing extras or a missing flag both leave the notification to the system manager.
    return extras != null && extras.getBoolean("android.support.useSideChannel");
  }

  private void queueTask(Task2 task) {
    synchronized (sLock) {
      // Built on the first side-channel task, with the application context rather than the
      // caller's.
      if (sideChannelManager == null) {
        sideChannelManager = new SideChannelManager(mContext.getApplicationContext());
      }
      sideChannelManager.queueTask(task);
    }
  }

  /**
   * Runs all record handling on one HandlerThread: ServiceConnection callbacks and queueTask only
   * post messages, so the records map and each ListenerRecord are touched from that thread alone.
   */
  static class SideChannelManager implements ServiceConnection, Handler.Callback {

    private final Context mContext;
    private final HandlerThread handlerThread;
    private final Handler mHandler;
    private final Map<ComponentName, ListenerRecord> records = new HashMap<>();
    /**
     * Package set the current records were built from; updateListeners rebuilds only when it
     * differs.
     */
    private Set<String> enabledPackages = new HashSet<>();

    SideChannelManager(Context context) {
      mContext = context;
      handlerThread = new HandlerThread("NotificationManagerCompat");
      handlerThread.start();
      mHandler = new Handler(handlerThread.getLooper(), this);
    }

    public void queueTask(Task2 task) {
      // Code 0 carries a task; the connection callbacks post codes 1 and 2, and scheduleRetry
      // posts code 3.
      mHandler.obtainMessage(0, task).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case 0: // Task to process
          handleTask((Task2) msg.obj);
          return true;
        case 1: // Service connected
          ServiceConnectionRecord record = (ServiceConnectionRecord) msg.obj;
          handleServiceConnected(record.componentName, record.binder);
          return true;
        case 2: // Service disconnected
          handleServiceDisconnected((ComponentName) msg.obj);
          return true;
        case 3: // Retry a task list
          handleRetry((ComponentName) msg.obj);
          return true;
        default:
          return false;
      }
    }

    /**
     * Queue up this task for each known side channel service, making sure to start listening on those that
     * aren't yet connected.
     */
    private void handleTask(Task2 task) {
      updateListeners();
      // With no records the task is dropped; with several, the same task object is queued for each
      // service.
      for (ListenerRecord r : records.values()) {
        r.taskQueue.add(task);
        processQueue(r);
      }
    }

    /**
     * Handles successfully connecting to a side channel service, by issuing any pending tasks
     */
    private void handleServiceConnected(ComponentName componentName, IBinder binder) {
      ListenerRecord record = records.get(componentName);
      if (record != null) {
        // A new connection resets the retry count, then drains whatever queued up while binding.
        record.remoteService = INotificationSideChannel.Stub.asInterface(binder);
        record.retryCount = 0;
        processQueue(record);
      }
    }

    /**
     * Handles a component going away (package removed/component disabled/etc) by cleaning up state.
     */
    private void handleServiceDisconnected(ComponentName componentName) {
      ListenerRecord record = records.get(componentName);
      if (record != null) {
        // The record stays in the map, so a later task or retry binds it again.
        unbindListener(record);
      }
    }

    /**
     * Retries processing the task queue of the given component.
     */
    private void handleRetry(ComponentName componentName) {
      ListenerRecord record = records.get(componentName);
      if (record != null) {
        processQueue(record);
      }
    }

    /**
     * Runs in the main thread when the service is connected. Queues handling this connection on a
     * background thread.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
        Log.d("NotifManCompat", "Connected to service " + componentName);
      }
      mHandler.obtainMessage(1, new ServiceConnectionRecord(componentName, iBinder))
              .sendToTarget();
    }

    /**
     * Runs in the main thread when the service is disconnected. Queues handling this disconnection on a
     * background thread.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
        Log.d("NotifManCompat", "Disconnected from service " + componentName);
      }
      mHandler.obtainMessage(2, componentName).sendToTarget();
    }

    private void updateListeners() {
      // get the set of enabled packages
      Set<String> enabledPackages = getEnabledListenerPackages(mContext);
      // if there's a difference, update the set
      if (enabledPackages.equals(this.enabledPackages)) {
        return;
      }
      this.enabledPackages = enabledPackages;
      // get the services that handle the side channel action
      List<ResolveInfo> resolveInfos = mContext.getPackageManager().queryIntentServices(
              new Intent().setAction(
                      "android.support.BIND_NOTIFICATION_SIDE_CHANNEL"), 0);
      Set<ComponentName> componentNames = new HashSet<>();
      // A service is kept only if its package is enabled and it declares no permission.
      for (ResolveInfo resolveInfo : resolveInfos) {
        if (!enabledPackages.contains(resolveInfo.serviceInfo.packageName)) {
          // Ignore packages which aren't enabled.
          continue;
        }
        ComponentName componentName = new ComponentName(resolveInfo.serviceInfo.packageName,
                resolveInfo.serviceInfo.name);
        if (resolveInfo.serviceInfo.permission != null) {
          Log.w("NotifManCompat", "Permission present on component "
                  + componentName + ", not adding listener record.");
          continue;
        }
        componentNames.add(componentName);
      }
      // get the difference between the set of enabled services and the set of known tracked components
      for (ComponentName componentName : componentNames) {
        // New components get records, while existing ones keep their queue and binding.
        if (records.containsKey(componentName)) {
          continue;
        }
        if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
          Log.d("NotifManCompat", "Adding listener record for " + componentName);
        }
        records.put(componentName, new ListenerRecord(componentName));
      }

      // Records whose component is no longer allowed are unbound and removed, together with their
      // queued tasks.
      Iterator<Map.Entry<ComponentName, ListenerRecord>> it = records.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<ComponentName, ListenerRecord> entry = it.next();
        if (componentNames.contains(entry.getKey())) {
          continue;
        }
        if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
          Log.d("NotifManCompat", "Removing listener record for " + entry.getKey());
        }
        ListenerRecord val = entry.getValue();
        unbindListener(val);
        it.remove();
      }
    }

    /**
     * Starts listening to the given service. Must be called from the handler thread.
     */
    private boolean ensureBound(ListenerRecord record) {
      // Once bound, the record is reused until unbindListener; remoteService arrives later through
      // onServiceConnected.
      if (record.bound) {
        return true;
      }
      Intent intent = new Intent("android.support.BIND_NOTIFICATION_SIDE_CHANNEL")
              .setComponent(record.componentName);
      // The same ServiceConnection serves every record; handlers find the record by the component
      // name they receive.
      record.bound = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE
              | Context.BIND_WAIVE_PRIORITY);
      // A successful bind resets the retry count; a failed one returns false so processQueue
      // schedules a retry.
      if (record.bound) {
        record.retryCount = 0;
      } else {
        Log.w("NotifManCompat", "Unable to bind to listener " + record.componentName);
        mContext.unbindService(this);
      }
      return record.bound;
    }

    /**
     * Requests that we stop listening to the given service. Must be called from the handler thread.
     */
    private void unbindListener(ListenerRecord r) {
      if (r.bound) {
        mContext.unbindService(this);
        r.bound = false;
      }
      // Clearing the interface makes processQueue bind and wait for a connection again before
      // sending.
      r.remoteService = null;
    }

    private void scheduleRetry(ListenerRecord record) {
      // The lookup uses the record's own componentName, the object each retry message carries.
      if (mHandler.hasMessages(3, record.componentName)) {
        // There's already a retry queued up, do nothing.
        return;
      }
      // Counts scheduled attempts: counts 1 to 6 give delays of 1, 2, 4, 8, 16 and 32 seconds, and
      // the seventh increment drops the whole queue instead.
      record.retryCount++;
      if (record.retryCount > 6) {
        Log.w("NotifManCompat", "Giving up on delivering " + record.taskQueue.size()
                + " tasks to " + record.componentName + " after " + record.retryCount
                + " retries");
        record.taskQueue.clear();
        return;
      }
      // Subtraction binds before the shift, so this is 2 to the power retryCount-1 seconds in
      // milliseconds; retryCount 3 gives 4000.
      int delay = (1 << record.retryCount - 1) * 1000;
      if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
        Log.d("NotifManCompat", "Scheduling retry for " + delay + " ms");
      }
      Message msg = mHandler.obtainMessage(3, record.componentName);
      mHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Runs on the handler thread. Attempt to flush the task queue for the given listener.  Ensures that
     * the service is bound.
     */
    private void processQueue(ListenerRecord record) {
      if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
        Log.d("NotifManCompat", "Processing component " + record.componentName + ", "
                + record.taskQueue.size() + " queued tasks");
      }
      // An empty queue needs no binding, so an idle record is not bound here.
      if (record.taskQueue.isEmpty()) {
        return;
      }
      // Bound but not yet connected also counts as not ready; the connect message then drains the
      // queue itself.
      if (!ensureBound(record) || record.remoteService == null) {
        // Ensure that we're bound to the service.  If it's not ready yet, retry later.
        scheduleRetry(record);
        return;
      }

      // There's a service connection, process the task queue
      for (Task2 task = record.taskQueue.peek(); task != null; task = record.taskQueue.peek()) {
        try {
          if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
            Log.d("NotifManCompat", "Sending task " + task);
          }
          task.sendTo(record.remoteService);
          record.taskQueue.remove();
        } catch (DeadObjectException e) {
          if (Log.isLoggable("NotifManCompat", Log.DEBUG)) {
            Log.d("NotifManCompat", "Remote service has died: " + record.componentName);
          }
          break;
        } catch (RemoteException e) {
          Log.w("NotifManCompat", "RemoteException communicating with " + record.componentName, e);
          break;
        }
      }
      // Reached when a send failed; the rest of the queue is kept for the retry.
      if (!record.taskQueue.isEmpty()) {
        // Something went wrong, schedule a retry
        scheduleRetry(record);
      }
    }

    /**
     * Per-service state owned by the handler thread: whether bindService succeeded, the connected
     * interface, pending tasks and the retry counter.
     */
    static class ListenerRecord {
      final ComponentName componentName;
      boolean bound = false;
      INotificationSideChannel remoteService;
      ArrayDeque<Task2> taskQueue = new ArrayDeque<>();
      int retryCount = 0;

      ListenerRecord(ComponentName componentName) {
        this.componentName = componentName;
      }
    }
  }

  /**
   * Packs the component and binder into one Message object for the handler.
   */
  static class ServiceConnectionRecord {
    final ComponentName componentName;
    final IBinder binder;

    ServiceConnectionRecord(ComponentName componentName, IBinder binder) {
      this.componentName = componentName;
      this.binder = binder;
    }
  }

  /**
   * Forwards a notify call with the posting package, id, tag and notification.
   */
  static class NotifyTask implements Task2 {
    final String packageName;
    final int id;
    final String tag;
    final Notification notification;

    NotifyTask(String packageName, int id, String tag, Notification notification) {
      this.packageName = packageName;
      this.id = id;
      this.tag = tag;
      this.notification = notification;
    }

    @Override
    public void sendTo(INotificationSideChannel service) throws RemoteException {
      service.notify(this.packageName, this.id, this.tag, this.notification);
    }

    @Override
    public String toString() {
      return "NotifyTask[" + "packageName:" + this.packageName + ", id:" + this.id + ", tag:"
              + this.tag + "]";
    }
  }

  static class CancelTask implements Task2 {
    final String packageName;
    final int id;
    final String tag;
    final boolean cancelAll;

    /**
     * This constructor always sets cancelAll to false, so sendTo takes the single-notification
     * cancel path.
     */
    CancelTask(String packageName, int id, String tag) {
      this.packageName = packageName;
      this.id = id;
      this.tag = tag;
      this.cancelAll = false;
    }

    @Override
    public void sendTo(INotificationSideChannel service) throws RemoteException {
      if (this.cancelAll) {
        service.cancelAll(this.packageName);
      } else {
        service.cancel(this.packageName, this.id, this.tag);
      }
    }

    @Override
    public String toString() {
      return "CancelTask[" + "packageName:" + this.packageName + ", id:" + this.id + ", tag:"
              + this.tag + ", all:" + this.cancelAll + "]";
    }
  }

  /**
   * One unit of side-channel work; a RemoteException from sendTo makes processQueue keep the task
   * and retry.
   */
  interface Task2 {
    void sendTo(INotificationSideChannel service) throws RemoteException;
  }
}
