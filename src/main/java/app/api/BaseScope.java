package app.api;

/** The scope type that {@link CollectorScope} names. */
public interface BaseScope {
}
