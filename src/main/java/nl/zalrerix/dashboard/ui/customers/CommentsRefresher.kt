package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

internal class CommentsRefresher(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val errorMessage: String,
    private val loading: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val count: MutableIntState,
    private val comments: MutableState<List<CustomerCommentResource>>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The order is loading, busy, count, comments, not the order CommentsLoader uses for
     * fetchComments. loading and busy share a type, so a swap would compile.
     */
    suspend fun runCommentsRefresh(scope: CoroutineScope) {
        fetchNewComments(
            this.manager,
            this.customerUuid,
            this.errorMessage,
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
