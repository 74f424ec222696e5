package unnamed;

/**
 * The kinds of filter on the job-opportunity search.
 */
public enum FilterType {
    CITYID,
    GENDER,
    JOBAUDIANCE,
    JOBTYPE,
    PROVINCEID,
    QUERY
}
