/*
 * Gathers radio data for the current LTE cell and the CDMA location into one CellInfoDTO and hands
 * it to a callback from a background thread. execute creates a fresh DTO and starts CellInfoTask,
 * which reads the first registered LTE cell, fills the CDMA ids, then registers this collector for
 * signal strength updates and waits on syncObj. onSignalStrengthsChanged fills SINR and RSRQ by
 * reflection and notifies the waiting task. The task then unregisters and invokes the callback,
 * whether it was notified or hit the 10 second timeout. The worker thread and the listener
 * callback share the cellInfo and syncObj fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.speedtest.dto.CellInfoDTO;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Extends PhoneStateListener so that CellInfoTask can register this same object through
 * TelephonyManager.listen.
 */
public class CellInfoCollector extends PhoneStateListener {
    private Context context;
    private CellInfoCallback callback;
    /**
     * Replaced on each execute call and filled by both the worker thread and
     * onSignalStrengthsChanged before the callback receives it.
     */
    private CellInfoDTO cellInfo;
    private TelephonyManager telephonyManager;
    /**
     * Null until CellInfoTask assigns a new object right before registering this listener;
     * onSignalStrengthsChanged synchronizes on it to wake the task.
     */
    private Object syncObj;

    public CellInfoCollector(Context context, CellInfoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void execute() {
        // A new DTO per run, so fields filled in a previous run do not carry over into this one.
        cellInfo = new CellInfoDTO();
        CellInfoTask task = new CellInfoTask(this);
        // Set before the thread starts; getBaseStationId and getSystemId read this field, while
        // the task and getNetworkId fetch their own TelephonyManager.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        new Thread(task).start();
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        try {
            // Both getters are looked up by name through reflection. If either is absent or its
            // result is not an Integer, the exception is swallowed, the notify below is skipped
            // and the task waits the full 10 seconds. A SINR already set stays set when the RSRQ
            // lookup fails.
            Method getLteRsrqMethod = signalStrength.getClass().getMethod("getLteRssnr");
            int sinr = (int) getLteRsrqMethod.invoke(signalStrength);
            cellInfo.setSinr(sinr);

            getLteRsrqMethod = signalStrength.getClass().getMethod("getLteRsrq");
            int rsrq = (int) getLteRsrqMethod.invoke(signalStrength);
            cellInfo.setRsrq(rsrq);

            // The task registers this listener while holding syncObj and releases it only inside
            // wait, so this block cannot run before the task is waiting and the notify is not
            // lost.
            synchronized (syncObj) {
                syncObj.notify();
            }
        } catch (Exception g) {

        }
    }

    /**
     * Returns the CDMA base station id as a string, or NOT_RETRIEVABLE when the manager is null,
     * when the current location is not a CdmaCellLocation, or when reading it throws the logged
     * SecurityException or NullPointerException.
     */
    private String getBaseStationId() {
        String baseStationId = "NOT_RETRIEVABLE";
        CdmaCellLocation cdmaCellLocation = null;
        try {
            if (telephonyManager != null) {
                CellLocation cellLocation = telephonyManager.getCellLocation();
                if (cellLocation != null && cellLocation instanceof CdmaCellLocation) {
                    cdmaCellLocation = (CdmaCellLocation) cellLocation;
                }
                if (cdmaCellLocation != null) {
                    baseStationId = cdmaCellLocation.getBaseStationId() + "";
                }
            }
        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        } catch (SecurityException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        }
        return baseStationId;
    }

    /**
     * Same pattern as getBaseStationId, returning the CDMA system id or NOT_RETRIEVABLE.
     */
    private String getSystemId() {
        String systemId = "NOT_RETRIEVABLE";
        CdmaCellLocation cdmaCellLocation = null;
        try {
            if (telephonyManager != null) {
                CellLocation cellLocation = telephonyManager.getCellLocation();
                if (cellLocation != null && cellLocation instanceof CdmaCellLocation) {
                    cdmaCellLocation = (CdmaCellLocation) cellLocation;
                }
                if (cdmaCellLocation != null) {
                    systemId = cdmaCellLocation.getSystemId() + "";
                }
            }
        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        } catch (SecurityException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        }
        return systemId;
    }

    /**
     * Same pattern for the network id, but it fetches its own TelephonyManager instead of reading
     * the field, so a null manager ends in the caught NullPointerException.
     */
    private String getNetworkId() {
        String networkId = "NOT_RETRIEVABLE";
        CdmaCellLocation cdmaCellLocation = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation cellLocation = telephonyManager.getCellLocation();
            if (cellLocation != null && cellLocation instanceof CdmaCellLocation) {
                cdmaCellLocation = (CdmaCellLocation) cellLocation;
            }
            if (cdmaCellLocation != null) {
                networkId = cdmaCellLocation.getNetworkId() + "";
            }
        } catch (NullPointerException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        } catch (SecurityException e) {
            MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
        }
        return networkId;
    }

    /**
     * Receives the DTO at most once per run, from the worker thread and only after the signal wait
     * ends; it is not called below API 17 or when the task exits through a caught exception.
     */
    public interface CellInfoCallback {
        void onCellInfoCollected(CellInfoDTO cellInfoDTO);
    }

    class CellInfoTask implements Runnable {
        private PhoneStateListener listener;

        public CellInfoTask(PhoneStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                // getAllCellInfo needs API 17; below that the task does nothing and the callback
                // is never invoked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
                    // A null or empty list skips the LTE fields, but the CDMA ids and the signal
                    // wait still run.
                    if (cellInfoList != null && cellInfoList.size() > 0) {
                        // Only the first registered LTE cell is read
                        for (CellInfo info : cellInfoList) {
                            if (CellInfoLte.class.isAssignableFrom(info.getClass()) && ((CellInfoLte) info).isRegistered()) {

                                try {

                                    int decCellId = ((CellInfoLte) info).getCellIdentity().getCi();
                                    cellInfo.setCellId(String.valueOf(decCellId));

                                    // The cell id splits into the part above its low 8 bits and
                                    // the low 8 bits; for 25611, 25611 / 256 = 100 and 25611 % 256
                                    // = 11.
                                    int eNodeBVal = decCellId / 256;
                                    int LCIDVal = decCellId % 256;
                                    cellInfo.setENodeB(String.valueOf(eNodeBVal));
                                    cellInfo.setLcid(String.valueOf(LCIDVal));
                                } catch (Exception ex) {
                                    // Any failure reading the identity marks all three derived
                                    // fields with -1 together.
                                    cellInfo.setCellId("-1");
                                    cellInfo.setENodeB("-1");
                                    cellInfo.setLcid("-1");
                                }
                                try {
                                    cellInfo.setPci(String.valueOf(((CellInfoLte) info).getCellIdentity().getPci()));
                                } catch (Exception ex) {
                                    cellInfo.setPci("-1");
                                }

                                // RSRP comes from this cell's own signal strength in dBm; SINR and
                                // RSRQ are filled later by the listener.
                                cellInfo.setRsrp(((CellInfoLte) info).getCellSignalStrength().getDbm());
                                break;

                            }
                        }
                    }
                    cellInfo.setBaseStationId(getBaseStationId());
                    cellInfo.setSystemId(getSystemId());
                    cellInfo.setNetworkId(getNetworkId());
                    // A fresh monitor per run, created before listen is called because the
                    // listener synchronizes on it.
                    syncObj = new Object();

                    // Waits up to 10 seconds for a signal strength update
                    synchronized (syncObj) {
                        telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                        try {
                            // wait releases syncObj so the listener can notify, and returns on
                            // notify or after 10000 ms; either way the DTO is delivered with
                            // whatever fields were filled by then.
                            syncObj.wait(1000 * 10);
                        } finally {
                            // Unregistering in finally stops further updates even when the wait is
                            // interrupted.
                            telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_NONE);
                        }
                    }
                    callback.onCellInfoCollected(cellInfo);
                }
            } catch (SecurityException e) {
                MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
            } catch (InterruptedException e) {
                // An interrupt during the wait is logged and the callback is skipped for this run.
                MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
            } catch (NullPointerException e) {
                MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
            }
        }
    }
}
