package com.dorrotro.android.client.fidoagentapi;

import java.util.List;

/**
 * Represents a list of extensions.
 */
public interface IExtensionList {
    /**
     * FidoAgentApi copies each entry by id, data and fail-if-unknown flag.
     */
    List<? extends IExtension> getExtensions();
}
