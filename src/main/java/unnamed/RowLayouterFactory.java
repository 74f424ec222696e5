package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

import java.util.ArrayList;
import java.util.List;

public class RowLayouterFactory {
    public List<gu> layouterListeners = new ArrayList<>();
    public fu builderCreator;
    public ms layoutState;
    public ChipsLayoutManager layoutManager;
    public hv breakerFactory;
    public gw criteriaFactory;
    public RowStrategies rowStrategies;
    public et gravityModifiers;
    public ft rowAligner;

    public RowLayouterFactory(ChipsLayoutManager layoutManager, fu builderCreator, hv breakerFactory,
            gw criteriaFactory, RowStrategies rowStrategies, et gravityModifiers, ft rowAligner) {
        this.builderCreator = builderCreator;
        // The layout state is read once here and shared by every builder.
        layoutState = layoutManager.Q();
        this.layoutManager = layoutManager;
        this.breakerFactory = breakerFactory;
        this.criteriaFactory = criteriaFactory;
        this.rowStrategies = rowStrategies;
        this.gravityModifiers = gravityModifiers;
        this.rowAligner = rowAligner;
    }

    public final xt.a startBuilder() {
        return builderCreator.b();
    }

    public final Rect endOffsetRect(AnchorViewState state) {
        return builderCreator.b(state);
    }

    public final xt.a endBuilder() {
        return builderCreator.a();
    }

    // Builds the end-side layouter; rows are aligned through the row aligner wrapper
    public final eu createEndLayouter(AnchorViewState state) {
        // Unlike the start layouter, the aligner is wrapped in ut, together with the negated
        // layoutManager.isStrategyAppliedWithLastRow() value.
        return applyCommon(endBuilder()).a(endOffsetRect(state)).a(breakerFactory.a()).a(criteriaFactory.b())
                .a(new ut(rowAligner, !layoutManager.isStrategyAppliedWithLastRow())).a(rowStrategies.getEnd()).a(new ku(layoutManager.getItemCount()))
                .a();
    }

    public final Rect startOffsetRect(AnchorViewState state) {
        return builderCreator.a(state);
    }

    public final du layoutHelper() {
        return layoutManager.K();
    }

    // Builds the start-side layouter
    public final eu createStartLayouter(AnchorViewState state) {
        // Passes rowAligner directly and takes the start variants of breaker, criteria and
        // strategy.
        return applyCommon(startBuilder()).a(startOffsetRect(state)).a(breakerFactory.b()).a(criteriaFactory.a())
                .a(rowAligner).a(rowStrategies.getStart()).a(new cu(layoutManager.getItemCount())).a();
    }

    // Settings shared by both sides
    public final xt.a applyCommon(xt.a builder) {
        // Every builder gets this factory's own listener list.
        return builder.a(layoutManager).a(layoutHelper()).a(layoutManager.L()).a(layoutState).a(gravityModifiers)
                .a(layouterListeners);
    }

    /**
     * Casts to xt, so any other eu throws ClassCastException. Mutates the given layouter and
     * returns that same instance.
     */
    public final eu toEndLayouter(eu layouter) {
        xt row = (xt) layouter;
        row.a(criteriaFactory.b());
        row.a(rowStrategies.getEnd());
        return row;
    }

    /**
     * Casts to xt like toEndLayouter, then switches the same instance to start criteria and
     * strategy.
     */
    public final eu toStartLayouter(eu layouter) {
        xt row = (xt) layouter;
        row.a(criteriaFactory.a());
        row.a(rowStrategies.getStart());
        return row;
    }
}
