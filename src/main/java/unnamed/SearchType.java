package unnamed;

/**
 * The search tabs, in tab order (the ordinal is the tab position).
 */
public enum SearchType {
    PERSONS,
    COMPANY,
    PROJECTS,
    ISSUES,
    JOBS
}
