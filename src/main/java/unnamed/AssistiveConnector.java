/*
 * Gets a version string, a validation response for a document URI and a client start flag from an
 * external source chosen by device type. On isMVS devices, bindAssistiveService binds to a remote
 * service and blocks until onServiceConnected stores the proxy in the static assistiveService. On
 * isMVM devices nothing is bound; static-style helper methods are called by reflection instead.
 * getGuidedNavigationSupport binds, queries and unbinds on its own, while
 * requestAssistiveValidation and startAssistiveClient rely on a connection made earlier. Failures
 * are logged and turned into the defaults "NS", "GN001" or false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Helper class to provide common utility functions to be used for Assistive and Guided Navigation in RDD_Upload process.
 * 
 */
public class AssistiveConnector {
    /**
     * Monitor shared by the binding thread, which waits on it, and onServiceConnected, which
     * notifies it; this turns asynchronous binding into a call that blocks for at most 5 seconds.
     */
    private final Object waitObject = new Object();
    private ServiceConnection serviceConnection;
    /**
     * Static, so a connection made through one instance is seen by all instances; null means not
     * connected, and the isMVS branches below then keep their default results.
     */
    private static IRddUpload assistiveService;

	/**
	 * To bind to External Assistive Service
	 * @param context
	 * @return isConnected
	 */
	public boolean bindAssistiveService(Context context){
	    Logger7.debug("RDD_ASSISTIVE" ,"setupConnection");
	    if(DeviceUtils.isMVS(context)){
	    	// An existing connection is reused and reported as connected without binding again.
	    	if(assistiveService == null){
		        serviceConnection = new ServiceConnection() {	
		            @Override
		            public void onServiceConnected(final ComponentName className, final IBinder service) {
		                Logger7.debug("RDD_ASSISTIVE" ,"onServiceConnected");
		            	// The proxy is stored before notify so the waiting thread finds it
		            	// non-null when it wakes.
		            	assistiveService = IRddUpload.Stub.asInterface(service);
		            	// wake up the thread waiting in bindAssistiveService
		            	synchronized(waitObject){
		            		Logger7.debug("waitObject notify");
		            		waitObject.notify();
		            	}
		            }
		            @Override
		            public void onServiceDisconnected(final ComponentName className) {
		                Logger7.debug("RDD_ASSISTIVE" ,"onServiceDisconnected");
		                // Clearing the proxy makes later calls return their defaults until bound
		                // again.
		                assistiveService = null;
		            }
		        };	        
		        
		        try {
		        	Intent intent = new Intent();
		        	intent.setClassName("com.cybemex.hss.myverizon", "com.pelvatix.mips.aidlservice.RDDUploadService");
		        	// The application context is used here and in every unbind call, so the same
		        	// context registers and releases the connection.
		        	boolean bindResult = context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		        	if(!bindResult){
		        		// Android expects unbindService even when bindService returns false, so
		        		// the connection is released before reporting failure.
		        		context.getApplicationContext().unbindService(serviceConnection);
	                    return false;
	                }
	                synchronized(waitObject){
                        // Returns on notify or after 5000 ms, so the null check below decides the
                        // result; an InterruptedException goes to the catch and yields false.
                        waitObject.wait(5000);
                    }
	                if(assistiveService != null){
	                	return true;
	                }
	                // Timed out without a connection, so the binding is undone before returning
	                // false.
	                context.getApplicationContext().unbindService(serviceConnection);
		        } catch (Throwable e1) {
		        	Logger7.logException("RDD_ASSISTIVE" ,e1);
		        }
		        return false;
	    	}
	    	// Already connected; isMVM devices need no binding and report true, and any other
	    	// device reports false.
	    	return true;
	    }
	    else if(DeviceUtils.isMVM(context))
	    	return true;
	    else
	    	return false;
	}

	/**
	 * To unbind External Assistive Service
	 * @param context
	 */
	public void unbindAssistiveService(Context context){
		try{
	    	Logger7.debug("RDD_ASSISTIVE" ,"terminateConnection");
	    	if(DeviceUtils.isMVS(context)){
		        if (null != serviceConnection){
		        	context.getApplicationContext().unbindService(serviceConnection); 
		        }
	    	}
	    }catch(Throwable th){
	    	Logger7.logException(th);
	    }
        // Cleared even if unbinding threw, so the next bind creates a fresh connection.
        assistiveService = null;
	}
	
	/**
	 * To get GuidedNavigation support availability from External Assistive Service
	 * @param context
	 * @return isGuidedNavSupported
	 */
	public String getGuidedNavigationSupport(Context context){
		Logger7.debug("RDD_ASSISTIVE" ,"isGuidedNavigationSupported");  
		if(DeviceUtils.isMVS(context)){
			// The connection lives only for this query; if binding fails the method falls through
			// to "NS".
			if(bindAssistiveService(context)){
				String retValue = queryAssistiveVersion(context);
				Logger7.debug("RDD_ASSISTIVE" ,"isGuidedNavigationSupported : " + retValue);
				unbindAssistiveService(context);
				return retValue;
			}
		}else if(DeviceUtils.isMVM(context)){
			// The isMVM path has no connection to manage, so the helper is queried directly.
			String retValue = queryAssistiveVersion(context);
			Logger7.debug("RDD_ASSISTIVE" ,"isGuidedNavigationSupported : " + retValue);
			return retValue;
		}
		Logger7.debug("RDD_ASSISTIVE" ,"isGuidedNavigationSupported : NS");
		return "NS";
	}
	
	private String queryAssistiveVersion(Context context){
		Logger7.debug("RDD_ASSISTIVE" ,"checkForAssistiveAvailability");
		String assistiveVersion = "NS";
        try{
        	// An isMVS device with no live connection, or a device of neither type, keeps "NS".
        	if(DeviceUtils.isMVS(context) && assistiveService != null){
        		assistiveVersion = assistiveService.getVersion();
        		Logger7.debug("RDD_ASSISTIVE" ,"assistiveVersion : " + assistiveVersion);
        	}else if(DeviceUtils.isMVM(context)){
        		// The helper class is found by name at run time; if it is absent, the exception is
        		// caught below and "NS" is returned.
        		Class<?> clazz = Class.forName("com.pelvatix.mips.mobilefirst.dhc.utils.AssistiveRddSupportUtils");
        		Method method = clazz.getDeclaredMethod("getMVMAssistiveSupportedVersion", Context.class);	
                assistiveVersion = (String)method.invoke(clazz, context.getApplicationContext());
        	}
        }catch (Throwable th) {
        	Logger7.logException("RDD_ASSISTIVE" ,th);	
		}
        // A null from the service or helper becomes "NS", so callers never receive null.
        assistiveVersion = (null == assistiveVersion) ? "NS" : assistiveVersion;
        return assistiveVersion;
	}

	/**
	 * To get AssistiveValidationRequest from External Assistive Service
	 * @param appContext
	 * @param pdfUri
	 * @return AssistiveFlow Response
	 */
	public String requestAssistiveValidation(Context appContext, final String pdfUri) {
        Logger7.debug("RDD_ASSISTIVE" ,"assistiveValidationRequest");
        String assistFlowResponse="GN001";
        try{
        	// No binding happens here; on isMVS this needs an earlier successful
        	// bindAssistiveService that has not since been unbound.
        	if(DeviceUtils.isMVS(appContext) && assistiveService != null){
        		assistFlowResponse=assistiveService.fetchRecord(pdfUri);
        		Logger7.debug("RDD_ASSISTIVE" ,"assistiveValidationRequest : " + assistFlowResponse);
        	}else if(DeviceUtils.isMVM(appContext)){
        		Class<?> clazz = Class.forName("com.pelvatix.mips.mobilefirst.dhc.utils.AssistiveRddSupportUtils");
        		Method method = clazz.getDeclaredMethod("assistiveValidationRequest", String.class, Context.class);	
        		assistFlowResponse = (String)method.invoke(clazz, pdfUri, appContext.getApplicationContext());
        	}
        }catch(Throwable th){
        	Logger7.logException("RDD_ASSISTIVE" ,th);
        }
        // A null response becomes "GN001", the same value used when nothing was queried.
        assistFlowResponse = (null == assistFlowResponse) ? "GN001" : assistFlowResponse;
		return assistFlowResponse;
	}
	
	/**
	 * Invokes the Assistive Client to start
	 * @param appContext
	 * @param pdfBase64 
	 * @return assistiveClientStarted
	 */
	public boolean startAssistiveClient(Context appContext, final String pdfBase64) {
	    Logger7.debug("RDD_ASSISTIVE" ,"startAssistiveClient");
	    boolean assistiveClientStarted = false;
	    try {
	        if(DeviceUtils.isMVS(appContext) && assistiveService != null){
	        	assistiveClientStarted = assistiveService.isRegistered(pdfBase64);
	        }else if(DeviceUtils.isMVM(appContext)){
	        	Class<?> clazz = Class.forName("com.pelvatix.mips.mobilefirst.dhc.utils.AssistiveRddSupportUtils");
	        	Method method = clazz.getDeclaredMethod("startAssistiveClient", String.class, Context.class);	
	        	// If the helper returns null, unboxing into the boolean throws; the catch below
	        	// handles it and the result stays false.
	        	assistiveClientStarted = (Boolean)method.invoke(clazz, pdfBase64, appContext.getApplicationContext());
	        }
        } catch (Throwable e) {
			Logger7.logException("RDD_ASSISTIVE" ,e);
		}
		// The result is false unless the service or helper returned true.
		return assistiveClientStarted;
	}
	
}
