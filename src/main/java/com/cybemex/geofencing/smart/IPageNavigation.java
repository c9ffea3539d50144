/*
 * Callback that tells implementers to enable or disable panel dragging.
 */
package com.cybemex.geofencing.smart;

public interface IPageNavigation {
	void setEnablePanelDragView(boolean flag);
}
