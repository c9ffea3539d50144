/*
 * Static helpers for the speed test: random ids, byte slicing, speed and integer parsing, opening
 * a URL or app asset as a stream, reading a stream to text, and building the request headers that
 * describe the app, device and active network. buildRequestParams feeds both the socket headers in
 * BaseTest and the HTTP headers in openUrlStream. It reads the network type and Wi-Fi signal
 * through SpeedTestConfig.appContext, which must be set before those calls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelvatix.networkspeed.SpeedTestException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.message.BasicNameValuePair;

public class NetUtils
{
    static final DecimalFormat speedFormat = new DecimalFormat("#.##");

    static String generateRandomId(int length)
    {
        String output = "";
        // 35 symbols: the digits and the letters, with 'O' left out. A length of 0 returns an
        // empty string.
        char[] allowed = "0123456789ABCDEFGHIJKLMNPQRSTUVWXYZ".toCharArray();

        long s = System.currentTimeMillis();
        // Seeded from the wall clock XOR the nanosecond timer.
        Random rand = new Random(s ^ System.nanoTime());

        for(int i=0; i < length; i++)
            output += allowed[rand.nextInt(allowed.length)];

        return output;
    }

    static byte[] subArray(byte[] buffer, int start, int size)
    {
        byte[] subArray = new byte[size];
        // Source indices past the end are swallowed by the catch, leaving zeros; for example, a
        // 50-byte buffer with start 0 and size 101 gives 50 copied bytes followed by 51 zeros.
        for(int i = start; i < (start+size); i++)
        {
            try{
                subArray[i -start] = buffer[i];
            }
            catch(Exception exc){
            }
        }
        return subArray;
    }

    static long parseSpeedToBps(String mbpsText){
        // Malformed text throws NumberFormatException to the caller, and the cast drops fractional
        // bits per second.
        double mbps = Double.parseDouble(mbpsText);
        return (long) (1000000 * mbps);
    }


    static InputStream openUrlStream(String url) throws SpeedTestException, IOException{

        InputStream input;

        if(url.startsWith("asset://")){
            String assetName = url.substring("asset://".length());
            input = SpeedTestConfig.appContext.getAssets().open(assetName);
        }
        else{

            URL url1 = new URL(url);
            URLConnection conn1 = url1.openConnection();
            HttpURLConnection con = (HttpURLConnection) (FirebasePerfUrlConnection.instrument(conn1));

            // Both timeouts are pingCount seconds, in milliseconds; for example, a pingCount of 5
            // gives 5000 ms.
            con.setReadTimeout(SpeedTestConfig.pingCount * 1000);
            con.setConnectTimeout(SpeedTestConfig.pingCount * 1000);
            con.setRequestMethod("GET");
            con.setDoInput(true);
            // Redirects are not followed, so a 3xx response fails the status check below.
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);

            // Passing null means no Cookie header is sent.
            List<BasicNameValuePair> reqParams = buildRequestParams(null);
            for(BasicNameValuePair keyval : reqParams){
                con.setRequestProperty(keyval.getName(), keyval.getValue());
            }

            con.connect();

            int responseCode = con.getResponseCode();
            // Any status other than 200 closes the connection and raises error code 2 with the
            // URL.
            if(responseCode != HttpURLConnection.HTTP_OK) {
                con.disconnect();
                throw new SpeedTestException(2, "Invalid server response. http response code " + responseCode + ", " + url);
            }

            input = con.getInputStream();
        }

        return input;
    }

    static String readStreamToString(InputStream in) throws IOException{
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();

        String str;
        // readLine strips line terminators, so the lines are joined with no separator.
        while((str = br.readLine()) != null){
            sb.append(str);
        }

        return sb.toString();
    }

    static int parseInt(String strVal){
        try{
            return Integer.parseInt(strVal);
        }
        catch (NumberFormatException e){
            // Malformed or null input yields 0 instead of an exception.
            return 0;
        }
    }

    static List<BasicNameValuePair> buildRequestParams(String extraHeader){

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(4);

        // The Cookie entry is added first, and only when a value is given.
        if(extraHeader != null)
            params.add(new BasicNameValuePair("Cookie", extraHeader));
        params.add(new BasicNameValuePair("appId", "com.pelvatix.networkspeed"));
        params.add(new BasicNameValuePair("appVer", "5.2"));
        params.add(new BasicNameValuePair("appVerCode", "1"));
        params.add(new BasicNameValuePair("net", getNetworkType()));
        params.add(new BasicNameValuePair("net-signal", getWifiRssi(getNetworkType())));
        params.add(new BasicNameValuePair("devId", SpeedTestConfig.deviceId));
        params.add(new BasicNameValuePair("model", android.os.Build.MODEL));
        params.add(new BasicNameValuePair("os", "ANDROID"));
        params.add(new BasicNameValuePair("osVer", String.valueOf(android.os.Build.VERSION.SDK_INT)));

        return params;
    }

    static String getNetworkType(){

        String network = "UNKNOWN";

        ConnectivityManager cm = (ConnectivityManager)SpeedTestConfig.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        // No active network, a disconnected one, or a type other than Wi-Fi or mobile leaves
        // "UNKNOWN".
        if(info != null && info.isConnectedOrConnecting()){

            if(info.getType() == ConnectivityManager.TYPE_WIFI)
                network = "TYPE_WIFI";
            else if(info.getType() == ConnectivityManager.TYPE_MOBILE){
                // For mobile data, the radio subtype name is reported.
                network = info.getSubtypeName();
            }
        }

        return network;
    }

    static String getWifiRssi(String networkType){

        String rssi = "";

        // Returns an empty string unless the type is "TYPE_WIFI"; otherwise the RSSI in dBm as
        // text.
        if(networkType.equalsIgnoreCase("TYPE_WIFI")){
            WifiManager mainWifi = (WifiManager)SpeedTestConfig.appContext.getSystemService(Context.WIFI_SERVICE);
            rssi = "" + mainWifi.getConnectionInfo().getRssi();
        }

        return rssi;
    }

}
