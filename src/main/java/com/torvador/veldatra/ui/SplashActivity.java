/*
 * Forwards straight to the application's launch target without setting a layout: onCreate builds
 * that intent with NEW_TASK and CLEAR_TASK, so the target starts in a fresh task with earlier
 * activities removed, then finishes itself.
 */
package com.torvador.veldatra.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.device2.DeviceSettings;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.torvador.veldatra.module.VeldaTraComponent;

import javax.inject.Inject;

public class SplashActivity extends BaseVeldaTraActivity implements VeldaTraInjectable {
    @Inject
    DeviceSettings applicationSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent targetIntent = VeldaTraApplication.getInstance().createLaunchIntent(this);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(targetIntent);
        finish();
    }

    @Override
    public void inject(VeldaTraComponent veldaTraComponent) {
        veldaTraComponent.inject(this);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity in the task, closing activities
     * above it and delivering the intent to that instance instead of creating a second one.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
