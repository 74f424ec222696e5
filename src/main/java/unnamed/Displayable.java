package unnamed;

/**
 * A profile that can be listed among a team's members.
 */
public interface Displayable extends Identifiable {
}
