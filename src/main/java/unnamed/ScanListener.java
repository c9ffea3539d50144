/*
 * Callback receiving typed events with a message, each infected item, and each threat.
 */
package unnamed;

import com.zenrivio.mdm.connmgr.InfectedItem;
import com.zenrivio.mdm.connmgr.Threat;

public interface ScanListener {
	public abstract void onEvent(int type, String message);

	public abstract void onInfectedItem(InfectedItem item);

	public abstract void onThreat(Threat threat);
}
