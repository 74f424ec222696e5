// Stand-in for androidx.percentlayout's R (percentlayout is not served): the styleable that
// unnamed/PercentLayoutHelper reads. The attributes are declared in res/values/attrs_stubs.xml,
// so the values are the app's own.
package androidx.percentlayout;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] PercentLayout_Layout = com.caldario.shaludeh.R.styleable.PercentLayout_Layout;
        public static final int PercentLayout_Layout_layout_widthPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_widthPercent;
        public static final int PercentLayout_Layout_layout_heightPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_heightPercent;
        public static final int PercentLayout_Layout_layout_marginPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginPercent;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginLeftPercent;
        public static final int PercentLayout_Layout_layout_marginTopPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginTopPercent;
        public static final int PercentLayout_Layout_layout_marginRightPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginRightPercent;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginBottomPercent;
        public static final int PercentLayout_Layout_layout_marginStartPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginStartPercent;
        public static final int PercentLayout_Layout_layout_marginEndPercent = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_marginEndPercent;
        public static final int PercentLayout_Layout_layout_aspectRatio = com.caldario.shaludeh.R.styleable.PercentLayout_Layout_layout_aspectRatio;
    }
}
