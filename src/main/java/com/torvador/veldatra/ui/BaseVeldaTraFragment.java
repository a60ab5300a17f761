package com.torvador.veldatra.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;

import logging.Logger2;

/**
 * Injects VeldaTraInjectable fragments before the super creation callback and logs pause and
 * resume. It holds the host Activity only while attached.
 */
public abstract class BaseVeldaTraFragment extends Fragment {

    protected Logger2 logger;
    /**
     * Null before attach, when the context is not an Activity, and after M0.
     */
    protected Activity hostActivity;

    private String getScreenName(){
        return this.getClass().getSimpleName();
    }

    @Override
    public void B0(@NonNull Context context) {
        super.B0(context);
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
    }

    @Override
    public void E0(@Nullable Bundle savedInstanceState) {
        // Injected before super, matching BaseVeldaTraActivity.
        if (this instanceof VeldaTraInjectable) {
            VeldaTraComponent veldaTraComponent = VeldaTraApplication.getInstance2().getComponent();
            ((VeldaTraInjectable)this).inject(veldaTraComponent);
        }
        super.E0(savedInstanceState);
        logger = VeldaTraApplication.getVeldaTraContext().getLogger();
    }

    @Override
    public void M0() {
        super.M0();
        this.hostActivity = null;
    }

    @Override
    public void U0() {
        logger.log("[Navigation][Pausing] " + getScreenName());
        super.U0();
    }

    @Override
    public void Z0() {
        super.Z0();
        logger.log("[Navigation][Resuming] " + getScreenName());
    }
}
