/*
 * Three kinds of entity, used as the userType of an autocomplete result.
 */
package unnamed;

public enum UserType {  USER, COMPANY, PROJECT }
