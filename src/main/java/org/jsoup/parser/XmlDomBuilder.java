package org.jsoup.parser;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.DocumentType;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * XML tree builder; creates a DOM from tokens.
 */
public class XmlDomBuilder extends TreeBuilder {
    @Override
    public void initialiseParse(Reader input, String baseUri, Parser parser) {
        super.initialiseParse(input, baseUri, parser);
        stack.add(doc);
        doc.outputSettings().syntax(Document.OutputSettings.Syntax.xml);
    }

    @Override
    public ParseSettings defaultSettings() {
        return ParseSettings.preserveCase;
    }

    /**
     * Every handled token kind maps to one insert step. EOF does nothing, and the method always
     * returns true. Any other kind calls Validate.fail and then throw null, which raises a
     * NullPointerException.
     */
    @Override
    public boolean process(Token token) {
        switch (token.type) {
            case Comment:
                insertComment(token.asComment());
                break;
            case Doctype:
                insertDoctype(token.asDoctype());
                break;
            case StartTag:
                insertStartTag(token.asStartTag());
                break;
            case EndTag:
                popStackToClose(token.asEndTag());
                break;
            case Character:
                insertCharacter(token.asCharacter());
                break;
            case EOF:
                break;
            default:
                Validate.fail("Unexpected token type: " + token.type);
                throw null;
        }
        return true;
    }


    /**
     * Parses the fragment as a document of its own and returns its top-level nodes; an XML
     * fragment needs no context element.
     */
    @Override
    List<Node> parseFragment(String inputFragment, Element context, String baseUri, Parser parser) {
        initialiseParse(new StringReader(inputFragment), baseUri, parser);
        runParser();
        return doc.childNodes();
    }

    public final void insert(Node node) {
        currentElement().appendChild(node);
    }

    /**
     * A self-closing start tag is inserted but not added to stack, so no end tag is waited for. Any
     * other start tag stays in stack until a matching end tag pops it.
     */
    public Element insertStartTag(Token.StartTag startTag) {
        Tag tag = Tag.valueOf(startTag.name(), settings);
        if (startTag.attributes != null)
            startTag.attributes.deduplicate(settings);

        settings.normalizeAttributes(startTag.attributes);
        Element el = new Element(tag, null, startTag.attributes);

        insert(el);
        if (startTag.isSelfClosing()) {// remember we were self-closed
            if (!tag.isKnownTag()) {
                tag.setSelfClosing();
            }
        } else {
            stack.add(el);
        }
        return el;
    }

    public void insertComment(Token.Comment commentToken) {
        Comment comment = new Comment(commentToken.getData());
        Node node = comment;

        // a flagged comment is inserted in its converted form when it converts
        if (commentToken.bogus && comment.isXmlDeclaration()) {
            Node converted = comment.asXmlDeclaration();
            if (converted != null) {
                node = converted;
            }
        }
        insert(node);
    }

    public void insertCharacter(Token.Character token) {
        String data = token.getData();
        Node node;
        if (token.isCData()) {
            node=new CDataNode(data);
        }else
        node = new TextNode(data);

        insert(node);
    }

    public void insertDoctype(Token.Doctype token) {
        final DocumentType node= new DocumentType(settings.normalizeTag( token.getName()) ,token.getPublicIdentifier(),token.getSystemIdentifier());
        node.setPubSysKey(token.getPubSysKey());
        insert(node);
    }

    /**
     * The nearest element named like the end tag is searched for from the end of stack. If none
     * matches, the end tag is ignored. Otherwise it and every element after it are removed.
     * Example: stack = [x, a, b, c] with end tag "b" leaves [x, a].
     */
    public final void popStackToClose(Token.EndTag endTag) {
        Element elToClose = null;

        String elName = settings.normalizeTag(endTag.tagName);
        for (int pos = stack.size() - 1; pos >= 0; pos--) {
            Element next = stack.get(pos);
            if (next.nodeName().equals(elName)) {
                elToClose = next;
                break;
            }
        }
        if (elToClose == null)
            return;

        for (int pos = stack.size() - 1; pos >= 0; pos--) {
            Element next = stack.get(pos);
            stack.remove(pos);
            if (next == elToClose)
                break;
        }
    }

}
