package app.binding;

/**
 * The binding of an external service: Unbound, Binding, Bound, Disconnected (by the service), or
 * BindFailed with its reason.
 */
public abstract sealed class BindStatus permits BindState, BindFailed {
}
