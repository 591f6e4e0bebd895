/*
 * Collects the keyboard's fixed dimensions as constants and derived tokens, and exposes
 * theme-dependent values through composable getters. Those getters read KeyboardTheme's
 * composition locals, so any composable that calls them recomposes when the dark, high-contrast or
 * size settings change. Being @ReadOnlyComposable, they can only read and never emit UI. The plain
 * Float constants are dp numbers without units, for callers that do arithmetic before converting.
 */
package keyboard.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.KeyboardThemeParams

/**
 * 键盘主题的尺寸常量
 *
 * 以及对主题CompositionLocal值的便捷访问方式
 */
object AppTheme {
    val SmallPadding = 5.dp
    val KeyGap = 9.dp
    val KeyHeight = 48.dp
    /**
     * 5 × 2 + 9 × 3 + 48 × 4 = 229 dp: four 48 dp rows, three gaps and padding at the top and
     * bottom.
     */
    val KeyboardTotalHeight = SmallPadding * 2 + (KeyGap * 3 + KeyHeight * 4)
    /**
     * 5 × 2 + 5.17 × 3 + 52 × 4 = 233.51 dp, the base for keyboardHeight, voicePanelHeight and
     * baseHeight.
     */
    val KeyboardSideBarHeight = SmallPadding * 2 + (5.17.dp * 3 + 52.dp * 4)
    val KeyboardBottomInset = 280.dp
    const val KeyboardElevationAlpha = 0.36f
    val KeyRowHeight = 48.01.dp
    val KeyMarginSmall = 5.dp
    val KeyRadius = 8.dp
    val KeyShadowHeight = 18.14.dp
    val ToolbarIconSize = 22.dp
    val CandidateHeight = 36.dp
    val CandidateLineSpacing = 5.8.dp
    /**
     * 72 dp; PopupTopPadding below is 48 dp.
     */
    val PopupHeight = 72.dp + 0.dp
    val PopupTopPadding = 40.dp + 8.dp
    val PopupBorderWidth = 0.6.dp
    val KeyLabelTextSizeLarge = 19.sp
    val KeyLabelTextSize = 15.sp
    val KeyHintTextSize = 10.sp
    val KeyLabelInset = 6.55.dp // 标签微调量（dp）
    val KeyPopupOffset = 8.73.dp // 弹窗偏移（dp）
    val KeyHintInset = 21.81.dp // 提示安全区（dp）
    val KeyCornerOffset = 32.73.dp // 角标偏移（dp）
    val ComposeBarHeight = 28.dp
    val ComposeIconSize = 11.dp
    val ComposeTextPadding = 16.dp
    val ComposeHintSize = 24.dp
    val ListItemSpacing = 4.dp
    val TitleTextSize = 24.sp
    val SubtitleTextSize = 18.sp
    val BodyTextSize = 14.sp
    val CaptionTextSize = 16.sp
    val LabelTextSize = 18.sp
    val SmallTextSize = 10.sp
    val TinyTextSize = 6.5.sp
    val MediumTextSize = 12.sp
    val ButtonTextSize = 16.sp
    val HeaderTextSize = 17.sp
    val HeadlineTextSize = 17.sp
    val FootnoteTextSize = 9.8.sp
    val DoubleSpacing = 2.dp
    val ContentSpacing = 16.dp
    val LargeSpacing = 20.dp
    val MediumSpacing = 14.dp
    val NegativeOffset = (-36).dp
    val PreviewWidth = 65.35.dp
    val PreviewHeight = 16.09.dp
    val PreviewInset = 22.52.dp
    val PreviewTextSize = 10.46.sp
    val PreviewRadius = 19.33.dp
    val PreviewShadow = 24.35.dp
    val PreviewMarginTop = 14.65.dp
    val PreviewMarginBottom = 52.0.dp
    val PopupGap = 8.75.dp
    val PopupMinHeight = 14.67.dp
    val PopupLabelInset = 9.65.dp
    val SuggestionRowHeight = 52.dp
    val UnitWidth = 1.dp
    val HairlineWidth = 1.dp
    val ZeroSpacing = 0.dp
    val ValueTextSize = 16.sp
    val ChipTextSize = 12.sp

    // Tokens the Kotlin callers read, built from the constants above.
    val toolbarHeight = 44.dp
    /**
     * 36 + 8 = 44 dp.
     */
    val candidateBarHeight = CandidateHeight + 8.dp
    val widthLarge = 56.dp
    val voicePanelHeight = KeyboardSideBarHeight
    val cornerRadius = 12.dp
    const val cornerDp = 12f
    /**
     * 8 dp, the default corner radius of KeyView and T9SymbolList.
     */
    val radius = KeyRadius
    val radiusLarge = 12.dp
    val paddingSmall = SmallPadding
    val paddingMedium = 8.dp
    val paddingHorizontal = 12.dp
    val paddingVertical = 8.dp
    val horizontalPadding = 4.dp
    val bottomPadding = 4.dp
    val standardBottomPadding = 8.dp
    val panelPadding = 8.dp
    // The apps panel's card grid starts below its Back circle (backButtonMargin + circleSize + 8 dp).
    val panelTopPadding = 56.dp
    val keyHorizontalGap = 6.dp
    val keyVerticalGap = KeyGap
    /**
     * 10 dp, the two SmallPadding terms of the height sums above.
     */
    val keyboardHeightInset = SmallPadding * 2
    val dividerHeight = HairlineWidth
    val itemSpacing = ListItemSpacing
    val labelSpacing = 4.dp
    val topSpacing = 8.dp
    val iconSize = 24.dp
    val iconBoxSize = 44.dp
    val buttonSize = 44.dp
    val cardSize = 64.dp
    val circleSize = 40.dp
    val badgeSize = 16.dp
    val barHeight = 44.dp
    val barPadding = 8.dp
    val backButtonMargin = 8.dp
    val borderWidth = UnitWidth
    val selectedBorderWidth = 2.dp
    val sideMargin = 8.dp
    val gutter = 8.dp
    /**
     * baseHeight is 233.51 dp and extraHeight is 44 dp, together the same 277.51 dp as
     * getMidHeight with no height adjustment.
     */
    val baseHeight = KeyboardSideBarHeight
    val extraHeight = toolbarHeight
    val modeSelectorGridSpacing = 12.dp
    val modeSelectorGridHorizontalSpacing = 12.dp
    val subtitleOffset = 2.dp
    val punctuationStartPadding = 4.dp
    val punctuationItemSpacing = 4.dp
    val punctuationItemHeight = 44.dp
    val iconTextSize = 14.sp
    val smallIconTextSize = 11.sp
    /**
     * The key label and punctuation sizes alias the 15 sp key label size.
     */
    val labelFontSize = KeyLabelTextSize
    val textSize = BodyTextSize
    val titleFontSize = HeaderTextSize
    val subtitleSize = MediumTextSize
    val modeLabelTextSize = MediumTextSize
    val pinyinFontSize = MediumTextSize
    val punctuationFontSize = KeyLabelTextSize
    // Plain dp numbers, for callers that add them to screen sizes and convert with .dp.
    const val statusBarHeight = 24f
    const val topBarHeight = 44f
    const val height = 280f
    const val heightInset = 44f

    // ========== 便捷访问的颜色属性 ==========
    /** The two flags pick one of four schemes. */
    val colors: ColorScheme
        @Composable @ReadOnlyComposable get() {
            // Both locals are cast with as, so they must hold Booleans, or reading colors throws
            // ClassCastException.
            val isDarkTheme = KeyboardTheme.LocalDarkTheme.current as Boolean
            val highContrast = KeyboardTheme.LocalHighContrast.current as Boolean
            return if (isDarkTheme) {
                // Dark with high contrast gives DarkContrastColors; light without high contrast
                // gives LightColors.
                if (highContrast) KeyboardTheme.DarkContrastColors else KeyboardTheme.DarkColors
            } else {
                if (highContrast) KeyboardTheme.LightContrastColors else KeyboardTheme.LightColors
            }
        }
    /**
     * colorScheme, current and colorScheme() all return colors.
     */
    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = colors
    val current: ColorScheme @Composable @ReadOnlyComposable get() = colors
    @Composable @ReadOnlyComposable fun colorScheme(): ColorScheme = colors

    /**
     * Reads only the dark flag; high contrast plays no part here.
     */
    val isDark: Boolean @Composable @ReadOnlyComposable get() = KeyboardTheme.LocalDarkTheme.current as Boolean
    /**
     * Same value as isDark.
     */
    @Composable @ReadOnlyComposable fun isDarkTheme(): Boolean = isDark

    // ========== 主题相关属性 ==========
    /** One physical pixel in dp. At density 2.75 this is about 0.364 dp, which renders as 1 px. */
    val keyBorderWidth: Dp @Composable @ReadOnlyComposable get() = (1.0f / LocalDensity.current.density).dp

    private val dimensions: KeyboardThemeParams
        /**
         * The size settings are read from LocalColorScheme and cast to KeyboardThemeParams.
         */
        @Composable @ReadOnlyComposable get() = KeyboardTheme.LocalColorScheme.current as KeyboardThemeParams

    /** 键盘有效总高度：顶部值 + 固定底部内边距 + 底部值，并与 180dp 进行约束 */
    val effectiveUnifiedKeyboardHeight: Dp
        /**
         * With heightPercent 20 and bottomOffsetPercent 10 this is 310 dp; with -60 and -50 the
         * sum of 170 dp is raised to 180 dp.
         */
        @Composable @ReadOnlyComposable get() =
            (dimensions.heightPercent.dp + KeyboardBottomInset + dimensions.bottomOffsetPercent.dp).coerceAtLeast(180.dp)

    /** Returns bottomPadding as is, with no limit applied. */
    val effectiveBottomPadding: Dp @Composable @ReadOnlyComposable get() = dimensions.bottomOffsetPercent.dp

    /** Returns widthMargin as is, with no limit applied. */
    val effectiveWidthMargin: Dp @Composable @ReadOnlyComposable get() = dimensions.widthPercent.dp

    /** Height of the key area: the standard keyboard plus the user's height adjustment. */
    @Composable @ReadOnlyComposable fun keyboardHeight(): Dp = KeyboardSideBarHeight + dimensions.heightPercent.dp
    /**
     * Adds the 44 dp toolbar, giving 297.51 dp in the example above.
     */
    @Composable @ReadOnlyComposable fun getMidHeight(): Dp = keyboardHeight() + toolbarHeight
    @Composable @ReadOnlyComposable fun screenHeight(): Float = LocalConfiguration.current.screenHeightDp.toFloat()
    /**
     * Half the screen height in dp: an 800 dp screen gives 400.
     */
    @Composable @ReadOnlyComposable fun maxHeight(): Float = screenHeight() / 2
    /**
     * Not composable and independent of the theme.
     */
    fun getItemSpacing(): Float = 8f

    /** Reading the theme locals here makes the caller recompose when the theme changes. */
    @Composable fun observeTheme() { colors }
    /**
     * Reads the size settings only to subscribe the caller to them; colors is not read.
     */
    @Composable fun UpdateMetrics() { dimensions }
    /**
     * Same as observeTheme.
     */
    @Composable fun Provide() { colors }
}

/** The keyboard's colour scheme for the current theme (the panels' palette). */
@Composable
@ReadOnlyComposable
fun keyboardColors(): ColorScheme = AppTheme.colors
