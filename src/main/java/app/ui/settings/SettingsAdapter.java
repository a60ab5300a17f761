/*
 * RecyclerView adapter that shows ContentCategory rows, each with a title, a switch and an
 * optional detail line. Adapters are created through SettingsAdapterBuilder. bindSetting sets each
 * switch from the selected set and locks it for always-enabled categories, or for checked ones in
 * checkable mode. A tap on a switch goes to the ToggleListener with the row's category and its new
 * state. The adapter never changes the selected set itself, so callers must pass fresh data
 * through update.
 */
package app.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

import model.ContentCategory;

import com.torvador.veldatra.R;

public class SettingsAdapter extends RecyclerView.Adapter {

    public static SettingsAdapterBuilder builder(List all, Set selected) {
        return new SettingsAdapterBuilder(all, selected);
    }

    public interface ToggleListener {
        void onToggled(ContentCategory setting, boolean enabled);
    }

    /**
     * Finds the row views and attaches the switch click handler once per holder. The handler looks
     * up the current row on every tap instead of capturing one item.
     */
    class SettingViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final SwitchCompat toggle;
        private final TextView detailView;

        SettingViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.settingTitle);
            toggle = (SwitchCompat) v.findViewById(R.id.settingSwitch);
            detailView = (TextView) v.findViewById(R.id.settingDescription);
            // Reads items at click time, so it follows lists replaced by update. A NO_POSITION
            // index, given when the holder has no current adapter position, ends the tap without
            // effect.
            toggle.setOnClickListener(v1 -> {
                int index = getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                ContentCategory item = (ContentCategory) items.get(index);
                // With a null listener the switch still flips on screen, but nothing is notified.
                if (listener != null) {
                    listener.onToggled(item, toggle.isChecked());
                }
            });
        }

        /**
         * Both branches set both bottom constraints, so a recycled holder never keeps values from the other
         * state.
         */
        void setDetailVisible(boolean visible) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)titleView.getLayoutParams();

            // -1 is ConstraintLayout's UNSET and 0 is PARENT_ID. The title therefore sits above
            // the detail when the detail is shown, and against the parent's bottom when it is not.
            if (visible) {
                params.bottomToBottom = -1;
                params.bottomToTop = detailView.getId();
            } else {
                params.bottomToTop = -1;
                params.bottomToBottom = 0;
            }

            // Assigning the params back is what makes the view apply the changed constraints.
            // Editing the object alone does not request a layout.
            titleView.setLayoutParams(params);
        }
    }

    private final ToggleListener listener;
    private final boolean showDetails;
    /**
     * When true, checked rows get a disabled switch, so a checked item cannot be unchecked from
     * this list.
     */
    private final boolean showCheckedHint;
    /**
     * Membership is tested with contains, so ContentCategory equality decides which rows show as
     * on.
     */
    private Set checkedItems;
    private List items;

    SettingsAdapter(List items, Set selected, boolean detailsEnabled, boolean checkable, ToggleListener listener) {
        this.items = items;
        this.checkedItems = selected;
        this.showDetails = detailsEnabled;
        this.showCheckedHint = checkable;
        this.listener = listener;
    }

    public void bindSetting(SettingViewHolder holder, final int position) {
        ContentCategory setting = (ContentCategory) items.get(position);
        holder.titleView.setText(setting.getTitleResId());

        boolean isChecked = checkedItems.contains(setting);

        holder.toggle.setChecked(isChecked);

        boolean alwaysEnabledState =
                showCheckedHint && isChecked;

        // Example: an always-enabled category is locked in every mode. With showCheckedHint true,
        // a checked category is locked while an unchecked one stays tappable.
        boolean skipDisable =  setting.isAlwaysEnabled() || alwaysEnabledState;

        holder.toggle.setEnabled(!skipDisable);


        // A resource id of 0 means there is no text. The description takes precedence, the
        // examples text is used only when no description id is set, and both require showDetails.
        if (setting.getDescriptionResId() != 0 && showDetails) {
            holder.detailView.setText(setting.getDescriptionResId());
            holder.detailView.setVisibility(View.VISIBLE);
            holder.setDetailVisible(true);
        } else if (setting.getExamplesResId() != 0 && showDetails) {
            holder.detailView.setText(setting.getExamplesResId());
            holder.detailView.setVisibility(View.VISIBLE);
            holder.setDetailVisible(true);
        } else {
            // Clearing the text, hiding the view and resetting the constraints matters because a
            // recycled holder may still carry a previous row's detail.
            holder.detailView.setText(null);
            holder.detailView.setVisibility(View.GONE);
            holder.setDetailVisible(false);
        }
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_list_item, parent, false);
        return new SettingViewHolder(v);
    }

    public void update(List items, Set selected) {
        this.items = items;
        this.checkedItems = selected;
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSetting((SettingViewHolder)holder, position);
    }
}
