package unnamed;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.pelvatix.mips.selfdiagnostic.util.AppSizeInfo;
import com.pelvatix.mips.selfdiagnostic.util.PackageObserverManager;

/**
 * Receives the sizes that PackageObserverManager.getPackageSizeInfo asks for: each answer becomes
 * the manager's current AppSizeInfo, is added to its list, and its cache adds to the total cache
 * size. Failed lookups are skipped.
 */
public class PackageStatsObserver extends IPackageStatsObserver.Stub {

	private final PackageObserverManager manager;

	public PackageStatsObserver(PackageObserverManager manager) {
		this.manager = manager;
	}

	@Override
	public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
		if (!succeeded || stats == null) {
			return;
		}
		AppSizeInfo info = new AppSizeInfo();
		info.setPackageName(stats.packageName);
		info.setCacheSize(stats.cacheSize);
		info.setCodeSize(stats.codeSize);
		info.setDataSize(stats.dataSize);
		synchronized (manager) {
			PackageObserverManager.setAppSizeInfo(manager, info);
			manager.getAppInfo().add(info);
			manager.totalCacheSize = manager.totalCacheSize + stats.cacheSize;
		}
	}
}
