package com.pelvatix.mips.mvdactive.implementation;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * Singleton; every registration overwrites the test object and handler, so it serves one test at a
 * time.
 */
public class BluetoothScanHandler 
{
    private static BluetoothScanHandler bluetoothScanner;
    private ExecuteTestCaseHandler      executeTestcaseHandler = null; 
    private TtestDetails                testcaseObject;
    private static BluetoothAdapter     mBluetoothAdapter;
    private int                         runningId              = 0;
    private boolean                     wasBluetoothOn         = false;
    
    
    private BluetoothScanHandler() {}

    public static BluetoothScanHandler getInstance() 
    {
        if (bluetoothScanner == null) 
        {
            bluetoothScanner = new BluetoothScanHandler();
        }
        return bluetoothScanner;
    }
    
    // Register receiver for bluetooth scanner part for detection
    public void registerReceiverForHybridTestcases(TtestDetails testcaseObject,ExecuteTestCaseHandler executeTestcaseHandler,Context con) 
    {
        this.runningId = testcaseObject.getId();
        this.executeTestcaseHandler = executeTestcaseHandler;
        this.testcaseObject = testcaseObject;

        // if bluetooth hardware available then go for further 
        if (isBluetoothSupports(con)) 
        {
            // Just detect is turn On already or not
            // If On then make result passed
            if (isBluetoothOn()) 
            {
                this.testcaseObject.setResult("PASS");
                this.testcaseObject.setResultSuccessType(1);
                this.executeTestcaseHandler.onSave(this.testcaseObject);
            }
            else 
            {
                // The receiver is registered before enabling, so the STATE_ON broadcast cannot
                // arrive unheard.
                registerNormalDetectReceiver(con); // Normal detect broadcast receiver
                setBluetooth(true);
            }
        }
    }

    // To find Bluetooth status , either its turn on or off
    private boolean isBluetoothOn() 
    {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        return bt.isEnabled();
    }

    // Registering receiver for receiving bluetooth on
    private void registerNormalDetectReceiver(Context con) 
    {
        VZWLog.d("registerNormalDetectReceiver is called ");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        con.registerReceiver(bluetoothNormalReceiver, intentFilter);
    }

    /* Process : Turning on bluetooth , To turn 
       on API should have permission in manifest file */
    @SuppressLint("MissingPermission")
    private boolean setBluetooth(boolean enable) 
    {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // Overwritten on every call, including the one made by resetToOldSetting, so it always
        // holds the state seen by the latest call.
        wasBluetoothOn = bt.isEnabled();
        if (enable && !wasBluetoothOn) 
        {
            // enable() and disable() only report whether the request was accepted; the actual
            // change arrives later as ACTION_STATE_CHANGED.
            return bt.enable();
        }
        else if (!enable && wasBluetoothOn) 
        {
            return bt.disable();
        }
        else 
        {
            return true;
        }
    }
    
    // After completion of the scanning then return back to user previous status
    public void resetToOldSetting()
    {
        VZWLog.d("resetToOldSetting "+ wasBluetoothOn);
        if(wasBluetoothOn)
        {
         //When Bluetooth has been detected ON then previously  ,
         //it has been resetted as OFF , NOw we have to reset to ON state ---> TRUE
         setBluetooth(true);   
        }
        else
        {
         //When Bluetooth has been detected OFF then previously  ,
         //it has been resetted as ON , NOw we have to reset to OFF state ---> FALSE  
         setBluetooth(false);
        }
    }

    /*
     * Checking device is having bluetooth hardware support or not
     * if false its device doesn't support bluetooth
     * if true, then go for further process
     */
    private boolean isBluetoothSupports(Context con) 
    {
        // The LE feature is checked first; without it, a non-null default adapter still counts as
        // support.
        boolean supported = con.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (!supported) 
        {
            BluetoothAdapter bl = BluetoothAdapter.getDefaultAdapter();
            if (bl == null) 
            {
                supported = false;
            }
            else 
            {
                supported = true; // available support
            }
        }
        return supported;
    }

    // PROCESS : BLUETOOTH SCAN IS THERE OR NOT.
    // 1. Register bluetooth receiver
    // 2. finds it out what are all surrounding devices having bluetooth scan on the other hand
    // 3. Based on it , we can conclude its device is having bluetooth scan on it or not
    private void registerBluetoothReceiver(Context con) 
    {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // bluetoothReceiver is final and always set, so this always runs. It clears any earlier
        // registration, and bluetoothNormalReceiver with it, before registering again.
        if (bluetoothReceiver != null) 
        {
            unregisterReceiver(con);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);  // Returns Device found
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);   // Starting point and end point         
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        con.registerReceiver(bluetoothReceiver, filter);
        VZWLog.d("Bluetooth is registerd");
        if (mBluetoothAdapter != null) 
        {
            VZWLog.d("bluetooth discovery is started");
            // This Handler is bound to the calling thread's Looper. Discovery starts 500 ms after
            // the receiver is registered.
            new android.os.Handler().postDelayed(new Runnable() 
                {
                    @SuppressLint("MissingPermission")
                    public void run() 
                    {
                        mBluetoothAdapter.startDiscovery();
                    }
                }, 500);
            VZWLog.d("start the discovery");
        }
    }
    
    public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context con, Intent intent) 
        {
            final String action = intent.getAction();
            VZWLog.d("Bluetooth is onReceive");
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) 
            {
                VZWLog.d("Bluetooth is ACTION_DISCOVERY_STARTED");
            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) 
            {
                VZWLog.d("Bluetooth is ACTION_DISCOVERY_FINISHED");
            }
            else if (BluetoothDevice.ACTION_FOUND.equals(action)) 
            {
                VZWLog.d("Found one");
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                VZWLog.d("Found one ==" + device.getName());
                // The first device found ends the test as PASS. Discovery is cancelled and the
                // receiver removed, so later results do not save again.
                testcaseObject.setResult("PASS");
                testcaseObject.setResultSuccessType(1);
                executeTestcaseHandler.onSave(testcaseObject);
                if (mBluetoothAdapter != null) 
                {
                    mBluetoothAdapter.cancelDiscovery();
                }
                con.unregisterReceiver(bluetoothReceiver);
            }
        }
    };
    
    public final BroadcastReceiver bluetoothNormalReceiver = new BroadcastReceiver() 
    {
        @Override
        public void onReceive(Context con, Intent intent) 
        {
            VZWLog.d("registerNormalDetectReceiver onReceive is called ");
            final String action = intent.getAction();
            VZWLog.d("Bluetooth is onReceive");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) 
            {
                // -1 when the extra is absent. Only STATE_ON acts, and the intermediate turning-on
                // state is ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                if (state == BluetoothAdapter.STATE_ON) 
                {
                    // when its bluetooth is On condition success then
                    // unregister receiver
                    try 
                    {
                        testcaseObject.setResult("PASS");
                        testcaseObject.setResultSuccessType(1);
                        executeTestcaseHandler.onSave(testcaseObject);
                        // Unregistering here means only one PASS is saved per registration; any
                        // exception is only logged.
                        con.unregisterReceiver(bluetoothNormalReceiver);
                        resetToOldSetting();
                    }
                    catch (Exception e) 
                    {
                        VZWLog.d("exception came=" + e.getMessage());
                    }
                }
            }
        }
    };
    
    public void unregisterReceiver(Context con) 
    {
        // Each call has its own try, so if the first receiver was not registered, the second is
        // still unregistered.
        try 
        {
            if (bluetoothReceiver != null) 
            {
                con.unregisterReceiver(bluetoothReceiver);
            }
        }
        catch (Exception e) 
        {
            VZWLog.d("exception came=" + e.getMessage());
        }
        try 
        {
            if (bluetoothNormalReceiver != null) 
            {
                con.unregisterReceiver(bluetoothNormalReceiver);
            }
        }
        catch (Exception e) 
        {
            VZWLog.d("exception came=" + e.getMessage());
        }

    }    
}
