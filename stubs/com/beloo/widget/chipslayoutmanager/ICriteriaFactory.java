// Stand-in for ChipsLayoutManager's ICriteriaFactory (library not served): gives the finishing
// criteria of the backward and the forward layouters, as unnamed/RowLayouterFactory asks for them.
package com.beloo.widget.chipslayoutmanager;

public interface ICriteriaFactory {

    IFinishingCriteria getBackwardFinishingCriteria();

    IFinishingCriteria getForwardFinishingCriteria();
}
