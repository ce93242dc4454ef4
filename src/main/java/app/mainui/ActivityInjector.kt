/*
 * Declares the member-injection entry point called with a MainActivity instance.
 */
package app.mainui

import pro.renvelio.android.ui.MainActivity

/**
 * Injects MainActivity's @Inject members; the activity's component implements it.
 */
interface ActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
