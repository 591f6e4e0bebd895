/*
 * Gathers a lifecycle registry, a saved-state controller and a view-model store in one object that
 * acts as their owner for Compose, so a host without an activity can provide all three. Nothing
 * here moves the lifecycle or restores saved state; the holder of this object must drive both.
 */
package ime.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import org.jetbrains.annotations.NotNull;

/**
 * Compose 拥有者
 *
 * 为 Compose 提供 Lifecycle、ViewModelStore 和 SavedStateRegistry 的拥有者接口
 */
public final class ComposeOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    public final LifecycleRegistry lifecycleRegistry;
    public final SavedStateRegistryController savedStateController;
    public final ViewModelStore viewModelStore;

    public ComposeOwner() {
        super();
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // Under the androidx contract, the controller's performAttach and performRestore must be
        // called while the registry is still INITIALIZED, before it is moved forward.
        this.savedStateController = SavedStateRegistryController.create(this);
        this.viewModelStore = new ViewModelStore();
    }

    @NotNull
    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle) this.lifecycleRegistry;
    }

    @NotNull
    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @NotNull
    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.getSavedStateRegistry();
    }
}
