/*
 * An Element whose two serialization hooks have empty bodies, so its own opening and closing
 * markup never appears in outer HTML output.
 */
package org.jsoup.nodes;

import org.jsoup.parser.Tag;

public class PrintingFormatter extends Element {
    public PrintingFormatter(Tag tag, String content, Attributes attrs) {
        super(tag, content, attrs);
    }

    @Override
    public void outerHtmlHead(final Appendable accum, final int depth, final Document.OutputSettings state) {
        // Writes nothing.
    }

    /**
     * Also empty, so no closing markup is written.
     */
    @Override
    public void outerHtmlTail(final Appendable accum, final int depth, final Document.OutputSettings state) {
    }

}
