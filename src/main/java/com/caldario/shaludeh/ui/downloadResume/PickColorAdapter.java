/*
 * Shows a list of color strings as swatches, with a tick on each row that `isItemChecked` reports
 * as checked. Choice tracking, context, inflater and load-state callbacks come from the base
 * adapter. When the load state changes, the adapter sets the tick of the affected row. It then
 * asks a hosting `DownloadResumeActivity` to reload its preview, and rebinds every row.
 */
package com.caldario.shaludeh.ui.downloadResume;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

import unnamed.BaseAutoLoadingAdapter;

public class PickColorAdapter extends BaseAutoLoadingAdapter<String, PickColorAdapter.ColorPickerViewHolder> {

    @Override
    public void initialize() {
        // Sets choice mode 1 on the base adapter; the `isItemChecked` calls below read the
        // selection state that this mode keeps.
        setChoiceMode(1);
    }

    public final void refreshResumeActivity() {
        // Only a `DownloadResumeActivity` context is refreshed; any other context makes this a
        // no-op.
        if (getContext() instanceof DownloadResumeActivity)
            ((DownloadResumeActivity) getContext()).loadResumePreview();
    }

    @Override
    public void onBindItem(ColorPickerViewHolder holder, int position, String model) {
        // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift when
        // the selection moves.
        holder.imgTick.setVisibility(isItemChecked(position) ? View.VISIBLE : View.INVISIBLE);
        try {
            // For example "#FF0000" parses to opaque red and is multiplied onto the background. An
            // unparseable string throws, is printed, and leaves the swatch untinted. `mutate()`
            // gives this row its own drawable state, so the tint does not leak to other rows
            // sharing the same background.
            int color = Color.parseColor(model);
            holder.chlColorPickerItem.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class ColorPickerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chl_color_picker_item)
        public CheckableLayout chlColorPickerItem;
        @BindView(R.id.imgTick)
        public ImageView imgTick;

        public ColorPickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ColorPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sh_adp_color_picker_item, parent, false);
        return new ColorPickerViewHolder(view);
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int status, boolean hasLoadingFailed, boolean didReloadAction) {
        super.onLoadStateChanged(holder, status, hasLoadingFailed, didReloadAction);
        ColorPickerViewHolder viewHolder = (ColorPickerViewHolder) holder;
        // `didReloadAction` does not change the result: a failed load always shows the tick and
        // refreshes the preview, and a successful one always hides the tick.
        if (hasLoadingFailed) {
            if (didReloadAction) {
                viewHolder.imgTick.setVisibility(View.VISIBLE);
                refreshResumeActivity();
            } else {
                viewHolder.imgTick.setVisibility(View.VISIBLE);
                refreshResumeActivity();
            }
        } else {
            if (didReloadAction) {
                viewHolder.imgTick.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.imgTick.setVisibility(View.INVISIBLE);
            }
        }
        // Posting defers the full rebind to the view's message queue, so it does not run while
        // RecyclerView may still be in a layout or scroll pass.
        viewHolder.chlColorPickerItem.post(() -> notifyDataSetChanged());
    }
}
