package app.lifecycle;

/** Manages the loaders of one lifecycle owner; {@link LoaderManagerImpl} is the one kind. */
public abstract class LoaderManager {
}
