package nl.zalrerix.dashboard.ui.kassa

/**
 * Forwards the workspace selection unchanged to selectWorkspace on the view model.
 */
internal class SelectWorkspaceRef(private val `receiver`: CheckoutViewModel) :
    Function1<KassaWorkspaceSelection, Unit> {
  public override fun invoke(p1: KassaWorkspaceSelection) {
    receiver.selectWorkspace(p1)
  }
}
