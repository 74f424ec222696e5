// Stand-in for ChipsLayoutManager's IBreakerFactory (library not served): gives the row breakers
// of the backward and the forward layouters. The first commit's left-to-right form is
// unnamed/ParserFactory; unnamed/RowLayouterFactory uses it.
package com.beloo.widget.chipslayoutmanager;

public interface IBreakerFactory {

    ILayoutRowBreaker createBackwardRowBreaker();

    ILayoutRowBreaker createForwardRowBreaker();
}
