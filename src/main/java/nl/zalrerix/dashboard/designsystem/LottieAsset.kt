/*
 * Lists Lottie animations, each paired with its JSON asset file name.
 */
package nl.zalrerix.dashboard.designsystem

enum class LottieAsset(val fileName: String) {
    SuccessCheck("success_check.json"),
}
