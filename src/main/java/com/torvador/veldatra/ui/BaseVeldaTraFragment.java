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
     * Null before attach, when the context is not an Activity, and after onDetach.
     */
    protected Activity hostActivity;

    private String getScreenName(){
        return this.getClass().getSimpleName();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super, matching BaseVeldaTraActivity.
        if (this instanceof VeldaTraInjectable) {
            VeldaTraComponent veldaTraComponent = VeldaTraApplication.getInstance2().getCoreComponent();
            ((VeldaTraInjectable)this).inject(veldaTraComponent);
        }
        super.onCreate(savedInstanceState);
        logger = VeldaTraApplication.getVeldaTraContext().getLogger();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.hostActivity = null;
    }

    @Override
    public void onPause() {
        logger.log("[Navigation][Pausing] " + getScreenName());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.log("[Navigation][Resuming] " + getScreenName());
    }
}
