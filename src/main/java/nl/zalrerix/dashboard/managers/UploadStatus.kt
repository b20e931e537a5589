/*
 * Defines a fixed set of three status values: Uploaded, Failed, Cancelled.
 */
package nl.zalrerix.dashboard.managers

enum class UploadStatus {
	Uploaded,
	Failed,
	Cancelled;
}
