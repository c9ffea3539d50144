/*
 * Binds a network for the process through the APN library and keeps it for later callers. setupApn
 * first clears a process binding whose network has gone, checks that the library is installed, and
 * gets the library instance. It then hands off to connectApn, which calls startUsingNetworkFeature
 * up to ten times with 2 s pauses and a 40 s limit. On success the Network goes into the static
 * boundNetwork that getNetwork returns. setupApn and getNetwork both lock on the class, so
 * getNetwork waits while a setup, with its sleeps, is running.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.cybemex.apnlib.VZWAPNLib;

public class ApnSetup {
	/**
	 * Returns null until a setup gets a non-null Network from the library.
	 */
	public static synchronized Network getNetwork() {
		return boundNetwork;
	}
	
	/**
	 * Written only in connectApn, while setupApn holds the class lock.
	 */
	private static Network boundNetwork;
	
	/**
	 * FAILED makes connectApn return false at once, SUCCEEDED moves on to fetching the Network,
	 * and RETRY waits and calls the library again.
	 */
	enum ApnAttemptOutcome {
		FAILED,
		SUCCEEDED,
		RETRY
	}
	
	/*
	 * Result codes returned by VZWAPNLib.startUsingNetworkFeature.
	 */
	enum ApnRequestResult {
		APN_FAILURE (-1),
		APN_ALREADY_ACTIVE (0),
		APN_REQUEST_STARTED (1),
		APN_TYPE_NOT_AVAILABLE (2),
		APN_REQUEST_FAILED (3),
		APN_ALREADY_INACTIVE (4);
		
		private int mValue;
		
		ApnRequestResult(int value) {
	          mValue = value;
	     }

	     /**
	      * Maps each code from -1 to 4 to its constant; any other code throws
	      * IllegalArgumentException, which startApnRequest catches and treats as RETRY.
	      */
	     public static ApnRequestResult fromValue(int value) {
	         switch (value) {
	             case -1: return APN_FAILURE;
	             case 0: return APN_ALREADY_ACTIVE;
	             case 1: return APN_REQUEST_STARTED;
	             case 2: return APN_TYPE_NOT_AVAILABLE;
	             case 3: return APN_REQUEST_FAILED;
	             case 4: return APN_ALREADY_INACTIVE;
	             default: throw new IllegalArgumentException("unexpected value to convert: " + value);
	         }
	    }
		
	}

    /**
     * Returns true only when it actually cleared a stale binding. It returns false below API 21,
     * when nothing is bound, when the bound network is still live, and on any Throwable.
     */
    public static boolean resetApn(ConnectivityManager connectivityManager){
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				ApnLog.debug(ApnNetworkProvider.TAG, "Less than LOLLIPOP : return without reset APN.");
				return false;
			}

			if (isProcessBoundNetworkStale(connectivityManager)) {
				ApnLog.debug(ApnNetworkProvider.TAG, "isProcessBoundNetworkStale : true.");
				// Before API 23 the static setProcessDefaultNetwork is the call to use, and from
				// API 23 it is bindProcessToNetwork. Null removes the binding, so traffic follows
				// the system default network again.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					ConnectivityManager.setProcessDefaultNetwork(null);
				} else {
					connectivityManager.bindProcessToNetwork(null);
				}

				ApnLog.debug(ApnNetworkProvider.TAG, "resetAPN : true.");
				return true;
			} else {
				ApnLog.debug(ApnNetworkProvider.TAG, "isProcessBoundNetworkStale : false.");
			}

		}
		catch (Throwable t) {
			ApnLog.logException(t);
		}

		ApnLog.error(ApnNetworkProvider.TAG, "resetAPN : false.");
		return false;
	}

	/**
	 * Stale means a network is bound but has no NetworkInfo, or is neither connected nor
	 * connecting; with no binding at all it answers false.
	 */
	private static boolean isProcessBoundNetworkStale(ConnectivityManager connectivityManager){
		final Network network = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? ConnectivityManager.getProcessDefaultNetwork() : connectivityManager.getBoundNetworkForProcess();

		if(network == null)
			return false;

		final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
        return networkInfo == null || !networkInfo.isConnectedOrConnecting();
    }

	public synchronized static boolean setupApn(Context ctx) {
		final ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		// The result is ignored, so a stale binding is cleared even when the library check below
		// then fails.
		resetApn(cm);
		
		if (!ApnChecks.isApnLibraryInstalled(ctx)) {
			ApnLog.error(ApnNetworkProvider.TAG, "VZWAPNLib is not installed.  Aborting network setup.");
			return false;
		}
		
		ApnLog.debug(ApnNetworkProvider.TAG, "VZWAPNLib is installed.");
		
		final VZWAPNLib vzapnlib = VZWAPNLib.getInstance(ctx);
		
		if(vzapnlib == null) {
			ApnLog.error(ApnNetworkProvider.TAG,"VZWAPNLib is installed but getInstance returned null.");
			return false;
		}
		
		ApnLog.debug(ApnNetworkProvider.TAG, "VZWAPNLib is installed.");
		return connectApn(vzapnlib);
	}
	
	private static boolean connectApn(VZWAPNLib vzapnlib) {
		final long startingTime = SystemClock.elapsedRealtime();
		boolean connected = false;
		
		// Counts attempts 1 to 10, so there are at most ten library calls.
		for (int attempt = 1; attempt < 11; attempt++) {
			if(!connected) {
				final ApnAttemptOutcome outcome = startApnRequest(vzapnlib);
				ApnLog.debug(ApnNetworkProvider.TAG, "startUsingNetworkFeature returned '" 
						+ outcome.toString() + "'");
				switch(outcome) {
				case FAILED:
					return false;
				case SUCCEEDED:
					connected = true;
					ApnLog.debug(ApnNetworkProvider.TAG, "startUsingNetworkFeature Success.");
					break;
				case RETRY:
					break;
				}
			}
	
			// Example: APN_REQUEST_STARTED maps to SUCCEEDED. If getNetwork then returns null,
			// connected is reset and the next pass calls startUsingNetworkFeature again.
			if(connected) {
				ApnLog.debug(ApnNetworkProvider.TAG, "calling vzwapnlib.getNetwork()");
				boundNetwork = vzapnlib.getNetwork();
				
				if (boundNetwork != null) {
					ApnLog.debug(ApnNetworkProvider.TAG, "getNetwork() successful.");
					ApnLog.debug(ApnNetworkProvider.TAG, "APN setup successful (attempts:" + attempt
	                        + ", elapsedTime: " + (SystemClock.elapsedRealtime() - startingTime) + ")");
					return true;
				}
				else {
					ApnLog.debug(ApnNetworkProvider.TAG, "getNetwork returned null.  recalling startUsingNetworkFeature.");
					connected = false;
				}
			}

			// Elapsed time includes earlier pauses. If each library call returns at once, passes
			// start near 0, 2, …, 18 s, so the 40 s limit bites only when the calls themselves are
			// slow.
			final Long elapsedTime = SystemClock.elapsedRealtime() - startingTime;
			if(elapsedTime > 40 * 1000) {
				ApnLog.debug(ApnNetworkProvider.TAG, "aborting network setup after attempt "
						+ attempt + " because of elapsed time (" + elapsedTime + "ms)");			
				return false;
			}
					
			// attempt is always below 11 inside the loop, so a 2 s pause follows every pass that
			// did not return, including the tenth.
			if (attempt < 11) {
				ApnLog.debug(ApnNetworkProvider.TAG, "Waiting 2000ms for APN to be active. Attempt: " + attempt);
                pauseMillis(2000);
            }
        }
		
		ApnLog.debug(ApnNetworkProvider.TAG,"Never able to connect over APN. Returning false");
        return false;		
	}
	
	/**
	 * The message is logged at error level, so it shows when LOG_LEVEL is 0 or more. An
	 * interruption ends the pause early, and the caller goes on with its loop.
	 */
	private static void pauseMillis(int millis) {
        try {
        	ApnLog.error(ApnNetworkProvider.TAG, "pausing for " + millis + "ms");
            Thread.sleep(millis);
	    } 
        catch (Throwable th) {
	    	ApnLog.logException(th);
        }
    }
		
	/**
	 * ALREADY_ACTIVE and REQUEST_STARTED give SUCCEEDED. REQUEST_FAILED, TYPE_NOT_AVAILABLE and
	 * unknown codes give RETRY. FAILURE and ALREADY_INACTIVE give FAILED, which ends setup.
	 */
	private static ApnAttemptOutcome startApnRequest(VZWAPNLib vzapnlib) {
		int currentApnStatus;
		
		ApnLog.debug(ApnNetworkProvider.TAG, "calling startUsingNetworkFeature(true)");
		currentApnStatus = vzapnlib.startUsingNetworkFeature(true);
		
		ApnRequestResult apnRequestResult = null;
		
		try {
			apnRequestResult = ApnRequestResult.fromValue(currentApnStatus);
			ApnLog.debug(ApnNetworkProvider.TAG,"startUsingNetworkFeature result:" + apnRequestResult+ " (" + currentApnStatus + ")");
		}
		catch (IllegalArgumentException e) {
			ApnLog.error(ApnNetworkProvider.TAG," startUsingNetworkFeature returned unexpected result '"
							+ currentApnStatus + "'. treating as retry");
			return ApnAttemptOutcome.RETRY;		
		}
		
		switch(apnRequestResult)
		{		
			case APN_ALREADY_ACTIVE:
				return ApnAttemptOutcome.SUCCEEDED;
			case APN_REQUEST_STARTED:
				return ApnAttemptOutcome.SUCCEEDED;				
			case APN_REQUEST_FAILED:
				return ApnAttemptOutcome.RETRY;
			case APN_FAILURE:
				return ApnAttemptOutcome.FAILED;
			case APN_TYPE_NOT_AVAILABLE:
				return ApnAttemptOutcome.RETRY;
			case APN_ALREADY_INACTIVE:
				return ApnAttemptOutcome.FAILED;					
		}
		
		// The switch covers all six constants, but Java still needs a return after a switch on an
		// enum.
		return ApnAttemptOutcome.RETRY;
	}	
}
