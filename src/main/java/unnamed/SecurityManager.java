/*
 * Contract for a client of the device security service, covering lifecycle, status flags, threat
 * lists, storage, license, history and per-date statistics. start declares only
 * MdmInitTimeoutException and shutdown declares no checked exception. Every query declares
 * RemoteException, MdmServiceDeadException and MdmStateWrongException, so callers handle all three
 * around each call. The history and session queries return the TimedLabel and SessionRecord types,
 * and threat lists use the same Threat type that ScanListener.onThreat receives.
 */
package unnamed;

import android.os.RemoteException;

import com.zenrivio.android.mdm.sdk.MdmInitTimeoutException;
import com.zenrivio.android.mdm.sdk.MdmServiceDeadException;
import com.zenrivio.android.mdm.sdk.MdmStateWrongException;
import com.zenrivio.mdm.connmgr.Threat;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface SecurityManager {
	public abstract void start() throws MdmInitTimeoutException;

	public abstract void shutdown();

	public abstract String getVersion() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract String getDeviceName() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * Boxed Long, so an implementation may return null here, unlike the primitive long of
	 * getLastUpdateTime.
	 */
	public abstract Long getLastScanTime() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isScanEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isWebProtectionEnabled()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isAntivirusEnabled()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract List<Threat> getThreats() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract List<Threat> getQuarantinedThreats()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract List<String> getInstalledPackages()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * Returned as a long; the interface fixes no unit, so compare it only with getTotalStorage
	 * from the same implementation.
	 */
	public abstract long getFreeStorage() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract long getTotalStorage() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isLicenseValid() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract long getLastUpdateTime() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract int getScanProgress() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isScanning() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isUpdating() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract String getAccountId() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * Each entry pairs a millisecond timestamp with a label, as SimpleTimedLabel stores them.
	 */
	public abstract List<TimedLabel> getHistory() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * Each SessionRecord reports start and end times as longs plus a description.
	 */
	public abstract List<SessionRecord> getSessions() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isConnected() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isEnabled() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * One Integer count per Date key; the Map type sets no order on the keys.
	 */
	public abstract Map<Date, Integer> getScanCounts()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	/**
	 * Same shape as getScanCounts, with threat counts per date.
	 */
	public abstract Map<Date, Integer> getThreatCounts()
			throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isSyncing() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isPaused() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isBound() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isReady() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;

	public abstract boolean isRunning() throws RemoteException, MdmServiceDeadException, MdmStateWrongException;
}
