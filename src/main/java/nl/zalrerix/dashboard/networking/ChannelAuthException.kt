package nl.zalrerix.dashboard.networking

/**
 * Internal to networking. The message names the channel and carries no cause.
 */
internal class ChannelAuthException(channelName: String) : Exception("Channel auth for $channelName failed transiently")
