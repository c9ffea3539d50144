package unnamed;

import com.cybemex.vva.fragment.BaseFragment;

/**
 * A phone contact picked on a voice card: display name, phone type label (home, mobile, ...) and
 * number. The card that read it from the contacts provider is kept as its owner.
 */
public class ContactEntry {

    private final BaseFragment owner;
    private final String name;
    private final String type;
    public String number;

    public ContactEntry(BaseFragment owner, String name, String type, String number) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.number = number;
    }

    public BaseFragment getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
