/*
 * Tests PermissionRequestActivity through Robolectric's shadows. Launched with no extra, it asks
 * for RECORD_AUDIO and stays open until the result arrives, then finishes. Launched with the
 * "permission" extra naming a permission that is already granted, it finishes at once without
 * asking.
 */
package com.mi.ime

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission trampoline: asks for its extra's permission (RECORD_AUDIO by default), then finishes. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun asksForTheMicrophoneAndFinishesWithTheResult() {
        // setup() takes the activity through resume, by which point the request has been made.
        val activity = Robolectric.buildActivity(PermissionRequestActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        // The activity waits for the answer rather than finishing while the request is open.
        assertFalse(activity.isFinishing)
        // The grant is recorded before the result is delivered, so a check made while handling it
        // sees the permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // 0 is PackageManager.PERMISSION_GRANTED, sent with the request code the activity used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun alreadyGrantedFinishesAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = android.content.Intent(app, PermissionRequestActivity::class.java).putExtra("permission", Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PermissionRequestActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // No request is recorded when the permission is already held.
        assertTrue(shadowOf(activity).lastRequestedPermission == null)
    }
}
