package unnamed;

/**
 * Which profile section a JobOfferEvent says has changed.
 */
public enum NotificationType2 {
    COMMENT,
    CUSTOMER,
    EDUCATION,
    EMPLOYEE,
    EXPERIENCE,
    JOB_HUNTING,
    JOB_OFFER,
    LANGUAGE,
    PORT_FOLIO,
    PRODUCTS,
    RECENT_ACTIVITY,
    SERVICES,
    SKILL
}
