package mt.airport.app;

public final class BuildConfig {
}
