/*
 * Drives the floating-window presentation of an activity. It builds the view tree, switches
 * between floating and full-screen looks, and runs the slide-in, slide-out and sideways
 * transitions with Folme. Closing first decides from the shared ActivityStack or PanelManager
 * whether this is the last live activity of the window. If it is, the window slides away and is
 * finished only when the "dismiss" animation ends; if not, the activity finishes at once. The
 * `animating` flag links animateTo, which sets it, to onAnimationFinished, which clears it, so a
 * second dismiss cannot start while one is running.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.a2_2;
import androidx.fragment.app.y_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import miuix.animation.Folme;
import miuix.animation.base.AnimConfig;
import miuix.animation.controller.AnimState;
import miuix.animation.property.ViewProperty;
import miuix.appcompat.app.AppCompatActivity;

import app.engine.tasks.FlagActionRunner;
import app.floating.control.ActivityEntry;
import app.floating.control.ActivityStack;
import app.floating.control.AnimUtils;
import app.floating.control.DismissCallback;
import app.floating.control.FloatingConfig;
import app.floating.control.InitCallback;
import app.floating.control.PanelController;
import app.floating.task.DelayedRunnable;
import app.panel.PanelEntry;
import app.panel.PanelManager;
import app.resources3.AnimRes;
import app.resources3.AttrIds;
import app.resources3.ColorRes;
import app.resources3.Dimen;
import app.resources3.Id;
import app.resources3.LayoutIds;
import app.snapshot.SnapshotUtils;
import app.theme.ThemeHelper;
import app.util.WindowUtils;
import app.widget.RoundedLayout;

/**
 * Subclasses provide finishAfterAnimation; everything else is final, and the overridden one-letter
 * methods are reached through the superclass.
 */
public abstract class FloatingWindowDelegate extends y_2 {

    public final AppCompatActivity activity;
    /**
     * Outer root of the floating layout, bound in h(); updateSlideOffset reads its height.
     */
    public View floatingRoot;
    public View overlayBg;
    public View overlayLayout;
    public View slidingHandle;
    /**
     * Always cast to PanelController: type 0 means the target is an ActivityStack, and any other
     * type means it is a PanelManager.
     */
    public DismissCallback dismissCallback;
    public InitCallback initCallback;
    public float touchStartX;
    public float touchStartY;
    public float touchLastY;
    /**
     * Distance in pixels that the dismiss animation moves the content down; it is refreshed by
     * updateSlideOffset right before each dismiss.
     */
    public float slideOffset;
    public float backgroundRadius;
    public RoundedLayout roundedContainer;
    /**
     * Set by o() to the rounded wrapper; while it is null, offsets and slide animations fall back
     * to overlayLayout.
     */
    public View contentContainer;
    /**
     * Resolved once from the theme in the constructor, then reused by h() and r() whenever the
     * window is not given a black background.
     */
    public final Drawable windowBackground;
    /**
     * Built by o() and returned by e(); it stays null until o() has run.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * The sliding handle is shown only when this is true and the window is floating.
     */
    public boolean handleVisible = true;
    public GestureDetector gestureDetector;
    /**
     * Main-looper handler, so delayed work posted from b() runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by animateTo and cleared by onAnimationFinished; while it is set, further dismiss
     * requests are ignored.
     */
    public boolean animating = false;
    /**
     * Defaults to true, so o() fades content in even before r() or h() has set the mode.
     */
    public boolean floatingWindow = true;
    public boolean borderEnabled = true;

    public FloatingWindowDelegate(AppCompatActivity activity) {
        this.activity = activity;
        this.windowBackground = ThemeHelper.resolveDrawable(activity, android.R.attr.windowBackground);
    }

    /** Handles the end of the "dismiss" or "init" transition. */
    public static void onAnimationFinished(FloatingWindowDelegate delegate, Object tag) {
        // The tag is compared by its string form against the labels that animateTo gives its
        // target states.
        if (TextUtils.equals("dismiss", tag.toString())) {
            delegate.activity.realFinish();
        } else if (TextUtils.equals("init", tag.toString())) {
            // When an entrance finishes, the activities beneath this one get their bright panels
            // back (stack case), or the manager is sent event 2.
            final DismissCallback callback = delegate.dismissCallback;
            if (callback != null) {
                final PanelController controller = (PanelController) callback;
                switch (controller.type) {
                    case 0: {
                        final ActivityStack stack = (ActivityStack) controller.target;
                        final String identity = controller.getActivityIdentity();
                        final ActivityEntry entry = (ActivityEntry) ActivityStack.entries.get(identity);
                        if (entry != null) {
                            // Finds this activity's position in its group; the loop has no break,
                            // so if the identity appears more than once, the last match wins.
                            final ArrayList list = (ArrayList) stack.groups.get(entry.groupKey);
                            int index = -1;
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (((AppCompatActivity) list.get(i)).getActivityIdentity().equals(identity)) {
                                        index = i;
                                    }
                                }
                            }
                            // show the bright panel of every activity below this one
                            index--;
                            for (; index >= 0; index--) {
                                ((AppCompatActivity) list.get(index)).showFloatingBrightPanel();
                            }
                        }
                        break;
                    }
                    default: {
                        ((PanelManager) controller.target).dispatch(2, null);
                        break;
                    }
                }
            }
        }
        // Cleared for both labels, which allows the next dismiss to start.
        delegate.animating = false;
    }

    /** Returns true when this is the only open activity of the floating window. */
    public final boolean canClose() {
        // A window that isn't floating never counts as closable this way, so callers take their
        // plain finish path.
        if (!floatingWindow) {
            return false;
        }
        if (dismissCallback != null) {
            final PanelController controller = (PanelController) dismissCallback;
            switch (controller.type) {
                case 0: {
                    // If the activity isn't registered or its group list is missing, the switch
                    // ends and the method falls through to true.
                    final ActivityEntry entry = (ActivityEntry) ActivityStack.entries.get(controller.getActivityIdentity());
                    if (entry == null) {
                        break;
                    }
                    final ArrayList list = (ArrayList) ((ActivityStack) controller.target).groups.get(entry.groupKey);
                    if (list != null) {
                        int count = 0;
                        for (AppCompatActivity item : (ArrayList<AppCompatActivity>) list) {
                            if (!item.isFinishing()) {
                                count++;
                            }
                        }
                        // Finishing activities are ignored, so a group of three where two are
                        // finishing still counts as one and returns true.
                        return count == 1;
                    }
                    break;
                }
                default: {
                    final PanelManager manager = (PanelManager) controller.target;
                    // Takes the larger of open and pending counts for the task, so 1 open with 2
                    // pending gives 2 and returns false.
                    return Math.max(manager.getActivityCount(controller.getTaskId()),
                            manager.getPendingCount(controller.getTaskId())) == 1;
                }
            }
        }
        // Without a callback there is nothing to compare against, so the window is treated as the
        // only one.
        return true;
    }

    public final void updateSlideOffset() {
        final View slideView = contentContainer != null ? contentContainer : overlayLayout;
        final int height = slideView.getHeight();
        // Both heights are zero until layout has happened, and the offset would then be zero.
        final int overlayHeight = floatingRoot.getHeight();
        // With content 800 px tall, centered in a 2000 px root, its top sits at 600; the offset is
        // 800 + 600 = 1400, which moves that top to 2000, just off the bottom edge. Integer
        // division rounds down an odd gap.
        slideOffset = height + (overlayHeight - height) / 2;
    }

    public final void notifyPanelClosed() {
        // Tells the shared stack that this identity is closing, or sends event 5 to the manager;
        // callers run it right before the dismiss animation.
        if (dismissCallback != null) {
            final PanelController controller = (PanelController) dismissCallback;
            switch (controller.type) {
                case 0:
                    ActivityStack.notifyClosing((ActivityStack) controller.target, controller.getActivityIdentity());
                    break;
                default:
                    ((PanelManager) controller.target).dispatch(5, null);
                    break;
            }
        }
    }

    public final void applyBorder(RoundedLayout layout) {
        // Stays 0 (fully transparent) if the theme gives no usable color.
        int borderColor = 0;
        if (floatingWindow && borderEnabled) {
            final Context context = activity;
            final float borderWidth = context.getResources().getDimensionPixelSize(Dimen.miuix_appcompat_floating_window_background_border_width);
            final TypedValue value = ThemeHelper.getTypedValue(context);
            Integer color;
            if (context.getTheme().resolveAttribute(AttrIds.miuixAppcompatFloatingWindowBorderColor, value, true)) {
                // A color attribute can point to a color resource or hold an inline color int; any
                // other value type leaves the color unresolved.
                if (value.resourceId > 0) {
                    color = context.getResources().getColor(value.resourceId);
                } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    color = value.data;
                } else {
                    color = null;
                }
            } else {
                color = null;
            }
            if (color != null) {
                borderColor = color;
            }
            layout.borderWidth = borderWidth;
        } else {
            // Turning the border off only zeroes the width; the color is still written below and
            // the view is redrawn.
            layout.borderWidth = 0.0f;
        }
        layout.borderColor = borderColor;
        layout.invalidate();
    }

    public final void animateTo(int state, boolean isDismissing) {
        // Folme and views must be touched on the main thread, so an off-thread call is handed to
        // runOnUiThread with the same flag and state, and this call ends.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            activity.runOnUiThread(new FlagActionRunner(this, isDismissing, state));
            return;
        }

        // Only a dismiss is blocked while an animation runs; an entrance request always restarts
        // the animation.
        if (animating && isDismissing) {
            return;
        }
        animating = true;

        final float alpha;
        final int translationY;
        final String fromLabel;

        if (isDismissing) {
            // Dismiss slides the content down by slideOffset and fades the background to 0; an
            // entrance returns to 0 offset and the 0.3 dim that h() sets.
            translationY = (int) slideOffset;
            fromLabel = "dismiss";
            alpha = 0.0f;
        } else {
            translationY = 0;
            fromLabel = "init";
            alpha = 0.3f;
        }

        final AnimConfig config = AnimUtils.createConfig(isDismissing ? 2 : 1);
        final AnimListener listener = new AnimListener();
        listener.handled = false;
        // The listener holds this delegate only through a weak reference, so a pending animation
        // does not keep a closed activity reachable.
        listener.delegateRef = new WeakReference<>(this);
        listener.dismissing = isDismissing;
        listener.translationY = translationY;
        config.addListeners(listener);

        final AnimState from = new AnimState(fromLabel).add(ViewProperty.TRANSLATION_Y, translationY);
        final AnimState fromAlpha = new AnimState(fromLabel).add(ViewProperty.ALPHA, alpha);

        final View animTarget = contentContainer != null ? contentContainer : overlayLayout;
        // The content slides with the listener attached, while the background fade carries no
        // config and so raises no completion callback.
        Folme.useAt(animTarget).state().to(from, config);
        Folme.useAt(overlayBg).state().to(fromAlpha);
    }

    @Override
    public final boolean b() {
        if (FloatingConfig.enabled) {
            // Two branches depend on the global flag. When it is set, the window slides out if it
            // is the last one, or the activity finishes with an exit transition. When it is clear,
            // a floating window snapshots the panel and finishes through a task posted 110 ms
            // later.
            final FloatingWindowDelegate ref = new WeakReference<>(this).get();
            final AppCompatActivity act = new WeakReference<>(activity).get();
            if (ref != null) {
                if (ref.canClose()) {
                    if (!ref.animating) {
                        ref.updateSlideOffset();
                        ref.notifyPanelClosed();
                        ref.animateTo(3, true);
                    }
                } else if (act != null) {
                    act.realFinish();
                    FloatingConfig.overrideExitTransition(act, ref.floatingWindow);
                }
            }
        } else if (floatingWindow) {
            attachFloatingPanel();
            handler.postDelayed(new DelayedRunnable(this, activity), 110);
        } else {
            activity.realFinish();
            finishAfterAnimation();
        }
        // Always reports the back press as handled.
        return true;
    }

    public abstract void finishAfterAnimation();

    @Override
    public final ViewGroup.LayoutParams e() {
        // Template size replaced by wrap or match, centered; null before o().
        return layoutParams;
    }

    @Override
    public final void c() {
        // Snapshots the panel beneath, notifies the controller, then sends state 0 to both
        // callbacks and starts the dismiss slide.
        attachFloatingPanel();
        updateSlideOffset();
        notifyPanelClosed();
        setAnimState(0);
    }

    @Override
    public final View d() {
        return overlayLayout;
    }

    @Override
    public final void executeCloseEnterAnimation() {
        // All four sideways transitions do nothing when the window is not floating.
        if (floatingWindow) {
            final View target = overlayLayout;
            final ViewProperty property = ViewProperty.TRANSLATION_X;
            final AnimState toState = new AnimState().add(property, 0);
            // Jumps to -200 px to the left first and animates back to 0, mirroring
            // executeOpenExitAnimation.
            Folme.useAt(target).state().setTo(property, -200).to(toState, AnimUtils.createConfig(0));
        }
    }

    @Override
    public final void executeCloseExitAnimation() {
        if (floatingWindow) {
            AnimUtils.animateCloseExit(overlayLayout, null);
        }
    }

    @Override
    public final void executeOpenEnterAnimation() {
        if (floatingWindow) {
            final View target = overlayLayout;
            // A view that isn't attached yet has no size to animate, so the work is posted to run
            // after attachment.
            if (target.isAttachedToWindow()) {
                AnimUtils.animateOpenEnter(target, null);
            } else {
                target.post(new DelayedRunnable(target, null, 12));
            }
        }
    }

    @Override
    public final void executeOpenExitAnimation() {
        if (floatingWindow) {
            final AnimState toState = new AnimState().add(ViewProperty.TRANSLATION_X, -200.0);
            Folme.useAt(overlayLayout).state().to(toState, AnimUtils.createConfig(0));
        }
    }

    @Override
    public final void f() {
        overlayLayout.setVisibility(View.GONE);
    }

    @Override
    public final void g() {
        overlayBg.setVisibility(View.GONE);
    }

    @Override
    public final void h(ViewGroup group, boolean floatingWindow) {
        // Looks up the views inside the group built by o(); the IDs must exist there, as the later
        // calls don't check for null.
        slidingHandle = group.findViewById(Id.sliding_drawer_handle);
        overlayBg = group.findViewById(Id.action_bar_overlay_bg);
        overlayBg.setVisibility(floatingWindow ? View.VISIBLE : View.GONE);
        // 0.3 matches the dim value that the entrance animation returns to.
        overlayBg.setAlpha(0.3f);
        overlayLayout = group.findViewById(Id.action_bar_overlay_layout);
        floatingRoot = group.findViewById(Id.action_bar_overlay_floating_root);
        this.floatingWindow = floatingWindow;

        gestureDetector = new GestureDetector(group.getContext(), new GestureHandler(this));

        // Two setup tasks are posted: one on the root after 500 ms and one on the overlay for its
        // next pass, both after the views have been laid out.
        floatingRoot.postDelayed(new OverlayRunnable(this, 0), 500);

        slidingHandle.setOnTouchListener(new TouchHandler(this, 0));

        overlayLayout.post(new OverlayRunnable(this, 1));

        final Activity act = activity;
        // The window itself is made transparent so that only the overlay's own background and the
        // dim view are seen.
        act.getWindow().setBackgroundDrawableResource(ColorRes.miuix_appcompat_transparent);
        if (!floatingWindow && WindowUtils.needsBlackBackground(act)) {
            overlayLayout.setBackground(new ColorDrawable(Color.BLACK));
        } else {
            overlayLayout.setBackground(windowBackground);
        }
        // Uses the field just assigned, which has the same value as the parameter.
        if (handleVisible && this.floatingWindow) {
            slidingHandle.setVisibility(View.VISIBLE);
        } else {
            slidingHandle.setVisibility(View.GONE);
        }
    }

    public final void setAnimState(int state) {
        if (initCallback != null) {
            ((PanelController) initCallback).notifyState(state);
        }
        if (dismissCallback != null) {
            ((PanelController) dismissCallback).notifyState(state);
        }
        // Always animates as a dismiss, whatever state is passed in; the state only reaches the
        // callbacks.
        animateTo(state, true);
    }

    @Override
    public final void j() {
        // With the global flag set, attachFloatingPanel would return at once, so the call is
        // skipped.
        if (floatingWindow && !FloatingConfig.enabled) {
            attachFloatingPanel();
        }
        if (canClose()) {
            if (!animating) {
                updateSlideOffset();
                notifyPanelClosed();
                animateTo(4, true);
            }
        } else {
            // When other activities remain, this one finishes at once; with the flag set, the
            // transition depends on floating mode and, in floating mode, on orientation.
            activity.realFinish();
            if (FloatingConfig.enabled) {
                int mOpenEnter;
                int mOpenExit;
                if (activity.isInFloatingWindowMode()) {
                    activity.getApplication();
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        mOpenEnter = AnimRes.miuix_appcompat_floating_window_enter_anim;
                        mOpenExit = AnimRes.miuix_appcompat_floating_window_exit_anim;
                    } else {
                        mOpenEnter = AnimRes.miuix_appcompat_floating_window_enter_anim_land;
                        mOpenExit = AnimRes.miuix_appcompat_floating_window_exit_anim_land;
                    }
                } else {
                    mOpenEnter = AnimRes.miuix_appcompat_floating_window_anim_in_full_screen;
                    mOpenExit = AnimRes.miuix_appcompat_floating_window_anim_out_full_screen;
                }
                activity.overridePendingTransition(mOpenEnter, mOpenExit);
            }
        }
        // Runs on both paths, including the animated one, where the actual finish waits for the
        // "dismiss" callback.
        finishAfterAnimation();
    }

    @Override
    public final ViewGroup o(View contentView, boolean floatingWindow) {
        final ViewGroup root = (ViewGroup) View.inflate(activity, LayoutIds.miuix_appcompat_screen_floating_window, null);
        final View overlay = root.findViewById(Id.action_bar_overlay_layout);
        View handle = root.findViewById(Id.sliding_drawer_handle);
        // Moves the sliding handle out of the template into the caller's content view so that it
        // scrolls and animates with the content.
        if (handle != null && handle.getParent() instanceof ViewGroup) {
            ((ViewGroup) handle.getParent()).removeView(handle);
        }
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(handle);
        }
        final ViewGroup.LayoutParams p = overlay.getLayoutParams();
        // Width and height copied from the template are overwritten just below; only the centered
        // gravity carries over.
        layoutParams = new FrameLayout.LayoutParams(p.width, p.height, Gravity.CENTER);
        if (!floatingWindow) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The template's overlay is discarded; the rounded wrapper takes its place in the root.
        root.removeView(overlay);
        ViewParent contentParent =  contentView.getParent();
        if (contentParent instanceof ViewGroup) {
            ((ViewGroup) contentParent).removeView(contentView);
        }
        backgroundRadius = activity.getResources().getDimensionPixelSize(Dimen.miuix_appcompat_floating_window_background_radius);
        roundedContainer = new RoundedLayout(activity);
        roundedContainer.setLayoutParams(layoutParams);
        roundedContainer.addView(contentView);
        // Corners are rounded only in floating mode; full screen uses radius 0.
        roundedContainer.setRadius(floatingWindow ? backgroundRadius : 0);
        applyBorder(roundedContainer);
        // Checks the field, not the parameter, so the fade follows the mode already stored. The
        // wrapper starts invisible, and its original alpha is handed to a task 90 ms later.
        if (this.floatingWindow) {
            final float alpha = roundedContainer.getAlpha();
            roundedContainer.setAlpha(0);
            roundedContainer.postDelayed(new AlphaRunnable(this, alpha), 90);
        }
        root.addView(roundedContainer);
        // From here on, slide offsets and animations target this wrapper instead of overlayLayout.
        contentContainer = roundedContainer;
        return root;
    }

    @Override
    public final void p(boolean visible) {
        // Remembered so that h() and r() apply it when the view or the mode changes later.
        handleVisible = visible;
        if (visible && floatingWindow) {
            slidingHandle.setVisibility(View.VISIBLE);
        } else {
            slidingHandle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void q(boolean enabled) {
        // Stored even before the wrapper exists, so o() applies it when it builds the border.
        borderEnabled = enabled;
        if (roundedContainer != null) {
            applyBorder(roundedContainer);
        }
    }

    @Override
    public final void r(boolean floatingWindow) {
        this.floatingWindow = floatingWindow;
        final AppCompatActivity act = activity;
        // The step below runs only on Android 11 (API 30) and later, and only when the intent
        // lacks the floating flag.
        if (!WindowUtils.hasFloatingFlag(act.getIntent())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                a2_2.q(act);
            }
        }
        if (overlayBg != null && dismissCallback != null) {
            final PanelController controller = (PanelController) dismissCallback;
            // only the first active activity of the window toggles the dim background
            boolean isFirstActive = false;
            // Finds the first activity of the window that is still live, and compares it with this
            // one. In the stack case that means not finishing; in the manager case it means an
            // entry with an activity and state 0.
            switch (controller.type) {
                case 0: {
                    final ActivityEntry entry = (ActivityEntry) ActivityStack.entries.get(controller.getActivityIdentity());
                    if (entry != null) {
                        final ArrayList list = (ArrayList) ((ActivityStack) controller.target).groups.get(entry.groupKey);
                        if (list != null) {
                            final int size = list.size();
                            for (int i = 0; i < size; i++) {
                                final AppCompatActivity item = (AppCompatActivity) list.get(i);
                                if (!item.isFinishing()) {
                                    isFirstActive = item.getActivityIdentity().equals(controller.getActivityIdentity());
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                default: {
                    final ArrayList list = (ArrayList) ((PanelManager) controller.target).entriesByTask.get(controller.getTaskId());
                    if (list != null) {
                        final int size = list.size();
                        for (int i = 0; i < size; i++) {
                            final PanelEntry entry = (PanelEntry) list.get(i);
                            final AppCompatActivity entryActivity = entry.activity;
                            if (entryActivity != null && entry.state == 0) {
                                isFirstActive = entryActivity.getActivityIdentity().equals(controller.getActivityIdentity());
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            // Only the bottom live activity shows or hides the dim view, so upper activities don't
            // stack extra dim layers.
            if (isFirstActive) {
                overlayBg.setVisibility(floatingWindow ? View.VISIBLE : View.GONE);
            }
        }
        if (roundedContainer != null) {
            // Re-read from resources because a mode change can follow a configuration change.
            backgroundRadius = act.getResources().getDimensionPixelSize(Dimen.miuix_appcompat_floating_window_background_radius);
            roundedContainer.setRadius(floatingWindow ? backgroundRadius : 0);
            applyBorder(roundedContainer);
        }
        if (overlayLayout != null) {
            if (!floatingWindow && WindowUtils.needsBlackBackground(act)) {
                overlayLayout.setBackground(new ColorDrawable(Color.BLACK));
            } else {
                overlayLayout.setBackground(windowBackground);
            }
        }
        // Each view is checked for null because r() can run before h() has bound it.
        if (slidingHandle != null) {
            if (handleVisible && this.floatingWindow) {
                slidingHandle.setVisibility(View.VISIBLE);
            } else {
                slidingHandle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void s(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void t(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public final boolean u() {
        // Always reports true; this delegate keeps no condition for it.
        return true;
    }

    @Override
    public final void v() {
        overlayLayout.setVisibility(View.VISIBLE);
    }

    public final void attachFloatingPanel() {
        // Snapshotting happens only when the global flag is clear, a controller is set and the
        // handle is visible.
        if (FloatingConfig.enabled) {
            return;
        }
        if (dismissCallback == null || !handleVisible) return;

        final PanelController controller = (PanelController) dismissCallback;
        final AppCompatActivity act = activity;
        switch (controller.type) {
            case 0:
                if (act != null) {
                    final ActivityStack stack = ActivityStack.instance;
                    if (stack != null) {
                        // Captures the activity beneath, clipped to the bounds of this activity's
                        // bright panel, so it can be shown while this window leaves.
                        final AppCompatActivity previous = stack.findPreviousActivity(act);
                        if (previous != null) {
                            // the snapshot may fail, so it is tried up to three times
                            int attempts = 0;
                            RoundedLayout snapshot;
                            // The snapshot may fail, so it is tried up to three times and the last
                            // result is kept; a reference is stored even when every attempt
                            // returned null.
                            do {
                                final View panel = act.getFloatingBrightPanel();
                                snapshot = SnapshotUtils.createSnapshot(previous, panel, SnapshotUtils.getBounds(panel));
                                attempts++;
                            } while (snapshot == null && attempts < 3);
                            stack.snapshotRef = new WeakReference<>(snapshot);
                            // Reads the snapshot back from the current shared stack and adds it to
                            // the overlay of the previous activity's panel parent. Clearing first
                            // leaves at most one snapshot there.
                            final ActivityStack current = ActivityStack.instance;
                            if (current != null) {
                                final Reference snapshotRef = current.snapshotRef;
                                final View snapshotView = snapshotRef == null ? null : (View) snapshotRef.get();
                                if (snapshotView != null) {
                                    final ViewGroup parent = (ViewGroup) previous.getFloatingBrightPanel().getParent();
                                    if (parent != null) {
                                        parent.getOverlay().clear();
                                        parent.getOverlay().add(snapshotView);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                if (act != null) {
                    // Any exception from the manager update is caught and ignored, so the close
                    // continues without a snapshot.
                    try {
                        final PanelManager manager = PanelManager.instance;
                        if (manager != null) {
                            manager.updateSnapshot(SnapshotUtils.getBounds(act.getFloatingBrightPanel()), act.getTaskId(), act.getActivityIdentity());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
