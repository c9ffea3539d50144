/*
 * Holds a host, path, device name and secure flag that are set once in the constructor and only
 * read through getters afterwards.
 */
package unnamed;

public class ArpClient {
	private String host;
	private String path;
	private String device;
	private boolean secure;
	
	public ArpClient(String host, String path, String device, boolean secure) {
		this.host = host;
		this.path = path;
		this.device = device;
		this.secure = secure;
	}

	public String getHost() {
		return host;
	}
	public String getPath() {
		return path;
	}
	public String getDevice() {
		return device;
	}
	
	public boolean isSecure() {
		return secure;
	}
}
