/*
 * Supplies session settings from the application's manifest meta-data. The constructor reads the
 * meta-data bundle once and keeps Bundle.EMPTY when there is none, so the getters never see null.
 * Each getter returns null when its key is absent, leaving the default to the caller. Fetching
 * does nothing beyond the interface default.
 */
package sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.os.Bundle;

public final class ManifestSessionConfigs implements SessionConfigProvider {
    private static final Companion companion = new Companion(null);
    private final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // The checked lookup exception is passed on unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override // sessions.config.SessionConfigProvider
    public Boolean isSessionEnabled() {
        Bundle bundle = this.metaData;
        // containsKey is checked first because getBoolean yields false for a missing key, which
        // would hide the difference between absent and disabled.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // sessions.config.SessionConfigProvider
    public Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // sessions.config.SessionConfigProvider
    public Object fetchConfig(Continuation continuation) {
        return SessionConfigProvider.DefaultImpls.fetchConfig(this, continuation);
    }

    @Override // sessions.config.SessionConfigProvider
    public Duration getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int counts seconds, so 1800 becomes a thirty-minute Duration.
            return Duration.d(DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is rethrown while the compiler
     * treats it as unchecked. The RuntimeException return type lets the constructor write throw,
     * which tells the compiler metaData is assigned on every path that returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
