package org.jsoup.parser;

import org.jsoup.nodes.Document;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.TreeBuilder;

import java.io.StringReader;

public class Parser2 {

    public TreeBuilder engine;
    public ParseSettings tokenizer;
    public ParseErrorList config;

    public Parser2(TreeBuilder parser) {
        engine = parser;
        // The trim policy is read once from the builder at construction.
        tokenizer = parser.defaultSettings();
        config = ParseErrorList.noTracking();
    }

    public static Parser2 createDefault() {
        return new Parser2(new XmlTreeBuilder());
    }

    public static Parser2 createAlternate() {
        return new Parser2(new HtmlTreeBuilder());
    }

    public Document parse(String textContent, String baseUri) {
        // The text is wrapped in a reader, and a jsoup Parser over the same builder is passed along with it.
        return engine.parse(new StringReader(textContent), baseUri, new Parser(engine));
    }

    public ParseSettings getTokenizer() {
        return tokenizer;
    }

    public ParseErrorList getConfig() {
        return config;
    }
}
