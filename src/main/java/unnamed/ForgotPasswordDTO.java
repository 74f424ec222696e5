/*
 * Request body for a password reset, serialized by Gson with the account identifier under the JSON
 * key loginId; id and created go to BaseDto, and the Lombok builder gains an accountId alias.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForgotPasswordDTO extends BaseDto implements Serializable {
    @SerializedName("loginId")
    public String loginId;

    @Builder
    public ForgotPasswordDTO(String id, Long created, String loginId) {
        super(id, created);
        this.loginId = loginId;
    }

    public static class ForgotPasswordDTOBuilder {
        /**
         * The account to reset: a username, e-mail or phone number, sent as loginId.
         */
        public ForgotPasswordDTOBuilder accountId(String accountId) {
            this.loginId = accountId;
            return this;
        }
    }

}
