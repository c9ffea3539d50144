package com.cybemex.hss.mvm.common.datameter;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ProtocolVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import unnamed.ApnUtils;
import unnamed.FileLogger2;

/**
 * Wraps one Apache request with its own freshly built client, so a connection pool is never shared
 * between requests.
 */
public class HttpRequestFactory {

  private static final String TAG = "HttpRequestFactory";
  
  /**
   * The URI must be set up front because connectivity checks, logging and the APN route host all
   * read it. The caller owns the result and must call close().
   */
  public static ClientHttpRequest create(Context context, HttpRequestBase request) {
    if (request.getURI() == null) {
      throw new IllegalArgumentException("uri must be set");
    }
    DefaultHttpClient httpClient = createDefaultClient();
    return new ClientHttpRequest(context, httpClient, request);
  }
  
  /**
   * Connect and read timeouts are 60 000 ms each, and redirects are not followed.
   * executeOnCellNetwork copies the same timeouts onto its HttpURLConnection.
   */
  private static DefaultHttpClient createDefaultClient() {
    BasicHttpParams params = new BasicHttpParams();
    
    HttpConnectionParams.setStaleCheckingEnabled(params, false);
    HttpConnectionParams.setConnectionTimeout(params, 60 * 1000);
    HttpConnectionParams.setSoTimeout(params, 60 * 1000);
    HttpConnectionParams.setSocketBufferSize(params, 8192);
    HttpClientParams.setRedirecting(params, false);
    
    DefaultHttpClient httpClient = new DefaultHttpClient(params);
    // Zero automatic retries, so the only retries are the ones made by the loop in
    // executeWithRetry.
    DefaultHttpRequestRetryHandler httpRequestRetryHandler = new DefaultHttpRequestRetryHandler(0, false);
    httpClient.setHttpRequestRetryHandler(httpRequestRetryHandler);
    
    return httpClient;
  }
  
  public static class ClientHttpRequest {
    private Context context;
    private DefaultHttpClient client;
    private HttpRequestBase request;
    /**
     * Created at construction so that its stack trace shows where an unclosed instance was made.
     * close() clears it, and finalize() logs it if it is still set.
     */
    private RuntimeException leakTrace = new IllegalStateException("ClientHttpRequest created and never closed");


    private ByteArrayOutputStream buffer;

    /**
     * Constructor, should only be called from HttpRequestFactory
     * 
     * @param context
     * @param client
     * @param request
     */
    ClientHttpRequest(Context context, DefaultHttpClient client, HttpRequestBase request) {
      this.request = request;
      this.client = client;
      this.context = context;
      
      // Registering here gives the callback time to deliver a network before executeOnCellNetwork
      // reads it. close() must run to unregister it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        registerNetworkCallback();
      }
    }

    /**
     * Method to set the body
     * 
     * @param body The body
     */
    public synchronized void setBody(String body) {
      // Replaces any earlier body. Uses the default charset, and a null body throws
      // NullPointerException. It only takes effect at the next send, and only for requests that
      // carry an entity.
      buffer = new ByteArrayOutputStream();
      try {
        buffer.write(body.getBytes());
      }
      catch (IOException io) {
        // Ignore IOException
      }
    }

    /**
     * With enforceCellNetwork false, a failed unmetered check is thrown instead of being routed
     * over the requested network.
     */
    public HttpResponse sendRequest(boolean force) throws IOException {
      return executeWithRetry(force, false);
    }

    /**
     * Method to send out the HTTP request
     * 
     * @param force indicate whether may trigger apn through the wifi in control case.
     * @param enforceCellNetwork send over the requested network instead of failing when no unmetered connection is available
     * @return HttpResponse from server
     * @throws IOException
     */
    public HttpResponse executeWithRetry(boolean force, boolean enforceCellNetwork) throws IOException {
      // Locks the same monitor as setBody. The entity is rebuilt from the buffer on every send, so
      // repeated sends carry the same bytes.
      synchronized (this) {
        if (request instanceof HttpEntityEnclosingRequestBase && buffer != null) {
          ((HttpEntityEnclosingRequestBase) request).setEntity(new ByteArrayEntity(buffer.toByteArray()));
        }
      }

      HttpResponse response = null;
      IOException ioException = null;
      // Counts attempts from 1, with at most 5 in total. For example, four retried failures add 4
      // × 5 s = 20 s of waiting on top of each attempt's own 60 s timeouts.
      int retryCount = 1;

      do {
        FileLogger2.debug(TAG, String.format("sendHttpRequest[%s] %s%s", request.getMethod(), request.getURI(),
            retryCount < 2 ? "" : " retry # " + retryCount));

        long startTime = System.nanoTime();

        try {
          boolean requiresNonMeteredConnectivity = false;
          // Connectivity is checked again on every attempt. Its exceptions are IOExceptions, so
          // the catch below logs them and shouldRetry then refuses to retry them.
          try {
            checkConnectivity(force);
          } catch (NoUnMeteredDataServiceException nunm) {
            if (enforceCellNetwork) {
              requiresNonMeteredConnectivity = true;
            } else {
              throw nunm;
            }
          }

          // RequestAbortedException is not a retryable type, so an aborted request stops the loop.
          if (!request.isAborted()) {
            // The Apache client is used directly only when forced or on Wi‑Fi, unless the
            // unmetered check failed under enforceCellNetwork. Every other case goes through the
            // requested network.
            if (force || isOnWifi()) {
              if (enforceCellNetwork && requiresNonMeteredConnectivity) {
                response = executeOnCellNetwork(client, request);
              } else {
                response = client.execute(request);
              }
            } else {
              response = executeOnCellNetwork(client, request);
            }
          } else {
            throw new RequestAbortedException("request is aborted");
          }

          // Nanoseconds are divided by 1e9; for example, 1 500 000 000 ns is logged as 1.5
          // seconds.
          FileLogger2.debug(TAG, String.format("recieveHttpResponse[%s] %s (response time: %s seconds) %s%s", request.getMethod(),
            (request.getURI()), (double) (System.nanoTime() - startTime) / TimeUnit.SECONDS.toNanos(1),
            response.getEntity() == null || response.getEntity().getContentType() == null ? "" : " ContentType: " + response.getEntity().getContentType().getValue(),
            response.getFirstHeader("strTID") == null ? "" : " TransactionId: " + response.getFirstHeader("strTID").getValue()));

          // Clears any exception from an earlier attempt, so a later success is returned rather
          // than thrown over.
          ioException = null;
        }
        catch (IOException e) {
          ioException = e;
          FileLogger2.error(TAG,
              String.format("recieveHttpResponse[%s] %s (response time: %s seconds) IOError:%s", request.getMethod(),
                  (request.getURI()), (double) (System.nanoTime() - startTime) / TimeUnit.SECONDS.toNanos(1), ioException.getMessage()));
        }

        if (shouldRetry(request, response, ioException, retryCount)) {
          if (response != null && response.getEntity() != null) {
            try {
              response.getEntity().consumeContent();
            }
            catch (IOException ex) {
              FileLogger2.warn(TAG, "failed to consume previous response", ex);
            }
          }
          response = null;
          try {
            FileLogger2.verbose(TAG, "recieveHttpResponse[" + request.getMethod() + "] Retry wait for " + 5000);
            // An interrupt only cuts the wait short; the next attempt still runs.
            Thread.sleep(5000);
          }
          catch (InterruptedException ex) {
            FileLogger2.error(TAG, "Error " + ex.toString());
          }
        }
        else {
          if (ioException != null) {
            throw ioException;
          }
          return response;
        }

      } while (retryCount++ < 5);

      return response;
    }
    
    /**
     * Volatile because the callback writes it on another thread and the sending thread reads it.
     */
    private volatile Network network;
    private ConnectivityManager.NetworkCallback networkCallback;
    
    @TargetApi(21)
    private void registerNetworkCallback() {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // onAvailable publishes the network, then wakes any thread waiting on this object's monitor.
      networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network n) {
          network = n;
          synchronized (ClientHttpRequest.this) {
            ClientHttpRequest.this.notifyAll();
          }
        }
        
        @Override
        public void onLost(Network network) {
          // The parameter shadows the field, hence the qualified name. Losing any network clears
          // the stored one.
          ClientHttpRequest.this.network = null;
        } 
      };
      
      // Matches a network with internet capability over either cellular or Wi‑Fi transport.
      cm.requestNetwork(new NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .build(), networkCallback);
    }
    
    @TargetApi(21)
    private void unregisterNetworkCallback2() {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      cm.unregisterNetworkCallback(networkCallback);
    }
    
    /**
     * On API 21 and later, sends through the network from the callback and adapts the
     * HttpURLConnection result into an Apache response. If none has arrived, it waits 2 s once and
     * then throws ConnectException, which shouldRetry treats as retryable.
     */
    private HttpResponse executeOnCellNetwork(HttpClient client, final HttpRequestBase request2) throws IOException {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Network n = network;
        if (n == null) {
          try {
            Thread.sleep(2000);
          } catch (InterruptedException e) {
          }
          n = network;
        }
        
        if (n == null) {
          throw new ConnectException("no cell internet network or wifi is available");
        } 
          
        // Collected into a map, so for a repeated header name only the last value is sent.
        Map<String, String> headers = new HashMap<String, String>();
        for (Header h : request2.getAllHeaders()) {
          headers.put(h.getName(), h.getValue());
        }
        
        final HttpURLConnection connection = (HttpURLConnection) n.openConnection(request2.getURI().toURL());
        
        // Releasing or aborting the Apache request disconnects this connection.
        request2.setReleaseTrigger(new ConnectionReleaseTrigger() {
          
          public void releaseConnection() {
            abortConnection();
          }
          
          public void abortConnection() {
            connection.disconnect();
          }
        });

        connection.setConnectTimeout(HttpConnectionParams.getConnectionTimeout(client.getParams()));
        connection.setReadTimeout(HttpConnectionParams.getSoTimeout(client.getParams()));
        connection.setUseCaches(false);
        connection.setDoInput(true);
        
        for (String k : headers.keySet()) {
          connection.addRequestProperty(k, headers.get(k));
        }
        
        connection.setRequestMethod(request2.getMethod());
        
        // An explicit Content-Type header wins over the entity's content type.
        if (request2.containsHeader("Content-Type")) {
          connection.setRequestProperty("Content-Type", request2.getFirstHeader("Content-Type").getValue());
        }
        
        if (request2 instanceof HttpEntityEnclosingRequestBase) {
          HttpEntityEnclosingRequestBase entityEnclosingRequest = (HttpEntityEnclosingRequestBase) request2;
          if (entityEnclosingRequest.getEntity() != null) {
            connection.setDoOutput(true);
            HttpEntity entity = entityEnclosingRequest.getEntity();
            if (!request2.containsHeader("Content-Type") && entity.getContentType() != null) {
              connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
            }
            
            // Opening the output stream starts the connection and transmits the body.
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            entity.writeTo(dos);
            dos.close();
          }
        }
        
        // getResponseCode waits for the response. The protocol is always reported as HTTP/1.1,
        // whatever the server used.
        HttpResponse response = new BasicHttpResponse(new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), connection.getResponseCode(), connection.getResponseMessage()));
        BasicHttpEntity entity = new BasicHttpEntity();
        
        // For error statuses getInputStream throws, so the error stream becomes the body; it can
        // be null.
        try {
          entity.setContent(connection.getInputStream());
        } catch (IOException e) {
          entity.setContent(connection.getErrorStream());
        }
        
        // -1 means the length is unknown.
        entity.setContentLength(connection.getContentLength());
        entity.setContentEncoding(connection.getContentEncoding());
        entity.setContentType(connection.getContentType());   
        
        response.setEntity(entity);
        
        // HttpURLConnection keys the status line under null, so it is skipped. Only the first
        // value of each header is kept.
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
          if (entry.getKey() != null) {
            response.addHeader(new BasicHeader(entry.getKey(), entry.getValue().get(0)));
          }
        }
        
        return response;
      } else {
        return client.execute(request2);
      }
    }
    
    @Override
    protected void finalize() throws Throwable {
      if (leakTrace != null) {
        FileLogger2.debug(TAG, "Leak found", leakTrace);
        leakTrace = null;
      }
      super.finalize();
    }

    /**
     * After this the request must not be sent, since client is null. A second call skips the
     * shutdown but tries to unregister again; any Throwable is only logged.
     */
    public void close() {
      try {
        if (client != null) {
          client.getConnectionManager().shutdown();
          client = null;
        }
      } catch (Throwable e) {
        FileLogger2.warn(TAG, "failed to cleanly shutdown connection mgr", e);
      }
      
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        try {
          unregisterNetworkCallback2();
        } catch (Throwable e) {
          FileLogger2.warn(TAG, "failed to cleanly stop tracking cell internet network", e);
        }
      }
      
      if (leakTrace != null) {
        leakTrace = null;
      }
    }

    /**
     * Method to determine whether airplane mode is active
     * 
     * @return true if airplane mode is enabled
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isAirplaneModeOn() {
      // Settings.Global exists from API 17, with Settings.System used below that. An unset value
      // reads as 0, which means off.
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? Settings.Global.getInt(
          context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1 : Settings.System.getInt(
          context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }
    
    /**
     * Method to determine whether we have Wifi connection or not
     * 
     * @return true if we are on Wifi
     */
    public boolean isOnWifi() {
      return isWifiConnected(context);
    }
    
    /**
     * Utility method to determine whether the active network of the given context is a connected Wifi network.
     * 
     * @return true if we are on Wifi
     */
    public static boolean isWifiConnected(Context context) {
      // Checks only the active network, so a connected Wi‑Fi network that is not the default does
      // not count.
      ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = connManager.getActiveNetworkInfo();
      return (info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.getState() == NetworkInfo.State.CONNECTED);
    }
    
    /**
     * Method to determine whether device is able to reach the Internet.
     * 
     * @return true if we can reach the Internet
     */
    private boolean hasDataConnection() {
      try {
        ConnectivityManager connManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
      }
      catch (SecurityException se) {
        // the ConnectivityManager cannot be used on this device, so assume a connection and work around it.
        FileLogger2.warn(TAG, "unable to tell if device is conected to a network", se);
        return true;
      }
    }
    
    /**
     * check whether to do http request or not depending on 
     * 1. airplane mode
     * 2. can reach uri by wifi, 
     * 3. apn based on lte or ehrpd 
     * 
     * @param fCheck whether a wifi or app apn connection is required
     * @throws IOException
     */
    protected void checkConnectivity(boolean fCheck) throws IOException {
      if ((isAirplaneModeOn() && !isOnWifi())) {
        throw new AirplaneModeOnException(String.format("unable to contact %s, airplane mode is on",
            request.getURI()));
      }
      
      if (!hasDataConnection()) {
        throw new NoDataServiceException(String.format("unable to contact %s, data connection is disabled",
            request.getURI()));
      }
      
      if (fCheck && !canReachUri(request.getURI())) {
        throw new NoUnMeteredDataServiceException(String.format("unable to contact %s, wifi or app apn data connection failed",
                request.getURI()));
      }
    }
    
    /**
     * Returns true on Wi‑Fi, or when the device lacks the LTE/eHRPD feature. Otherwise it needs an
     * LTE or eHRPD network (or no active network) and a successful ApnUtils.startApn for the URI's
     * host.
     */
    private boolean canReachUri(URI aURI) {
      // if we are on wifi, than we can reach the URI.
      if (isOnWifi()) {
        return true;
      }
      
      // no wifi, we need to determine if an apn connection is required
      // in order to reach this URL.
      if (hasLteOrEhrpdFeature()) {
          // no wifi, is there an available lte,ehrpd apn connection?
          // first verify we are in a network range that supports the lte or ehrpd network
          if (isOnLteOrEhrpd()) {
            // build the apn utils network connection
          ApnUtils.setRetryCount(1);
            ApnUtils.setRouteHost(aURI.getHost());
            // connect or reuse an existing connection
            return ApnUtils.startApn(context);
          }
          else {
            // we are in a network range, but not supported by the lte or ehrpd apn network.
            return false;
          }
      }
      
      return true;
    }
    
    /**
     * Newer feature names are checked before older ones. On API 4 and below, only the device and
     * tablet checks can make this true.
     */
    public boolean hasLteOrEhrpdFeature() {
      boolean hasLTE = false, hasEHRPD = false;
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
        hasLTE = context.getPackageManager().hasSystemFeature("com.pelvatix.hardware.telephony.lte");
        if (!hasLTE) {
          // fall back to the older feature name.
          hasLTE = context.getPackageManager().hasSystemFeature("com.cybemex.hardware.lte");
        }
        
        hasEHRPD = context.getPackageManager().hasSystemFeature("com.pelvatix.hardware.telephony.ehrpd");
        if (!hasEHRPD) {
          // fall back to the older feature name.
          hasEHRPD = context.getPackageManager().hasSystemFeature("com.cybemex.hardware.ehrpd");
        }
      }
      FileLogger2.info(TAG, "hasLTE=" + hasLTE + " hashEHRPD=" + hasEHRPD);
      return hasLTE || hasEHRPD || isTabletOrSpecialDevice();
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    private boolean isTabletOrSpecialDevice() {
      boolean isTabletBuild = context.getPackageName().equalsIgnoreCase("com.cybemex.hss.myverizontabletlte");

      boolean isAsusNexus = false; //Tablet ASUS nexus 7 doesnt have LTE,EHRPD features on
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        isAsusNexus = Build.HARDWARE.equalsIgnoreCase("flo") && Build.DEVICE.equalsIgnoreCase("deb") && Build.PRODUCT.equalsIgnoreCase("razorg");
      }
 
      boolean isXoomWithLte = false; //Motorola Xoom 4G LTE Tablet
      if (Build.MODEL.toLowerCase().equals("xoom")) {
        // if there is no sim card then this is no longer a LTE tablet  
         TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);  
         if(mTelephonyManager!=null){
           isXoomWithLte = mTelephonyManager.hasIccCard();
         }
      }

      FileLogger2.info(TAG, "isTabletBuild=" + isTabletBuild + " isAsusNexus=" + isAsusNexus + " isXoomWithLte=" + isXoomWithLte);
      return isTabletBuild || isAsusNexus || isXoomWithLte;
    }
  
    /**
     * Method to determine whether we are on LTE or eHRPD network (or we have no data connection :/)
     * 
     * @return true if we are on LTE or eHRPD network or we have no data connection at all
     * 
     */
    private boolean isOnLteOrEhrpd(){
      ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info;
      int type = -1;
      if (connManager != null) {
        info = connManager.getActiveNetworkInfo();
      }
      else {
        info = null;
      }
      
      if (info != null) {
        type = connManager.getActiveNetworkInfo().getSubtype();
      }
   
      return (type == TelephonyManager.NETWORK_TYPE_EHRPD || type == TelephonyManager.NETWORK_TYPE_LTE || info == null);
    }

    /**
     * From the 5th attempt on, this never retries. Requests with a body are retried only on a 400
     * with Proxy-Connection: Close, or on connect timeout, refused connection or unknown host.
     * Those connection errors come before the request reaches the server, while read timeouts are
     * not retried.
     */
    private boolean shouldRetry(HttpRequest request, HttpResponse response, IOException ie, int retryNumber) {
      if (retryNumber >= 5) {
        return false;
      }

      if (response != null) {
        int code = response.getStatusLine().getStatusCode();
        Header proxyConnectionHeader = response.getFirstHeader("Proxy-Connection");
        if (400 == code && proxyConnectionHeader != null && ("Close".equalsIgnoreCase(proxyConnectionHeader.getValue()))) {
          // the header is checked for null before its value is read
          FileLogger2.debug(TAG, "proxy returned error, retry number " + retryNumber);
          return true;
        }

        // Only retry requests without a body if we get error code >= 500.
        if (code >= HttpStatus.SC_INTERNAL_SERVER_ERROR && !(request instanceof HttpEntityEnclosingRequest)) {
          return true;
        }
      }

      if (ie instanceof ConnectTimeoutException ||
         (ie instanceof ConnectException) ||
         (ie instanceof UnknownHostException)) {
        return true;
      }

      return false;
    }
  }
  
  public static class RequestAbortedException extends IOException {
    public RequestAbortedException(String reason) {
      super(reason);
    }
  }
 
  /**
   * Exception type to represent when airplane mode is on and we need wifi.
   * 
   * 
   */
  public static class AirplaneModeOnException extends IOException {
    public AirplaneModeOnException(String reason) {
      super(reason);
    }
  }
  
  /**
   * Exception type to represent when no data plan is attached to the device and we need it.
   * 
   * 
   */
  public static class NoDataServiceException extends IOException {
    public NoDataServiceException(String reason) {
      super(reason);
    }
  }
  
  /**
   * Exception type to represent when no Wifi or App Apn connectivity is attached to the device and we need it.
   * 
   * 
   */
  public static class NoUnMeteredDataServiceException extends NoDataServiceException {
    public NoUnMeteredDataServiceException(String reason) {
      super(reason);
    }
  }
  
}
