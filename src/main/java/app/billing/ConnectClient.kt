/*
 * Starts the billing connection by delegating to the repository's startConnection.
 */
package app.billing

internal suspend fun ConnectClient(repository: BillingConnection) {
    repository.startConnection()
}
