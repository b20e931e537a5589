/*
 * Works out where the window should open and how big it should be, using the saved bounds and the
 * usable area of each screen, with the default screen first. computeWindowPlacement picks the
 * screen that overlaps the saved rectangle the most, or the default screen. It then clamps the
 * saved size to that screen and the saved position so the window stays fully on it. defaultSize
 * gives the minimum window size, and listScreens reads the screens from AWT.
 */
package nl.zalrerix.dashboard

fun computeWindowPlacement(
    saved: SavedWindowBounds?,
    list: List<ScreenRect>,
): InitialWindowLayout {
    val primary = list.firstOrNull()
    // With no saved bounds the window uses 1280x900, capped to the screen; a 1366x768 screen gives
    // 1280x768, maximized.
    if (saved == null) {
        if (primary == null) {
            return InitialWindowLayout(
                x = null,
                y = null,
                width = 1280,
                height = 900,
                maximized = false,
            )
        }
        val undersized = primary.width < 1280 || primary.height < 900
        return InitialWindowLayout(
            x = null,
            y = null,
            width = minOf(1280, primary.width),
            height = minOf(900, primary.height),
            maximized = undersized,
        )
    }
    // With no screens known, the saved size is kept but raised to at least 900x640, and the
    // position is left to the platform.
    if (primary == null) {
        return InitialWindowLayout(
            x = null,
            y = null,
            width = saved.width.coerceAtLeast(900),
            height = saved.height.coerceAtLeast(640),
            maximized = saved.maximized,
        )
    }
    val pos = saved.x != null && saved.y != null
    // Prefer the screen that overlaps the saved bounds the most
    val target: ScreenRect =
        if (saved.x == null || saved.y == null) {
            primary
        } else {
            // The winner is only used if it really overlaps the saved bounds; otherwise the
            // default screen is used.
            val maxOverlap = list.maxByOrNull { s -> overlapArea(s, saved.x, saved.y, saved.width, saved.height) }
            if (maxOverlap != null &&
                overlapArea(maxOverlap, saved.x, saved.y, saved.width, saved.height) > 0L
            ) {
                maxOverlap
            } else {
                primary
            }
        }

    val minWidth = minOf(900, target.width)
    val minHeight = minOf(640, target.height)
    // A target of 1920x1040 at 0,0 and saved size 2500x500 gives 1920x640; a saved x of 300 is
    // then clamped into 0..0, so x becomes 0.
    val width = saved.width.coerceIn(minWidth, target.width)
    val height = saved.height.coerceIn(minHeight, target.height)
    // pos is true only when both saved coordinates are non-null.
    val x = if (pos) saved.x!!.coerceIn(target.x, target.x + target.width - width) else null
    val y = if (pos) saved.y!!.coerceIn(target.y, target.y + target.height - height) else null
    return InitialWindowLayout(
        x = x,
        y = y,
        width = width,
        height = height,
        maximized = saved.maximized,
    )
}

fun defaultSize(list: List<ScreenRect>): Pair<Int, Int> {
    // The minimum is 900x640, reduced to fit a smaller default screen.
    val primary = list.firstOrNull() ?: return Pair(900, 640)
    return Pair(
        minOf(900, primary.width),
        minOf(640, primary.height),
    )
}

// Area of the intersection of the screen with the given rectangle, 0 when they don't overlap
private fun overlapArea(
    s: ScreenRect,
    x: Int,
    y: Int,
    width: Int,
    height: Int,
): Long {
    // A 1920x1080 screen at 0,0 and a 400x300 rectangle at 1800,100 overlap by 120x300, giving
    // 36000.
    val w = minOf(s.x + s.width, x + width) - maxOf(s.x, x)
    val h = minOf(s.y + s.height, y + height) - maxOf(s.y, y)
    if (w <= 0 || h <= 0) return 0L
    // The product is computed as a Long so that large areas do not overflow Int.
    return w.toLong() * h.toLong()
}

// Usable area (bounds minus insets) of every screen, default screen first
fun listScreens(): List<ScreenRect> =
    try {
        // With no display, the list is empty, so callers fall back to fixed sizes.
        if (java.awt.GraphicsEnvironment.isHeadless()) {
            emptyList()
        } else {
            val ge = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment()
            val def = ge.defaultScreenDevice
            val devices =
                buildList {
                    add(def)
                    // The default screen is added first so that firstOrNull in the functions above
                    // means the default screen.
                    ge.screenDevices.filter { it != def }.forEach { d -> add(d) }
                }
            devices.mapNotNull { device ->
                val gc = device.defaultConfiguration
                val b = gc.bounds
                val insets = java.awt.Toolkit.getDefaultToolkit().getScreenInsets(gc)
                // A screen whose insets leave no positive width or height is dropped.
                ScreenRect(
                    x = b.x + insets.left,
                    y = b.y + insets.top,
                    width = b.width - insets.left - insets.right,
                    height = b.height - insets.top - insets.bottom,
                ).takeIf { it.width > 0 && it.height > 0 }
            }
        }
    } catch (_: Throwable) {
        // Any failure while reading the screens is treated the same as having no screens.
        emptyList()
    }
