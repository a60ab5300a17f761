/*
 * Process-wide holder, created lazily by the synchronized getInstance, that lets other code reach
 * the running WindowChangeDetectingService and a Context derived from it.
 */
package com.jalvivex.core.appmgmt;

import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public class ServiceContextHolder {
    private static ServiceContextHolder instance;

    /**
     * Held weakly so the holder does not keep the service alive; get() yields null once the
     * service has been collected.
     */
    private WeakReference service;

    private ServiceContextHolder() { }

    public synchronized static ServiceContextHolder getInstance() {
        if (instance == null) {
            instance = new ServiceContextHolder();
        }

        return instance;
    }

    public WindowChangeDetectingService getService() {
        if (service != null) {
            return (WindowChangeDetectingService) service.get();
        }

        return null;
    }

    public Context getContext() {
        Context ctx = getService();

        if (ctx != null) {
            // Returns a new derived Context built with an empty Configuration override, rather
            // than the service object itself.
            return ctx.createConfigurationContext(new Configuration());
        }

        return null;
    }

    public void setService(WindowChangeDetectingService service) {
        this.service = new WeakReference(service);
    }
}
