package nl.zalrerix.dashboard.ui.stripeconnect

/**
 * Onboarding and verification state of the connected account.
 */
internal enum class AccountStatus {
    /**
     * Declaration order sets ordinals and comparison, so reordering changes any ordinal-based
     * logic.
     */
    Unknown,
    Deauthorized,
    Rejected,
    Paused,
    Active,
    NeedsDetails,
    AlmostActive,
    ExtraReview,
    Unfinished,
    InReview,
    NotStarted,
}
