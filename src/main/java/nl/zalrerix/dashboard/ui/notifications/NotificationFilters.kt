package nl.zalrerix.dashboard.ui.notifications

import nl.zalrerix.dashboard.models.api.DashboardNotificationResource

object NotificationFilters {
    fun filterUnread(items: List<DashboardNotificationResource>, unreadOnly: Boolean): List<DashboardNotificationResource> =
        if (unreadOnly) items.filter { it.isUnread } else items

    fun isUnreadCountBelow(unreadOnly: Boolean, canGoNext: Boolean, allItems: List<DashboardNotificationResource>, perPage: Int): Boolean {
        val unreadOnThisPage = if (unreadOnly && canGoNext) allItems.count { it.isUnread } else 0
        return unreadOnly && canGoNext && unreadOnThisPage < perPage
    }

    fun isFirstAndNotSecond(isFirst: Boolean, isSecond: Boolean): Boolean = isFirst && !isSecond

    fun isFirstAndSecondWithoutThird(isFirst: Boolean, justTriggered: Boolean, previouslyTriggered: Boolean): Boolean =
        isFirst && justTriggered && !previouslyTriggered
}
