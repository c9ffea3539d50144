package com.cybemex.geofencing.smart.utils;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the in-store service for talking to a paired watch.
 */
public class SharedUtils {

	/**
	 * The ids of the connected nodes. Blocks until the node list is returned, so it must not run
	 * on the main thread.
	 */
	public static List<String> getNodes(GoogleApiClient client) {
		List<String> results = new ArrayList<String>();
		NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();
		for (Node node : nodes.getNodes()) {
			if (!results.contains(node.getId())) {
				results.add(node.getId());
			}
		}
		return results;
	}

	/**
	 * The bitmap as a PNG asset, ready to be put in a data item.
	 */
	public static Asset createAssetFromBitmap(Bitmap bitmap) {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
		return Asset.createFromBytes(byteStream.toByteArray());
	}
}
