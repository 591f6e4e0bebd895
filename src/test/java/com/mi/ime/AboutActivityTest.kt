/*
 * Launches AboutActivity and checks that each expected text appears exactly once. The texts are
 * built from the app's strings and its installed package info. Then it checks that the back button
 * finishes the activity.
 */
package com.mi.ime

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** About: icon, name, version, build and build time, the two cards; back closes it. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    /**
     * An empty rule: ActivityScenario launches the activity, and the rule only finds and drives
     * its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheAppsVersionAndBuildTime() {
        // The version name and long version code come from the installed package, so the expected
        // strings follow whatever the build sets.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        ActivityScenario.launch(AboutActivity::class.java).use { scenario ->
            compose.onNodeWithContentDescription(app.getString(R.string.about_app_icon_desc)).assertExists()
            // onNodeWithText fails when it matches no node or several, so each text must appear
            // exactly once.
            for (text in listOf(
                app.getString(R.string.app_name),
                app.getString(R.string.about_version, info.versionName),
                app.getString(R.string.about_build_version, info.longVersionCode),
                app.getString(R.string.about_build_time, BuildConfig.BUILD_TIME),
                app.getString(R.string.about_section_intro),
                app.getString(R.string.about_section_features),
            )) compose.onNodeWithText(text).assertExists()
            lateinit var activity: AboutActivity
            // The activity is taken from the scenario so that isFinishing can be read after the
            // click.
            scenario.onActivity { activity = it }
            compose.onNodeWithContentDescription(app.getString(R.string.nav_back)).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
