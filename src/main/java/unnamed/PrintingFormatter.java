package unnamed;

/**
 * Both hooks are empty, so this element writes no opening or closing output of its own.
 */
public class PrintingFormatter extends Element {
    public PrintingFormatter(ElementTag tag, String content, Attributes attrs) {
        super(tag, content, attrs);
    }

    @Override
    public void appendOpen(final Appendable accum, final int depth, final PrintFormat.PrintState state) {
        // Writes nothing.
    }

    @Override
    public void appendClose(final Appendable accum, final int depth, final PrintFormat.PrintState state) {
    }

}
