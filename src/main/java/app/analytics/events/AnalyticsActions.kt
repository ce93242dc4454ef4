/*
 * Enums that each pair a constant with the lowercase string written into analytics properties. The
 * string can differ from the constant's name, as PP and TOU show.
 */
package app.analytics.events

/** The action an onboarding page sends under "action". */
enum class OnboardingExperienceAction(val value: String) {
    CONTINUE("continue"),
    PRIVACY_POLICY("privacy_policy"),
    TERMS_OF_USE("terms_of_use")
}

/** The action of the welcome and support pages, sent under "action". */
enum class OnboardingAction(val key: String) {
    CONTINUE("continue"),
    /**
     * PP and TOU carry the same strings as PRIVACY_POLICY and TERMS_OF_USE in
     * OnboardingExperienceAction, so either enum yields identical values.
     */
    PP("privacy_policy"),
    TOU("terms_of_use")
}

/** The answer to the write-a-review pop-up. */
enum class PopUpAction(val key: String) {
    RATE_NOW("rate_now"),
    MAIL("mail"),
    NO_THANKS("no_thanks")
}

/** The answer to the generation-limit pop-ups. */
enum class PopUpAction2(val key: String) {
    /**
     * The string field is named key here but value in OnboardingExperienceAction and ActionType,
     * so code reading it must use the right name for each enum.
     */
    UPGRADE("upgrade"),
    CLOSE("close")
}

/** The screen a pop-up was opened from. */
enum class PopUpSource(val key: String) {
    HOME("home"),
    RESULT("result"),
    SETUP("setup")
}

/** The action taken on a result card. */
enum class ActionType(val value: String) {
    DOWNLOAD("download"),
    EDIT("edit"),
    REGENERATE("regenerate"),
    SHARE("share"),
    BEFORE_AFTER("before_after"),
    ZOOM("zoom"),
    INFO("info"),
    CUSTOMIZE("customize"),
    TRY_THIS_SETUP("try_this_setup"),
    FINGER_ZOOM("finger_zoom"),
    GOOD("good"),
    BAD("bad")
}
