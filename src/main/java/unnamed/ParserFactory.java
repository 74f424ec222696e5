/*
 * Row-breaker factory for the chips layout: backward rows use LTRBackwardRowBreaker and forward
 * rows use OverflowChecker, with a new instance on each call.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.IBreakerFactory;
import com.beloo.widget.chipslayoutmanager.ILayoutRowBreaker;
import com.beloo.widget.chipslayoutmanager.LTRBackwardRowBreaker;

public class ParserFactory implements IBreakerFactory {

    @Override
    public ILayoutRowBreaker createBackwardRowBreaker() {
        return new LTRBackwardRowBreaker();
    }

    @Override
    public ILayoutRowBreaker createForwardRowBreaker() {
        return new OverflowChecker();
    }
}
