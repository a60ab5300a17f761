/*
 * RecyclerView adapter that shows WhatsNewItem entries, each in one item_whats_new row. It keeps a
 * reference to the caller's list, so later changes show only after the caller notifies the
 * adapter. ViewHolder is an inner class so bind can read that list by position.
 */
package com.jalvivex.core.ui.whatsnew;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivex.core.ui.whatsnew.WhatsNewSource.WhatsNewItem;

import java.util.List;

import mobivement.jalvivex.com.core1.R;

public class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewAdapter.ViewHolder> {
    /**
     * Must not be null; getItemCount calls size on it.
     */
    private final List<? extends WhatsNewItem> items;

    public WhatsNewAdapter(final List<? extends WhatsNewItem> item) {
        this.items = item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new ViewHolder(from.inflate(R.layout.item_whats_new, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView description;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.whats_new_item_icon);
            title = itemView.findViewById(R.id.whats_new_item_title);
            description = itemView.findViewById(R.id.whats_new_item_description);
        }

        /**
         * Reads the item by its position in the list at bind time.
         */
        public void bind(int adapterPosition) {
            final WhatsNewItem item = items.get(adapterPosition);
            icon.setImageDrawable(item.getIcon());
            // A missing icon is INVISIBLE, so it still reserves space, whereas an empty title or
            // description is GONE and takes none.
            icon.setVisibility(item.getIcon() != null ? View.VISIBLE : View.INVISIBLE);
            title.setText(item.getTitle());
            title.setVisibility(!TextUtils.isEmpty(item.getTitle()) ? View.VISIBLE : View.GONE);
            description.setText(item.getDescription());
            description.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        }
    }
}
