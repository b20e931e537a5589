/*
 * Checks an employee's own profile flow through AuthRepository: editing the name, changing the
 * password and uploading an avatar, plus how EmployeeProfileFields merges a server update into a
 * form being edited. Each repository gets its own api client, whose token provider reads from that
 * same repository. Tokens are kept in a Preferences node unique to the test instance, and tearDown
 * removes that node.
 */
package nl.zalrerix.dashboard.employeeprofile

import com.russhwolf.settings.PropertiesSettings
import java.io.ByteArrayOutputStream
import java.util.Properties
import java.util.prefs.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.auth.PreferencesTokenStore
import nl.zalrerix.dashboard.employee.profile.EmployeeProfileFields
import nl.zalrerix.dashboard.models.form.UpdateEmployeeProfileForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class EmployeeProfileTest {
    private val backend = startBackend()
    /**
     * nanoTime in the node path keeps test instances from sharing stored tokens.
     */
    private val preferences = Preferences.userRoot().node("nl/zalrerix/dashboard-test-${System.nanoTime()}")

    private fun repository(): AuthRepository {
        // lateinit breaks a cycle: the client's token lambda needs the repository, and the
        // repository needs the client; the lambda only runs after repo is set.
        lateinit var repo: AuthRepository
        val api = backend.apiClient { repo.getStoredToken() }
        repo = AuthRepository(api, PreferencesTokenStore(preferences, MemoryKeyring()), PropertiesSettings(Properties()),
            CoroutineScope(SupervisorJob() + Dispatchers.Default), dispatcher = Dispatchers.IO)
        return repo
    }

    @AfterTest
    fun tearDown() {
        backend.stop()
        preferences.removeNode()
    }

    @Test
    fun `an employee edits the profile, changes the password and uploads a photo`() = runBlocking {
        val auth = repository()
        auth.login("lars@example.test", "password")

        // As the screen sends it: trimmed names, a blank title cleared.
        auth.updateEmployee(UpdateEmployeeProfileForm("Lars", "Jansen-de Boer", true, null))
        assertEquals("Jansen-de Boer", auth.employeeFlow.value?.lastName)
        assertEquals(null, auth.employeeFlow.value?.title)

        // The screen's password goes to the employee endpoint; a wrong current password is a 422.
        assertFailsWith<ApiError> { auth.resetPassword("wrong", "newsecret1", "newsecret1") }
        auth.resetPassword("password", "newsecret1", "newsecret1")
        // A fresh repository logging in with the new password proves the server changed the
        // password.
        repository().login("lars@example.test", "newsecret1")

        val png = ByteArrayOutputStream().also {
            // A real 4×4 PNG is encoded with ImageIO, so the upload carries valid image bytes.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        auth.uploadAvatar(png, "image.png", "image/png")
        val url = assertNotNull(auth.employeeFlow.value?.profilePicture)
        // The bytes downloaded from the avatar url must equal the bytes uploaded.
        assertEquals(png.toList(), java.net.URI(url).toURL().readBytes().toList())
        // The next start (GET /me) shows it too.
        assertEquals(url, repository().apply { login("lars@example.test", "newsecret1") }.employeeFlow.value?.profilePicture)
    }

    @Test
    fun `a server update mid-edit keeps the fields the user changed`() {
        val reference = EmployeeProfileFields("Ann", "C", "X")
        val edited = EmployeeProfileFields("Ann", "B", "X")
        val server = EmployeeProfileFields("Anna", "D", "Y")
        // merge decides each field on its own: the second field differs from the reference, so the
        // edit B stays; the first and third still match the reference, so the server's values
        // replace them.
        assertEquals(EmployeeProfileFields("Anna", "B", "Y"), edited.merge(server, reference))
    }
}
