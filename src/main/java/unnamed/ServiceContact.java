package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The contacts read from an account (e.g. Google): those already members, and the others to
 * invite.
 */
public class ServiceContact implements Serializable {

    @SerializedName("familiarMembers")
    public List<FamiliarMember> familiarMembers;
    @SerializedName("contacts")
    public List<ManualContact> contacts;

    public ServiceContact() {
    }

    public List<ManualContact> getContacts() {
        return contacts;
    }

    public List<FamiliarMember> getFamiliarMembers() {
        return familiarMembers;
    }

}
