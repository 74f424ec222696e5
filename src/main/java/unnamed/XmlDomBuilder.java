package unnamed;

import java.io.Reader;

/**
 * XML tree builder; creates a DOM from tokens.
 */
public class XmlDomBuilder extends k65 {
    @Override
    public void a(Reader input, String baseUri, e65 parser) {
        super.a(input, baseUri, parser);
        e.add(d);
        d.M().a(m55.a.a_2.xml);
    }

    @Override
    public d65 b() {
        return d65.d;
    }

    /**
     * Every handled token kind maps to one insert step. EOF does nothing, and the method always
     * returns true. Any other kind calls d55.a and then throw null, which raises a
     * NullPointerException.
     */
    @Override
    public boolean a(g65 token) {
        switch (token.a) {
            case Comment:
                insertComment(token.b());
                break;
            case Doctype:
                insertDoctype(token.c());
                break;
            case StartTag:
                insertStartTag(token.e());
                break;
            case EndTag:
                popStackToClose(token.d());
                break;
            case Character:
                insertCharacter(token.a());
                break;
            case EOF:
                break;
            default:
                d55.a("Unexpected token type: " + token.a);
                throw null;
        }
        return true;
    }


    public final void insert(t55 node) {
        a().g(node);
    }

    /**
     * A self-closing start tag is inserted but not added to e, so no end tag is waited for. Any
     * other start tag stays in e until a matching end tag pops it.
     */
    public o55 insertStartTag(g65.h startTag) {
        f65 tag = f65.a(startTag.s(), h);
        if (startTag.j_2 != null)
            startTag.j_2.a(h);

        h.a(startTag.j_2);
        o55 el = new o55(tag, null, startTag.j_2);

        insert(el);
        if (startTag.r()) {// remember we were self-closed
            if (!tag.g()) {
                tag.k();
            }
        } else {
            e.add(el);
        }
        return el;
    }

    public void insertComment(g65.d commentToken) {
        k55 comment = new k55(commentToken.p());
        s55 node = comment;

        // a flagged comment is inserted in its converted form when it converts
        if (commentToken.d && comment.y()) {
            s55 converted = comment.w();
            if (converted != null) {
                node = converted;
            }
        }
        insert(node);
    }

    public void insertCharacter(g65.c token) {
        String data = token.o();
        t55 node;
        if (token.f()) {
            node=new j55(data);
        }else
        node = new w55(data);

        insert(node);
    }

    public void insertDoctype(g65.e token) {
        final n55 node= new n55(h.b( token.o()) ,token.q(),token.r());
        node.g(token.p());
        insert(node);
    }

    /**
     * The nearest element named like the end tag is searched for from the end of e. If none
     * matches, the end tag is ignored. Otherwise it and every element after it are removed.
     * Example: e = [x, a, b, c] with end tag "b" leaves [x, a].
     */
    public final void popStackToClose(g65.g endTag) {
        o55 elToClose = null;

        String elName = h.b(endTag.b);
        for (int pos = e.size() - 1; pos >= 0; pos--) {
            o55 next = e.get(pos);
            if (next.j().equals(elName)) {
                elToClose = next;
                break;
            }
        }
        if (elToClose == null)
            return;

        for (int pos = e.size() - 1; pos >= 0; pos--) {
            o55 next = e.get(pos);
            e.remove(pos);
            if (next == elToClose)
                break;
        }
    }

}
