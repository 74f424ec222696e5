/*
 * Gson-serializable request body that pairs an id, passed up to BaseDto, with a list of subject
 * requests. The nested builder gathers both values and hands them to the constructor when build is
 * called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddInterestSubjectListDto extends BaseDto implements Serializable {

    @SerializedName("subjects")
    public List<SubjectRequest> subjects;


    public AddInterestSubjectListDto(String id, List<SubjectRequest> subjects) {
        super(id);
        this.subjects=subjects;
    }


    public static AddInterestSubjectListDtoBuilder builder() {
        return new AddInterestSubjectListDtoBuilder();
    }


    /**
     * Fluent setters return this so calls can be chained; id has no setter and is set only by
     * assigning the public field before build.
     */
    public static class AddInterestSubjectListDtoBuilder {
        public String id;
        public List<SubjectRequest> subjects;

        public AddInterestSubjectListDto build() {
            return new AddInterestSubjectListDto (this.id, this.subjects);
        }

        @Override
        public String toString() {
            return "AddInterestSubjectListDTO.AddInterestSubjectListDTOBuilder(id=" + this.id + ", subjects=" + this.subjects + ")";
        }

        public AddInterestSubjectListDto.AddInterestSubjectListDtoBuilder subjects(List<SubjectRequest> subjects) {
            this.subjects = subjects;
            return this;
        }

    }

}
