/*
 * Clears both caches of Coil's singleton loader; memoryCache and diskCache are nullable, so a
 * loader built without either one just skips it.
 */
package nl.zalrerix.dashboard.platform

import coil3.PlatformContext
import coil3.SingletonImageLoader

/**
 * Drops every remote image held by the app's singleton image loader (memory and disk), so images of
 * a previous account are not shown after an account change.
 */
fun clearRemoteImageCache() {
    val loader = SingletonImageLoader.get(PlatformContext.INSTANCE)
    loader.memoryCache?.clear()
    loader.diskCache?.clear()
}
