package nl.zalrerix.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.Uri
import coil3.compose.setSingletonImageLoaderFactory
import coil3.network.ktor3.KtorNetworkFetcherFactory
import io.ktor.client.HttpClient
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.createSslClient

/**
 * Root composable: installs the singleton image loader and shows the themed content.
 */
@Composable
fun App() {
    // The factory is built only once. Later recompositions reuse the stored lambda instead of
    // rebuilding the loader setup.
    val imageLoaderFactory = remember {
        // Image loader whose network fetcher uses a Ktor client on the app's own engine
        val factory: (PlatformContext) -> ImageLoader = { context ->
            ImageLoader.Builder(context)
                .components {
                    add(KtorNetworkFetcherFactory(HttpClient(createSslClient())), Uri::class)
                }
                .build()
        }
        factory
    }
    setSingletonImageLoaderFactory(imageLoaderFactory)
    // The content nests AppContent, which in turn nests the container and the root view.
    ZalrerixTheme(darkTheme = false) {
        ComposableSingletons.AppContent()
    }
}
