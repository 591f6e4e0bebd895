package keyboard.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import ime.ui.support.ResultKt;

/**
 * 键盘主题的尺寸常量
 *
 * 以及对主题CompositionLocal值的便捷访问方式
 */
public abstract class AppTheme {
    // ========== 键盘级尺寸 ==========
    // 2 × 外边距 + 3 × 行间距 + 4 × 行高
    public static final float KeyboardTotalHeight = AppTheme.SmallPadding * 2 + (AppTheme.KeyGap * 3 + AppTheme.KeyHeight * 4);
    // 2 × 外边距 + 3 × 5.17 + 4 × 52
    public static final float KeyboardSideBarHeight = AppTheme.SmallPadding * 2 + ((float) 5.17 * 3 + (float) 52 * 4);
    /**
     * Added to both paddings in getEffectiveUnifiedKeyboardHeight. This value alone is already
     * above that getter's 180 dp cap, so any paddings summing to -100 dp or more still give 180
     * dp.
     */
    public static final float KeyboardBottomInset = 280f;
    public static final float KeyboardElevationAlpha = (float) 0.36;


    // ========== 按键尺寸 ==========
    public static final float KeyHeight = 48f;
    public static final float KeyRowHeight = (float) 48.01;
    public static final float KeyGap = 9f;
    public static final float KeyMarginSmall = 5f;
    public static final float KeyRadius = 8f;
    public static final float KeyShadowHeight = (float) 18.14;
    public static final float ToolbarIconSize = 22f;
    // ========== 候选栏尺寸 ==========
    public static final float CandidateHeight = 36f;
    public static final float CandidateLineSpacing = (float) (5.8);

    // ========== Popup相关尺寸 ==========
    public static final float PopupHeight = 72f + 0f;
    public static final float PopupTopPadding = 40f + 8f;
    public static final float PopupBorderWidth = (float) (0.6);


    // ========== 文字尺寸 ==========
    public static final long KeyLabelTextSizeLarge = TextUnitKt.getSp(19);
    /**
     * getSp returns the packed long of a Compose TextUnit, not a float, so these values belong
     * only where a TextUnit is expected.
     */
    public static final long KeyLabelTextSize = TextUnitKt.getSp(15);
    public static final long KeyHintTextSize = TextUnitKt.getSp(10);
    // ========== 按键属性常量 ==========
    public static final float KeyLabelInset     = (float) (6.55); // 标签微调量（dp）
    public static final float KeyPopupOffset    = (float) (8.73); // 弹窗偏移（dp）
    public static final float KeyHintInset      = (float) (21.81); // 提示安全区（dp）
    public static final float KeyCornerOffset   = (float) (32.73); // 角标偏移（dp）


    // ========== Compose常量 ==========
    public static final float ComposeBarHeight = 28f;
    public static final float ComposeIconSize = 11f;
    public static final float ComposeTextPadding = 16f;
    public static final float ComposeHintSize = 24f;

    // ========== 列表项相关尺寸 ==========
    public static final float ListItemSpacing = 4f;

    // ========== 文本大小 ==========
    // 标题级
    public static final long TitleTextSize = TextUnitKt.getSp(24);
    public static final long SubtitleTextSize = TextUnitKt.getSp(18);
    // 正文级
    public static final long BodyTextSize = TextUnitKt.getSp(14);
    public static final long CaptionTextSize = TextUnitKt.getSp(16);
    // 辅助级
    public static final long LabelTextSize = TextUnitKt.getSp(18);
    public static final long SmallTextSize = TextUnitKt.getSp(10);
    public static final long TinyTextSize = TextUnitKt.getSp(6.5);
    // 组件级
    public static final long MediumTextSize = TextUnitKt.getSp(12);
    public static final long ButtonTextSize = TextUnitKt.getSp(16);
    public static final long HeaderTextSize = TextUnitKt.getSp(17);
    public static final long HeadlineTextSize = TextUnitKt.getSp(17);
    public static final long FootnoteTextSize=TextUnitKt.getSp(9.8);

    // ========== 间距 ==========
    public static final float SmallPadding = 5f;
    public static final float DoubleSpacing = 2f;
    public static final float ContentSpacing = 16f;
    public static final float LargeSpacing = 20f;
    public static final float MediumSpacing = 14f;

    // ========== 固定尺寸 ==========
    public static final float NegativeOffset = -36f;

    // ========== 按键预览 ==========
    // 固定尺寸
    public static final float PreviewWidth = (float) (65.35);
    public static final float PreviewHeight = (float) (16.09);
    public static final float PreviewInset = (float) 22.52;

    // 文字尺寸
    public static final long PreviewTextSize = TextUnitKt.getSp(10.46);

    // 形状
    public static final float PreviewRadius = (float) (19.33);
    public static final float PreviewShadow = (float) (24.35);

    // 间距
    public static final float PreviewMarginTop = (float) (14.65);
    public static final float PreviewMarginBottom=(float) 52.0;

    // ========== Popup元素 ==========
    public static final float PopupGap  = (float) (8.75);
    public static final float PopupMinHeight = (float) (14.67);
    public static final float PopupLabelInset   = (float) (9.65);
    public static final float SuggestionRowHeight=52f;

    public static final float UnitWidth = 1f;
    public static final float HairlineWidth = 1f;
    public static final float ZeroSpacing = 0f;

    public static final long ValueTextSize = TextUnitKt.getSp(16);
    public static final long ChipTextSize = TextUnitKt.getSp(12);
    // ========== 便捷访问的颜色属性 ==========
    public static ColorScheme getColors(Composer composer){
        ColorScheme light;
        // Every path must close this group exactly once, so keep any return after
        // endReplaceableGroup.
        composer.startReplaceableGroup(1092295806);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1092295806, 6, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-colors> (KeyboardTheme.kt:529)");
        }
        // Reading both locals makes callers recompose when either one changes. The two flags pick
        // one of four schemes.
        boolean isDarkTheme=((Boolean)composer.consume(KeyboardTheme.LocalDarkTheme)).booleanValue();
        boolean highContrast=((Boolean)composer.consume(KeyboardTheme.LocalHighContrast)).booleanValue();
        if (isDarkTheme) {
            light=highContrast ? KeyboardTheme.DarkContrastColors : KeyboardTheme.DarkColors;
        }
        else {
            light=highContrast ? KeyboardTheme.LightContrastColors : KeyboardTheme.LightColors;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return light;
    }
    /**
     * Reads only the dark flag; high contrast plays no part here.
     */
    public static boolean isDark(final Composer composer){
        composer.startReplaceableGroup(-1952644227);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1952644227, 6, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-isDark> (KeyboardTheme.kt:524)");
        }
        final boolean booleanValue = ((Boolean)composer.consume(KeyboardTheme.LocalDarkTheme)).booleanValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return booleanValue;
    }

    // ========== 主题相关属性 ==========
    public static float getKeyBorderWidth(final Composer composer){
        composer.startReplaceableGroup(647736927);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(647736927, 6, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-keyBorderWidth> (KeyboardTheme.kt:496)");
        }
        final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // One physical pixel in dp. At density 2.75 this is about 0.364 dp, which renders as 1 px.
        final float constructor_impl = Dp.constructor_impl(1.0f / density.getDensity());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return constructor_impl;
    }

    /** 键盘有效总高度：顶部值 + 固定底部内边距 + 底部值，并与 180dp 进行约束 */
    public static float getEffectiveUnifiedKeyboardHeight(Composer composer) {
        composer.startReplaceableGroup(-1048725349);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1048725349, 6, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-effectiveUnifiedKeyboardHeight> (KeyboardTheme.kt:544)");
        }
        // Reading LocalDimensions ties the result to the current provider, so the height follows
        // it on recomposition.
        Dimensions dimensions = (Dimensions)composer.consume(KeyboardTheme.LocalDimensions);
        // With topPadding 8 and bottomPadding 12 the sum is 8 + 280 + 12 = 300 dp, before the 180
        // dp limit.
        float totalHeight = Dp.constructor_impl(
                Dp.constructor_impl(dimensions.topPadding) +
                        KeyboardBottomInset
        );
        float baseHeight = Dp.constructor_impl(Dp.constructor_impl(dimensions.bottomPadding) + totalHeight);
        // The Dp values are boxed only to pass through the generic coerceAtMost, and unboxed right
        // after.
        float dp = ((Dp)ResultKt.coerceAtMost(Dp.box_impl(baseHeight), Dp.box_impl(Dp.constructor_impl(180))))
                .unbox_impl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp;
    }

    /**
     * Returns bottomPadding as is, with no limit applied.
     */
    public static float getEffectiveBottomPadding(Composer composer) {
        composer.startReplaceableGroup(-1670458329);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1670458329, 0, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-effectiveBottomPadding> (KeyboardTheme.kt:552)");
        }
        float d = Dp.constructor_impl(((Dimensions)composer.consume(KeyboardTheme.LocalDimensions)).bottomPadding);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return d;
    }
    /**
     * Returns widthMargin as is, with no limit applied.
     */
    public static float getEffectiveWidthMargin(Composer composer) {
        composer.startReplaceableGroup(1733027715);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1733027715, 0, -1, "com.mi.ime.keyboard.theme.KeyboardTheme.<get-effectiveWidthMargin> (KeyboardTheme.kt:556)");
        }
        float d = Dp.constructor_impl(((Dimensions)composer.consume(KeyboardTheme.LocalDimensions)).widthMargin);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return d;
    }

}
