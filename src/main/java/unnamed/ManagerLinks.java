/*
 * Holds two ButtonAction links read from the "AccountMgrsLink" and "MgrRequestLink" keys. It
 * declares no getters; its equals and hashCode compare both links by value, so it can take part in
 * LinksPage3's equality.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ManagerLinks{

@Expose
@SerializedName("AccountMgrsLink")
private ButtonAction accountMgrsLink;

@Expose
@SerializedName("MgrRequestLink")
private ButtonAction mgrRequestLink;


@Override
public int hashCode() {
return new HashCodeBuilder().append(accountMgrsLink).append(mgrRequestLink).toHashCode();
}

@Override
public boolean equals(Object obj) {
if (obj == this) {
return true;
}
if (!(obj instanceof ManagerLinks)) {
return false;
}
ManagerLinks rhs = (ManagerLinks)obj;
return new EqualsBuilder().append(accountMgrsLink, rhs.accountMgrsLink).append(mgrRequestLink, rhs.mgrRequestLink).isEquals();
}

}
