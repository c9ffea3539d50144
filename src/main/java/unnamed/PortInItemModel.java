package unnamed;

import java.io.Serializable;

/**
 * One port-in prompt option as the options list shows it: a title, a description, the value sent
 * when it is picked, and whether it starts selected.
 */
public class PortInItemModel implements Serializable {
	private String title;
	private String desc;
	private boolean selected;
	private String value;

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

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
