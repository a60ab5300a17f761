/*
 * Dagger factory that supplies an EmailSender by calling the module's provideEmailSender with a
 * Logger from its provider. The static create and provideEmailSender methods let callers build the
 * factory or run the provision without an instance.
 */
package com.torvador.veldatra.module;

import com.torvador.veldatra.utils.EmailSender;
import com.jalvivex.core.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VeldaTraModule_ProvideEmailSenderFactory implements Factory<EmailSender> {
    private final VeldaTraModule module;

    private final Provider<Logger> loggerProvider;

    public VeldaTraModule_ProvideEmailSenderFactory(VeldaTraModule module,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public EmailSender get() {
        // Every call pulls a logger from the provider and asks the module again, so this factory
        // caches nothing itself.
        return provideEmailSender(module, loggerProvider.get());
    }

    public static VeldaTraModule_ProvideEmailSenderFactory create(VeldaTraModule module,
            Provider<Logger> loggerProvider) {
        return new VeldaTraModule_ProvideEmailSenderFactory(module, loggerProvider);
    }

    public static EmailSender provideEmailSender(VeldaTraModule instance, Logger logger) {
        // checkNotNullFromProvides throws if the module method returns null instead of letting
        // null reach the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideEmailSender(logger));
    }
}
