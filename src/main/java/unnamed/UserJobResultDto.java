/*
 * Gson-serializable result holding a Job, plus the id and created timestamp passed to BaseDto.
 * Lombok's @Getter generates accessors, and a nested builder collects the fields before calling
 * the full constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class UserJobResultDto extends BaseDto implements Serializable {

    @SerializedName("job")
    public Job job;

    public UserJobResultDto(String id, Long created, Job job) {
        super(id, created);
        this.job = job;
    }

    public UserJobResultDto() {}

    public static UserJobResultDtoBuilder builder() {
        return new UserJobResultDtoBuilder();
    }

    /**
     * Only the job has fluent setters. The id and created values are set by assigning their public
     * fields, otherwise build() passes nulls.
     */
    public static class UserJobResultDtoBuilder {
        public String id;
        public Long created;
        public Job job;

        public UserJobResultDto build() {
            return new UserJobResultDto(id, created, job);
        }

        @Override
        public String toString() {
            return "GetResultUserJobDTO.GetResultUserJobDTOBuilder(id=" + id + ", created=" + created + ", job=" + job + ")";
        }

        /**
         * Alias for job(Job), so both names update the same field and return this builder.
         */
        public UserJobResultDtoBuilder setJob(Job job) {
            return job(job);
        }

        public UserJobResultDtoBuilder job(Job job) {
            this.job = job;
            return this;
        }
    }
}
