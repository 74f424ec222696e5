package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The body sent to invite contacts, with a message.
 */
public class ContactsRequest implements Serializable {

    @SerializedName("contacts")
    public List<ConnectionRequestDto> contacts;
    @SerializedName("message")
    public String message;

    public ContactsRequest() {
    }

    public static ContactsRequestBuilder builder() {
        return new ContactsRequestBuilder();
    }

    public static class ContactsRequestBuilder {

        protected final ContactsRequest value;

        public ContactsRequestBuilder() {
            this(new ContactsRequest());
        }

        protected ContactsRequestBuilder(ContactsRequest value) {
            this.value = value;
        }

        public ContactsRequestBuilder contacts(List<ConnectionRequestDto> contacts) {
            value.contacts = contacts;
            return this;
        }

        public ContactsRequestBuilder message(String message) {
            value.message = message;
            return this;
        }

        public ContactsRequest build() {
            return value;
        }
    }
}
