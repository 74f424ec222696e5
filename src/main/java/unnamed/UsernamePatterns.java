package unnamed;

import java.util.regex.Pattern;

/**
 * The input rules the sign-up, sign-in and profile forms check before they send anything.
 */
public final class UsernamePatterns {

    /** An Iranian mobile number as typed: 09 and nine more digits. */
    public static final Pattern MOBILE = Pattern.compile("^09\\d{9}$");

    public static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** At least six characters, no spaces. */
    public static final Pattern PASSWORD = Pattern.compile("^\\S{6,}$");

    /** A profile or company username: a letter, then letters, digits, dots and underscores (3 to 30). */
    public static final Pattern USERNAME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9._]{2,29}$");

    public static final Pattern VALID_USERNAME = USERNAME;

    /** The username pattern under the name most screens use. */
    public static final Pattern pattern = USERNAME;

    /** The personal web site's sub-domain: lower-case letters, digits and inner hyphens (3 to 30). */
    public static final Pattern DOMAIN_PATTERN = Pattern.compile("^[a-z0-9](?:[a-z0-9-]{1,28})[a-z0-9]$");

    /** A verification SMS: any text that carries a code of four to six digits. */
    public static final Pattern smsPattern = Pattern.compile("(?s).*\\b\\d{4,6}\\b.*");

    private UsernamePatterns() {
    }
}
