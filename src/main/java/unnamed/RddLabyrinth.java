package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.hss.myverizon.rdd.labyrinth.LabyrinthConnectityChangeReceiver;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.List;

/**
 * Static helpers: ID hashing, certificate encryption, day and time slots, one-shot LTE signal
 * sampling, the no-signal alarm and a point-in-polygon test on latitude and longitude.
 */
public class RddLabyrinth {
	private static final String TAG = "RDD_Labyrinth";
    /**
     * Returns SHA-256 of str as 64 lowercase hex characters, then Base64 of those characters with
     * flags 10 (URL_SAFE | NO_WRAP), so the result is always 88 characters ending in "==". Returns
     * "" if anything throws, including a null str. getBytes() uses the platform default charset.
     */
    public static final String hashMacId(String str) {
        try {
            MessageDigest MD = MessageDigest.getInstance("SHA-256");
            MD.update(str.getBytes());
            byte[] mdbytes = MD.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mdbytes.length; i++) {
                // bytes are signed, so java will typically fill most significant
                // bytes with 1's if b >= 128... undo that
                String hex = Integer.toHexString(0xFF & mdbytes[i]);
                // pad to two hex digits
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return Base64.encodeToString(sb.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP).toString();
        } catch (Exception e) {
			Logger7.error(TAG, " Exception in hashMacID : "+e.getMessage());
			return "";
		}
    }

	/**
	 * Builds the app flavor and version string.
	 *
	 * @param context Context used to read the package details
	 * @return "MVS/" or "MVM/" followed by the version name and version code, or null on failure
	 */
	public static final String getAppversion(Context context) {
		String appVersion = null;
		try {
			String appFlavor = "MVM/";
			if(DeviceUtils.isMVS(context)) {
				appFlavor = "MVS/";
			}
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appVersion = appFlavor + pinfo.versionName+"."+ pinfo.versionCode ;
		} catch (Exception e) {
			Logger7.error(TAG, " Exception in getAppversion : "+e.getMessage());
		}
		return appVersion;
	}
	
	/**
	 * Wraps the stored Base64 certificate body in PEM header and footer lines so
	 * CertificateFactory can parse it, then passes its public key with provider name "BC". Returns
	 * "" if parsing or encryption throws anything.
	 */
	public static String encryptWithCertificate(String payload, Context ctx)
	{
		String encryptedPayload="";
		Logger7.debug("RDD_Labyrinth","******Encrypting with New Method");
		String pemCertificate = "-----BEGIN CERTIFICATE-----\n" + CapStore.getCertificate(ctx) + "\n-----END CERTIFICATE-----";
		try {
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(pemCertificate.getBytes()));
			PublicKey pubKey = x509Cert.getPublicKey();
			String encryptedPf = DeviceUtils.encryptPayload(payload.getBytes("UTF-8"),pubKey, "BC");
			encryptedPayload = encryptedPf;				
			Logger7.debug("RDD_Labyrinth","***********Encrypted Data************** : "+ encryptedPayload);
		} catch (Throwable e) {
			Logger7.logException(e);
		}
		return encryptedPayload;
	}
	public static boolean isTenDigitId(String deviceId)
	{
		// Checks only for non-null and length 10; the characters are not checked to be digits.
		return deviceId != null && deviceId.length() == 10;
	}
	/**
	 * Example: "1234567890" gives 789. Any other length gives 0. A null id throws, and so does a
	 * ten-character id whose three chosen characters do not parse as an integer.
	 */
	public static int parseTrailingDigits(String deviceId)
	{
		// the three digits before the last one of a ten digit id
		int retval = 0;
		int ln = deviceId.length();
		if((ln == 10)) {
			retval = Integer.valueOf(deviceId.substring(ln-4,ln-1));
		}
		return retval;
	}
	public static int currentDayOfYear()
	{
		// Day of year in the default time zone, 1 to 365, or 366 in leap years.
		return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
	}
	public static int currentTimeSlot()
	{
		// Four-hour slots by local hour: 0-7 gives 1, 8-11 gives 2, 12-15 gives 3, 16-19 gives 4,
		// and 20-23 keeps the default 5. Example: 14:30 gives 3.
		int retval = 5;
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if(hour < 8) {
			retval = 1;
		} else if(hour < 12) {
			retval = 2;
		} else if(hour < 16) {
			retval = 3;
		} else if(hour < 20) {
			retval = 4;
		}
		Logger7.debug("RDD_Labyrinth","LOC slot: "+ retval);
		return retval;
	}

	/**
	 * Integer.MAX_VALUE marks a value not read yet. listenSignalStrength resets all three before
	 * each registration. A value stays MAX_VALUE if its reflective call or an earlier one throws.
	 */
	public static int lteRssnr = Integer.MAX_VALUE;
	public static int lteRsrp = Integer.MAX_VALUE;
	public static int lteRsrq = Integer.MAX_VALUE;

	/**
	 * Registers a one-shot listener and returns at once. The fields are filled later by the
	 * callback, not by the time this method returns.
	 */
	public static void listenSignalStrength(final Context context)
	{
		try
		{
			lteRssnr = Integer.MAX_VALUE;
			lteRsrp  = Integer.MAX_VALUE;
			lteRsrq  = Integer.MAX_VALUE;
			final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

			// Reads the LTE signal values through reflection once, then stops listening.
			PhoneStateListener myPhoneStateListener = new PhoneStateListener() {
				public void onSignalStrengthsChanged(SignalStrength signalStrength) {
					try
					{
						Logger7.debug(TAG,"onSignalStrengthsChanged");
						super.onSignalStrengthsChanged(signalStrength);
						{
							// Looked up by name through reflection. If the platform lacks the
							// method this throws, and the remaining values are left unread.
							Method method = signalStrength.getClass().getMethod("getLteRssnr");
							lteRssnr = (Integer)method.invoke(signalStrength);
							Logger7.debug(TAG,"getLteRssnr " + lteRssnr);
						}
						{
							Method method2 = signalStrength.getClass().getMethod("getLteRsrp");
							lteRsrp = (Integer)method2.invoke(signalStrength);
							Logger7.debug(TAG,"getLteRsrp " + lteRsrp);
						}
						{
							Method method2 = signalStrength.getClass().getMethod("getLteRsrq");
							lteRsrq = (Integer)method2.invoke(signalStrength);
							Logger7.debug(TAG,"getLteRsrq " + lteRsrq);
						}
					}
					catch (Throwable ex)
					{
						Logger7.error(TAG, " Excpetion in getSINR: "+ex.getMessage());
					}
					finally
					{
						try
						{
							// Runs even when reflection throws, so the listener is removed after
							// the first callback whatever the outcome.
							telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
						} catch (Exception ignored) {}
					}

				};

			};
			telephonyManager.listen(myPhoneStateListener,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		}
		catch (Throwable ex)
		{
			Logger7.error(TAG, " Excpetion in getSINR: "+ex.getMessage());
		}
	}
	//------------------------------------------------------------------------------------------------------------------------
	@SuppressLint("NewApi")
	public static void scheduleAlarm(Context context, long delay)
	{
		try
		{
			// Trigger alarm after delay
			long timeMillis = System.currentTimeMillis() + delay;
		
			// The receiver, action and request code 87652 must match cancelScheduledAlarm exactly,
			// or the cancel will not find this PendingIntent. FLAG_UPDATE_CURRENT reuses the same
			// PendingIntent, so a new call replaces the pending alarm instead of adding a second
			// one.
			Intent alarmIntent = new Intent(context.getApplicationContext(), LabyrinthConnectityChangeReceiver.class);
			alarmIntent.setAction("com.pelvatix.mips.services.NO_SIGNAL_ALARM");
			PendingIntent pIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 87652, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager xlrdReminderAlarm = (AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
			// set() is exact only before KitKat. From KitKat setExact avoids batching, and from M
			// setExactAndAllowWhileIdle lets the alarm fire in Doze. delay is in milliseconds from
			// now on the wall clock.
			if(android.os.Build.VERSION.SDK_INT <  Build.VERSION_CODES.KITKAT)
			{
				xlrdReminderAlarm.set(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
			}
			else if(android.os.Build.VERSION.SDK_INT <  Build.VERSION_CODES.M)
			{
				xlrdReminderAlarm.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
			}
			else
			{
				xlrdReminderAlarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
			}
			Logger7.debug(TAG, "Labyrinth Alarm Set.");
		}
		catch (Throwable ex)
		{
			Logger7.error(TAG, " Exception in Labyrinth scheduleAlarm : "+ex);
		}
	}

	/**
	 * Must build the same intent and request code as scheduleAlarm to match its PendingIntent.
	 */
	public static void cancelScheduledAlarm(Context context)
	{
		try
		{
			Intent alarmIntent2 = new Intent(context.getApplicationContext(), LabyrinthConnectityChangeReceiver.class);
			alarmIntent2.setAction("com.pelvatix.mips.services.NO_SIGNAL_ALARM");
			PendingIntent pendingI = PendingIntent.getBroadcast(context.getApplicationContext(), 87652, alarmIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
			((AlarmManager)context.getApplicationContext().getSystemService(Context.ALARM_SERVICE)).cancel(pendingI);
			Logger7.debug(TAG, "Labyrinth Alarm cancelled.");
		}
		catch (Throwable ex)
		{
			Logger7.error(TAG, " Exception in Labyrinth cancelScheduledAlarm : "+ex);
		}
	}

	//------------------------------------------------------------------------------------------------------------------------
	static final double floorMod(double x, double y){
		// The result lies in [0, y) for positive y, unlike Java's %, which keeps the sign of x.
		// Example: floorMod(-1, 360) gives 359.
		return ((x % y) + y) % y;
	}

	// true while the stored timestamp is at most 15 minutes old
	public static boolean isLocationStale(Context context)
	{
		// A timestamp in the future gives a negative age and also returns true.
		long age = System.currentTimeMillis() - CapStore.getLastTimestamp(context);
		return age <= 15.0 * 60.0 * 1000.0;
	}

	public static boolean isInsideRegion(Context context, DeviceLocation location)
	{
		// Regions are tried in order: mainland, Alaska, Hawaii, all with rhumb-line edges. The
		// first hit returns true. Any exception yields false.
		if(location == null) return false;
		boolean outcome = false;
		try {
			LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
			outcome = isPointInPolygon(point, DeviceUtils.usMainlandBoundary, false);
			Logger7.debug("RDD_Labyrinth", "isInsideRegion method  USA call: " + outcome );
			if (outcome) return true;

			if (!outcome) {
				outcome = isPointInPolygon(point, DeviceUtils.alaskaBoundary, false);
				if (outcome) {
					Logger7.debug("RDD_Labyrinth", "isInsideRegion method  ALASKA call: " + outcome );
					return true;
				}
			}
			if (!outcome) {
				outcome = isPointInPolygon(point, DeviceUtils.hawaiiBoundary, false);
				if (outcome) {
					Logger7.debug("RDD_Labyrinth", "isInsideRegion method  HAWAII call: " + outcome );
					return true;
				}
			}
		}catch (Throwable exception){
			Logger7.debug("RDD_Labyrinth","Exception in isInsideRegion" + exception.getMessage());
		}
		return outcome;
	}

	/**
	 * Tests whether a point falls within a polygon by counting how many edges
	 * a ray from the point crosses: the point is inside if and only if the
	 * count is odd.
	 * 
	 * @param point
	 *            The point to test.
	 * @param poly
	 *            The list of points of which the polygon is composed.
	 * @param geodesic
	 *            If true then (vi, vi+1) is treated as a geodesic otherwise it
	 *            is treated as a rhumb line.
	 * @return {@code true} if the point is inside the polygon.
	 */
	public static boolean isPointInPolygon(LatLng point, List<com.google.android.gms.maps.model.LatLng> poly, boolean geodesic)
	{
		// Initial trivial rejection test - do we have at least one vertex.
		int size = poly.size();
		if (size == 0) {
			return false;
		}

		// Convert the point from degrees to radians - trignonmetric functions used below work on radians.
		double lat3 = Math.toRadians(point.latitude);
		double lng3 = Math.toRadians(point.longitude);
		// Prime the loop with the last vertex as the previous one.
		LatLng prev = poly.get(size - 1);
		double lat1 = Math.toRadians(prev.latitude);
		double lng1 = Math.toRadians(prev.longitude);
		int intersects = 0;
		// Loop around all of the vertices (or sides) of the polygon.
		for (LatLng point2 : poly) {
			double lat2 = Math.toRadians(point2.latitude);
			double lng2 = Math.toRadians(point2.longitude);
			// Trivial rejection test - if the point is any vertex then it is
			// contained within the polygon.
			double dLng3 = wrapLongitude(lng3 - lng1, -Math.PI, Math.PI);
			if (lat3 == lat1 && dLng3 == 0) {
				return true;
			}
			// Normalise so lng1 is at zero.
			double dLng2 = wrapLongitude(lng2 - lng1, -Math.PI, Math.PI);
			// Do the ray trace.
			if (rayCrossesEdge(lat1, lat2, dLng2, lat3, dLng3, geodesic)) {
				intersects++;
			}
			// The current vertex becomes the previous one.
			lat1 = lat2;
			lng1 = lng2;
		}
		// Odd number of crossings means inside.
		return (intersects & 1) != 0;
	}

	/**
	 * Maps lng into [from, to). Example: 3π/2 with from -π and to π gives floorMod(5π/2, 2π) - π =
	 * -π/2.
	 */
	static double wrapLongitude(double lng, double from, double to) {
		if (lng >= from && lng < to) {
			return lng;
		} else {
			return floorMod(lng - from, to - from) + from;
		}
	}

	/**
	 * Test if the ray going south from ({@code lat3, lng3}) crosses the edge
	 * from ({@code lat1}, 0) to ({@code lat2, lng2}). All longitudes are
	 * relative to the first vertex of the edge.
	 * 
	 * @param lat1
	 *            The latitude of the first vertex.
	 * @param lat2
	 *            The latitude of the second vertex.
	 * @param lng2
	 *            The longitude of the second vertex, relative to the first.
	 * @param lat3
	 *            The latitude of the point.
	 * @param lng3
	 *            The longitude of the point, relative to the first vertex.
	 * @param geodesic
	 *            Whether the edge is a geodesic (great circle segment) or a
	 *            rhumb line.
	 * @return {@code true} if the ray from ({@code lat3, lng3}) crosses the
	 *         edge.
	 */
	private static boolean rayCrossesEdge(double lat1, double lat2, double lng2,
			double lat3, double lng3, boolean geodesic) {
		// The half-open longitude test makes a vertex lying exactly at the point's longitude count
		// for only one of its two edges. It also rejects every edge with lng2 equal to 0, so the
		// divisions by lng2 below never divide by zero.
		if (lng3 >= 0 && lng3 >= lng2 || lng3 < 0 && lng3 < lng2) {
			// The point is outside the longitude range of the edge.
			return false;
		}
		if (lat3 <= -Math.PI / 2) {
			// The start of the ray is at the south pole.
			return false;
		}
		if (lat1 <= -Math.PI / 2 || lat2 <= -Math.PI / 2 || lat1 >= Math.PI / 2
				|| lat2 >= Math.PI / 2) {
			// An edge that touches a pole is not counted.
			return false;
		}
		// After the wrap to [-π, π) and this check, lng2 lies strictly between -π and π and is
		// nonzero, so sin(lng2) in latitudeAtLongitude is nonzero.
		if (lng2 <= -Math.PI) {
			// The edge runs along the branch cut.
			return false;
		}
		// Latitude of the straight line between the vertices at the point's longitude.
		double lat0 = ((lng2 - lng3) * lat1 + lat2 * lng3) / lng2;
		if (lat1 >= 0 && lat2 >= 0 && lat3 < lat0) {
			/*
			 * The edge is in the northern hemisphere and the point is south
			 * of the line between the vertices.
			 */
			return false;
		} else if ( lat1 <= 0 && lat2 <= 0 && lat3 >= lat0) {
			/*
			 * The edge is in the southern hemisphere and the point is north
			 * of the line between the vertices.
			 */
			return true;
		} else if(lat3 >= Math.PI / 2) {
			/*
			 * The point is at the north pole, so the ray crosses the edge.
			 */
			return true;
		} else {
			// Compare the point with the edge at the point's longitude.
			if (geodesic) {
				// great circle segment
				if (Math.tan(lat3) >= latitudeAtLongitude(lat1, lat2, lng2, lng3)) {
					return true;
				} else {
					return false;
				}
			} else {
				// rhumb line
				if (mercatorY(lat3) >= mercatorInterpolate(lat1, lat2, lng2, lng3)) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * Example: latitude 0 gives 0. The value grows without bound toward either pole, which is why
	 * edges touching a pole are rejected before this is called.
	 */
	static double mercatorY(double lat) {
		// Mercator projection
		return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
	}

	/**
	 * Tangent of the latitude at longitude {@code lng3} on the great circle
	 * through ({@code lat1}, 0) and ({@code lat2, lng2}).
	 * 
	 * @param lat1
	 *            The latitude of the first vertex.
	 * @param lat2
	 *            The latitude of the second vertex.
	 * @param lng2
	 *            The longitude difference between the first and second vertex.
	 * @param lng3
	 *            The longitude difference between the first vertex and the
	 *            point.
	 */
	private static double latitudeAtLongitude(double lat1, double lat2,
			double lng2, double lng3) {
		return (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)) / Math.sin(lng2);
	}

	// Mercator y at longitude lng3 on the rhumb line through (lat1, 0) and (lat2, lng2).
	private static double mercatorInterpolate(double lat1, double lat2, double lng2,
			double lng3) {
		// At lng3 = 0 this gives mercatorY(lat1), and at lng3 = lng2 it gives mercatorY(lat2).
		// Between them it is linear in longitude, which is the shape of a rhumb line on a Mercator
		// map.
		return (mercatorY(lat1) * (lng2 - lng3) + mercatorY(lat2) * lng3) / lng2;
	}

}
