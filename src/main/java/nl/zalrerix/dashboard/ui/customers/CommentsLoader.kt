package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

/**
 * Wraps fetchComments as a suspend (CoroutineScope) -> Unit. Every run reuses the customer, message
 * and state holders captured here.
 */
internal class CommentsLoader(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val errorMessage: String,
    private val loading: MutableState<Boolean>,
    private val comments: MutableState<List<CustomerCommentResource>>,
    private val count: MutableIntState,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * loading and busy have the same type, so swapping them would still compile. Keep this order
     * matched to fetchComments.
     */
    suspend fun runCommentsLoad(scope: CoroutineScope) {
        fetchComments(
            this.manager,
            this.customerUuid,
            this.errorMessage,
            this.loading,
            this.comments,
            this.count,
            this.busy,
            this.error
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runCommentsLoad(scope)
    }
}
