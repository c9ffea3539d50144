/*
 * Plays two roles for the service side. As a locator, it builds objects by numeric service id. As
 * a runner, it executes a ServiceAction through a lazily created ServiceUtils and turns every
 * outcome, including exceptions, into a WorkResult. executeAction stores the supplied config
 * first, because both the id 18 branch of the locator and the ServiceUtils setup read it. The
 * locator keeps no cache, so each getService call computes its result again.
 */
package com.soltefen.mobile.service;

import android.content.Context;

import com.soltefen.mobile.annotation.Injectable;
import com.soltefen.mobile.events.model.MessageTransformer;
import com.soltefen.mobile.exceptions.CryptoException;
import com.soltefen.mobile.exceptions.InvalidCertificateException;
import com.soltefen.mobile.exceptions.SdkException;
import com.soltefen.mobile.lifecycle.LifecycleState;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.connection.ServiceLocator;
import com.soltefen.mobile.service.data.Config2;
import com.soltefen.mobile.service.data.ConfigHandler;
import com.soltefen.mobile.service.data.ConfigHolder;
import com.soltefen.mobile.service.data.ConfigManager;
import com.soltefen.mobile.service.result.WorkResult;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager2 implements ServiceLocator, LifecycleState {

    public HashMap<String, String> sessionTokens;
    public ServiceUtils utils;
    public ServiceApi.AppConfig config;
    public static final Logger LOG = com.soltefen.mobile.logging.LogFactory.getLogger(ServiceManager2.class);
    public final Context context;

    public ServiceManager2(Context context) {
        this(context, null);
    }

    public ServiceManager2(Context context, ServiceUtils utils) {
        this.context = context;
        this.utils = utils;
    }

    /**
     * Ids 20 and 18 build on id 11 by calling getService again; any id other than the six handled
     * throws IllegalArgumentException.
     */
    private Object createServiceInstance(int serviceId) {
        switch(serviceId){
            case 6:
                return context;
            case 15:
                return this;
            case 13:
                return com.soltefen.mobile.provider.context.ContextProvider.from(context);
            case 11:
                return ConfigHolder.getInstance();
            case 20:
                return ConfigHandler.of((Config2) getService(11));
            case 18:
                Config2 config = (Config2)getService(11);
                return new ConfigManager(config,context, this.config);
            }
        throw new IllegalArgumentException(String.format("Service %s isn't supported for SoltefenService context",serviceId));
        }

    public WorkResult executeAction(ServiceAction action, ServiceApi.AppConfig config, MessageTransformer messageTransformer) {
        WorkResult response;
        try {
            this.config = config;
            int tag = action.getId();
            // In case service utils is set from external - don't create new instance.
            if (utils == null) {
                LOG.log('d',"instantiating service utils.");
                // Created once, with the config and message transformer of the first call; later
                // calls reuse it even if they pass a different config.
                utils = ServiceUtils.create(config.isInternalConfig(),context, ServiceDependencies.create(config,this),
                        (ConfigHandler) getService(20), messageTransformer);
            }
            response = utils.perform(action);
            LOG.log('d',"Work request status for %s is %b", tag, response.isSuccessful());
        } catch (InvalidCertificateException | CryptoException | SecurityException ce) {
            if (ce instanceof InvalidCertificateException) {
                LOG.log('e', "Security breach !!, remote server invalid certificate. canceling request");
            }
            // always cancel work.
            response = new WorkResult(false);
            // This cancelled, unsuccessful result is built fresh for security failures, unlike the
            // shared FAILED value returned for other errors.
            response.cancel();
        } catch (SdkException se) {
            // Other errors return the shared WorkResult.FAILED instance and are logged together
            // with the action.
            response = WorkResult.FAILED;
            LOG.log('e', "Sdk Internal error was caught for action %s", se, action);
        } catch (Exception e) {
            response = WorkResult.FAILED;
            LOG.log('e', "Exception when trying to perform action %s", e, action);
        }
        return response;
    }

    @Override
    public <T> T getService(int serviceId) {
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
        // caller's assignment rather than here.
        return (T) createServiceInstance(serviceId);
    }

    public Map<String, String> getSessionTokens() {
        // Null until setSessionTokens is first called, and returns the stored map itself.
        return sessionTokens;
    }

    @Injectable
    public void setUtils(ServiceUtils utils){
        this.utils = utils;
    }

    @Override
    public void setSessionTokens(Map<String, String> tokens) {
        LOG.log('d', "Setting session tokens %s", tokens.keySet());
        // Copies the argument so later changes to it do not touch the stored tokens; a null
        // argument throws at the log call above.
        sessionTokens = new HashMap<String, String>(tokens);
    }
}
