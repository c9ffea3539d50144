package com.cybemex.hss.myverizon.wearable.shared;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.Collection;
import java.util.HashSet;

/**
 * Helpers shared by the watch app and its phone side.
 */
public class SharedUtils {

    /**
     * The ids of the connected nodes, each once. Blocks until the node list is returned, so it
     * must not run on the main thread.
     */
    public static Collection<String> getNodes(GoogleApiClient client) {
        HashSet<String> results = new HashSet<String>();
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();
        for (Node node : nodes.getNodes()) {
            results.add(node.getId());
        }
        return results;
    }
}
