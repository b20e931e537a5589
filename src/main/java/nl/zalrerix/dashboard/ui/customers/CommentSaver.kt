/*
 * Wraps updateComment as a suspend (CoroutineScope) -> Unit value for one comment resource and one
 * newText. The customer, token and state holders are fixed at construction.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

class CommentSaver(
    private val resource: CustomerCommentResource,
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val newText: String,
    private val comments: aB<List<CustomerCommentResource>>,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    suspend fun runCommentSave(scope: CoroutineScope) {
        // resource is the first constructor parameter but is passed last, after error. Because
        // newText is fixed, different text needs a new CommentSaver.
        updateComment(
            this.manager,
            this.customerUuid,
            this.token,
            this.newText,
            this.comments,
            this.error,
            this.resource
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runCommentSave(scope)
    }
}
