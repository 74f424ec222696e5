package unnamed;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;
import java.io.Serializable;

/**
 * A person a message is sent to.
 */
public class Recipient implements Serializable, ChipInterface {

    @SerializedName("user")
    public User user;

    public Recipient() {
    }

    /**
     * The chip of a recipient is the user's id, labelled with the user's full name.
     */
    @Override
    public Object getId() {
        return user != null ? user.getUserId() : null;
    }

    @Override
    public String getLabel() {
        return user != null ? user.getFullName() : null;
    }

    public static RecipientBuilder builder() {
        return new RecipientBuilder();
    }

    public static class RecipientBuilder {

        protected final Recipient value;

        public RecipientBuilder() {
            this(new Recipient());
        }

        protected RecipientBuilder(Recipient value) {
            this.value = value;
        }

        public RecipientBuilder user(User user) {
            value.user = user;
            return this;
        }

        public Recipient build() {
            return value;
        }
    }
}
