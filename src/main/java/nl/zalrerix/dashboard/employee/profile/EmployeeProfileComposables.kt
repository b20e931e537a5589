package nl.zalrerix.dashboard.employee.profile

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

// Composable lambdas of the employee profile screen; both slots show the placeholder avatar.
internal object EmployeeProfileComposables {
    /** The photo's loading slot. */
    val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        PlaceholderAvatar()
    }

    /** The photo's error slot. */
    val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        PlaceholderAvatar()
    }
}
