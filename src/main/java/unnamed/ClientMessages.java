package unnamed;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

public final class ClientMessages {

    /** Returns outputSettings() of the node's Document, or of a new empty Document when the node has none. */
    public static Document.OutputSettings builderFor(Node child) {
        Document parent = child.ownerDocument();
        // The fallback Document is not attached to child here.
        return (parent != null ? parent : new Document(""))
                .outputSettings();
    }

    /** Returns the Parser of the node's Document, or a new one over an HtmlTreeBuilder when either is missing. */
    public static Parser getExtrasOrDefault(Node child) {
        Document parent = child.ownerDocument();
        return parent != null && parent.parser() != null
                ? parent.parser()
                : new Parser(new HtmlTreeBuilder());
    }

}
