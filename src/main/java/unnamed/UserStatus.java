/*
 * Four user account states: registered, active, suspended and blocked.
 */
package unnamed;

public enum UserStatus {
    REGISTERED, ACTIVE, SUSPENDED, BLOCKED
}
