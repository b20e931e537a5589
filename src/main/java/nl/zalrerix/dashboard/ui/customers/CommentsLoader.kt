package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import androidx.compose.d.az
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

/**
 * Wraps loadComments as a suspend (CoroutineScope) -> Unit. Every run reuses the customer, token
 * and state holders captured here.
 */
class CommentsLoader(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val loading: aB<Boolean>,
    private val comments: aB<List<CustomerCommentResource>>,
    private val count: az,
    private val busy: aB<Boolean>,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * loading and busy have the same type, so swapping them would still compile. Keep this order
     * matched to loadComments.
     */
    suspend fun runCommentsLoad(scope: CoroutineScope) {
        loadComments(
            this.manager,
            this.customerUuid,
            this.token,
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
