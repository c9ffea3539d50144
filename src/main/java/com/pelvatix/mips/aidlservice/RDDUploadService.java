/*
 * Runs a bound service whose binder lets the package com.pelvatix.mips.services start diagnostic
 * portal uploads, send assistive validation JSON, start the assistive client and read a supported
 * version. onBind checks that package's installed signature before handing out the binder. Each
 * incoming transaction then checks again that the calling UID owns that package and that its
 * signature still matches, so both bind time and call time are gated. Each binder method logs and
 * delegates to static helpers. Only fetchRecord moves its work to the main thread, and it blocks
 * the binder thread on a latch for up to two seconds.
 */
package com.pelvatix.mips.aidlservice;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.pelvatix.mips.mobilefirst.dhc.utils.AssistiveRddSupportUtils;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DiagLog;
import unnamed.IRddUpload;


/**
 * Bound service exposing RDD portal uploads and assistive support requests
 * through a binder interface. Binding is only allowed when the MVS package
 * carries the expected signature.
 */
public class RDDUploadService extends Service
{
    @Override
    public IBinder onBind(final Intent intent)
    {
        DiagLog.logSelfDebug("RDDUploadService called");

        // Refuses the bind with a null binder when the installed package's signature does not
        // match. This check looks at the package, not at who is binding; the per-caller check
        // happens in onTransact.
        if (!verifyMvsSignature(getPackageManager()))
        {
            DiagLog.logSelfDebug("onBind  return NULL not MVS");
            return null;
        }


        return binder;
    }

    /**
     * The Stub.
     */
    private final IRddUpload.Stub binder = new IRddUpload.Stub()
    {

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Runs before any interface method is dispatched. A client that bound earlier but
            // whose UID is not com.pelvatix.mips.services gets a SecurityException instead of a
            // result.
            if (!isCallerMvs())
            {
                throw new SecurityException("Caller not allowed");
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public String getStatus()
        {
            DiagLog.logSelfDebug("RDDUploadService uploadRDDPortalRequest called ");

            // The upload runs synchronously on the binder thread, and its response string goes
            // straight back to the caller.
            String response = UploadSelfDiagnosticDataToServer.uploadRDDPortalRequest(getApplicationContext());

            DiagLog.logSelfDebug("RDDUploadService uploadRDDPortalRequest response " + response);
            return response;
        }

        @Override
        public String getSessionId()
        {
            DiagLog.logSelfDebug("RDDUploadService uploadRDDPortalRequest called ");

            // Starts the home coverage portal upload, not the plain portal upload used by
            // getStatus, and returns that helper's response string.
            String response = UploadSelfDiagnosticDataToServer.uploadHomeCoverageRDDPortalRequest(getApplicationContext());

            DiagLog.logSelfDebug("RDDUploadService uploadRDDPortalRequest response " + response);
            return response;
        }

        @Override
        public String fetchRecord(final String json)
        {

            DiagLog.logSelfDebug("RDDUploadService assistiveValidationRequest json " + json);
            try
            {
                // Uses a one-element array so the posted Runnable can write the result back, since
                // a captured local cannot be reassigned. It starts as an empty string, which is
                // what gets returned if the main thread has not stored a value when the wait ends.
                final String[] result = {""};
                // The count is one because the Runnable counts down exactly once, after it stores
                // the result.
                final CountDownLatch latch = new CountDownLatch(1);

                Handler mainHandler = new Handler(Looper.getMainLooper());

                // run the validation on the main thread and wait for it up to two seconds
                mainHandler.post(new Runnable()
                {
                    @SuppressLint("NewApi")
                    @Override
                    public void run()
                    {
                        result[0] = AssistiveRddSupportUtils.assistiveValidationRequest(json, getApplicationContext());
                        DiagLog.logSelfDebug("RDDUploadService handler end");
                        latch.countDown();
                    }
                });


                // Waits at most 2000 ms and ignores the boolean timeout result. On timeout
                // result[0] is still "" and that is returned. The posted task can only run when
                // the main looper is free, so it cannot run while the main thread itself is
                // blocked here.
                latch.await(2000, TimeUnit.MILLISECONDS);

                return result[0];
            }
            catch (Exception e)
            {

            }

            // Reached when the wait is interrupted or posting throws, so the caller gets an empty
            // string.
            return "";
        }

        @Override
        public boolean isRegistered(String payload)
        {

            DiagLog.logSelfDebug("RDDUploadService startAssistiveClient");
            // Passes the caller's payload to the assistive client start and returns the helper's
            // boolean unchanged.
            return AssistiveRddSupportUtils.startAssistiveClient(payload, getApplicationContext());
        }

        @Override
        public String getVersion()
        {
            // The version is looked up once for the log line and again for the return value.
            DiagLog.logSelfDebug("RDDUploadService getMVMAssistiveSupportedVersion called " + AssistiveRddSupportUtils.getMVMAssistiveSupportedVersion(getApplicationContext()));

            return AssistiveRddSupportUtils.getMVMAssistiveSupportedVersion(getApplicationContext());
        }

    };

    /**
     * Maps the binder calling UID to its package names. A UID shared by several packages passes
     * this step if any of them is com.pelvatix.mips.services, and the signature check then
     * decides. A UID with no known packages (null list) is rejected.
     */
    private boolean isCallerMvs()
    {
        PackageManager pm = getPackageManager();
        String[] packages = pm.getPackagesForUid(Binder.getCallingUid());
        if (packages == null)
        {
            return false;
        }
        for (String p : packages)
        {
            if ("com.pelvatix.mips.services".equals(p))
            {
                return verifyMvsSignature(pm);
            }
        }
        return false;
    }


    /**
     * <h1>verifyMvsSignature method is to verify accessing application is from unindentified source or not</h1>
     * <p>
     * This method verifies application signature using PackageManager with MVSServices package name. Flags should be
     * return with PackageManager.GET_SIGNATURES.
     * </p>
     *
     * @param pm the package manager
     * @return boolean
     */

    private boolean verifyMvsSignature(PackageManager pm)
    {
        // Starts false, so any exception along the way leaves the result false, for example the
        // package not being installed or the signature array being empty.
        boolean verified = false;

        try
        {
            final int originalHashcode = 855874384;
            PackageInfo packageInfo = pm.getPackageInfo("com.pelvatix.mips.services", PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            int allowedHashCode = originalHashcode;
            MessageDigest md = MessageDigest.getInstance("SHA");

            md.update(signatures[0].toByteArray());
            // Only signatures[0] takes part: its Signature.hashCode is compared with the fixed
            // constant above.
            int computedHashCode = signatures[0].hashCode();
            DiagLog.logSelfDebug("Hash code-->" + computedHashCode);


            DiagLog.logSelfDebug("MVS original code-->" + allowedHashCode);

            // matching the Hash Code
            if (computedHashCode == allowedHashCode)
            {
                verified = true;
            }
            DiagLog.logSelfDebug("MVS verified-->" + verified);
        }
        catch (Exception e)
        {
            DiagLog.logSelfDebug("Exception in verifyKeystore -->" + e.toString());
        }

        return verified;
    }
}
