// Stand-in for com.soltefen.mobile.service.ServiceUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

import android.content.Context;

import com.soltefen.mobile.events.model.MessageTransformer;
import com.soltefen.mobile.service.data.ConfigHandler;
import com.soltefen.mobile.service.result.WorkResult;

/** Performs the service's actions. Recording does nothing: no data is sent, every action succeeds empty. */
public class ServiceUtils {
    public final boolean internalConfig;
    public final Context context;
    public final ServiceDependencies dependencies;
    public final ConfigHandler configHandler;
    public final MessageTransformer messageTransformer;

    private ServiceUtils(boolean internalConfig, Context context, ServiceDependencies dependencies, ConfigHandler configHandler,
                         MessageTransformer messageTransformer) {
        this.internalConfig = internalConfig;
        this.context = context;
        this.dependencies = dependencies;
        this.configHandler = configHandler;
        this.messageTransformer = messageTransformer;
    }

    public static ServiceUtils create(boolean internalConfig, Context context, ServiceDependencies dependencies,
                                      ConfigHandler configHandler, MessageTransformer messageTransformer) {
        return new ServiceUtils(internalConfig, context, dependencies, configHandler, messageTransformer);
    }

    public WorkResult perform(ServiceAction action) {
        return new WorkResult(true);
    }
}
