package unnamed;

/**
 * The job-hunting screen of a job seeker (JobHuntingActivity).
 */
public interface ModelBase extends BaseCallback {
}
