/*
 * Builds a BlockedAreaManager from a BlockedAreaPainter, a BlockedItemOptionsProvider and a
 * Logger2. get() resolves the three providers in that order and passes the values to the static
 * provideBlockedAreaManager. That method calls CoreModule.provideBlockedAreaManager and rejects a
 * null result. The constructor and create() only store references, so a failing dependency shows
 * up at the first get(), not at construction.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import blocking.BlockedAreaManager;
import blocking.BlockedItemOptionsProvider;

import com.jalvivex.core.ui.areablocked.BlockedAreaPainter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideBlockedAreaManagerFactory implements Factory<BlockedAreaManager> {
    private final CoreModule module;
    private final Provider<BlockedAreaPainter> blockedAreaPainterProvider;
    /**
     * Source of the BlockedItemOptionsProvider that is passed as the module's second argument.
     */
    private final Provider<BlockedItemOptionsProvider> blockedAreaConstructorProvider;
    private final Provider<Logger2> loggerProvider;

    @Override
    public BlockedAreaManager get() {
        // If any provider throws, the later ones are not queried and the module method is not
        // called.
        return provideBlockedAreaManager(
            module,
            blockedAreaPainterProvider.get(),
            blockedAreaConstructorProvider.get(),
            loggerProvider.get());
    }

    public CoreModule_ProvideBlockedAreaManagerFactory(
        CoreModule module,
        Provider<BlockedAreaPainter> blockedAreaPainterProvider,
        Provider<BlockedItemOptionsProvider> blockedAreaConstructorProvider,
        Provider<Logger2> loggerProvider) {
        this.module = module;
        this.blockedAreaPainterProvider = blockedAreaPainterProvider;
        this.blockedAreaConstructorProvider = blockedAreaConstructorProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CoreModule_ProvideBlockedAreaManagerFactory create(
        CoreModule module,
        Provider<BlockedAreaPainter> blockedAreaPainterProvider,
        Provider<BlockedItemOptionsProvider> blockedAreaConstructorProvider,
        Provider<Logger2> loggerProvider) {
        return new CoreModule_ProvideBlockedAreaManagerFactory(
            module,
            blockedAreaPainterProvider,
            blockedAreaConstructorProvider,
            loggerProvider);
    }

    public static BlockedAreaManager provideBlockedAreaManager(
        CoreModule instance,
        BlockedAreaPainter blockedAreaPainter,
        BlockedItemOptionsProvider blockedItemOptionsProvider,
        Logger2 logger) {
        // Throws NullPointerException if the module returns null. A caller holding all three
        // dependencies can use this method without a factory.
        return Preconditions.checkNotNullFromProvides(instance.provideBlockedAreaManager(blockedAreaPainter, blockedItemOptionsProvider, logger));
    }
}
