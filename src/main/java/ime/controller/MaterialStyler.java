/*
 * Styles a view from a stored material configuration when material styling is on. It copies the
 * lazily loaded style token into a MaterialSnapshot through a Parcel. It then sets either a
 * gradient or an overlay, corner radii and a colour matrix, each only when the snapshot has that
 * part. With no token, or a failed copy, it resets overlay, radii and matrix instead.
 * refreshMaterialEnabled must run before applyMaterial does anything, because the flag starts
 * false.
 */
package ime.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.View;

import app.theme.tokens.StateToken;
import gradient.GradientSpec;
import material.ColorMatrixSpec;
import material.MaterialFeatures;
import material.MaterialSnapshot;
import material.OverlaySpec;
import material.ShapeHelper;
import material.ViewUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import shape.ShapeParams;

/**
 * Material style helper for applying material snapshot styles to views.
 *
 * @property context Android 上下文
 */
public final class MaterialStyler {

    public final Context context;
    public View view;
    public boolean materialEnabled;
    /**
     * Both lazies compute on the first getValue and reuse the result afterwards; applyMaterial
     * reads only materialConfig.
     */
    public final Lazy materialConfig;
    public final Lazy fallbackConfig;

    public MaterialStyler(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.materialConfig = LazyKt.lazy(new UiStyleSupplier(this, 1));
        this.fallbackConfig = LazyKt.lazy(new UiStyleSupplier(this, 0));
    }

    public final void applyMaterial(@NotNull final View view) {
        final boolean enabled = this.materialEnabled;
        // False until refreshMaterialEnabled sets it, so the view is left untouched.
        if (!enabled) {
            return;
        }
        final int i = 1;
        ViewUtils.setMaterialEnabled(view, true);

        StateToken materialConfig = (StateToken) this.materialConfig.getValue();
        MaterialSnapshot createSnapshot = null;
        if (materialConfig != null) {
            // 通过 Parcel 复制一份样式快照；写入失败时视为无快照
            Parcel obj = Parcel.obtain();
            // The token is written at position 0 and the parcel is rewound before reading, so
            // MaterialSnapshot reads from the start. If the write throws, the parcel is recycled
            // and no snapshot is made.
            obj.setDataPosition(0);
            try {
                materialConfig.writeToParcel(obj, 0);
            } catch (Exception e) {
                obj.recycle();
                obj = null;
            }
            if (obj != null) {
                obj.setDataPosition(0);
                createSnapshot = new MaterialSnapshot(obj);
                // The parcel is recycled right after the snapshot is built, so the snapshot cannot
                // rely on it later.
                obj.recycle();
            }
        }

        if (createSnapshot == null) {
            // Neutral values and the identity matrix remove styling from an earlier call, since
            // views may be reused.
            ViewUtils.applyOverlay(view, 0.0f, (OverlaySpec) null);
            ShapeHelper.applyRadii(view, 0, 0.0f, 0.0f, 0.0f, 1.0f);
            ViewUtils.applyColorMatrix(view, ViewUtils.IDENTITY_MATRIX);
        } else {
            final float density = view.getContext().getResources().getDisplayMetrics().density;

            final GradientSpec fill = createSnapshot.fill;
            final OverlaySpec overlay = createSnapshot.overlay;

            // A gradient is set only when there is a fill and no overlay. When both exist the
            // overlay wins and the gradient is turned off. With neither, the gradient state is
            // left as it was.
            if (fill != null && overlay == null) {
                ViewUtils.setGradientEnabled(view, true);
                ViewUtils.setLayerType(i, view);
                ViewUtils.applyGradient(view, (int[]) fill.colors, (int[]) fill.stops);
            } else if (overlay != null) {
                ViewUtils.setGradientEnabled(view, false);
                ViewUtils.applyOverlay(view, density, overlay);
            }

            final ShapeParams shapeParams = createSnapshot.shape;
            // Radii are applied only while ShapeHelper's global flag is on; otherwise the view
            // keeps its current shape.
            if (shapeParams != null && ShapeHelper.enabled) {
                ShapeHelper.applyRadii(
                        view,
                        shapeParams.cornerTopLeft,
                        shapeParams.cornerTopRight,
                        shapeParams.cornerBottomRight,
                        shapeParams.cornerBottomLeft,
                        shapeParams.strokeWidth
                );
            }

            final ColorMatrixSpec matrix = createSnapshot.matrix;
            if (matrix != null && MaterialFeatures.enabled && MaterialFeatures.sdkVersion >= 4) {
                float f = view.getResources().getDisplayMetrics().density;
                // Entries 0 and 6 are scaled by density and offset by 0.5, so v0 = 1.0 at density
                // 2.75 becomes 3.25; the other nineteen pass unchanged. The matrix is applied only
                // when the feature version is at least 4.
                ViewUtils.applyColorMatrix(view, new float[]{matrix.v0 * f + 0.5f, matrix.v1, matrix.v2, matrix.v3, matrix.v4, matrix.v5, matrix.v6 * f + 0.5f, matrix.v7, matrix.v8, matrix.v9, matrix.v10, matrix.v11, matrix.v12, matrix.v13, matrix.v14, matrix.v15, matrix.v16, matrix.v17, matrix.v18, matrix.v19, matrix.v20});
            }
        }
    }

    public final void refreshMaterialEnabled() {
        final SharedPreferences sharedPreferences = AppPreferences.prefs;
        boolean z = false;
        if (sharedPreferences != null) {
            z = sharedPreferences.getBoolean("hyper_material_enabled", false);
        }
        // All three must hold: the stored preference is true, the global feature flag is on, and
        // the device is reported as supported. Any one false turns styling off.
        this.materialEnabled = z && MaterialFeatures.enabled && MaterialFeatures.isSupported(this.context);
    }
}
