// Stand-in for com.soltefen.mobile.service.ServiceDependencies (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

/** What the service utilities need from the service. */
public class ServiceDependencies {
    public final ServiceApi.AppConfig config;
    public final ServiceManager2 serviceManager;

    private ServiceDependencies(ServiceApi.AppConfig config, ServiceManager2 serviceManager) {
        this.config = config;
        this.serviceManager = serviceManager;
    }

    public static ServiceDependencies create(ServiceApi.AppConfig config, ServiceManager2 serviceManager) {
        return new ServiceDependencies(config, serviceManager);
    }
}
