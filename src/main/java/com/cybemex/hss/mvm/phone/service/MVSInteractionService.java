/*
 * Runs a bound Android service that takes integer commands over a Messenger, and four of those
 * commands switch a fixed set of ten components in another package on or off through
 * PackageManager. A client binds and gets the service binder from onBind only when
 * DeviceUtils5.isServiceLibAvailable approves a fixed service name. It then sends
 * MSG_REGISTER_CLIENT with its own Messenger in replyTo, which IncomingHandler keeps in
 * clientMessenger. Every later component command answers that Messenger with a Bundle of
 * per-component status booleans under the same what code. Messages are handled one at a time on
 * the handler's looper, and isRunning follows onCreate and onDestroy.
 */
package com.cybemex.hss.mvm.phone.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import unnamed.AppResourceIds2;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;

/**
 * Serves one client at a time: clientMessenger holds just the most recent registration, so a
 * second client that registers replaces the first, and replies from then on go only to the newer
 * one.
 */
public class MVSInteractionService extends Service 
{
	String TAG = "MVSInteractionService";
	/**
	 * Command to the service to register a client.
	 * The Message's replyTo field is the Messenger of
	 * the client that receives the replies.
	 */
	public static final int MSG_REGISTER_CLIENT 			= 1;

	/**
	 * Command to the service to unregister the client
	 * previously registered with MSG_REGISTER_CLIENT.
	 */
	public static final int MSG_UNREGISTER_CLIENT 			= 2;

	/**
	 * The handler stores msg.arg1 of this command in mValue and sends nothing back.
	 */
	public static final int MSG_GET_VALUE 					= 3;

	/**Commands that enable or disable the
	 *  diagnostic receivers
	 */
	public static final int DISABLE_SMART_DIAGNOSTIC_COMPONENT = 4;

	/**
	 * The handler answers this code with an empty Bundle and does not change the enabled state of
	 * any component.
	 */
	public static final int DISABLE_SMART_COMPONENT = 5;

	/**
	 * Handled with the same ten components, in the same order and with the same Bundle keys, as
	 * DISABLE_SMART_DIAGNOSTIC_COMPONENT; only the error text differs.
	 */
	public static final int DISABLE_DIAGNOSTIC_COMPONENT = 6;

	/**
	 * Mirror of code 4: the same ten components are set to the enabled state, and each Bundle
	 * boolean comes from DeviceUtils5.isComponentEnabled instead of isComponentDisabled.
	 */
	public static final int ENABLE_SMART_DIAGNOSTIC_COMPONENT = 7;

	/**
	 * The handler reads and logs the package name for this code, but it changes no component and
	 * replies with an empty Bundle.
	 */
	public static final int ENABLE_SMART_COMPONENT = 8;
	
	/**
	 * Handled with the same ten components, in the same order, as
	 * ENABLE_SMART_DIAGNOSTIC_COMPONENT; only the error text differs.
	 */
	public static final int ENABLE_DIAGNOSTIC_COMPONENT = 9;
	
	/**
	 * Holds last value set by a client.
	 */
	int mValue = 0;

	/**
	 * Is the service running
	 */
	static boolean isRunning;
	/**
	 * Handler of incoming messages from clients.
	 */
	class IncomingHandler extends Handler {
		/**
		 * A Handler built with no Looper argument binds to the looper of the thread that
		 * constructs the service. Each command therefore runs to completion before the next one
		 * starts, and clientMessenger is only ever read and written from that thread.
		 */
		@Override
		public void handleMessage(Message msg) 
		{
			// Every reply is built with the incoming what code, so a client can tell which command
			// a Bundle answers by checking the reply's what against these constants.
			switch (msg.what) 
			{
			case MSG_REGISTER_CLIENT:
				FileLogger2.debug(TAG,"MSG_REGISTER_CLIENT");
				// If the client left replyTo unset, this stores null. The next component command
				// then fails at send with a NullPointerException, which the outer catch turns into
				// another null assignment, so that reply is lost even though the component changes
				// were already applied.
				clientMessenger = msg.replyTo;
				break;
			case MSG_UNREGISTER_CLIENT:
				FileLogger2.debug(TAG,"MSG_UNREGISTER_CLIENT");
				// Registration is not tracked per client, so any sender of this code clears the
				// reply target, even one that never registered.
				clientMessenger = null;
				break;
			case MSG_GET_VALUE:
				FileLogger2.debug(TAG,"MSG_GET_VALUE");
				// Only arg1 is kept; arg2, obj and data of the message are ignored, and a later
				// MSG_GET_VALUE overwrites the earlier value.
				mValue = msg.arg1;
				break;
			case DISABLE_SMART_DIAGNOSTIC_COMPONENT:	
				FileLogger2.debug(TAG,"DISABLE_SMART_DIAGNOSTIC_COMPONENT starts");
				try 
				{
					// The outer try wraps the whole command, so a failure here or at send is
					// swallowed and only clears clientMessenger. Component changes made before
					// such a failure stay in effect.
					PackageManager packagemanager= getApplicationContext().getPackageManager();
					// The reply has no target Handler and both args are 0; it carries only the
					// command code, and its status travels in the Bundle attached below.
					Message reply_msg = Message.obtain(null, DISABLE_SMART_DIAGNOSTIC_COMPONENT, 0, 0);
					Bundle b = new Bundle();
					// Every ComponentName in this block is built as this package name plus a fixed
					// suffix. For a package name "p", the first one becomes class
					// "p.rdd.receiver.RDDRegistrationReceiver" inside package "p".
					String rddPackageName = getApplicationContext().getString(AppResourceIds2.StringResourceIds.rdd_package_name);
					FileLogger2.debug(TAG, " rddPackageName package name "+rddPackageName);
					// The inner try keeps partial results. If, for example, the third
					// setComponentEnabledSetting call throws, the Bundle holds rddRegistration and
					// rddWAPReceiver plus an "error" string, and the reply is still sent.
					try
					{
						// Registration Receiver
						ComponentName rddRegistration = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDRegistrationReceiver");
						FileLogger2.debug(TAG, " rddRegistration class name "+rddRegistration.getClassName());
						// DONT_KILL_APP applies the new state without stopping the target
						// package's process; the disabled state is stored by the package manager
						// and stays until another call changes it.
						packagemanager.setComponentEnabledSetting(rddRegistration, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
						// The state is read back after the change and stored under the component's
						// key, so the client receives the observed result rather than a copy of
						// the requested one.
						b.putBoolean("rddRegistration",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddRegistration));
						// WAP Push Messages Receiver
						ComponentName rddWAPReceiver = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDWAPMessageReceiver");
						FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
						packagemanager.setComponentEnabledSetting(rddWAPReceiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
						// Each component follows the same three steps: build the name, set its
						// state, record the read-back. Adding a component means repeating all
						// three and choosing a new Bundle key.
						b.putBoolean("rddWAPReceiver",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddWAPReceiver));
						// Download Booster  Receiver
						ComponentName rddDownloadbooster = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDDownloadBoosterReceiver");
						FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
						packagemanager.setComponentEnabledSetting(rddDownloadbooster, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddDownloadbooster",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddDownloadbooster));
						// RDDAnalytics PlugIn  Receiver
						ComponentName rddAnalyticPlugin = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsPlugInReceiver");
						FileLogger2.debug(TAG, " rddDownloadbooster class name "+rddDownloadbooster.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticPlugin, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticPlugin",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticPlugin));
						// RDDAnalytics UnPlug  Receiver
						ComponentName rddAnalyticUnplug = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsUnPlugReceiver");
						FileLogger2.debug(TAG, " rddAnalyticUnplug class name "+rddAnalyticUnplug.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticUnplug, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticUnplug",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticUnplug));
						// RDDAnalytics Boot Completed  Receiver
						ComponentName rddAnalyticBootComplete = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsBootCompletedReceiver");
						FileLogger2.debug(TAG, " rddAnalyticBootComplete class name "+rddAnalyticBootComplete.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticBootComplete, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddAnalyticBootComplete",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticBootComplete));
						// RDDAnalytics Connection  Receiver
						ComponentName rddAnalyticConnection = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsConnectionReceiver");
						FileLogger2.debug(TAG, " rddAnalyticConnection class name "+rddAnalyticConnection.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticConnection, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticConnection",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticConnection));
						// RDDAnalytics Shutdown  Receiver
						ComponentName rddShutdown = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsShutdownReceiver");
						FileLogger2.debug(TAG, " rddShutdown class name "+rddShutdown.getClassName());
						packagemanager.setComponentEnabledSetting(rddShutdown, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddShutdown",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddShutdown));
						// RDDAnalytics MidNight Alarm Receiver
						ComponentName rddMidNightAlarm = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver");
						FileLogger2.debug(TAG, " rddMidNightAlarm class name "+rddMidNightAlarm.getClassName());
						packagemanager.setComponentEnabledSetting(rddMidNightAlarm, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddMidNightAlarm",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddMidNightAlarm));
						// PoundDiag Receiver
						ComponentName rddPoundDiag = new ComponentName(rddPackageName, rddPackageName+".rdd.pounddiag.RDDPoundDiagOutgoignCallReceiver");
						FileLogger2.debug(TAG, " rddPoundDiag class name "+rddPoundDiag.getClassName());
						packagemanager.setComponentEnabledSetting(rddPoundDiag, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
						// This is the tenth and last component, so a fully successful run leaves
						// ten boolean keys and no "error" key in the Bundle.
						b.putBoolean("rddPoundDiag",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddPoundDiag));
					}
					catch (Exception e) 
					{
						// Only the error text is recorded; the exception itself is dropped.
						// Components after the failing one are not attempted, and their keys are
						// missing rather than false.
						b.putString("error", "Error in DISABLE_SMART_DIAGNOSTIC_COMPONENT");
					}
					// The Bundle is attached after the inner try, so the reply carries whatever
					// was gathered, including the error string on a partial run.
					reply_msg.setData(b);
					// This throws a NullPointerException when no client is registered, or a
					// RemoteException when the client's process is gone. Both are caught below.
					clientMessenger.send(reply_msg);
					FileLogger2.debug(TAG, "DISABLE_SMART_DIAGNOSTIC_COMPONENT ends");
				}

				catch (Exception e) {
					// Clearing the reply target stops later commands from trying the same
					// Messenger again; the client must send MSG_REGISTER_CLIENT again to receive
					// replies.
					clientMessenger = null;
				}
				break;
			case DISABLE_SMART_COMPONENT:
				FileLogger2.debug(TAG, "DISABLE_SMART_COMPONENT starts");
				try 
				{
					// The PackageManager fetched here is not used further in this case.
					PackageManager packagemanager= getApplicationContext().getPackageManager();
					Message reply_msg = Message.obtain(null, DISABLE_SMART_COMPONENT, 0, 0);
					Bundle b = new Bundle();
					reply_msg.setData(b);
					// The empty reply still tells a registered client that the command was
					// received; with no client, the send failure clears clientMessenger as in the
					// other cases.
					clientMessenger.send(reply_msg);
					FileLogger2.debug(TAG, "DISABLE_SMART_COMPONENT ends");
				}

				catch (Exception e) {
					clientMessenger = null;
				}
				break;

			case DISABLE_DIAGNOSTIC_COMPONENT:
				FileLogger2.debug(TAG, "----DISABLE_DIAGNOSTIC_COMPONENT starts");
				try 
				{
					// From here on this case repeats the DISABLE_SMART_DIAGNOSTIC_COMPONENT steps
					// using the local names pm and rmsg; any change to the component list should
					// be made in both places so the two codes stay equal.
					PackageManager pm= getApplicationContext().getPackageManager();
                    Message rmsg = Message.obtain(null, DISABLE_DIAGNOSTIC_COMPONENT, 0, 0);
                    Bundle b = new Bundle();
					// A missing string resource would throw here, outside the inner try, so no
					// reply is sent and clientMessenger is cleared.
					String rddPackageName = getApplicationContext().getString(AppResourceIds2.StringResourceIds.rdd_package_name);
					FileLogger2.debug(TAG, " rddPackageName package name "+rddPackageName);
					try
					{
							// Registration Receiver
							ComponentName rddRegistration = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDRegistrationReceiver");
							FileLogger2.debug(TAG, " rddRegistration class name "+rddRegistration.getClassName());
							// Same disabled state and DONT_KILL_APP flag as code 4, so sending
							// this code after code 4 just sets the same state again.
							pm.setComponentEnabledSetting(rddRegistration, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddRegistration",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddRegistration));
							// WAP Push Messages Receiver
							ComponentName rddWAPReceiver = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDWAPMessageReceiver");
							FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
							pm.setComponentEnabledSetting(rddWAPReceiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddWAPReceiver",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddWAPReceiver));
							// Download Booster  Receiver
							ComponentName rddDownloadbooster = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDDownloadBoosterReceiver");
							FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
							pm.setComponentEnabledSetting(rddDownloadbooster, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddDownloadbooster",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddDownloadbooster));
							// RDDAnalytics PlugIn  Receiver
							ComponentName rddAnalyticPlugin = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsPlugInReceiver");
							FileLogger2.debug(TAG, " rddDownloadbooster class name "+rddDownloadbooster.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticPlugin, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticPlugin",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticPlugin));
							// RDDAnalytics UnPlug  Receiver
							ComponentName rddAnalyticUnplug = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsUnPlugReceiver");
							FileLogger2.debug(TAG, " rddAnalyticUnplug class name "+rddAnalyticUnplug.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticUnplug, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticUnplug",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticUnplug));
							// RDDAnalytics Boot Completed  Receiver
							ComponentName rddAnalyticBootComplete = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsBootCompletedReceiver");
							FileLogger2.debug(TAG, " rddAnalyticBootComplete class name "+rddAnalyticBootComplete.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticBootComplete, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddAnalyticBootComplete",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticBootComplete));
							// RDDAnalytics Connection  Receiver
							ComponentName rddAnalyticConnection = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsConnectionReceiver");
							FileLogger2.debug(TAG, " rddAnalyticConnection class name "+rddAnalyticConnection.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticConnection, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticConnection",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddAnalyticConnection));
							// RDDAnalytics Shutdown  Receiver
							ComponentName rddShutdown = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsShutdownReceiver");
							FileLogger2.debug(TAG, " rddShutdown class name "+rddShutdown.getClassName());
							pm.setComponentEnabledSetting(rddShutdown, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddShutdown",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddShutdown));
							// RDDAnalytics MidNight Alarm Receiver
							ComponentName rddMidNightAlarm = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver");
							FileLogger2.debug(TAG, " rddMidNightAlarm class name "+rddMidNightAlarm.getClassName());
							pm.setComponentEnabledSetting(rddMidNightAlarm, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddMidNightAlarm",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddMidNightAlarm));
							// PoundDiag Receiver
							ComponentName rddPoundDiag = new ComponentName(rddPackageName, rddPackageName+".rdd.pounddiag.RDDPoundDiagOutgoignCallReceiver");
							FileLogger2.debug(TAG, " rddPoundDiag class name "+rddPoundDiag.getClassName());
							pm.setComponentEnabledSetting(rddPoundDiag, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddPoundDiag",DeviceUtils5.isComponentDisabled(getApplicationContext(), rddPoundDiag));
						   }
				catch (Exception e) 
				{
					// The error text names this command, which is the only way a client can tell
					// this reply apart from a code 4 reply besides the what field.
					b.putString("error", "Error in DISABLE_DIAGNOSTIC_COMPONENT");
				}
				rmsg.setData(b);
				// The reply goes out only after all ten components have been attempted or the
				// inner try has stopped early.
				clientMessenger.send(rmsg);
				FileLogger2.debug(TAG, "DISABLE_DIAGNOSTIC_COMPONENT ends");
			    }
			    catch (Exception e) 
			    {
				    // As in the other cases, any failure outside the inner try, including the send
				    // itself, ends with no registered client.
				    clientMessenger = null;
			    }
			    break;
			case ENABLE_SMART_DIAGNOSTIC_COMPONENT:
				FileLogger2.debug(TAG, "ENABLE_SMART_DIAGNOSTIC_COMPONENT starts");
				try 
				{
					PackageManager packagemanager= getApplicationContext().getPackageManager();
					// The reply reuses the enable code as its what, so the client can match this
					// answer to its request.
					Message reply_msg = Message.obtain(null, ENABLE_SMART_DIAGNOSTIC_COMPONENT, 0, 0);
					Bundle b = new Bundle();
					String rddPackageName = getApplicationContext().getString(AppResourceIds2.StringResourceIds.rdd_package_name);
					FileLogger2.debug(TAG, " rddPackageName package name "+rddPackageName);
					try
					{
						// Registration Receiver
						ComponentName rddRegistration = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDRegistrationReceiver");
						FileLogger2.debug(TAG, " rddRegistration class name "+rddRegistration.getClassName());
						// COMPONENT_ENABLED_STATE_ENABLED is an explicit override, which is not
						// the same as returning the component to its manifest default, so it turns
						// on even components the target package ships disabled.
						packagemanager.setComponentEnabledSetting(rddRegistration, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
						// For the enable commands, true under a key means
						// DeviceUtils5.isComponentEnabled reported that component as enabled after
						// the change.
						b.putBoolean("rddRegistration",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddRegistration));
						// WAP Push Messages Receiver
						ComponentName rddWAPReceiver = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDWAPMessageReceiver");
						FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
						packagemanager.setComponentEnabledSetting(rddWAPReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddWAPReceiver",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddWAPReceiver));
						// Download Booster  Receiver
						ComponentName rddDownloadbooster = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDDownloadBoosterReceiver");
						FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
						packagemanager.setComponentEnabledSetting(rddDownloadbooster, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddDownloadbooster",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddDownloadbooster));
						// RDDAnalytics PlugIn  Receiver
						ComponentName rddAnalyticPlugin = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsPlugInReceiver");
						FileLogger2.debug(TAG, " rddDownloadbooster class name "+rddDownloadbooster.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticPlugin, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticPlugin",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticPlugin));
						// RDDAnalytics UnPlug  Receiver
						ComponentName rddAnalyticUnplug = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsUnPlugReceiver");
						FileLogger2.debug(TAG, " rddAnalyticUnplug class name "+rddAnalyticUnplug.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticUnplug, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticUnplug",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticUnplug));
						// RDDAnalytics Boot Completed  Receiver
						ComponentName rddAnalyticBootComplete = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsBootCompletedReceiver");
						FileLogger2.debug(TAG, " rddAnalyticBootComplete class name "+rddAnalyticBootComplete.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticBootComplete, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddAnalyticBootComplete",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticBootComplete));
						// RDDAnalytics Connection  Receiver
						ComponentName rddAnalyticConnection = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsConnectionReceiver");
						FileLogger2.debug(TAG, " rddAnalyticConnection class name "+rddAnalyticConnection.getClassName());
						packagemanager.setComponentEnabledSetting(rddAnalyticConnection, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
						b.putBoolean("rddAnalyticConnection",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticConnection));
						// RDDAnalytics Shutdown  Receiver
						ComponentName rddShutdown = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsShutdownReceiver");
						FileLogger2.debug(TAG, " rddShutdown class name "+rddShutdown.getClassName());
						packagemanager.setComponentEnabledSetting(rddShutdown, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddShutdown",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddShutdown));
						// RDDAnalytics MidNight Alarm Receiver
						ComponentName rddMidNightAlarm = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver");
						FileLogger2.debug(TAG, " rddMidNightAlarm class name "+rddMidNightAlarm.getClassName());
						packagemanager.setComponentEnabledSetting(rddMidNightAlarm, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddMidNightAlarm",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddMidNightAlarm));
						// PoundDiag Receiver
						ComponentName rddPoundDiag = new ComponentName(rddPackageName, rddPackageName+".rdd.pounddiag.RDDPoundDiagOutgoignCallReceiver");
						FileLogger2.debug(TAG, " rddPoundDiag class name "+rddPoundDiag.getClassName());
						packagemanager.setComponentEnabledSetting(rddPoundDiag, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
						b.putBoolean("rddPoundDiag",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddPoundDiag));
						// This log line is reached only when all ten components were handled
						// without an exception.
						FileLogger2.debug(TAG, "ENABLING DIAGNOSTIC ends");
					}
					catch (Exception e) 
					{
						// As with the disable commands, the components already switched on before
						// the failure stay on, and the keys after it are absent.
						b.putString("error", "Error in ENABLE_SMART_DIAGNOSTIC_COMPONENT");
					}
					reply_msg.setData(b);
					// The same send rules apply here: a missing or dead client ends in the outer
					// catch below.
					clientMessenger.send(reply_msg);
					FileLogger2.debug(TAG, "ENABLE_SMART_DIAGNOSTIC_COMPONENT ends");
				}

				catch (Exception e) {
					// Here too, any earlier component changes stay applied even though the reply
					// is lost.
					clientMessenger = null;
				}
				break;
			case ENABLE_SMART_COMPONENT:
				FileLogger2.debug(TAG, "ENABLE_SMART_COMPONENT starts");
				try 
				{
					PackageManager packagemanager= getApplicationContext().getPackageManager();
					Message reply_msg = Message.obtain(null, ENABLE_SMART_COMPONENT, 0, 0);
					Bundle b = new Bundle();
					// The resource lookup can still throw here, which would clear clientMessenger
					// without any reply being sent.
					String rddPackageName = getApplicationContext().getString(AppResourceIds2.StringResourceIds.rdd_package_name);
					FileLogger2.debug(TAG, " rddPackageName package name "+rddPackageName);
					reply_msg.setData(b);
					// The client gets an empty Bundle, so it cannot read any component status from
					// this reply.
					clientMessenger.send(reply_msg);
					FileLogger2.debug(TAG, "ENABLE_SMART_COMPONENT ends");
				}

				catch (Exception e) {
					// Same recovery as the other cases: the client must register again before it
					// gets further replies.
					clientMessenger = null;
				}
				break;
			case ENABLE_DIAGNOSTIC_COMPONENT:
				FileLogger2.debug(TAG, "ENABLE_DIAGNOSTIC_COMPONENT starts");
				try 
				{
					// From here on this case repeats the ENABLE_SMART_DIAGNOSTIC_COMPONENT steps
					// using pm and rmsg; both enable cases should list the same ten components.
					PackageManager pm= getApplicationContext().getPackageManager();
                    Message rmsg = Message.obtain(null, ENABLE_DIAGNOSTIC_COMPONENT, 0, 0);
                    Bundle b = new Bundle();
					String rddPackageName = getApplicationContext().getString(AppResourceIds2.StringResourceIds.rdd_package_name);
					FileLogger2.debug(TAG, " rddPackageName package name "+rddPackageName);
					try
					{
							// Registration Receiver
							ComponentName rddRegistration = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDRegistrationReceiver");
							FileLogger2.debug(TAG, " rddRegistration class name "+rddRegistration.getClassName());
							// The enabled state is written without killing the target package, as
							// in every other case.
							pm.setComponentEnabledSetting(rddRegistration, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddRegistration",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddRegistration));
							// WAP Push Messages Receiver
							ComponentName rddWAPReceiver = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDWAPMessageReceiver");
							FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
							pm.setComponentEnabledSetting(rddWAPReceiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddWAPReceiver",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddWAPReceiver));
							// Download Booster  Receiver
							ComponentName rddDownloadbooster = new ComponentName(rddPackageName, rddPackageName+".rdd.receiver.RDDDownloadBoosterReceiver");
							FileLogger2.debug(TAG, " rddWAPReceiver class name "+rddWAPReceiver.getClassName());
							pm.setComponentEnabledSetting(rddDownloadbooster, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddDownloadbooster",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddDownloadbooster));
							// RDDAnalytics PlugIn  Receiver
							ComponentName rddAnalyticPlugin = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsPlugInReceiver");
							FileLogger2.debug(TAG, " rddDownloadbooster class name "+rddDownloadbooster.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticPlugin, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticPlugin",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticPlugin));
							// RDDAnalytics UnPlug  Receiver
							ComponentName rddAnalyticUnplug = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsUnPlugReceiver");
							FileLogger2.debug(TAG, " rddAnalyticUnplug class name "+rddAnalyticUnplug.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticUnplug, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticUnplug",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticUnplug));
							// RDDAnalytics Boot Completed  Receiver
							ComponentName rddAnalyticBootComplete = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsBootCompletedReceiver");
							FileLogger2.debug(TAG, " rddAnalyticBootComplete class name "+rddAnalyticBootComplete.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticBootComplete, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddAnalyticBootComplete",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticBootComplete));
							// RDDAnalytics Connection  Receiver
							ComponentName rddAnalyticConnection = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsConnectionReceiver");
							FileLogger2.debug(TAG, " rddAnalyticConnection class name "+rddAnalyticConnection.getClassName());
							pm.setComponentEnabledSetting(rddAnalyticConnection, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
							b.putBoolean("rddAnalyticConnection",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddAnalyticConnection));
							// RDDAnalytics Shutdown  Receiver
							ComponentName rddShutdown = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsShutdownReceiver");
							FileLogger2.debug(TAG, " rddShutdown class name "+rddShutdown.getClassName());
							pm.setComponentEnabledSetting(rddShutdown, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddShutdown",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddShutdown));
							// RDDAnalytics MidNight Alarm Receiver
							ComponentName rddMidNightAlarm = new ComponentName(rddPackageName, rddPackageName+".rdd.analytics.receiver.RDDAnalyticsMidnightAlarmReceiver");
							FileLogger2.debug(TAG, " rddMidNightAlarm class name "+rddMidNightAlarm.getClassName());
							pm.setComponentEnabledSetting(rddMidNightAlarm, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
							b.putBoolean("rddMidNightAlarm",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddMidNightAlarm));
							// PoundDiag Receiver
							ComponentName rddPoundDiag = new ComponentName(rddPackageName, rddPackageName+".rdd.pounddiag.RDDPoundDiagOutgoignCallReceiver");
							FileLogger2.debug(TAG, " rddPoundDiag class name "+rddPoundDiag.getClassName());
							pm.setComponentEnabledSetting(rddPoundDiag, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);      
							// The last read-back completes the ten keys that the client can expect
							// in a full reply.
							b.putBoolean("rddPoundDiag",DeviceUtils5.isComponentEnabled(getApplicationContext(), rddPoundDiag));
							FileLogger2.debug(TAG, "ENABLING DIAGNOSTIC ends");
				    }
				    catch (Exception e) 
				    {
					    // The error string names this command, so a client can tell which enable
					    // code failed.
					    b.putString("error", "Error in ENABLE_DIAGNOSTIC_COMPONENT");
				    }
					rmsg.setData(b);
					// This send reaches the client only if it is still registered and its process
					// is alive.
					clientMessenger.send(rmsg);
					FileLogger2.debug(TAG, "ENABLE_DIAGNOSTIC_COMPONENT ends");
				}
				
				catch (Exception e) {
					// This catch also covers a null clientMessenger, so sending this command
					// before registering has no visible effect other than the component changes.
					clientMessenger = null;
				}
				break;
			default:
				// Unknown what codes go to the base Handler, whose handleMessage does nothing, so
				// they produce no reply and no state change.
				super.handleMessage(msg);
			}
		}
	}

	/**
	 * When binding to the service, we return an interface to our messenger
	 * for sending messages to the service.
	 */
	final Messenger serviceMessenger = new Messenger(new IncomingHandler());
	/**
	 * Set by MSG_REGISTER_CLIENT and cleared by MSG_UNREGISTER_CLIENT or by any failed command. It
	 * is not cleared on unbind, so it can still hold the Messenger of a client that has gone.
	 */
	Messenger clientMessenger;

	@Override
	public IBinder onBind(Intent intent) 
	{
		FileLogger2.debug(TAG, "onBind is called");
		// Binding succeeds only when DeviceUtils5.isServiceLibAvailable returns true for the fixed
		// service name; the check runs each time onBind is called.
		if(DeviceUtils5.isServiceLibAvailable(getApplicationContext(), "com.pelvatix.mips.services")){
			FileLogger2.debug(TAG, "service present so return messenger object");
			// Every bound client gets the binder of the same serviceMessenger, so they all send
			// into one IncomingHandler and share one clientMessenger.
			return serviceMessenger.getBinder();
		}else{
			FileLogger2.debug(TAG, "NO MVS Service present");
			// With a null binder, the client has no Messenger through which it could send commands
			// to this service.
			return null;
		}
	}
	@Override
	public void onRebind(Intent intent) 
	{
		FileLogger2.debug(TAG, "onRebind is called");
		// Only logs and defers to the base Service behavior.
		super.onRebind(intent);
	}
	@Override
	public boolean onUnbind(Intent intent) {
		FileLogger2.debug(TAG, "onUnbind is called");
		// The base implementation returns false, which tells the system to call onBind rather than
		// onRebind when clients bind again later.
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// isRunning is static, so other code in the same process can check it without holding a
		// reference to the service.
		isRunning = true;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cleared after the base onDestroy. clientMessenger and mValue belong to this instance and
		// are not reset here.
		isRunning = false;
	}
}
