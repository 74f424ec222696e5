package unnamed;

import org.jsoup.nodes.Attributes;

/**
 * Two flags, crossed over in use: trimLeft checks trimEnd and trimRight checks trimStart.
 */
public class TrimPolicy {

    /**
     * NONE passes values through StringNormalizer in both methods; ALL returns only the trimmed
     * value.
     */
    public static final TrimPolicy NONE = new TrimPolicy(false, false);
    public static final TrimPolicy ALL = new TrimPolicy(true, true);
    public final boolean trimStart;
    public final boolean trimEnd;

    public TrimPolicy(boolean trimStart, boolean trimEnd) {
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    public boolean isTrimEnd() {
        return trimEnd;
    }

    public boolean isTrimStart() {
        return trimStart;
    }

    /**
     * Trims the value and, unless trimEnd is set, passes it through StringNormalizer.
     */
    public String trimLeft(String value) {
        final String trimmedValue = value.trim();
        return trimEnd ? trimmedValue : StringNormalizer.toLowerSafe(trimmedValue);
    }

    /**
     * Trims the value and, unless trimStart is set, passes it through StringNormalizer.
     */
    public String trimRight(String value) {
        final String trimmedValue = value.trim();
        return trimStart ? trimmedValue : StringNormalizer.toLowerSafe(trimmedValue);
    }

    /**
     * A null value passes through. Otherwise the attributes are normalized only when trimEnd is
     * false, the same condition trimLeft uses.
     */
    public Attributes finish(Attributes attributes) {
        if (attributes == null) return null;
        if (!trimEnd)
            attributes.normalize();
        return attributes;
    }
}
