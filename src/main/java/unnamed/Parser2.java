package unnamed;

import java.io.StringReader;

public class Parser2 {

    public TreeBuilderBase engine;
    public TrimPolicy tokenizer;
    public ParserConfig config;

    public Parser2(TreeBuilderBase parser) {
        engine = parser;
        // The trim policy is read once from the builder at construction.
        tokenizer = parser.getTrimPolicy();
        config = ParserConfig.createDefault();
    }

    public static Parser2 createDefault() {
        return new Parser2(new DefaultTreeBuilder());
    }

    public static Parser2 createAlternate() {
        return new Parser2(new HtmlTreeBuilder());
    }

    public ParsedDocument parse(String textContent, String baseUri) {
        // The text is wrapped in a reader, and this parser is passed along with it.
        return engine.parse(new StringReader(textContent), baseUri, this);
    }

    public TrimPolicy getTokenizer() {
        return tokenizer;
    }

    public ParserConfig getConfig() {
        return config;
    }
}
