/*
 * Runs the update flow as AiInteractionActivity drives it against a local UpdateStubServer. The
 * first composition of the screen runs the version check. UpdateChecker publishes its progress as
 * OtaStatus values in events, and dialogs follow that status. The helpers launch and settle
 * advance the main looper and the Compose clock together while the network threads work, up to a
 * ten-second deadline. The tests cover the update offer, equal, ignored and failed checks,
 * downloads that are refused or retried, and install results delivered through the installer
 * broadcast.
 */
package ota

import ai.screen.checkOtaVersionJob
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.update.AlreadyLatestState
import app.update.DownloadingState
import app.update.FailedState
import app.update.InstallSuccessState
import app.update.InstallingState
import app.ime.ui2.DispatchLambda
import com.mi.ime.ai.ota.InstallResultReceiver
import app.update.OtaStatus
import app.update.ReadyState
import app.update.UpdateAvailableState
import com.mi.ime.R
import com.mi.ime.ai.AiInteractionActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ota.stub.UpdateStubServer
import java.io.File
import java.time.Duration

/** Updates as AiInteractionActivity starts them: check, download and verify, install, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    // Compose runs the screen's effects on the test's clock (its own frame clock goes stale between tests).
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = UpdateStubServer()
    private val otaPrefs get() = app.getSharedPreferences("ota_preferences", Context.MODE_PRIVATE)
    private lateinit var activity: AiInteractionActivity

    @Before
    fun pointAtTheStandIn() {
        // The checker reads its address from ota_preferences, so writing it before launch sends
        // every request to the local server.
        otaPrefs.edit().putString("ota_url", server.url()).commit()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The active network reports internet and validated capabilities, as a connected device
        // would.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private var screen: ActivityController<AiInteractionActivity>? = null

    @After
    fun stop() {
        // The screen's work on the main thread ends with it, so later tests find the thread idle.
        screen?.pause()?.stop()?.destroy()
        // Each test gets a new server instance, so it is closed here.
        server.close()
    }

    /** Starts the screen; its first composition runs the version check. */
    private fun launch(until: (OtaStatus) -> Boolean): UpdateChecker {
        // setup() creates, starts and resumes the activity, which composes the screen and starts
        // the check.
        screen = Robolectric.buildActivity(AiInteractionActivity::class.java).setup()
        activity = screen!!.get()
        // Polls until the status matches the caller's condition, for example UpdateAvailableState.
        settle { until(activity.otaManager.events.value) }
        return activity.otaManager
    }

    /** Lets the main thread (and its clock) run until [done], the network working meanwhile. */
    private fun settle(done: () -> Boolean) {
        // The deadline is wall-clock time; the failure message shows the last status and the
        // requests the server saw.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${activity.otaManager.events.value} ${server.requests}" }
            compose.mainClock.advanceTimeBy(100)
            // The Compose clock and the looper are advanced by the same 100 ms, so delays in
            // either kind of code run; the short sleep gives the network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        compose.waitForIdle()
    }

    /**
     * Only a dialog that is still showing counts; a dismissed one yields null.
     */
    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Version 3.1.0 with code 1001 is newer than the installed code 1000. The default APK is
     * 40,000 bytes and unsigned; null makes downloads fail.
     */
    private fun offerNewer(apk: ByteArray? = ByteArray(40_000) { it.toByte() }) = server.offer("3.1.0", 1001, "Faster typing", apk)

    @Test
    fun aNewerVersionShowsTheUpdateDialogWithItsNotes() {
        offerNewer()
        launch { it is UpdateAvailableState }
        assertEquals(app.getString(R.string.ota_new_version_title, "3.1.0"), shadowOf(dialog()).title)
        val notes = (shadowOf(dialog()).view as ScrollView).getChildAt(0) as TextView
        assertEquals("Faster typing", notes.text.toString())
        // Only one request is made, and it carries a "?_t=" parameter and ends with the installed
        // version code, 1000.
        assertTrue(server.requests.single(), server.requests.single().contains("?_t=") && server.requests.single().endsWith("apk-version-code=1000"))
    }

    @Test
    fun equalIgnoredOrFailedChecksOfferNoUpdate() {
        server.offer("3.0.3", 1000, "", null)
        // An offer with the same code, 1000, counts as already latest and shows no dialog.
        val checker = launch { it is AlreadyLatestState }
        assertNull(dialog())
        offerNewer()
        // 3.1.0 is ignored, so rerunning the check on the newer offer still ends in
        // AlreadyLatestState.
        otaPrefs.edit().putStringSet("ignored_versions", setOf("3.1.0")).commit()
        runBlocking { checkOtaVersionJob(activity) }
        assertTrue(checker.events.value is AlreadyLatestState)
        server.failWith = 500
        runBlocking { checkOtaVersionJob(activity) }
        settle { dialog() != null }
        // A 500 answer becomes a check-failed dialog whose message includes "HTTP 500".
        assertEquals(app.getString(R.string.ota_check_failed, "HTTP 500"), shadowOf(dialog()).message)
    }

    @Test
    fun updateNowDownloadsWithProgressAndRejectsAnApkOfAnotherSigner() {
        offerNewer()
        val checker = launch { it is UpdateAvailableState }
        val info = (checker.events.value as UpdateAvailableState).versionInfo
        // The positive button starts the download.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { checker.events.value is FailedState }
        assertEquals(app.getString(R.string.ota_signature_failed), shadowOf(dialog()).message)
        // The refused APK is deleted from otaDir rather than left for a later install.
        assertTrue(checker.otaDir.listFiles()!!.none { it.name.endsWith(".apk") })
        // The same download as the dialog's collector sees it: progress up to 100, then the verdict.
        val states = runBlocking { checker.startDownload(info).toList() }
        val progress = states.filterIsInstance<DownloadingState>().map { it.progress }
        assertEquals(0, progress.first())
        assertEquals(100, progress.last())
        // Besides the first 0 and the last 100, at least one value must fall in between, and the
        // values must never go down.
        assertTrue(progress.any { it in 1..99 } && progress.zipWithNext().all { (a, b) -> a <= b })
        assertEquals(app.getString(R.string.ota_signature_failed), (states.last() as FailedState).errorMessage)
    }

    @Test
    fun aFailingDownloadIsTriedThreeTimesThenOffersRetry() {
        offerNewer(apk = null)
        val checker = launch { it is UpdateAvailableState }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { checker.events.value is FailedState }
        // The download is tried three times before the failure is shown.
        assertEquals(3, server.requests.count { it.startsWith("GET /apk/") })
        assertEquals(app.getString(R.string.ota_download_failed_title), shadowOf(dialog()).title)
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The failure dialog's positive button retries, so more than three requests arrive.
        settle { server.requests.count { it.startsWith("GET /apk/") } > 3 }
    }

    /** The system's answer to the committed session: the result broadcast of the installer. */
    private fun installerAnswers(checker: UpdateChecker, status: Int) {
        // As "Install now" registers it (Robolectric's session commit answers at once, without a status).
        InstallResultReceiver.resultListener = DispatchLambda(checker, 1)
        // The broadcast carries only the status extra and is limited to this package.
        app.sendBroadcast(Intent("com.mi.ime.ai.ota.INSTALL_RESULT").setPackage(app.packageName).putExtra(PackageInstaller.EXTRA_STATUS, status))
        // Returns at once; it only lets the main thread and Compose process the broadcast.
        settle { true }
    }

    @Test
    fun installWritesASessionAndTheResultArrivesThroughTheReceiver() {
        server.offer("3.0.3", 1000, "", null)
        val checker = launch { it is AlreadyLatestState }
        // A download that passed the signer check (none can here: the stand-in APK is unsigned).
        val apk = File(checker.otaDir, "ota-3.1.0-test.apk").apply { writeBytes(ByteArray(1000)) }
        checker.prefs.preferences.edit().putString("downloaded_apk_path", apk.path).commit()
        checker.events.value = ReadyState(apk.path)
        settle { dialog() != null }
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the session has been written and committed.
        settle { checker.events.value !is InstallingState }
        // Exactly one installer session exists.
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
        installerAnswers(checker, PackageInstaller.STATUS_FAILURE)
        assertTrue((checker.events.value as FailedState).canRetry)
        // A failed install keeps the APK so that a retry can use it.
        assertTrue(apk.exists())
        installerAnswers(checker, PackageInstaller.STATUS_SUCCESS)
        assertEquals(InstallSuccessState.INSTANCE, checker.events.value)
        // Success deletes the downloaded APK and shows the success dialog.
        assertFalse(apk.exists())
        assertEquals(app.getString(R.string.ota_install_success_title), shadowOf(dialog()).title)
    }
}
