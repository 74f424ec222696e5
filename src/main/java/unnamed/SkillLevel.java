package unnamed;

/**
 * How well a user knows a skill.
 */
public enum SkillLevel {
    Beginner,
    Intermediate,
    Advanced,
    Expert
}
