// Stand-in for ChipsLayoutManager's IFinishingCriteria (library not served): tells a layouter when
// to stop laying out views. The first commit keeps the never-finishing form as
// unnamed/AlwaysFalseFilter.
package com.beloo.widget.chipslayoutmanager;

public interface IFinishingCriteria {

    /** True when the layouter has laid out all it should. */
    boolean isFinishedLayouting(AbstractLayouter layouter);
}
