/*
 * Lets a ViewGroup size and space its children as fractions of its own inner size. parseLayoutInfo
 * reads percent attributes into a PercentLayoutInfo held by each child's layout params. During
 * measuring, adjustChildren overwrites width, height and margins from those fractions after saving
 * the originals, and restoreOriginalParams puts the originals back. fixWrapContentSizes switches
 * children whose percent size measured too small to wrap_content, so they can be measured again.
 * Each adjust must be followed by a restore, because each child has one saved copy and the next
 * adjust overwrites it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.percentlayout.R;

@Deprecated
public class PercentLayoutHelper {
    @Deprecated
    public interface PercentLayoutHolder {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /**
     * Fractions for one child. -1 marks an attribute that was not set, and every apply step checks
     * for >= 0 before using a value.
     */
    @Deprecated
    public static class PercentLayoutInfo {

        public float widthPercent = -1f;

        public float heightPercent = -1f;

        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float startMarginPercent = -1f;
        public float endMarginPercent = -1f;
        public float aspectRatio = -1f;
        /**
         * Scratch copy of the child's original size and margins, plus flags for sides derived from
         * the aspect ratio; the apply methods fill it and the restore methods read it back.
         */
        public final ExtendedLayoutParams layoutParams = new ExtendedLayoutParams(0, 0);

        public void applyPercentSize(ViewGroup.LayoutParams params, int hostWidth, int hostHeight) {
            // Preserve the original layout params, so we can restore them after
            // the measure step.
            PercentLayoutHelper.ExtendedLayoutParams extParams = layoutParams;
            // The originals are saved before anything is overwritten, so restoreSize can write
            // them back.
            extParams.width = params.width;
            extParams.height = params.height;

            // We assume that widthPercent or heightPercent is greater or equals
            // to 0, to check whether this attribute is defined
            boolean shouldAdjustWidth = (extParams.widthSpecified
                    || extParams.width == 0) && widthPercent < 0;
            // A side is derived from the ratio only when it has no percent of its own and its
            // saved size is 0 or its derived flag is already set.
            boolean shouldAdjustHeight = (extParams.heightSpecified
                    || extParams.height == 0) && heightPercent < 0;

            if (widthPercent >= 0) {
                // With an inner host width of 1000 and widthPercent 0.5 the width becomes 500.
                // Math.round rounds halves up, so 333 × 0.5 = 166.5 gives 167.
                params.width = Math.round(hostWidth * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(hostHeight * heightPercent);
            }

            // The ratio is applied after the percent sizes, so it can build on a side that was
            // just set from a percent. With height 300 and ratio 1.5, the width becomes 450.
            if (aspectRatio >= 0) {

                if (shouldAdjustWidth) {
                    params.width = Math.round(params.height * aspectRatio);
                    // Marks the width as derived, so restoreSize keeps the computed value instead
                    // of writing back the saved one.
                    layoutParams.widthSpecified = true;
                }

                if (shouldAdjustHeight) {
                    // Uses params.width, which may have been set from the ratio a few lines above;
                    // with width 450 and ratio 1.5, the height becomes 300.
                    params.height = Math.round(params.width / aspectRatio);
                    layoutParams.heightSpecified = true;
                }
            }
        }

        @Override
        public String toString() {
            return String.format("PercentLayoutInformation width: %f height %f, margins (%f, %f, "
                            + " %f, %f, %f, %f)", widthPercent, heightPercent, leftMarginPercent,
                    topMarginPercent, rightMarginPercent,
                    bottomMarginPercent, startMarginPercent, endMarginPercent);
        }

        /**
         * Size is handled first, then margins. Top and bottom margins scale with the inner height;
         * left, right, start and end margins scale with the inner width.
         */
        public void applyPercentMargins(View view, ViewGroup.MarginLayoutParams params,
                                        int hostWidth, int hostHeight) {
            applyPercentSize(params, hostWidth, hostHeight);

            // Preserve the original layout params, so we can restore them after
            // the measure step.
            PercentLayoutHelper.ExtendedLayoutParams extParams = layoutParams;
            // All margins are saved before any percent overwrites them.
            extParams.leftMargin = params.leftMargin;
            extParams.topMargin = params.topMargin;
            extParams.rightMargin = params.rightMargin;
            extParams.bottomMargin = params.bottomMargin;
            // Start and end are copied through the compat helper, so relative margins are saved
            // along with the absolute ones.
            MarginLayoutParamsCompat.setMarginStart(extParams, MarginLayoutParamsCompat.getMarginStart(params));
            MarginLayoutParamsCompat.setMarginEnd(extParams, MarginLayoutParamsCompat.getMarginEnd(params));

            if (leftMarginPercent >= 0) {
                params.leftMargin = Math.round(hostWidth * leftMarginPercent);
            }
            if (topMarginPercent >= 0) {
                params.topMargin = Math.round(hostHeight * topMarginPercent);
            }
            if (rightMarginPercent >= 0) {
                params.rightMargin = Math.round(hostWidth * rightMarginPercent);
            }
            if (bottomMarginPercent >= 0) {
                params.bottomMargin = Math.round(hostHeight * bottomMarginPercent);
            }

            // Records whether any relative margin was changed, to decide whether the layout
            // direction needs to be set.
            boolean marginsRelativeSet = false;
            if (startMarginPercent >= 0) {
                MarginLayoutParamsCompat.setMarginStart(params, Math.round(hostWidth * startMarginPercent));
                marginsRelativeSet = true;
            }
            if (endMarginPercent >= 0) {
                MarginLayoutParamsCompat.setMarginEnd(params, Math.round(hostWidth * endMarginPercent));
                marginsRelativeSet = true;
            }
            // The view's current layout direction is copied into params only when a relative
            // margin changed, so start and end resolve against that direction.
            if (marginsRelativeSet && view != null) {
                int newLayoutDirection = ViewCompat.getLayoutDirection(view);
                MarginLayoutParamsCompat.setLayoutDirection(params, newLayoutDirection);
            }
        }

        public void restoreMargins(ViewGroup.MarginLayoutParams params) {
            // Size is restored first, then all six margins return to their saved values.
            restoreSize(params);
            ExtendedLayoutParams extParams = layoutParams;
            params.leftMargin = extParams.leftMargin;
            params.topMargin = extParams.topMargin;
            params.rightMargin = extParams.rightMargin;
            params.bottomMargin = extParams.bottomMargin;
            MarginLayoutParamsCompat.setMarginStart(params, MarginLayoutParamsCompat.getMarginStart(extParams));
            MarginLayoutParamsCompat.setMarginEnd(params, MarginLayoutParamsCompat.getMarginEnd(layoutParams));
        }

        /**
         * A side derived from the ratio keeps its computed value. Both flags are then cleared, so
         * the next adjust starts without them.
         */
        public void restoreSize(ViewGroup.LayoutParams params) {
            ExtendedLayoutParams extParams = layoutParams;
            if (!extParams.widthSpecified) {
                params.width = extParams.width;
            }
            if (!extParams.heightSpecified) {
                params.height = extParams.height;
            }
            extParams.widthSpecified = false;
            extParams.heightSpecified = false;
        }
    }

    /**
     * MarginLayoutParams used only as storage, with flags added for sides derived from the aspect
     * ratio.
     */
    public static class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
        public boolean widthSpecified;
        public boolean heightSpecified;
        public ExtendedLayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        // A null host is rejected immediately, because every instance method reads the host's
        // children.
        if (host == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        this.host = host;
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        // The percent bases are the spec sizes minus padding; a spec size of 1080 with 16 padding
        // on each side gives 1048. The spec mode is not looked at.
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft()
                - host.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop()
                - host.getPaddingBottom();
        int N = host.getChildCount();
        for (int i = 0; i < N; i++) {
            View view = host.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            PercentLayoutInfo info;
            // Children whose params carry no percent info, or whose info is null, are left
            // untouched.
            if (params instanceof PercentLayoutHolder) {
                info = ((PercentLayoutHolder) params).getPercentLayoutInfo();
                if (info != null) {
                    // Params that support margins get both margins and size; plain LayoutParams
                    // get only size.
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        info.applyPercentMargins(view, (ViewGroup.MarginLayoutParams) params,
                                widthHint, heightHint);
                    } else {
                        info.applyPercentSize(params, widthHint, heightHint);
                    }
                }
            }
        }
    }

    /**
     * Missing width or height attributes become 0, which applyPercentSize treats as a side the
     * aspect ratio may fill.
     */
    public static void loadDimensions(ViewGroup.LayoutParams layoutParams, TypedArray attributes,
                                      int widthAttrId, int heightAttrId) {
        layoutParams.width = attributes.getLayoutDimension(widthAttrId, 0);
        layoutParams.height = attributes.getLayoutDimension(heightAttrId, 0);
    }

    /**
     * Undoes adjustChildren. It should run after measuring, over the same children, so the saved
     * values match.
     */
    public void restoreOriginalParams() {
        int N = host.getChildCount();
        for (int i = 0; i < N; i++) {
            View view = host.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof PercentLayoutHolder) {
                PercentLayoutInfo info =
                        ((PercentLayoutHolder) params).getPercentLayoutInfo();
                if (info != null) {
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        info.restoreMargins((ViewGroup.MarginLayoutParams) params);
                    } else {
                        info.restoreSize(params);
                    }
                }
            }
        }
    }

    /**
     * Returns true if any child was switched to wrap_content, telling the host that it must
     * measure again.
     */
    public boolean fixWrapContentSizes() {
        int N = host.getChildCount();
        boolean changed = false;
        for (int i = 0; i < N; i++) {
            View view = host.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof PercentLayoutHolder) {
                PercentLayoutInfo info =
                        ((PercentLayoutHolder) params).getPercentLayoutInfo();
                if (info != null) {
                    if (isWidthTooSmall(view, info)) {
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        changed = true;
                    }
                    if (isHeightTooSmall(view, info)) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    public static boolean isWidthTooSmall(View view, PercentLayoutInfo info) {
        // True only when the measured state has the too-small bit set, the width came from a
        // percent, and the saved original width was wrap_content. The saved copy is checked
        // because the live params hold the percent value after an adjust.
        return (view.getMeasuredWidthAndState() & View.MEASURED_STATE_MASK) ==
                View.MEASURED_STATE_TOO_SMALL && info.widthPercent >= 0 &&
                info.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    public static PercentLayoutInfo parseLayoutInfo(Context context, AttributeSet attrs) {
        // Returns null when no percent attribute is present, so those children carry no info and
        // every pass skips them.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        PercentLayoutInfo info = null;
        // With base and pbase both 1, getFraction returns the raw fraction, so 50% reads as 0.5.
        // -1 is the default when the attribute is absent.
        float value = array.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.widthPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.heightPercent = value;
        }
        // The all-sides margin is read before the per-side ones, so marginLeftPercent and the
        // others override it for their own side.
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.leftMarginPercent = value;
            info.topMarginPercent = value;
            info.rightMarginPercent = value;
            info.bottomMarginPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.leftMarginPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.topMarginPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.rightMarginPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.bottomMarginPercent = value;
        }
        // Start and end are stored separately; the all-sides margin never sets them.
        value = array.getFraction(
                R.styleable.PercentLayout_Layout_layout_marginStartPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.startMarginPercent = value;
        }
        value = array.getFraction(
                R.styleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.endMarginPercent = value;
        }
        value = array.getFraction(R.styleable.PercentLayout_Layout_layout_aspectRatio, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) info = new PercentLayoutInfo();
            info.aspectRatio = value;
        }
        // Recycled only after the last read, because the TypedArray must not be used once it is
        // recycled.
        array.recycle();

        return info;
    }

    /**
     * Height counterpart of isWidthTooSmall, with the same three conditions.
     */
    public static boolean isHeightTooSmall(View view, PercentLayoutInfo info) {
        return (view.getMeasuredHeightAndState() & View.MEASURED_STATE_MASK) ==
                View.MEASURED_STATE_TOO_SMALL && info.heightPercent >= 0 &&
                info.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
