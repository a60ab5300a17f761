/*
 * Supplies the AudioManager that CoreModule.provideAudioManager returns, through get() or the
 * static audioManager.
 */
package com.jalvivex.core.modules;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_DFactory implements Factory<AudioManager> {

    private final CoreModule module;

    @Override
    public AudioManager get() {
        return audioManager(module);
    }

    public CoreModule_DFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModule_DFactory create(CoreModule module) {
        return new CoreModule_DFactory(module);
    }

    public static AudioManager audioManager(CoreModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
        // only possible result is a non-null AudioManager.
        return Preconditions.checkNotNullFromProvides(instance.provideAudioManager());
    }
}
