/*
 * Gson-mapped request body naming a company and a service, on top of the id and creation time kept
 * by BaseDto. The nested Builder collects values, and build() passes all of them to the full
 * constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceRemoveDto extends BaseDto implements Serializable {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("serviceId")
    public String serviceId;

    public static Builder builder() {
        return new Builder();
    }

    public ServiceRemoveDto() {
        super();
    }

    /**
     * id and created go to BaseDto; every value is stored exactly as passed, nulls included.
     */
    public ServiceRemoveDto(String id, Long created, String companyId, String serviceId) {
        super(id, created);
        this.companyId = companyId;
        this.serviceId = serviceId;
    }
    public static final long serialVersionUID = 623533454062278843L;


    /**
     * Only serviceId and companyId have setters. id and created are public fields that must be
     * assigned directly, or they reach build() as null.
     */
    public static class Builder {
        public String id;
        public Long created;
        public String companyId;
        public String serviceId;

        public ServiceRemoveDto build() {
            return new ServiceRemoveDto(id, created, companyId, serviceId);
        }

        public Builder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        @Override
        public String toString() {
            return "ServiceRemoveDTO.ServiceRemoveDTOBuilder(id=" + this.id + ", created=" + this.created + ", companyId=" + this.companyId + ", serviceId=" + this.serviceId + ")";
        }

        public Builder setCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }
    }
}
