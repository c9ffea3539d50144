/*
 * An Android service whose constructor passes a worker thread name to BaseService, and whose
 * handleIntent hands each intent to the inherited intentHandler. Binding returns a LocalBinder,
 * through which a client in the same process gets this service instance.
 */
package com.soltefen.mobile;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

/**
 * <p>
 * This Service class allows the SDK to create it's inner threads from
 * within the context of this service.
 * </p>
 */
public final class SoltefenService extends BaseService {

    public static final String THREAD_NAME = "Soltefen.BackgroundWorker.Thread";
    public static final Logger LOGGER = LogFactory.getLogger(SoltefenService.class);

    public IBinder binder = new LocalBinder();

    /**
     * Uses THREAD_NAME as the name passed to BaseService.
     */
    public SoltefenService() {
        this(THREAD_NAME);
    }

    public SoltefenService(String name) {
        super(name);
        LOGGER.log('d', "SoltefenService");
    }

    @Override
    public void handleIntent(Intent intent) {
        // Processing is delegated entirely to intentHandler, which BaseService provides.
        intentHandler.process(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOGGER.log('d', "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOGGER.log('d', "onCreate");
    }

    /**
     * getService returns the enclosing instance, so this works only for clients in the same
     * process.
     */
    public class LocalBinder extends Binder {
        public SoltefenService getService() {
            return SoltefenService.this;
        }
    }

}
