/*
 * Carries a connection request as a Gson-serialized object: a message, a contact email, a
 * cellphone and a name, with the id held by the base class. Instances come from the no-argument
 * constructor, the four-argument constructor or the fluent builder. The builder's build() passes
 * id, message, email and cellphone to that constructor and then assigns name directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectionRequestDto extends BaseDto implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("email")
    public String email;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("name")
    public String name;

    public ConnectionRequestDto() {
    }

    /**
     * name is not a parameter here, so it stays null unless it is assigned afterwards, as build()
     * does.
     */
    public ConnectionRequestDto(String id, String message, String email, String cellphone) {
        super(id);
        this.message = message;
        this.email = email;
        this.cellphone = cellphone;
    }

    public static ConnectionRequestDtoBuilder builder() {
        return new ConnectionRequestDtoBuilder();
    }

    public static class ConnectionRequestDtoBuilder {
        public String id;
        public String message;
        public String email;
        public String cellphone;
        public String name;

        public ConnectionRequestDtoBuilder() {
        }

        /**
         * The builder has no setter for id, so id reaches the constructor as null unless the
         * public field is assigned before calling build().
         */
        public ConnectionRequestDto build() {
            ConnectionRequestDto dto = new ConnectionRequestDto(this.id, this.message, this.email, this.cellphone);
            dto.name = this.name;
            return dto;
        }

        public ConnectionRequestDtoBuilder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        public String toString() {
            // The text includes id, message, email and cellphone but leaves out name.
            return "RequestConnectionDTO.RequestConnectionDTOBuilder(id=" + this.id + ", message=" + this.message + ", email=" + this.email + ", cellphone=" + this.cellphone + ")";
        }

        public ConnectionRequestDtoBuilder cellphone(String cellphone) {
            this.cellphone = cellphone;
            return this;
        }

        /** The contact's phone number (sent as cellphone). */
        public ConnectionRequestDtoBuilder phone(String phone) {
            // cellphone() and phone() write the same field, so the later call wins; for example
            // cellphone("1").phone("2") builds with cellphone "2".
            this.cellphone = phone;
            return this;
        }

        /** The contact's name as the inviting user has it. */
        public ConnectionRequestDtoBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ConnectionRequestDtoBuilder message(String message) {
            this.message = message;
            return this;
        }
    }
}
