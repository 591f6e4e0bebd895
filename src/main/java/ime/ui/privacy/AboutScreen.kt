/*
 * Renders the About page as a Scaffold with a settings app bar, whose back action calls
 * onBackClick, above a padded column. The column holds the app info block and two titled cards
 * whose bodies come from ScreenTextLambda. AboutScreen reads the version name and code from
 * PackageManager once and falls back to fixed defaults when the lookup fails. It passes both
 * values to AppInfoSection, which stacks the icon, app name, version, build number and BuildConfig
 * build time. AppInfoSection reports taps on the whole block through onClick, which AboutScreen
 * uses to update a tap counter and timestamp.
 */
package ime.ui.privacy

import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.DrawableRes
import com.mi.ime.BuildConfig
import app.ime.ui2.StringRes
import settingsui.AppColors
import settingsui.SettingsCardWithTitle

/**
 * 关于页面
 *
 * @param onBackClick 返回按钮点击回调
 */
@Composable
fun AboutScreen(
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // remember with no keys runs the lookup only on first composition, so recompositions such as
    // those caused by the tap counter reuse the cached result.
    val packageInfo = remember {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (_: PackageManager.NameNotFoundException) {
            // A missing package yields null instead of throwing out of composition, and the two
            // lines below then substitute defaults.
            null
        }
    }
    // The fallback covers both a null package info and a null versionName, so a failed lookup
    // shows "1.0.0".
    val versionName = packageInfo?.versionName ?: "1.0.0"
    // longVersionCode is the full 64-bit version code and defaults to 1 when package info is
    // unavailable.
    val versionCode = packageInfo?.longVersionCode ?: 1L
    // Tap count and last tap time are Compose state kept across recompositions, and each tap on
    // AppInfoSection increments the count and stamps the time in wall-clock milliseconds.
    var clickCount by remember { mutableIntStateOf(0) }
    var lastClickTime by remember { mutableLongStateOf(0L) }

    Scaffold(
        topBar = {
            useSettingsAppBar(
                title = stringResource(StringRes.about_title),
                onBackClick = onBackClick
            )
        },
        containerColor = AppColors.containerColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
        ) {
            // 应用信息部分
            AppInfoSection(versionName, versionCode, onClick = {
                clickCount++
                lastClickTime = System.currentTimeMillis()
            })

            Spacer(modifier = Modifier.height(48.dp))

            // 应用介绍卡片
            SettingsCardWithTitle(title = stringResource(StringRes.about_section_intro)) {
                // The column's ColumnScope is passed as the receiver, and because ScreenTextLambda
                // accepts Any, the scope is only forwarded and not used by these text blocks.
                ScreenTextLambda.aboutIntro.Content(this)
            }

            Spacer(modifier = Modifier.height(24.dp))

            // 功能特性卡片
            SettingsCardWithTitle(title = stringResource(StringRes.about_section_features)) {
                ScreenTextLambda.aboutFeatures.Content(this)
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/** 应用信息区域：展示应用图标、名称、版本号和构建时间 */
@Composable
fun AppInfoSection(
    versionName: String,
    versionCode: Long,
    onClick: () -> Unit = {}
) {
    // indication = null removes the ripple, so the whole block is tappable without visible
    // feedback, and the remembered interaction source keeps one instance across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // 应用图标
        Image(
            painter = painterResource(DrawableRes.ic_launcher),
            contentDescription = stringResource(StringRes.about_app_icon_desc),
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(AppColors.iconBackground)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 应用名称
        Text(
            text = stringResource(StringRes.app_name),
            color = AppColors.titleColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 版本号
        Text(
            text = stringResource(StringRes.about_version, versionName),
            color = AppColors.versionColor,
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        // 构建版本号
        Text(
            text = stringResource(StringRes.about_build_version, versionCode),
            color = AppColors.buildColor,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        // 构建时间
        Text(
            text = stringResource(StringRes.about_build_time, BuildConfig.BUILD_TIME),
            color = AppColors.buildColor,
            fontSize = 14.sp
        )
    }
}
