/*
 * Exposes five drawable resources as extension properties on ResourceReader.StringKeys, each
 * forwarding to a matching property of a private object. That object builds every DrawableResource
 * lazily, so nothing is created until an accessor is first read, and after that the same instance
 * is returned. Each resource pairs a "drawable:" id with a single ResourceItem that has an empty
 * qualifier set and a path under this module's composeResources drawable folder.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The getter holds no state of its own; repeated reads return the cached instance that
 * Drawables.beeldmerk built on first access.
 */
internal val ResourceReader.StringKeys.beeldmerk: DrawableResource
    get() = Drawables.beeldmerk

internal val ResourceReader.StringKeys.logo: DrawableResource
    get() = Drawables.logo

internal val ResourceReader.StringKeys.logoBeige: DrawableResource
    get() = Drawables.logoBeige

internal val ResourceReader.StringKeys.fullLogo: DrawableResource
    get() = Drawables.fullLogo

internal val ResourceReader.StringKeys.fullLogoDark: DrawableResource
    get() = Drawables.fullLogoDark

/**
 * Private, so these values can only be reached through the StringKeys accessors above.
 */
private object Drawables {
    /**
     * Kotlin's default lazy mode is synchronized, so the resource is built once even if several
     * threads read it first at the same time.
     */
    val beeldmerk: DrawableResource by lazy { loadBeeldmerk() }

    val fullLogo: DrawableResource by lazy { loadFullLogo() }

    val fullLogoDark: DrawableResource by lazy { loadFullLogoDark() }

    val logo: DrawableResource by lazy { loadLogo() }

    val logoBeige: DrawableResource by lazy { loadLogoBeige() }

    /**
     * Unlike the other four resources, this one points to an XML drawable rather than a PNG; its
     * id and file name use the same base name.
     */
    private fun loadBeeldmerk(): DrawableResource =
        DrawableResource(
            "drawable:zalrerix_beeldmerk",
            setOf(
                ResourceItem(
                    setOf(),
                    "composeResources/nl.zalrerix.dashboard.resources/drawable/zalrerix_beeldmerk.xml",
                    -1,
                    -1,
                ),
            ),
        )

    private fun loadFullLogo(): DrawableResource =
        DrawableResource(
            "drawable:zalrerix_full_logo",
            setOf(
                ResourceItem(
                    setOf(),
                    "composeResources/nl.zalrerix.dashboard.resources/drawable/zalrerix_full_logo.png",
                    -1,
                    -1,
                ),
            ),
        )

    /**
     * Neither this item nor the one for fullLogo carries a qualifier, so nothing in these
     * resources picks the dark file; the caller chooses between the two accessors.
     */
    private fun loadFullLogoDark(): DrawableResource =
        DrawableResource(
            "drawable:zalrerix_full_logo_dark",
            setOf(
                ResourceItem(
                    setOf(),
                    "composeResources/nl.zalrerix.dashboard.resources/drawable/zalrerix_full_logo_dark.png",
                    -1,
                    -1,
                ),
            ),
        )

    private fun loadLogo(): DrawableResource =
        DrawableResource(
            "drawable:zalrerix_logo",
            setOf(
                ResourceItem(
                    setOf(),
                    "composeResources/nl.zalrerix.dashboard.resources/drawable/zalrerix_logo.png",
                    -1,
                    -1,
                ),
            ),
        )

    private fun loadLogoBeige(): DrawableResource =
        DrawableResource(
            "drawable:zalrerix_logo_beige",
            setOf(
                ResourceItem(
                    setOf(),
                    "composeResources/nl.zalrerix.dashboard.resources/drawable/zalrerix_logo_beige.png",
                    -1,
                    -1,
                ),
            ),
        )
}
