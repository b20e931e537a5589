package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import androidx.compose.d.az
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

class CommentsRefresher(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val loading: aB<Boolean>,
    private val busy: aB<Boolean>,
    private val count: az,
    private val comments: aB<List<CustomerCommentResource>>,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The order is loading, busy, count, comments, not the order CommentsLoader uses for
     * loadComments. loading and busy share a type, so a swap would compile.
     */
    suspend fun runCommentsRefresh(scope: CoroutineScope) {
        refreshComments(
            this.manager,
            this.customerUuid,
            this.token,
            this.loading,
            this.busy,
            this.count,
            this.comments,
            this.error
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runCommentsRefresh(scope)
    }
}
