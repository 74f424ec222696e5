package unnamed;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The lists and settings the app keeps for the signed-in user, as DataManager2 last loaded them.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProfileInfo {
    public List<EducationGrade> educationGrades;
    public List<IndustryCategory> industryCategories;
    public List<Province> provinces;
    public List<BaseUser> manageables;
    public BadgeCount waitingCount;
    public AppSettings settings;
    public List<RatingOption> ratingOptions;
    public List<ReadyComment> readyComments;
}
