package unnamed;

import org.json.JSONObject;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's IP addresses for the diagnostics report: one entry per active network interface
 * (e.g. "wlan0", "rmnet_data0"), its IPv4 and IPv6 addresses as text. Loopback interfaces are left
 * out.
 */
public class IpAddressCollector {

	/**
	 * Interface name to "IPv4: a.b.c.d, IPv6: ..." (only the kinds present). An empty object when no
	 * interface is up or the interfaces cannot be read.
	 */
	public static JSONObject getIpAddressJson() {
		JSONObject json = new JSONObject();
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!nif.isUp() || nif.isLoopback()) {
					continue;
				}
				StringBuilder v4 = new StringBuilder();
				StringBuilder v6 = new StringBuilder();
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (address instanceof Inet4Address) {
						append(v4, address.getHostAddress());
					} else if (address instanceof Inet6Address) {
						// Drops the scope suffix, e.g. "fe80::1%wlan0" becomes "fe80::1".
						String text = address.getHostAddress();
						int scope = text.indexOf('%');
						append(v6, scope >= 0 ? text.substring(0, scope) : text);
					}
				}
				StringBuilder value = new StringBuilder();
				if (v4.length() > 0) {
					value.append("IPv4: ").append(v4);
				}
				if (v6.length() > 0) {
					append(value, "IPv6: " + v6);
				}
				if (value.length() > 0) {
					json.put(nif.getName(), value.toString());
				}
			}
		} catch (Exception e) {
			Logger7.logException(e);
		}
		return json;
	}

	/**
	 * The same addresses as getIpAddressJson, for the standard info report.
	 */
	public static JSONObject getIpAddresses() {
		return getIpAddressJson();
	}

	private static void append(StringBuilder builder, String text) {
		if (builder.length() > 0) {
			builder.append(", ");
		}
		builder.append(text);
	}
}
