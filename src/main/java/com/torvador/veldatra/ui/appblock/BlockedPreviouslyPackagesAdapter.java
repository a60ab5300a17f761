/*
 * Lists previously blocked packages by package name, with a checkbox showing each one's block
 * state, and turns a row tap into a request to flip that state. The uncheckAllowed flag, fixed at
 * construction, decides whether a blocked package can be unblocked from here. onBindViewHolder
 * applies it both to the checkbox's enabled state and to the tap handler. The adapter never
 * changes a model itself, so a row shows a change only after setData supplies updated models.
 */
package com.torvador.veldatra.ui.appblock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.appblock.ApplicationWithBlockStatusModel;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView.Adapter used to display a list of previously blocked packages along with their blocking status.
 */
public class BlockedPreviouslyPackagesAdapter extends RecyclerView.Adapter<BlockedPreviouslyPackagesAdapter.ViewHolder> {

    private List<ApplicationWithBlockStatusModel> packages = Collections.emptyList();
    private OnAppBlockStatusChangeListener onAppBlockStatusCheckedChangedListener;
    private boolean uncheckAllowed;

    public BlockedPreviouslyPackagesAdapter(boolean uncheckAllowed, OnAppBlockStatusChangeListener onAppBlockStatusCheckedChangedListener) {
        this.uncheckAllowed = uncheckAllowed;
        this.onAppBlockStatusCheckedChangedListener = onAppBlockStatusCheckedChangedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_blocked_packages, parent, false));
    }

    public void setData(List<ApplicationWithBlockStatusModel> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedPreviouslyPackagesAdapter.ViewHolder holder, int position) {
        ApplicationWithBlockStatusModel pkg = packages.get(position);
        holder.packageName.setText(pkg.packageName);
        holder.isBlocked.setChecked(pkg.isBlocked);
        // The checkbox is disabled only for a blocked package when unchecking is not allowed. For
        // example, with uncheckAllowed false and isBlocked false it stays enabled, so the package
        // can still be blocked.
        holder.isBlocked.setEnabled(uncheckAllowed || !pkg.isBlocked);
        holder.clickHandler.setOnClickListener(v -> {
            // The same rule is repeated here because disabling the checkbox does not stop taps on
            // the separate click handler view.
            if (uncheckAllowed || !pkg.isBlocked) {
                if (onAppBlockStatusCheckedChangedListener != null) {
                    // The request is for the opposite of the current state; nothing here toggles
                    // the checkbox.
                    onAppBlockStatusCheckedChangedListener.onBlockStatusChangeRequest(pkg, !pkg.isBlocked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View clickHandler;
        TextView packageName;
        CheckBox isBlocked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            packageName = itemView.findViewById(R.id.package_block_name);
            isBlocked = itemView.findViewById(R.id.package_block_status);
            clickHandler = itemView.findViewById(R.id.package_block_click_handler);
        }
    }
}
