/*
 * Fakes an installed security app in Robolectric's package manager, binds a hand-built service to
 * it, runs the diagnostics call and checks the JSON report it builds from the service's data. The
 * service stub hands out a command binder whose interface is a dynamic proxy. The proxy returns
 * prepared threat, scan and wifi-alert lists, each written into a Parcel the way a binder reply
 * carries a list. The diagnostics call runs on a worker thread while the test idles the main
 * looper, so the bind callback can be delivered. A second test checks that the report is null when
 * no app is installed or no service is bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zenrivio.mdm.connmgr.ScanLog;
import com.zenrivio.mdm.connmgr.Threat;
import com.zenrivio.mdm.connmgr.WifiAlertLog;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Diagnostics bind to the installed security app and turn its scan data into the report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class McafeeDiagnosticsTest {

    /**
     * The fake app is installed under this package name and the service component is registered
     * under it; both must match for the bind to reach the stub.
     */
    private static final String APP = "com.securityandprivacy.android.verizon.vms";
    private final Application app = RuntimeEnvironment.getApplication();

    private void installSecurityApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        // The report is expected to carry this versionCode as mmsVersionCode.
        info.versionCode = 512;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A list as the security app's binder reply carries it. */
    private static <T> List<T> fromWire(Parcelable.Creator<T> creator, Consumer<Parcel> item) {
        Parcel p = Parcel.obtain();
        // createTypedArrayList reads a length, then for each element a non-zero marker before that
        // element's fields. So the first 1 makes a list of one and the second says that element is
        // present.
        p.writeInt(1);
        p.writeInt(1);
        item.accept(p);
        // Rewinds to the start so the read begins at the length just written.
        p.setDataPosition(0);
        return p.createTypedArrayList(creator);
    }

    private JSONObject report() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // Runs on a worker thread because the call may wait for the service connection, which
        // Robolectric delivers on the main looper; idling that looper below lets the connection
        // arrive.
        Future<JSONObject> report = worker.submit((Callable<JSONObject>) () -> McafeeDiagnostics.getFullMcafeeDiag(app));
        worker.shutdown();
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds in all; get then allows one
        // more second before throwing a TimeoutException.
        for (int i = 0; !report.isDone() && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return report.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void reportCarriesTheSecurityAppsScanData() throws Exception {
        installSecurityApp();
        List<Threat> threats = fromWire(Threat.CREATOR, p -> {
            p.writeInt(2);
            p.writeString("Flashlight");
            p.writeString("com.bad.flash");
            p.writeInt(0x2);
            p.writeInt(4);
            p.writeString("Android.Trojan");
            p.writeString("B");
        });
        List<ScanLog> scans = fromWire(ScanLog.CREATOR, p -> {
            p.writeString("3");
            p.writeLong(1000L);
        });
        List<WifiAlertLog> alerts = fromWire(WifiAlertLog.CREATOR, p -> {
            p.writeSerializable(new Date(0));
            p.writeInt(5);
            p.writeInt(1);
        });
        Binder commands = new Binder();
        MdmCmd service = (MdmCmd) Proxy.newProxyInstance(MdmCmd.class.getClassLoader(), new Class<?>[] {MdmCmd.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder": return commands;
                        case "getDeviceId": return "5.2";
                        case "isRunning": return true;
                        case "getActiveThreats": return threats;
                        case "getScanLogs": return scans;
                        case "getWifiAlertLogs": return alerts;
                        // The report is expected to show this failing policy call as Not
                        // Retrievable for subscriptionType.
                        case "getPolicyName": throw new RemoteException("gone");
                        default:
                            // A proxy that returns null for a primitive return type throws on
                            // unboxing. Unhandled methods therefore get 0L for long, 0 for int,
                            // false for boolean and null for object types.
                            Class<?> type = method.getReturnType();
                            Object none = type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
                            return type == boolean.class ? false : none;
                    }
                });
        // attachInterface makes queryLocalInterface with this descriptor return the proxy itself,
        // so the code under test calls it in-process.
        commands.attachInterface(service, "com.zenrivio.mdm.connmgr.IMdmCmd");
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(APP, "com.zenrivio.mdm.connmgr.MdmConnMgrService"), new MdmConnMgr.ConnMgrStub() {
                    public String getConnectionInfo() { return "00112233445566778899aabbccddeeff"; }

                    // Any non-empty token gets the command binder.
                    public IBinder getServiceBinder(String authToken) { return authToken.isEmpty() ? null : commands; }

                    public IBinder asBinder() { return this; }
                });

        JSONObject report = report();
        assertEquals("YES", report.getString("isRunning"));
        assertEquals("5.2", report.getString("mmsVersion"));
        assertEquals("Not Retrievable", report.getString("subscriptionType"));
        assertEquals(512, report.getLong("mmsVersionCode"));
        JSONObject threat = report.getJSONArray("threats").getJSONObject(0);
        assertEquals("APP", threat.getString("infectedItemType"));
        assertEquals("com.bad.flash", threat.getString("infectedItemPackageName"));
        assertEquals("Android.Trojan", threat.getString("malwareName"));
        assertEquals("", threat.getString("reputationRating"));
        assertEquals("3", report.getJSONArray("scannedThreatLogs").getJSONObject(0).getString("threatCount"));
        assertEquals(5, report.getJSONArray("wifiAlertsByDay").getJSONObject(0).getInt("count"));
        assertEquals(0, report.getJSONArray("appsWithHighDataExposure").length());
    }

    @Test
    public void noReportWithoutAReachableSecurityApp() throws Exception {
        // The first call runs with no app installed. After installing, no service is registered
        // for the bind, so both the direct call and the worker call must return null.
        assertNull(report());
        installSecurityApp();
        assertNull(McafeeDiagnostics.getFullMcafeeDiag(app));
        assertNull(report());
    }
}
