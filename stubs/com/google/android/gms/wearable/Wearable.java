// Stand-in for com.google.android.gms.wearable.Wearable (Play services wearable): only the members this app
// calls. There is no paired device here: the node list is empty and a message to any node answers
// "target node not connected". Data items are kept in this process, keyed by their Uri, and their
// assets can be read back with getFdForAsset.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Wearable {
    /** Status code a message to an unknown or unconnected node gets. */
    static final int TARGET_NODE_NOT_CONNECTED = 4000;

    public static final Api<Object> API = new Api<>("Wearable.API");

    private static final Map<Uri, StoredDataItem> DATA_ITEMS = new ConcurrentHashMap<>();

    public static final DataApi DataApi = new DataApi() {
        @Override
        public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
            final StoredDataItem item = new StoredDataItem(request.getUri(), request.getDataMap());
            // Kept only in this process; unlike the library, nothing is synced to other nodes and
            // no DataListener is told.
            DATA_ITEMS.put(item.getUri(), item);
            return new PendingResult<DataItemResult>(new DataItemResult() {
                @Override
                public DataItem getDataItem() {
                    return item;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
        }

        @Override
        public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, final Asset asset) {
            return new PendingResult<GetFdForAssetResult>(new GetFdForAssetResult() {
                @Override
                public InputStream getInputStream() {
                    return asset.getData() != null ? new ByteArrayInputStream(asset.getData()) : null;
                }

                @Override
                public Status getStatus() {
                    return asset.getData() != null ? Status.RESULT_SUCCESS : new Status(TARGET_NODE_NOT_CONNECTED);
                }
            });
        }
    };

    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            return new PendingResult<SendMessageResult>(new SendMessageResult() {
                @Override
                public int getRequestId() {
                    return -1;
                }

                @Override
                public Status getStatus() {
                    // Every send fails with this status; the library delivers to a connected node.
                    return new Status(TARGET_NODE_NOT_CONNECTED, "Target node not connected");
                }
            });
        }
    };

    public static final NodeApi NodeApi = new NodeApi() {
        @Override
        public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
            return new PendingResult<GetConnectedNodesResult>(new GetConnectedNodesResult() {
                @Override
                public List<Node> getNodes() {
                    // Always empty here; the library lists the devices currently connected.
                    return Collections.emptyList();
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
        }
    };

    private Wearable() {
    }

    /** A data item kept in this process. */
    static final class StoredDataItem implements DataItem {
        private final Uri uri;
        final DataMap dataMap;

        StoredDataItem(Uri uri, DataMap dataMap) {
            this.uri = uri;
            this.dataMap = dataMap;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public byte[] getData() {
            // The map's toString text, not the library's serialized form of the map.
            return dataMap.toString().getBytes();
        }
    }
}
