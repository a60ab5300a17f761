/*
 * A RecyclerView adapter for a plain list of package names with a remove button on each row.
 * setPackages swaps in the new list and rebinds all rows. Each bind writes the package name and
 * attaches a click handler that passes that row's model to PackageRemoveListener. Removal itself
 * is left to the listener; the adapter never changes its list.
 */
package com.torvador.veldatra.ui.appblock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;

import java.util.Collections;
import java.util.List;

import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

/**
 * Lists ApplicationWithBlockStatusModel entries by package name, each with a remove button. packages must hold
 * ApplicationWithBlockStatusModel items. It starts as the shared empty list and later keeps the given list by
 * reference.
 */
public class PackageListAdapter extends RecyclerView.Adapter {
    private List packages = Collections.EMPTY_LIST;
    private PackageRemoveListener removeListener;

    public PackageListAdapter(PackageRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setPackages(List packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates PackageViewHolder.
        bindPackageRow((PackageViewHolder) holder, position);
    }

    public void bindPackageRow(PackageViewHolder holder, int position) {
        // A fresh click handler is set on every bind and captures this position's app, so a
        // recycled holder never removes the app it showed before.
        ApplicationWithBlockStatusModel app = (ApplicationWithBlockStatusModel) packages.get(position);
        holder.nameText.setText(app.packageName);
        holder.removeButton.setOnClickListener(
                view -> {
                    if (removeListener != null) {
                        removeListener.onRemoveClick(app);
                    }
                });
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the layout params from the XML apply.
        View appRowView = inflater.inflate(R.layout.package_row, parent, false);
        return new PackageViewHolder(appRowView);
    }

    static class PackageViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageButton removeButton;

        public PackageViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.package_name_text);
            this.removeButton = view.findViewById(R.id.remove_button);
        }
    }

    /**
     * Receives the row's ApplicationWithBlockStatusModel when its remove button is tapped. Without a listener the tap
     * does nothing.
     */
    public interface PackageRemoveListener {
        void onRemoveClick(ApplicationWithBlockStatusModel app);
    }
}
