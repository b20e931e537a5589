/*
 * Checks AuthRepository's session lifecycle against a stub backend. A login stores a token that a
 * second repository on the same preferences node restores; logout clears the token and the server
 * refuses it afterwards. An employee login loads the employee profile, a wrong password raises a
 * validation error and stores nothing, and an unknown stored token ends unauthenticated. The
 * preferences node name carries System.nanoTime so runs don't share tokens, and tearDown removes
 * the node.
 */
package nl.zalrerix.dashboard.auth

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import java.util.prefs.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.startBackend
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AuthRepositoryTest {
    private val backend = startBackend()
    private val preferences = Preferences.userRoot().node("nl/zalrerix/dashboard-test-${System.nanoTime()}")
    private val keyring = MemoryKeyring()
    private val settings = PropertiesSettings(Properties())

    /** A repository joined as DashboardContainer joins it, on a token store that outlives it. */
    private fun repository(): AuthRepository {
        // A new token store is made on every call, over the same preferences node and keyring, so
        // a second repository sees what the first one saved.
        val tokens = PreferencesTokenStore(preferences, keyring)
        lateinit var repo: AuthRepository
        val api = backend.apiClient { repo.getStoredToken() }
        repo = AuthRepository(api, tokens, settings, CoroutineScope(SupervisorJob() + Dispatchers.Default), dispatcher = Dispatchers.IO)
        return repo
    }

    @AfterTest
    fun tearDown() {
        backend.stop()
        preferences.removeNode()
    }

    @Test
    fun `login keeps the token, a new start restores the session, logout revokes it`() = runBlocking {
        val first = repository()
        first.login("owner@example.test", "password")
        assertEquals(AuthState.Authenticated, first.authState.value)
        // Kept so the token can be tried against the server after logout.
        val token = first.getStoredToken()!!

        val restarted = repository()
        restarted.refreshSession()
        assertEquals(AuthState.Authenticated, restarted.authState.value)
        assertEquals(AccountType.Company, restarted.accountTypeFlow.value)
        assertTrue(restarted.canManage.value, "the seed company takes payments")

        restarted.logout()
        assertEquals(AuthState.Unauthenticated, restarted.authState.value)
        assertNull(restarted.getStoredToken())
        restarted.syncLogouts()
        // The old token is sent with a bare client, outside any repository, and must be refused as
        // Unauthorized.
        assertFailsWith<ApiError.Unauthorized> { backend.apiClient().requestAsString(ApiRequest.GetCompany, token = token) }
        // runBlocking takes its last expression as its result, and assertFailsWith returns the
        // exception, so Unit keeps the test returning Unit.
        Unit
    }

    @Test
    fun `an employee login loads the employee profile`() = runBlocking {
        val repo = repository()
        repo.login("lars@example.test", "password")
        assertEquals(AccountType.Employee, repo.accountTypeFlow.value)
        assertTrue(repo.employeeFlow.value != null)
    }

    @Test
    fun `a wrong password shows the server's message and stores nothing`() = runBlocking {
        val repo = repository()
        val error = assertFailsWith<ApiError> { repo.login("owner@example.test", "wrong") }
        assertTrue(error is ApiError.Validation, "422 with field errors")
        assertTrue(error.message.isNotBlank())
        assertNull(repo.getStoredToken())
    }

    @Test
    fun `a stored token the server no longer knows leads back to login`() = runBlocking {
        // The token is saved before the repository exists, so refreshSession finds it and sends a
        // token the stub doesn't know.
        PreferencesTokenStore(preferences, keyring).saveToken("1|unknown")
        val repo = repository()
        repo.refreshSession()
        assertEquals(AuthState.Unauthenticated, repo.authState.value)
        assertNull(repo.getStoredToken())
    }
}
