package unnamed;

/**
 * A member of a team list: a person, a company or a project.
 */
public interface Identifiable {
}
