/*
 * Describes a report about a user, with Gson fields for the reported user's id and the reporter's
 * id, and the report's own id held by the base class. The builder collects id and reporterId in
 * any order and build() passes both to the two-argument constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportUserDto extends BaseDto implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("reporterId")
    public String reporterId;

    /**
     * userId is set neither by this constructor nor by the builder, so it stays null unless the
     * public field is assigned afterwards.
     */
    public ReportUserDto(String id, String reporterId) {
        super(id);
        this.reporterId = reporterId;
    }

    public static ReportUserDtoBuilder builder() {
        return new ReportUserDtoBuilder();
    }

    public static class ReportUserDtoBuilder {
        public String id;
        public String reporterId;

        public ReportUserDtoBuilder() {
        }

        public ReportUserDto build() {
            return new ReportUserDto(this.id, this.reporterId);
        }

        public ReportUserDtoBuilder reporterId(String reporterId) {
            this.reporterId = reporterId;
            return this;
        }

        @Override
        public String toString() {
            return "ReportUserDTO.ReportUserDTOBuilder(id=" + this.id + ", reporterId=" + this.reporterId + ")";
        }

        /**
         * id and reporterId can be set in any order; a value that is never set reaches the
         * constructor as null.
         */
        public ReportUserDtoBuilder id(String id) {
            this.id = id;
            return this;
        }
    }
}
