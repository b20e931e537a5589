package nl.zalrerix.dashboard.platform

private enum class OperatingSystem { Mac, Windows, Other }
