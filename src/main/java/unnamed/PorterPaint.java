/*
 * Paint subclass whose constructors can preset flags and a Porter-Duff transfer mode.
 * setTextLocales is overridden to do nothing, so the base Paint never receives a locale list
 * through it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class PorterPaint extends Paint {

    public PorterPaint() {
    }

    public PorterPaint(int flags) {
        super(flags);
    }

    public PorterPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are intentionally ignored.
    }
}
