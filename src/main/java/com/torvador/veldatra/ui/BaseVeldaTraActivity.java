/*
 * Gives every screen the same status and navigation bar styling on each resume, and tags
 * navigation log lines with the subclass's simple class name.
 */
package com.torvador.veldatra.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.util.StatusBarUtils;
import logging.Logger2;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;

import com.torvador.veldatra.R;

/**
 * Injects dependencies for VeldaTraInjectable activities and logs navigation events.
 */
public abstract class BaseVeldaTraActivity extends AppCompatActivity {

    Logger2 logger;

    private String getScreenName(){
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so injected fields are already set when the
        // framework restores fragments during that call.
        if (this instanceof VeldaTraInjectable) {
            VeldaTraComponent veldaTraComponent = VeldaTraApplication.getInstance2().getCoreComponent();
            ((VeldaTraInjectable)this).inject(veldaTraComponent);
        }
        super.onCreate(savedInstanceState);
        // The logger is only set here, so the resume, pause and back-press logging relies on
        // onCreate having run first.
        logger = VeldaTraApplication.getVeldaTraContext().getLogger();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
        }

        applyStatusBarStyle();
        logger.log("[Navigation][Resuming] " + getScreenName());
    }

    /**
     * Overridable hook that runs on every resume. The bar colours come from colour resources, and
     * the light navigation bar setting comes from the isLightStatusbar boolean.
     */
    protected void applyStatusBarStyle() {
        StatusBarUtils.addStatusBarView(
                this,
                ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)
        );
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setNavigationBarColor2(
                this,
                ContextCompat.getColor(this, R.color.navigation_bar)
        );
        StatusBarUtils.setLightNavigationBar(
                this,
                getResources().getBoolean(R.bool.isLightStatusbar)
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logger.log("[Navigation][onBackPressed]" + getScreenName());
    }

    @Override
    protected void onPause() {
        logger.log("[Navigation][Pausing] " + getScreenName());
        super.onPause();
    }

}
