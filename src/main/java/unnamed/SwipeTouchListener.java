package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal for the rows of a list. A row whose layout has a foreground and a background
 * view can be swiped sideways: the foreground slides away and uncovers the swipe option views of
 * the background; a tap on an uncovered option reports that option's id and the row's position.
 * Taps on a row that is not swiped go to the row click listeners.
 */
public class SwipeTouchListener implements RecyclerView.OnItemTouchListener {

    /** Taps on rows (CustomerActivity's form). */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onViewClick(int viewId, int position);
    }

    /** Taps on rows (EmployeeActivity's form). */
    public interface OnRowClickListener {
        void onRowClicked(int position);

        void onIndependentViewClicked(int viewId, int position);
    }

    /** A tap on an uncovered swipe option. */
    public interface OnSwipeOptionClickListener {
        void onSwipeOptionClicked(int viewId, int position);
    }

    public final Activity activity;
    public final RecyclerView recyclerView;
    public final int touchSlop;
    public OnItemClickListener itemClickListener;
    public OnRowClickListener rowClickListener;
    public OnSwipeOptionClickListener swipeOptionClickListener;
    public Integer[] swipeOptionViews = new Integer[0];
    public int foregroundId;
    public int backgroundId;

    public float downX;
    public float downY;
    public int touchedPosition = RecyclerView.NO_POSITION;
    public View touchedForeground;
    public boolean swiping;
    /** The row that stays open after a swipe, and its foreground. */
    public int openPosition = RecyclerView.NO_POSITION;
    public View openForeground;

    public SwipeTouchListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setClickable(OnRowClickListener listener) {
        this.rowClickListener = listener;
    }

    public void setSwipeOptionViews(Integer[] viewIds) {
        this.swipeOptionViews = viewIds == null ? new Integer[0] : viewIds;
    }

    public void setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionClickListener listener) {
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.swipeOptionClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                View row = rv.findChildViewUnder(e.getX(), e.getY());
                touchedPosition = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                touchedForeground = row == null || foregroundId == 0 ? null : row.findViewById(foregroundId);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (touchedForeground != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
                return handleTap(rv, e);
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!swiping || touchedForeground == null) return;
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                touchedForeground.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dx) > touchedForeground.getWidth() / 4f) {
                    // Opens the row as far as its option views need, and closes any other open row.
                    closeOpenRow();
                    float width = optionsWidth((View) touchedForeground.getParent());
                    touchedForeground.animate().translationX(Math.signum(dx) * width).setDuration(150).start();
                    openPosition = touchedPosition;
                    openForeground = touchedForeground;
                } else {
                    touchedForeground.animate().translationX(0).setDuration(150).start();
                    if (touchedPosition == openPosition) closeOpenRow();
                }
                swiping = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** A tap: on an uncovered option of the open row, or else on a row. */
    public boolean handleTap(RecyclerView rv, MotionEvent e) {
        if (swiping || Math.abs(e.getX() - downX) > touchSlop || Math.abs(e.getY() - downY) > touchSlop
                || touchedPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null) return false;
        if (touchedPosition == openPosition) {
            for (Integer optionId : swipeOptionViews) {
                View option = optionId == null ? null : row.findViewById(optionId);
                if (option != null && isUnder(option, e) && swipeOptionClickListener != null) {
                    int position = touchedPosition;
                    closeOpenRow();
                    swipeOptionClickListener.onSwipeOptionClicked(optionId, position);
                    return true;
                }
            }
            closeOpenRow();
            return true;
        }
        closeOpenRow();
        View child = findClickedChild(row, e);
        if (child != null && child != row && child.getId() != View.NO_ID && child.getId() != foregroundId) {
            if (itemClickListener != null) itemClickListener.onViewClick(child.getId(), touchedPosition);
            if (rowClickListener != null) rowClickListener.onIndependentViewClicked(child.getId(), touchedPosition);
        }
        if (itemClickListener != null) itemClickListener.onItemClick(touchedPosition);
        if (rowClickListener != null) rowClickListener.onRowClicked(touchedPosition);
        return false;
    }

    public void closeOpenRow() {
        if (openForeground != null) {
            openForeground.animate().translationX(0).setDuration(150).start();
        }
        openForeground = null;
        openPosition = RecyclerView.NO_POSITION;
    }

    /** The width the option views of the row's background take (or half the row). */
    public float optionsWidth(View row) {
        View background = row == null || backgroundId == 0 ? null : row.findViewById(backgroundId);
        float width = 0;
        if (background != null) {
            for (Integer optionId : swipeOptionViews) {
                View option = optionId == null ? null : background.findViewById(optionId);
                if (option != null) width += option.getWidth();
            }
        }
        if (width == 0 && row != null) width = row.getWidth() / 2f;
        return width;
    }

    /** Whether the touch falls on the view; both in screen coordinates, as getRawX gives them. */
    public boolean isUnder(View view, MotionEvent e) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()).contains((int) e.getRawX(), (int) e.getRawY());
    }

    public View findClickedChild(View view, MotionEvent e) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && isUnder(child, e)) {
                    View inner = findClickedChild(child, e);
                    return inner != null ? inner : child;
                }
            }
        }
        return null;
    }
}
