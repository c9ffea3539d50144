/*
 * Extends Page with a message, named button actions and a list of plan links parsed from JSON.
 * Equality and the hash first fold in Page's own result and then add the three fields declared
 * here. Two pages whose fields here match still differ if their Page parts differ.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class PlanChangePage3 extends Page {


		@SerializedName("message")
		private String message;

		@SerializedName("ButtonMap")
		private Map<String, ButtonAction> buttonMap;

		@SerializedName("links")
		private List<PlanLink3> links;

		public String getMessage() {
			return message;
		}
		
		/**
		 * Returns the map parsed from the ButtonMap key, or null when that key was absent from the
		 * JSON.
		 */
		public Map<String, ButtonAction> getButtonActionMap() {
			return buttonMap;
		}
		
		public List<PlanLink3> getLinks() {
			return links;
		}
		

		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}

			if ((obj == null) || (obj.getClass() != this.getClass())) {
				return false;
			}
			final PlanChangePage3 test = (PlanChangePage3) obj;
			return new EqualsBuilder()
					.appendSuper(super.equals(obj))
					.append(this.message,test.message)
					.append(this.buttonMap,test.buttonMap)
					.append(this.links,test.links)
					.isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37)
					.appendSuper(super.hashCode())
					.append(message)
					.append(buttonMap)
					.append(links)
					.toHashCode();
		}

}
