package unnamed;

/**
 * Whether a contact is a person or a company.
 */
public enum ContactType {
    User,
    Company
}
