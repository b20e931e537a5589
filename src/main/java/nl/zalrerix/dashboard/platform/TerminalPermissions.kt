package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberTerminalPermissionState(): PermissionRequest {
    // No permissions are needed on desktop, so the request does nothing
    val request = remember { {} }
    // Always reported as granted; the remembered no-op lambda keeps the same instance across
    // recompositions.
    return PermissionRequest(true, request)
}
