// Stand-in for TextJustify-Android's IHyphenator (not served): the hyphenation rules a document
// layout may be given. The first-commit copies only hold it as a type.
package com.bluejamesbond.text.hyphen;

public interface IHyphenator {
}
