package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cybemex.esim.SendMessageTask;
import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.util.EsimLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus of the watch eSIM flow. post hands an event to the public onEvent method of each
 * registered subscriber whose parameter type accepts it, on the calling thread. sendResponse and
 * sendPostMessage send a server answer or a post message on to the watch.
 */
public class EsimEventBus {

    private static final String TAG = "EsimEventBus";
    private static EsimEventBus sDefault;

    private final List<Object> mSubscribers = new ArrayList<Object>();

    public static synchronized EsimEventBus getDefault() {
        if (sDefault == null) {
            sDefault = new EsimEventBus();
        }
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return mSubscribers.contains(subscriber);
    }

    /**
     * An event that no subscriber takes is only logged.
     */
    public void post(Object event) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<Object>(mSubscribers);
        }
        boolean delivered = false;
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if ("onEvent".equals(method.getName()) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                        delivered = true;
                    } catch (IllegalAccessException e) {
                        EsimLog.e(TAG, "post: " + e.getMessage());
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
        if (!delivered) {
            EsimLog.d(TAG, "no subscriber for " + event);
        }
    }

    /**
     * Sends the answer to the watch under "/esim_" and its service type, to its node when known.
     */
    public void sendResponse(BaseResponse response, Context context) {
        String path = "/esim_" + response.getServiceTypeResponse();
        if (!TextUtils.isEmpty(response.getNodeId())) {
            new SendMessageTask(context).execute(path, response.toString(), response.getNodeId().split(":")[0]);
        } else {
            new SendMessageTask(context).execute(path, response.toString());
        }
    }

    public void sendPostMessage(PostMessage postMessage, Context context) {
        new SendMessageTask(context).execute("/esim_post_message", postMessage.toString());
    }
}
