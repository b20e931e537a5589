package nl.zalrerix.dashboard.ui.portfolio

/**
 * A failure that carries a message meant for the user.
 */
class UploadException(val userMessage: String) : Exception(userMessage)
