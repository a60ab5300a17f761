/*
 * WhiteLabelManager subclass that only overrides the brand code, returning the same fixed string
 * constant on every call.
 */
package com.torvador.veldatra.subscription;

import app.device2.WhiteLabelManager;

import android.content.Context;

import logging.Logger2;

public class PlayLicenseKeyProvider extends WhiteLabelManager
{
    public PlayLicenseKeyProvider(Context context, Logger2 logger)
    {
        super(context, logger);
    }

    @Override
    public String getBrandCode()
    {
        return "YOUR_PLAY_LICENSE_PUBLIC_KEY";
    }
}
