/*
 * Reads LTE serving-cell identity, signal metrics and neighbor cells from TelephonyManager. The
 * constructor starts a background thread that listens for a single signal-strength update and then
 * stops listening. startCollection waits briefly for that update, then takes a snapshot of the
 * cell info list and cell location and picks the first registered LTE entry as the serving cell.
 * The getters read from that snapshot, fall back to reflection on CellLocation or SignalStrength,
 * and return Integer.MAX_VALUE when no value can be found. startCollection must therefore run
 * before any getter.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LteCellMonitor {

    /**
     * The serving cell chosen by startCollection. It stays null until then, and also when no
     * registered LTE entry is found.
     */
    CellInfoLte lteCellInfo = null;
    CellLocation cellLocation = null;
    TelephonyManager telephonyManager = null;
    /**
     * Volatile because the listener thread writes it and the caller's thread reads it.
     */
    volatile SignalStrength signalStrength = null;
    List<CellInfo> cellInfoList = null;
    Context context = null;
    PhoneStateListener phoneStateListener = null;
    /**
     * lock and signalReceived together form the handshake between the listener callback and
     * startCollection.
     */
    final Object lock = new Object();
    boolean signalReceived = false;
    String TAG = "RDD";

    public LteCellMonitor(Context context) {
        this.context = context;
        this.telephonyManager = null;
        this.signalStrength = null;
        // Only starts the listener thread. The signal reading arrives later, on that thread.
        this.init();
    }

    private void init() {
        try {
            this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            // PhoneStateListener delivers callbacks on the Looper of the thread that created it.
            // This thread prepares one before creating the listener, and Looper.loop() then blocks
            // until the first reading quits the looper.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Looper.prepare();
                        phoneStateListener = new PhoneStateListener() {
                            /*
                             * Get the Signal strength from the provider, each time there is an update
                             */
                            @Override
                            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                                super.onSignalStrengthsChanged(signalStrength);
                                Log.d(TAG, "onSignalStrengthsChanged");
                                LteCellMonitor.this.signalStrength = signalStrength;

                                // Unregistering after the first callback means only one reading is
                                // taken. Quitting the looper lets Looper.loop() return and the
                                // thread end.
                                LteCellMonitor.this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                                Looper.myLooper().quit();
                                // The flag is set under the lock before notify, so a
                                // startCollection call that has not begun waiting sees true and
                                // skips the wait.
                                synchronized (lock) {
                                    signalReceived = true;
                                    lock.notify();
                                }
                            }
                        };
                        if (LteCellMonitor.this.telephonyManager != null) {
                            // Start listening to the signal strength change events
                            LteCellMonitor.this.telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                            Log.d(TAG, "phoneStateListener started.");
                        }
                        Looper.loop();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception in --> init (thread) " + e);
                    }
                }
            };
            thread.start();

        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> init " + th);
        }
    }

    public void startCollection() {
        try {
            synchronized(this.lock){
                if(signalReceived == false) {
                    // Waits at most 100 ms, releasing the lock meanwhile. Collection goes on even
                    // without a reading, in which case signalStrength may still be null and the
                    // SignalStrength-based fallbacks return MAX_VALUE.
                    this.lock.wait(100);
                }
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> startCollection (thread) " + th);
        }

        try {
            // A null or empty list skips the serving-cell search. A null telephonyManager throws
            // here, and the catch below handles it.
            this.cellInfoList = this.telephonyManager.getAllCellInfo();
            this.cellLocation = this.telephonyManager.getCellLocation();
            if(this.cellInfoList != null && this.cellInfoList.size() > 0) {

                Iterator<CellInfo> it_cellInfo = cellInfoList.iterator();
                while (it_cellInfo.hasNext()) {
                    CellInfo cellInfo = it_cellInfo.next();
                    // isAssignableFrom also accepts subclasses of CellInfoLte. The break keeps the
                    // first registered LTE entry. If none matches, lteCellInfo keeps its earlier
                    // value.
                    if (CellInfoLte.class.isAssignableFrom(cellInfo.getClass())) {
                        if (((CellInfoLte) cellInfo).isRegistered()) {
                            this.lteCellInfo = (CellInfoLte) cellInfo;
                            break;
                        }
                    }

                }
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> startCollection " + th);
        }

    }

    // 1 when the current network is LTE, 0 otherwise
    public int getNetworkType() {
        // Only NETWORK_TYPE_LTE maps to 1. Every other type, and any exception, gives 0.
        int networkType = 0;

        try {
            switch (this.telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = 1;
                    break;
                default:
                    break;
            }
        }catch(Throwable th){
            Log.e(TAG, "Exception in --> getNetworkType " + th);
        }

        Log.d("RDD", "Network Type: " + networkType);

        return networkType;
    }

    public int getLteCellId() {
        // MAX_VALUE is the marker for "unavailable", the same value the platform reports for an
        // unknown cell identity field.
        int cellid = Integer.MAX_VALUE;
        try {
            if (this.lteCellInfo != null && this.lteCellInfo.getCellIdentity().getCi() != Integer.MAX_VALUE) {
                cellid = this.lteCellInfo.getCellIdentity().getCi();
                Log.d(TAG, "LTE Cell id : " + cellid);
            }else{
                Log.d(TAG, "Serving cell is null or cell id is max int");
                if(this.cellLocation != null ){
                    // Fallback used when there is no serving cell or its CI is unknown. It
                    // reflectively calls getLteCellId on the CellLocation and yields MAX_VALUE if
                    // that method does not exist.
                    cellid = getValueFromMethod(this.cellLocation, "getLteCellId", Integer.MAX_VALUE);
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "Exception in --> getCellid " + t);
        }

        return cellid;
    }

    public int getTac2() {
        int tac = Integer.MAX_VALUE;
        try {
            // Unlike the cell id, the TAC is taken from the serving cell even when it is
            // MAX_VALUE. CellLocation is consulted only when there is no serving cell.
            if (this.lteCellInfo != null) {
                tac = this.lteCellInfo.getCellIdentity().getTac();
                Log.d(TAG, "TAC : " + tac);
            }else{
                if(this.cellLocation != null ){
                    tac = getValueFromMethod(this.cellLocation, "getLteTac", Integer.MAX_VALUE);
                    Log.d(TAG, "TAC (cellLocation) : " + tac);
                }
            }

        }catch(Throwable t){
            Log.e(TAG, "Exception getTAC : " + t);
        }


        return tac;
    }

    public int getPci2(){
        // Has no fallback, so the result is MAX_VALUE whenever no serving cell was found.
        int pci = Integer.MAX_VALUE;
        try {
            if (this.lteCellInfo != null) {
                pci = this.lteCellInfo.getCellIdentity().getPci();
                Log.d(TAG, "PCI : " + pci);
            }
        }catch(Throwable th) {
            Log.e(TAG, "Exception in --> getPCI " + th);
        }

        return pci;
    }

    public int getRsrp(){
        int rsrp = Integer.MAX_VALUE;
        try {
            if(this.lteCellInfo != null) {
                // For LTE, getDbm reports RSRP. SignalStrength is used only when no serving cell
                // was found.
                rsrp = this.lteCellInfo.getCellSignalStrength().getDbm();
                Log.d(TAG, "RSRP : " + rsrp);
            }else{
                if(this.signalStrength != null){
                    rsrp = getValueFromMethod(this.signalStrength, "getLteRsrp", Integer.MAX_VALUE);
                    Log.d(TAG, "RSRP (Signal Strength) : " + rsrp );
                }
            }
        }catch(Throwable th) {
            Log.e(TAG, "Exception in --> getRSRP " + th);
        }

        return rsrp;
    }

    public int getRsrq(){
        int rsrq = Integer.MAX_VALUE;
        try{
            if(this.lteCellInfo != null) {
                // Reads the private field mRsrq by reflection. A missing field gives MAX_VALUE,
                // and in that case the SignalStrength branch is not tried.
                rsrq = getValueFromField(this.lteCellInfo.getCellSignalStrength(), "mRsrq", Integer.MAX_VALUE);
                Log.d(TAG, "RSRQ : " + rsrq);
            }else{
                if(this.signalStrength != null){
                    rsrq = getValueFromMethod(this.signalStrength, "getLteRsrq", Integer.MAX_VALUE);
                    Log.d(TAG, "RSRQ (Signal Strength) : " + rsrq);

                }
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getRSRQ " + th);
        }

        return rsrq;
    }

    public int getRssnr() {
        int rssnr = Integer.MAX_VALUE;
        try {
            if (this.lteCellInfo != null) {
                rssnr = getValueFromField(this.lteCellInfo.getCellSignalStrength(), "mRssnr", Integer.MAX_VALUE);
                Log.d(TAG, "RSSNR : " + rssnr);
            }
            // Unlike RSRQ, the SignalStrength fallback also runs when the serving cell gave
            // MAX_VALUE, for example because mRssnr could not be read.
            if (rssnr == Integer.MAX_VALUE && this.signalStrength != null) {
                rssnr = getValueFromMethod(this.signalStrength, "getLteRssnr", Integer.MAX_VALUE);
                Log.d(TAG, "RSSNR (Signal Strength) : " + rssnr);
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getRSNR " + th);
        }

        return rssnr;
    }

    public int getCqi(){
        int cqi = Integer.MAX_VALUE;
        try {
            // CQI comes only from SignalStrength, so it stays MAX_VALUE if no listener reading
            // arrived before startCollection stopped waiting.
            if( this.signalStrength != null){
                cqi = getValueFromMethod(this.signalStrength, "getLteCqi", Integer.MAX_VALUE);
                Log.d(TAG, "CQI (Signal Strength) : " + cqi);
            }else{
                Log.d(TAG, "getCQI -> Signal Strength is null");
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getCQI " + th);
        }

        return cqi;

    }

    public JSONArray getLteNeighbors() {
        // Null when the snapshot list is null or empty or an exception occurs. An empty array when
        // the list holds no unregistered LTE cells.
        JSONArray lteNeighbors = null;
        Log.d(TAG, "Collecting LTE neighbors");

        try {
            if (this.cellInfoList != null && this.cellInfoList.size() > 0) {
                Log.d(TAG, "cellInfoList.size() : " + this.cellInfoList.size());
                CellInfoLte cellInfoLte = null;
                JSONObject jsonItem = null;
                Iterator<CellInfo> it_cellInfo = this.cellInfoList.iterator();
                // only handed out once every neighbor has been collected
                JSONArray neighbors = new JSONArray();
                while (it_cellInfo.hasNext()) {
                    CellInfo cellInfo = it_cellInfo.next();
                    if (CellInfoLte.class.isAssignableFrom(cellInfo.getClass())) {
                        cellInfoLte = (CellInfoLte) cellInfo;
                        // Unregistered LTE entries count as neighbors, and each one becomes an
                        // object with pci, rsrp, rsrq and signalStrength.
                        if (cellInfoLte.isRegistered() == false) {
                            jsonItem = new JSONObject();
                            jsonItem.put("pci", cellInfoLte.getCellIdentity().getPci());
                            jsonItem.put("rsrp", cellInfoLte.getCellSignalStrength().getDbm());

                            // getValueFromField returns MAX_VALUE when the field cannot be read,
                            // so that value, not 0, is what gets stored in that case.
                            int rsrq = 0;
                            if (cellInfoLte != null) {
                                try {
                                    rsrq = getValueFromField(cellInfoLte.getCellSignalStrength(), "mRsrq", Integer.MAX_VALUE);
                                    Log.d(TAG, "RSRQ : " + rsrq);
                                } catch (Throwable th) {
                                    Log.e(TAG, "Exception in --> getLTENeighbors  RSRQ " + th);
                                }
                            }
                            jsonItem.put("rsrq", rsrq);
                            int signalStrength = 0;
                            if (cellInfoLte != null) {
                                try {
                                    signalStrength = getValueFromField(cellInfoLte.getCellSignalStrength(), "mSignalStrength", Integer.MAX_VALUE);
                                    Log.d(TAG, "SS : " + signalStrength);
                                } catch (Throwable th) {
                                    Log.e(TAG, "Exception in --> getLTENeighbors  SS " + th);
                                }
                            }
                            jsonItem.put("signalStrength", signalStrength);

                            neighbors.put(jsonItem);
                        }else{
                            Log.d(TAG, "cellInfoLte not registered.");
                        }
                    }else{
                        Log.d(TAG, "Not CellInfoLte class.");
                    }
                }
                lteNeighbors = neighbors;

            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getLTENeighbors " + th);
        }

        return lteNeighbors;
    }

    private int getValueFromMethod(Object obj, String methodName, int defaultVal) {
        int val = defaultVal;
        try {
            // getMethod finds only public no-argument methods, including inherited ones. A method
            // that is missing, or returns something other than Integer, throws, and the default is
            // returned instead.
            Method method = obj.getClass().getMethod(methodName);
            method.setAccessible(true);
            val = (Integer) method.invoke(obj);
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getValueFromMethod, Method name:  " + methodName + " Exception : " + th);
        }

        return val;
    }

    private int getValueFromField(Object obj, String fieldName, int defaultVal) {
        int val = defaultVal;
        try {
            // getDeclaredField searches only the object's own class, not its superclasses. A field
            // declared higher up, or one holding a non-Integer value, leaves the default in place.
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object objValue = field.get(obj);
            if (objValue != null && objValue instanceof Integer) {
                val = (int) objValue;
            }
        } catch (Throwable th) {
            Log.e(TAG, "Exception in --> getValueFromField, Method name:  " + fieldName + " Exception : " + th);
        }

        return val;
    }
}
