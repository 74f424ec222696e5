package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForgotPasswordDTO extends BaseDto implements Serializable {
    /**
     * Gson maps this field to the JSON key loginId; id and created are held by BaseDto.
     */
    @SerializedName("loginId")
    public String loginId;

    @Builder
    public ForgotPasswordDTO(String id, Long created, String loginId) {
        super(id, created);
        this.loginId = loginId;
    }

}
