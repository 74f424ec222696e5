/*
 * Assembles ChipsLayoutManager layouters for the two directions from shared collaborators held in
 * fields. applyCommon puts the settings both sides share on a builder. createStartLayouter then
 * adds the backward builder, offset rect, row breaker and finishing criteria, the start placer and
 * a DecrementalPositionIterator. createEndLayouter uses the forward counterparts, an
 * IncrementalPositionIterator and the wrapped row aligner. toStartLayouter and toEndLayouter
 * retarget an existing layouter in place instead of building a new one.
 */
package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.DecrementalPositionIterator;
import com.beloo.widget.chipslayoutmanager.IBreakerFactory;
import com.beloo.widget.chipslayoutmanager.ICriteriaFactory;
import com.beloo.widget.chipslayoutmanager.IGravityModifiersFactory;
import com.beloo.widget.chipslayoutmanager.ILayouter;
import com.beloo.widget.chipslayoutmanager.ILayouterCreator;
import com.beloo.widget.chipslayoutmanager.ILayouterListener;
import com.beloo.widget.chipslayoutmanager.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.IViewCacheStorage;
import com.beloo.widget.chipslayoutmanager.IncrementalPositionIterator;
import com.beloo.widget.chipslayoutmanager.RowHelper;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

import java.util.ArrayList;
import java.util.List;

public class RowLayouterFactory {
    /**
     * Starts empty and is passed to every builder in applyCommon, so listeners added to this list
     * before a create call reach that layouter.
     */
    public List<ILayouterListener> layouterListeners = new ArrayList<>();
    public ILayouterCreator builderCreator;
    public IViewCacheStorage layoutState;
    public ChipsLayoutManager layoutManager;
    public IBreakerFactory breakerFactory;
    public ICriteriaFactory criteriaFactory;
    public RowStrategies rowStrategies;
    public IGravityModifiersFactory gravityModifiers;
    public IRowStrategy rowAligner;

    public RowLayouterFactory(ChipsLayoutManager layoutManager, ILayouterCreator builderCreator, IBreakerFactory breakerFactory,
            ICriteriaFactory criteriaFactory, RowStrategies rowStrategies, IGravityModifiersFactory gravityModifiers, IRowStrategy rowAligner) {
        this.builderCreator = builderCreator;
        // Read once here from the constructor argument; every later build uses this captured
        // storage.
        layoutState = layoutManager.getViewPositionsStorage();
        this.layoutManager = layoutManager;
        this.breakerFactory = breakerFactory;
        this.criteriaFactory = criteriaFactory;
        this.rowStrategies = rowStrategies;
        this.gravityModifiers = gravityModifiers;
        this.rowAligner = rowAligner;
    }

    /**
     * The start side is built from createBackwardBuilder and the end side from
     * createForwardBuilder.
     */
    public final AbstractLayouter.Builder startBuilder() {
        return builderCreator.createBackwardBuilder();
    }

    public final Rect endOffsetRect(AnchorViewState state) {
        return builderCreator.createOffsetRectForForwardLayouter(state);
    }

    public final AbstractLayouter.Builder endBuilder() {
        return builderCreator.createForwardBuilder();
    }

    // Builds the end-side layouter; rows are aligned through the row aligner wrapper
    public final ILayouter createEndLayouter(AnchorViewState state) {
        // Unlike the start layouter, the aligner is wrapped in FilteredItemCollector, together with the negated
        // layoutManager.isStrategyAppliedWithLastRow() value.
        return applyCommon(endBuilder()).offsetRect(endOffsetRect(state)).breaker(breakerFactory.createForwardRowBreaker()).finishingCriteria(criteriaFactory.getForwardFinishingCriteria())
                .rowStrategy(new FilteredItemCollector(rowAligner, !layoutManager.isStrategyAppliedWithLastRow())).placer(rowStrategies.getEnd()).positionIterator(new IncrementalPositionIterator(layoutManager.getItemCount()))
                .build();
    }

    public final Rect startOffsetRect(AnchorViewState state) {
        return builderCreator.createOffsetRectForBackwardLayouter(state);
    }

    public final RowHelper layoutHelper() {
        return layoutManager.getRowHelper();
    }

    // Builds the start-side layouter
    public final ILayouter createStartLayouter(AnchorViewState state) {
        // The item count is read on each call, so each new DecrementalPositionIterator reflects
        // the adapter size at that moment. Here the plain rowAligner is used without a wrapper.
        return applyCommon(startBuilder()).offsetRect(startOffsetRect(state)).breaker(breakerFactory.createBackwardRowBreaker()).finishingCriteria(criteriaFactory.getBackwardFinishingCriteria())
                .rowStrategy(rowAligner).placer(rowStrategies.getStart()).positionIterator(new DecrementalPositionIterator(layoutManager.getItemCount())).build();
    }

    // Settings shared by both sides
    public final AbstractLayouter.Builder applyCommon(AbstractLayouter.Builder builder) {
        // canvas comes from layoutManager.getRowHelper() through layoutHelper and is fetched anew
        // on each build.
        return builder.layoutManager(layoutManager).canvas(layoutHelper()).childGravityResolver(layoutManager.getChildGravityResolver()).cacheStorage(layoutState).gravityModifiersFactory(gravityModifiers)
                .addLayouterListeners(layouterListeners);
    }

    /**
     * Casts to AbstractLayouter, so any other ILayouter throws ClassCastException. Mutates the given layouter and
     * returns that same instance.
     */
    public final ILayouter toEndLayouter(ILayouter layouter) {
        AbstractLayouter row = (AbstractLayouter) layouter;
        // Only the finishing criteria and the placer change. The breaker, row strategy, offset and
        // position iterator the layouter was built with stay as they were.
        row.setFinishingCriteria(criteriaFactory.getForwardFinishingCriteria());
        row.setPlacer(rowStrategies.getEnd());
        return row;
    }

    /**
     * Casts to AbstractLayouter like toEndLayouter, then switches the same instance to start criteria and
     * strategy.
     */
    public final ILayouter toStartLayouter(ILayouter layouter) {
        AbstractLayouter row = (AbstractLayouter) layouter;
        // Mirror of toEndLayouter with the backward criteria and the start placer, so calling both
        // in turn flips one layouter back and forth.
        row.setFinishingCriteria(criteriaFactory.getBackwardFinishingCriteria());
        row.setPlacer(rowStrategies.getStart());
        return row;
    }
}
