/*
 * Only Jpeg and Png images may skip re-encoding by ImagePreparer.
 */
package nl.zalrerix.dashboard.platform

enum class ImageFormat { Jpeg, Png, Other }
