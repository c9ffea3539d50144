/*
 * Reports a location result for a reference number and type through
 * PersistentConnection.sendDiagData. The result is one of three things: a success object with the
 * fix fields and both provider flags, a failure object with the error text, or the quoted text Not
 * Retrievable when building or sending either object throws.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import org.json.JSONObject;

public class LocationReporter {
	
	public static void sendLocation(Context context, String referencenumber, String type, Location loc, boolean gps_provider, boolean network_provider) {
		try {
			JSONObject jobj = new JSONObject();
			// Holds the fix fields and is nested under the location key of the outer object.
			JSONObject json = new JSONObject();
			json.put("provider", loc.getProvider());
			json.put("time",loc.getTime());
			json.put("accuracy", loc.getAccuracy());
			json.put("latitude", loc.getLatitude());
			json.put("longitude", loc.getLongitude());
			json.put("altitude", loc.getAltitude());
			json.put("bearing", loc.getBearing());
			json.put("speed", loc.getSpeed());
			
			
			jobj.put("status", "Success");
			jobj.put("location", json);
			jobj.put("gps_provider", gps_provider);
			jobj.put("network_provider", network_provider);
			PersistentConnection.sendDiagData(context, referencenumber, type, jobj.toString());
		} catch (Exception e) {
			// Any exception lands here, including one from a null loc at the first getter or one
			// thrown by sendDiagData.
			sendNotRetrievable(context, referencenumber, type);
		}
	}

	public static void sendLocationError(Context context, String referencenumber, String type, String error, boolean gps_provider, boolean network_provider) {
		try {
			JSONObject jobj = new JSONObject();
			jobj.put("status", "Fail");
			jobj.put("error", error);
			jobj.put("gps_provider", gps_provider);
			jobj.put("network_provider", network_provider);
			PersistentConnection.sendDiagData(context, referencenumber, type, jobj.toString());
		} catch (Exception e) {
			sendNotRetrievable(context, referencenumber, type);
		}
	}
	
	public static void sendNotRetrievable(Context context, String referencenumber, String type) {
		// The payload is a JSON string literal, quotes included, rather than an object.
		PersistentConnection.sendDiagData(context, referencenumber, type, "\"Not Retrievable\"");
	}
}
