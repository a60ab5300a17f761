package stdlib;

public abstract class BuildConfig extends PlatformBase {}
