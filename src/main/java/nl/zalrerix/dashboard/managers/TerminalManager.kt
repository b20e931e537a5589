package nl.zalrerix.dashboard.managers

// The card-terminal manager is TapToPayManager; callers use this name for it.
typealias TerminalManager = TapToPayManager
