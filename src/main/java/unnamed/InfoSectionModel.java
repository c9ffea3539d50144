package unnamed;

import java.util.List;

/**
 * Section of the review cart that lists the devices of the order, one title and description row
 * per device.
 */
public class InfoSectionModel {
	private List<InfoItemModel> devices;

	public void setDevices(List<InfoItemModel> devices) {
		this.devices = devices;
	}

	/**
	 * The rows of the section, in the order they were set; null until setDevices is called.
	 */
	public List<InfoItemModel> getItems() {
		return devices;
	}

	/**
	 * One row of the section: a title and a description.
	 */
	public static class InfoItemModel {
		private String title;
		private String desc;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}
}
