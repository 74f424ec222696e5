/*
 * Serializable message that pairs a BaseMessage id with an Industry read from the JSON key
 * "interest". Lombok generates getters and a builder, whose toString is replaced here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

@Getter
public class Interest2 extends BaseMessage implements Serializable {
    @SerializedName("interest")
    public Industry interest;

    public Interest2() {}

    @Builder
    public Interest2(String id, Industry interest) {
        super(id);
        this.interest = interest;
    }

    public static class Interest2Builder {
        @Override
        public String toString() {
            return "InterestDTO.InterestDTOBuilder(id=" + id + ", interest=" + interest + ")";
        }
    }
}
