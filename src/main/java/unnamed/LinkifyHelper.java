/*
 * Adds clickable URLSpans for web URLs, email addresses, phone numbers and map addresses to text,
 * and hands the job to the platform Linkify on API 28 and later. Below that, addLinks clears old
 * URL spans and lets Linkify add phone spans directly. It gathers the other kinds as LinkCandidate
 * entries and resolves overlaps against the spans already in the text before applying what
 * remains. addLinksToView does the same on a TextView's text and turns on link movement when links
 * were added.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.webkit.WebView;
import android.widget.TextView;

import com.briravik.android.internal.HeapInternal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkifyHelper {

    /**
     * Sorts by start ascending and, for equal starts, by end descending, so the longer of two
     * links that start together comes first: [0,10) precedes [0,5).
     */
    public static final Comparator<LinkCandidate> SPAN_ORDER = new Comparator<LinkCandidate>() {
        @Override
        public int compare(LinkCandidate a, LinkCandidate b) {
            if (a.start < b.start) {
                return -1;
            } else if (a.start > b.start) {
                return 1;
            } else {
                if (a.end < b.end) {
                    return 1;
                } else if (a.end > b.end) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    };

    public static boolean addLinks(Spannable text, int mask) {
        if (usesPlatformLinkify()) {
            return Linkify.addLinks(text, mask);
        }
        if (mask == 0) {
            return false;
        }

        // Existing URL spans are removed first so that a repeated call does not stack spans on the
        // same text.
        URLSpan[] old = text.getSpans(0, text.length(), URLSpan.class);
        for (int i = old.length - 1; i >= 0; i--) {
            text.removeSpan(old[i]);
        }

        if ((mask & Linkify.PHONE_NUMBERS) != 0) {
            // Phone spans go straight into the text; removeOverlaps later picks them up as
            // candidates that already carry a span.
            Linkify.addLinks(text, Linkify.PHONE_NUMBERS);
        }

        ArrayList<LinkCandidate> links = new ArrayList<>();

        if ((mask & Linkify.WEB_URLS) != 0) {
            gatherMatches(links, text, Patterns.WEB_URL, new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter, null);
        }
        if ((mask & Linkify.EMAIL_ADDRESSES) != 0) {
            gatherMatches(links, text, Patterns.EMAIL_ADDRESS, new String[]{"mailto:"}, null, null);
        }
        if ((mask & Linkify.MAP_ADDRESSES) != 0) {
            gatherAddresses(links, text);
        }

        removeOverlaps(links, text);

        if (links.size() == 0) {
            return false;
        }

        for (LinkCandidate link : links) {
            // Candidates that carry a span are phone links already in the text; only new
            // candidates need a span.
            if (link.span == null) {
                applyUrlSpan(link.url, link.start, link.end, text);
            }
        }

        return true;
    }

    /**
     * Adds the existing URL spans to the candidates, sorts them and drops the shorter of two
     * overlapping links (the later one when both are equally long).
     */
    public static void removeOverlaps(ArrayList<LinkCandidate> links, Spannable text) {
        int len;
        int maxmaxpos = text.length();
        // maxmaxpos is the text length; every URLSpan in the text joins the candidates with its
        // span recorded.
        URLSpan[] spans = text.getSpans(0, maxmaxpos, URLSpan.class);

        for (int i = 0; i < spans.length; i++) {
            LinkCandidate candidate = new LinkCandidate();
            candidate.span = spans[i];
            candidate.start = text.getSpanStart(spans[i]);
            candidate.end = text.getSpanEnd(spans[i]);
            links.add(candidate);
        }

        Collections.sort(links, SPAN_ORDER);
        len = links.size();
        int i = 0;

        // After sorting, only neighbours are compared; a removal skips i++ so the surviving entry
        // is checked against its new neighbour.
        while (i < len - 1) {
            LinkCandidate a = links.get(i);
            LinkCandidate b = links.get(i + 1);
            int remove = -1;

            // Two links overlap when b starts before a ends. If a contains b, b is removed;
            // otherwise the shorter one goes: a=[0,8) and b=[5,20) have lengths 8 and 15, so a is
            // removed.
            if ((a.start <= b.start) && (a.end > b.start)) {
                if (b.end <= a.end) {
                    remove = i + 1;
                } else if ((a.end - a.start) > (b.end - b.start)) {
                    remove = i + 1;
                } else if ((a.end - a.start) < (b.end - b.start)) {
                    remove = i;
                }

                if (remove != -1) {
                    URLSpan span = links.get(remove).span;
                    // A dropped phone link also loses its span in the text, not just its list
                    // entry.
                    if (span != null) {
                        text.removeSpan(span);
                    }
                    links.remove(remove);
                    len--;
                    continue;
                }
            }

            i++;
        }
    }

    public static boolean addLinksToView(TextView view, int mask) {
        if (usesPlatformLinkify()) {
            return Linkify.addLinks(view, mask);
        }
        if (mask == 0) {
            return false;
        }

        CharSequence text = view.getText();

        // Spannable text is linked in place; other text is copied into a SpannableString, which
        // must be set back on the view because the view still holds its original text.
        if (text instanceof Spannable) {
            if (addLinks((Spannable) text, mask)) {
                enableLinkMovement(view);
                return true;
            }

            return false;
        }

        SpannableString s = SpannableString.valueOf(text);

        if (addLinks(s, mask)) {
            enableLinkMovement(view);
            HeapInternal.suppress_android_widget_TextView_setText(view, s);
            return true;
        }

        return false;
    }

    public static boolean usesPlatformLinkify() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static void enableLinkMovement(TextView view) {
        // Leaves an existing LinkMovementMethod alone, and sets one only when the view's links are
        // clickable.
        if (view.getMovementMethod() instanceof LinkMovementMethod) {
            return;
        }

        if (view.getLinksClickable()) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static String applyPrefix(String url, String[] prefixes,
                                     Matcher matcher, Linkify.TransformFilter filter) {
        // The transform filter runs before the prefix check, so prefixes are matched against the
        // transformed URL.
        if (filter != null) {
            url = filter.transformUrl(matcher, url);
        }

        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; i++) {
            if (url.regionMatches(true, 0, prefixes[i], 0,
                    prefixes[i].length())) {
                hasPrefix = true;

                if (!url.regionMatches(false, 0, prefixes[i], 0,
                        prefixes[i].length())) {
                    // Change the prefix.
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }

                break;
            }
        }

        if (!hasPrefix && prefixes.length > 0) {
            url = prefixes[0] + url;
        }

        return url;
    }

    public static void gatherMatches(ArrayList<LinkCandidate> links,
                                     Spannable text,
                                     Pattern regex, String[] prefixes,
                                     Linkify.MatchFilter filter, Linkify.TransformFilter transformFilter) {
        Matcher m = regex.matcher(text);

        while (m.find()) {
            int start = m.start();
            int end = m.end();

            // A rejected match creates no candidate, and the matcher still moves past it.
            if ((filter != null) && !filter.acceptMatch(text, start, end)) {
                continue;
            }

            LinkCandidate spec = new LinkCandidate();
            String url = applyPrefix(m.group(0), prefixes, m,
                    transformFilter);

            spec.url = url;
            spec.start = start;
            spec.end = end;

            links.add(spec);
        }
    }


    public static void applyUrlSpan(String url, int start, int end, Spannable text) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
        text.setSpan(new URLSpan(url), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public static void gatherAddresses(ArrayList<LinkCandidate> links, Spannable text) {
        String string = text.toString();
        // base is the offset of string within the original text, because each pass searches only
        // what follows the last address found.
        int base = 0;

        try {
            String address;
            while ((address = findAddress(string)) != null) {
                int start = string.indexOf(address);

                if (start < 0) {
                    break;
                }
                LinkCandidate spec = new LinkCandidate();
                int length = address.length();
                int end = start + length;

                // Trace for "aaa ADDR1 bbb ADDR2" with addresses ADDR1 and ADDR2: the first gets
                // [4,9) and base becomes 9; the remainder " bbb ADDR2" finds ADDR2 at 5, so it
                // gets [14,19).
                spec.start = base + start;
                base += end;
                spec.end = base;

                // The remainder is cut before encoding, so skipping on an encoding error still
                // moves past the address.
                string = string.substring(end);

                String encodedAddress;

                try {
                    encodedAddress = URLEncoder.encode(address, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    continue;
                }

                // Builds a geo URI whose q query is the URL-encoded address.
                spec.url = "geo:0,0?q=" + encodedAddress;
                links.add(spec);
            }
        } catch (UnsupportedOperationException e) {
            // Address lookup is not supported; the addresses found so far are kept.
        }
    }

    public static String findAddress(String addr) {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.findAddress(addr);
        }
        return WebView.findAddress(addr);
    }

    public static class LinkCandidate {
        /**
         * url is set only for new candidates, and span only for links already in the text.
         */
        public String url;
        public int start;
        public int end;
        public URLSpan span;
    }
}
