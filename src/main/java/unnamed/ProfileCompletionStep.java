/*
 * Lists the steps of profile completion, each with a display order, a percentage weight and a
 * heading string resource. The nine real steps weigh 15+10+10+10+10+15+10+15+5 = 100, which
 * matches the weight of ALL.
 */
package unnamed;

import com.caldario.shaludeh.R;

public enum ProfileCompletionStep {
    AVATAR(2, 15, R.string.profile_completion_edit_profile_avatar_heading),

    COMPLETE_PROFILE(1, 10, R.string.profile_completion_edit_profile_heading),

    BIO(3, 10, R.string.profile_comp_edit_about_heading),

    CONTACT_LIST(8, 10, R.string.profile_comp_connect_heading),

    SOCIALS_ID(4, 10, R.string.profile_comp_socials_heading),

    WORK_HISTORY(5, 15, R.string.profile_comp_work_heading),

    EDUCATION_HISTORY(6, 10, R.string.profile_comp_education_heading),

    SKILL(7, 15, R.string.profile_comp_skills_heading),

    FAVORITE(9, 5, R.string.profile_comp_favorites_heading),

    /**
     * ALL has order 0, weight 100 and no heading resource (0), so it stands for the whole profile
     * rather than a single step.
     */
    ALL(0, 100, 0);

    public final int percentage;

    public final int titleResId;

    /**
     * The order values differ from the declaration order, so sorting by ordinal() does not give
     * this sequence; for example, COMPLETE_PROFILE (1) comes before AVATAR (2).
     */
    public final Integer order;

    ProfileCompletionStep(Integer order, int percentage,  int titleResId) {
        this.percentage = percentage;
        this.titleResId = titleResId;
        this.order = order;
    }
}
