/*
 * Callback interface with one no-argument method for reacting to request success.
 */
package com.cybemex.geofencing.smart;

public interface IRequestSpecialist {

	void onRequestSuccess();

}
