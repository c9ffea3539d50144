/*
 * Sends one message to connected wearable nodes from a background thread through the Wearable
 * message API. The arguments are the message path, a payload string that may be null, and an
 * optional target node ID. With a target, the message goes only to that node; otherwise it goes to
 * each connected node. The client is connected, used and disconnected within a single run.
 */
package com.cybemex.esim;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.esim.util.EsimLog;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class SendMessageTask extends AsyncTask<String, Void, Void> {
   
    private Context mContext; 
    public SendMessageTask(Context context){
        super();
        mContext = context;
    }
    @Override
    protected Void doInBackground(String... params) {
        GoogleApiClient client = new GoogleApiClient.Builder(mContext)
                .addApi(Wearable.API)
                .build();
        // Blocks for up to 10 seconds; if the connection fails or no node is connected, nothing is
        // sent, but disconnect below still runs.
        ConnectionResult result = client.blockingConnect(10L,TimeUnit.SECONDS );
        if(result.isSuccess() && client.isConnected()&& getNodes(client).size()>0){
            if(params.length==3){
                // getBytes uses the platform default charset; a null payload sends the message
                // with no data.
                Wearable.MessageApi.sendMessage(client, params[2],params[0], (params[1]!=null?params[1].getBytes():null) );
                EsimLog.d("SendMessageTask", params[0]+" message sent to node: " + params[2]);
            }else {
                // getNodes queries the connected nodes again here rather than reusing the earlier
                // result. Calling with only one argument throws at params[1].
                for(String nodeId: getNodes(client)) {
                    Wearable.MessageApi.sendMessage(client, nodeId, params[0], (params[1] != null ? params[1].getBytes() : null));
                    EsimLog.d("SendMessageTask", params[0] + " message sent");
                }
            }
        }
        client.disconnect();
        return null;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    /**
     * await() blocks until the node list arrives, so this must run off the main thread; the
     * HashSet drops duplicate node IDs.
     */
    public static Collection<String> getNodes(GoogleApiClient googleApiClient) {
        Collection<String> results = new HashSet<String>();
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await();


        for (Node node : nodes.getNodes()) {
            results.add(node.getId());
        }

        return results;
    }
    
    
}
