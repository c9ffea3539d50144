/*
 * Contract for running a request described by a Resource, with an optional urlKey string.
 */
package com.cybemex.mobilefirst.core.models;

import com.cybemex.mobilefirst.core.net.resources.Resource;

public interface RequestExecutor {

    void executeRequest(Resource resource, String urlKey);

    void executeRequest(Resource resource);
}
