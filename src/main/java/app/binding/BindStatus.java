package app.binding;

/**
 * The binding of an external service: Failed (not bound), Idle (binding), Loading (bound), Bound (disconnected by the
 * service), or BindFailed with its reason.
 */
public abstract sealed class BindStatus permits BindState, BindFailed {
}
