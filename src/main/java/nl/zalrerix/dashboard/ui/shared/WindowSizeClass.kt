/*
 * Three size classes whose ordinals rise from Compact to Expanded.
 */
package nl.zalrerix.dashboard.ui.shared

enum class WindowSizeClass { Compact, Medium, Expanded }
