package nl.zalrerix.dashboard.ui.kassa

/**
 * Forwards the workspace selection unchanged to selectTarget on the view model.
 */
internal class SelectWorkspaceRef(private val `receiver`: CheckoutViewModel) :
    Function1<SelectionTarget, Unit> {
  public override fun invoke(p1: SelectionTarget) {
    receiver.selectTarget(p1)
  }
}
