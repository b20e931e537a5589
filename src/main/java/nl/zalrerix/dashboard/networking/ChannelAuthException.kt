package nl.zalrerix.dashboard.networking

/**
 * File-private. The message names the channel and carries no cause.
 */
private class ChannelAuthException(channelName: String) : Exception("Channel auth for $channelName failed transiently")
