/*
 * Holds one immutable snapshot of session settings in five nullable fields, where null means
 * unset. equals and hashCode cover the same five fields in the same order, so equal snapshots hash
 * alike, and toString prints them all.
 */
package sessions.config;

import java.util.Objects;

public final class SessionConfigs {
    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;
    private final Boolean sessionEnabled;
    private final Double samplingRate;
    private final Integer sessionRestartTimeout;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return this.sessionRestartTimeout;
    }

    public final Double getSamplingRate() {
        return this.samplingRate;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs configs = (SessionConfigs) other;
        // Objects.equals handles null on either side; for samplingRate it uses Double.equals, so
        // NaN matches NaN while 0.0 and -0.0 differ, consistent with Double.hashCode.
        return Objects.equals(this.sessionEnabled, configs.sessionEnabled)
                && Objects.equals(this.samplingRate, configs.samplingRate)
                && Objects.equals(this.sessionRestartTimeout, configs.sessionRestartTimeout)
                && Objects.equals(this.cacheDuration, configs.cacheDuration)
                && Objects.equals(this.cacheUpdatedTime, configs.cacheUpdatedTime);
    }

    public int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each step adds the next field's hash, or 0 for null, and multiplies by 31. With
        // sessionEnabled TRUE (hash 1231) and every other field null, the result is 1231 times 31
        // four times, 1136854351. An all-null snapshot hashes to 0.
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double rate = this.samplingRate;
        int result2 = (result + (rate == null ? 0 : rate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int result3 = (result2 + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int result4 = (result3 + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return result4 + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The sampling rate is labelled sessionSamplingRate here, unlike its field and getter.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
