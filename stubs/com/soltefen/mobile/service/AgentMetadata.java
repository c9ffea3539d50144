// Stand-in for com.soltefen.mobile.service.AgentMetadata (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

import java.util.Map;

/** The agent's metadata sent to the service; takes the session tokens it answers with. */
public interface AgentMetadata {
    void setTokens(Map<String, String> tokens);
}
