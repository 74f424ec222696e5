package unnamed;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A RecyclerView adapter whose items can be checked by tapping them (choice modes as in ListView:
 * none, single, multiple). In single mode checking an item unchecks the others; in multiple mode
 * each item toggles on its own, and a tap in single mode always picks its item. Every change in
 * multiple mode, and the picked item in single mode, is reported to onLoadStateChanged (for
 * subclasses) and to the listener; the items unchecked by a pick are redrawn when rebound.
 */
public abstract class CheckableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int CHOICE_MODE_NONE = 0;
    public static final int CHOICE_MODE_SINGLE = 1;
    public static final int CHOICE_MODE_MULTIPLE = 2;

    public final TreeSet<Integer> checkedPositions = new TreeSet<>();
    public int choiceMode = CHOICE_MODE_SINGLE;
    public boolean checkable = true;
    public OnCheckedChangeListener onCheckedChangeListener;
    public RecyclerView recyclerView;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        if (choiceMode == CHOICE_MODE_NONE) {
            clearChoices();
        }
    }


    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * Marks a checkable item view with its state and makes a tap on it toggle the item.
     */
    @Override
    public void onBindViewHolder(final VH holder, int position) {
        View itemView = holder.itemView;
        if (itemView instanceof Checkable) {
            ((Checkable) itemView).setChecked(isItemChecked(position));
        }
        itemView.setActivated(isItemChecked(position));
        if (checkable && choiceMode != CHOICE_MODE_NONE) {
            itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    toggle(adapterPosition, holder);
                }
            });
        }
    }

    public boolean isItemChecked(int position) {
        return checkedPositions.contains(position);
    }

    public void toggle(int position, RecyclerView.ViewHolder holder) {
        setChecked(position, choiceMode == CHOICE_MODE_SINGLE || !isItemChecked(position), holder, true);
    }

    /**
     * Checks the given item by code (not by the user).
     */
    public void setItemChecked(int position) {
        setChecked(position, true, null, false);
    }

    public void setChecked(int position, boolean checked, RecyclerView.ViewHolder holder, boolean fromUser) {
        if (choiceMode == CHOICE_MODE_NONE || position < 0 || position >= getItemCount()) {
            return;
        }
        if (checked && choiceMode == CHOICE_MODE_SINGLE) {
            for (Integer other : new ArrayList<>(checkedPositions)) {
                if (other != position) {
                    checkedPositions.remove(other);
                    notifyItemChanged(other);
                }
            }
        }
        boolean changed = checked ? checkedPositions.add(position) : checkedPositions.remove(position);
        if (changed) {
            // a row checked while the list lays out (as it binds it) is redrawn once the layout is over
            if (recyclerView != null && recyclerView.isComputingLayout()) recyclerView.post(() -> notifyItemChanged(position));
            else notifyItemChanged(position);
        }
        report(holder, position, checked, fromUser);
    }

    /**
     * Hands the change to onLoadStateChanged with the item's bound holder, which the subclasses
     * draw on; an item that no holder shows yet gets its state when it is bound, so only the
     * listener hears of it.
     */
    public void report(RecyclerView.ViewHolder holder, int position, boolean checked, boolean fromUser) {
        RecyclerView.ViewHolder bound = holder != null || recyclerView == null ? holder : recyclerView.findViewHolderForAdapterPosition(position);
        if (bound != null) {
            onLoadStateChanged(bound, position, checked, fromUser);
        } else if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(position, checked);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void clearChoices() {
        List<Integer> old = new ArrayList<>(checkedPositions);
        checkedPositions.clear();
        for (Integer position : old) {
            notifyItemChanged(position);
        }
    }

    /**
     * Called after an item's checked state was set; checked is the new state and fromUser tells
     * whether a tap set it.
     */
    public void onLoadStateChanged(RecyclerView.ViewHolder viewHolder, int position, boolean checked, boolean fromUser) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(position, checked);
        }
    }
}
