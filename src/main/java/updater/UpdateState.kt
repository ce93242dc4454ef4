package updater

/**
 * What the in-app update check last found: one of app.update.UpdateStatus, or app.update.Error
 * with its message.
 */
interface UpdateState
