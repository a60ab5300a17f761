/*
 * RecyclerView adapter listing strings, each row with a remove button. A press sends the row's
 * string to RemoveListener. The adapter never removes the item itself, so the displayed list stays
 * the same until the caller changes it and notifies the adapter.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.torvador.veldatra.R;

public class StringListAdapter extends RecyclerView.Adapter {

    public interface RemoveListener {
        void onRemove(String item);
    }

    private final RemoveListener listener;
    private List items;

    public StringListAdapter(List items, RemoveListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.string_list_item, parent, false);
        return new StringViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTitle((StringViewHolder)holder, position);
    }

    public void bindTitle(StringViewHolder viewHolder, int position) {
        // Every element must be a CharSequence, or the cast throws.
        viewHolder.titleView.setText((CharSequence)items.get(position));
    }

    class StringViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageButton removeButton;

        public StringViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.itemText);
            removeButton = (ImageButton) itemView.findViewById(R.id.removeButton);

            // A null listener or a NO_POSITION index makes the press do nothing. items is read at
            // press time, and the element must be a String for the cast.
            removeButton.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }

                int index = getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }

                listener.onRemove((String)items.get(index));
            });
        }
    }
}
