/*
 * Shows a full-screen overlay window telling the user that something is blocked, built from a
 * BlockedItemOptions bundle. show() unpacks the options into showBlockedArea. That method removes
 * any overlay still tracked in blockView, builds a BlockedAreaView, and adds it through the
 * WindowManager of the context held by ServiceContextHolder. blockView is the only shared state.
 * It is cleared when the overlay is replaced or when the view reports an action click. isShowing
 * needs both the field and an attached view.
 */
package com.jalvivex.core.ui.areablocked;

import blocking.BlockedItemOption;
import blocking.BlockedItemOptions;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalvivex.core.android.OverlayPermissionManager;
import com.jalvivex.core.appmgmt.ServiceContextHolder;

import java.util.Set;

import logging.Logger2;

public class BlockedAreaPainter {

    private final Context context;
    /**
     * Overlay currently tracked, or null. It is assigned before the window is added, so it can be
     * non-null while not attached if adding failed.
     */
    private View blockView = null;
    private final OverlayPermissionManager overlayPermissionManager;
    private final Logger2 logger;

    public BlockedAreaPainter(final Context context,
                              final OverlayPermissionManager overlayPermissionManager,
                              final Logger2 logger) {
        this.context = context;
        this.overlayPermissionManager = overlayPermissionManager;
        this.logger = logger;
    }

    /**
     * Does nothing when the service context or the view is null. A failed removal, for example of
     * a view that was never attached, is logged instead of thrown, so callers can always clear the
     * field afterwards.
     */
    private void removeBlockView(View blockView) {
        final Context vContext = ServiceContextHolder.getInstance().getContext();
        if (vContext != null && blockView != null) {
            try {
                final WindowManager windowManager = ((WindowManager) vContext.getSystemService(Context.WINDOW_SERVICE));
                windowManager.removeView(blockView);
            } catch (Exception e) {
                logger.e("Cannot remove existing block view: %s", e.getMessage());
            }
        }
    }

    private void showBlockedArea(final Drawable icon,
                                 final CharSequence title,
                                 final CharSequence message,
                                 final Set actions,
                                 final BlockedItemOption customPrimaryAction,
                                 final Drawable headerIcon) {
        // Only one overlay is kept, so repeated show() calls replace the window instead of
        // stacking new ones.
        removeBlockView(blockView);
        blockView = null;

        // Create areablocked view
        Context vContext;
        // The view falls back to the constructor's context. The window is added only through the
        // service context, so with no service context the view is built but never shown.
        final Context serviceContext = ServiceContextHolder.getInstance().getContext();
        if (serviceContext != null) {
            vContext = serviceContext;
        } else {
            vContext = context;
        }


        BlockedAreaView blockedAreaView = new BlockedAreaView(vContext);
        blockedAreaView.setHeaderIcon(headerIcon);
        blockedAreaView.setIcon(icon);
        blockedAreaView.setTitle(title);
        blockedAreaView.setMessage(message);
        blockedAreaView.setExtraActions(actions);
        blockedAreaView.setCustomPrimaryAction(customPrimaryAction);
        // Any action button in the view dismisses the overlay after running its own callback.
        blockedAreaView.setOnActionClickedListener(() -> {
            removeBlockView(blockView);
            blockView = null;
        });

        blockView = blockedAreaView;
        addBlockView(blockedAreaView);
    }


    private void addBlockView(View bodyLayout) {
        final Context vContext = ServiceContextHolder.getInstance().getContext();
        if (vContext != null) {
            try {

                // TYPE_APPLICATION_OVERLAY needs draw-over-other-apps permission, which this
                // method does not check (see hasOverlayPermission). FLAG_NOT_FOCUSABLE leaves key
                // input to the window behind, and FLAG_DIM_BEHIND dims what lies underneath.
                final WindowManager.LayoutParams viewParams =
                        new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                                PixelFormat.TRANSLUCENT);

                viewParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

                final WindowManager windowManager = ((WindowManager) vContext.getSystemService(Context.WINDOW_SERVICE));
                // If this throws, for example without overlay permission, the error is only
                // logged, and blockView stays set but unattached.
                windowManager.addView(bodyLayout, viewParams);
            } catch (Exception e) {
                logger.e("[BlockedAreaPainter] cannot show blocked area view: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }


    public boolean hasOverlayPermission() {
        return overlayPermissionManager.hasOverlayPermission();
    }

    public boolean isShowing() {
        // A view whose window was never added has no parent, so this returns false even though
        // blockView is set.
        return blockView != null && blockView.getParent() != null;
    }

    public void show(final BlockedItemOptions options) {
        showBlockedArea(options.icon, options.title, options.message, options.extraActions, options.primaryAction, options.headerIcon);
    }
}
