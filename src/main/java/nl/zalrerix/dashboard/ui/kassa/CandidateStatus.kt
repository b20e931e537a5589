/*
 * Marks a checkout candidate as either still open or already handled.
 */
package nl.zalrerix.dashboard.ui.kassa

enum class CandidateStatus { Open, Handled }
