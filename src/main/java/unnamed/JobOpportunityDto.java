/*
 * Holds a job opportunity as exchanged through Gson. It covers the poster, company and project
 * profiles, the audience, job and position, the text, images and skills, the dates, gender and
 * province, lists of jobs, provinces and job types, and the source. The constructor passes id and
 * created up to the base class. Many accessors return the same fields under other names, and
 * getCompanyOrUser and its two aliases return the company when it is set and the user otherwise.
 * The builder collects every field in public variables and passes them, in order, to the
 * all-argument constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobOpportunityDto extends BaseDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the fields stay
     * compatible.
     */
    public static final long serialVersionUID = -106824842363613216L;
    @SerializedName("user")
    public BaseUser user;
    @SerializedName("company")
    public BaseUser company;
    @SerializedName("project")
    public BaseUser project;
    @SerializedName("audience")
    public AudienceDto audience;
    @SerializedName("job")
    public Job job;
    @SerializedName("body")
    public String body;
    @SerializedName("images")
    public List<Avatar> images;
    @SerializedName("skills")
    public List<SkillDto> skills;
    @SerializedName("jobPosition")
    public JobInfo jobPosition;
    /**
     * Both dates are boxed Longs, so an absent value stays null instead of 0, and callers must
     * check for null before unboxing.
     */
    @SerializedName("deadlineDate")
    public Long deadlineDate;
    @SerializedName("expirationDate")
    public Long expirationDate;
    @SerializedName("gender")
    public Gender gender;
    @SerializedName("province")
    public Province province;
    @SerializedName("jobs")
    public List<Job> jobs;
    @SerializedName("provinces")
    public List<Province> provinces;
    @SerializedName("jobTypes")
    public List<JobTypeDto> jobTypes;
    @SerializedName("sourceUrl")
    public String sourceUrl;
    @SerializedName("source")
    public SourceEnum source;

    /**
     * The argument order must match the builder's build() call exactly. Several arguments share a
     * type (three BaseUser and several Lists), so swapping two of them still compiles.
     */
    public JobOpportunityDto(String id, Long created, BaseUser user, BaseUser company,
                             BaseUser project, AudienceDto audience, Job job,
                             String body, List<Avatar> images, List<SkillDto> skills,
                             JobInfo jobPosition, Long deadlineDate, Long expirationDate,
                             Gender gender, Province province, List<Job> jobs,
                             List<Province> provinces, List<JobTypeDto> jobTypes,
                             String sourceUrl, SourceEnum source) {
        super(id, created);
        this.user = user;
        this.company = company;
        this.project = project;
        this.audience = audience;
        this.job = job;
        this.body = body;
        this.images = images;
        this.skills = skills;
        this.jobPosition = jobPosition;
        this.deadlineDate = deadlineDate;
        this.expirationDate = expirationDate;
        this.gender = gender;
        this.province = province;
        this.jobs = jobs;
        this.provinces = provinces;
        this.jobTypes = jobTypes;
        this.sourceUrl = sourceUrl;
        this.source = source;
    }

    public static JobOpportunityDtoBuilder builder() {
        return new JobOpportunityDtoBuilder();
    }

    public AudienceDto getAudience() {
        return audience;
    }

    public String getBody() {
        return body;
    }

    public BaseUser getCompany() {
        return company;
    }

    public Job getJob() {
        return job;
    }

    public JobInfo getJobPosition() {
        return jobPosition;
    }

    public List<JobTypeDto> getJobTypes() {
        return jobTypes;
    }

    public List<Job> getJobs() {
        return jobs;
    }

    public Province getProvince() {
        return province;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public List<SkillDto> getSkills() {
        return skills;
    }

    public SourceEnum getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public BaseUser getUser() {
        return user;
    }

    public BaseUser getCompanyOrUser() {
        // The company is returned when it is non-null; otherwise the user is returned, which may
        // itself be null.
        return company != null ? company : user ;
    }

    /**
     * Who offers the job: the company, or else the user.
     */
    public BaseUser getEmployer() {
        return getCompanyOrUser();
    }

    /**
     * The profile that owns the opportunity: the company, or else the user.
     */
    public BaseUser getOwnerId() {
        // Returns the same object as getEmployer and getCompanyOrUser: a profile, not an
        // identifier string.
        return getCompanyOrUser();
    }

    /**
     * The user who posted the opportunity.
     */
    public BaseUser getUserId() {
        // Returns the same field as getUser, with no fallback to the company.
        return user;
    }

    /**
     * The person to chat with about the job: the user who posted it.
     */
    public BaseUser getChatTargetId() {
        // Returns the same value as getUser and getUserId.
        return user;
    }

    /**
     * The company to contact about the job when no person is given.
     */
    public BaseUser getContactId() {
        // Returns the company field alone with no fallback, so the result is null whenever no
        // company is set, unlike getCompanyOrUser.
        return company;
    }

    /**
     * Returns the same field as getJobPosition.
     */
    public JobInfo getPosition() {
        return jobPosition;
    }

    /**
     * The job's page on the site it was taken from; null for jobs posted here.
     */
    public String getExternalLink() {
        return sourceUrl;
    }

    /**
     * Returns the same sourceUrl as getExternalLink, so it is null whenever that one is.
     */
    public String getApplyUrl() {
        return sourceUrl;
    }

    /**
     * Returns the created timestamp held by the base class, as getSendTime does too.
     */
    public Long getCreatedAt() {
        return created;
    }

    public Long getSendTime() {
        return created;
    }

    public static class JobOpportunityDtoBuilder {
        public String id;
        public Long created;
        public BaseUser user;
        public BaseUser company;
        public BaseUser project;
        public AudienceDto audience;
        public Job job;
        public String body;
        public List<Avatar> images;
        public List<SkillDto> skills;
        public JobInfo jobPosition;
        public Long deadlineDate;
        public Long expirationDate;
        public Gender gender;
        public Province province;
        public List<Job> jobs;
        public List<Province> provinces;
        public List<JobTypeDto> jobTypes;
        public String sourceUrl;
        public SourceEnum source;

        public JobOpportunityDtoBuilder() {
        }

        /**
         * The builder has no setter methods, so fields are assigned directly before build(), and
         * any field left unset reaches the constructor as null.
         */
        public JobOpportunityDto build() {
            return new JobOpportunityDto(this.id, this.created, this.user, this.company, this.project, this.audience, this.job, this.body, this.images, this.skills, this.jobPosition, this.deadlineDate, this.expirationDate, this.gender, this.province, this.jobs, this.provinces, this.jobTypes, this.sourceUrl, this.source);
        }

        @Override
        public String toString() {
            // Lists every builder field in constructor order.
            return "GetResultJobOpportunityDTO.GetResultJobOpportunityDTOBuilder(id=" + this.id + ", created=" + this.created + ", user=" + this.user + ", company=" + this.company + ", project=" + this.project + ", audience=" + this.audience + ", job=" + this.job + ", body=" + this.body + ", images=" + this.images + ", skills=" + this.skills + ", jobPosition=" + this.jobPosition + ", deadlineDate=" + this.deadlineDate + ", expirationDate=" + this.expirationDate + ", gender=" + this.gender + ", province=" + this.province + ", jobs=" + this.jobs + ", provinces=" + this.provinces + ", jobTypes=" + this.jobTypes + ", sourceUrl=" + this.sourceUrl + ", source=" + this.source + ")";
        }
    }
}
