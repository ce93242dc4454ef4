/*
 * Two fixed lists of string resource ids, built once at class load.
 */
package app.ui.compose;

import pro.renvelio.android.R;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ResourceIdLists {
    /**
     * Lists are read by position; R.string.quiz_role_other is the last entry of both.
     */
    public static final List stepIconIds = CollectionsKt.listOf(new Integer[]{R.string.result_feedback_bad_style, R.string.result_feedback_ignored_prompt, R.string.result_feedback_changed_room, R.string.result_feedback_bad_quality, R.string.result_feedback_not_realistic, R.string.quiz_role_other});
    /**
     * Three entries, so valid positions are 0 to 2, against 0 to 5 in stepIconIds; both hold
     * R.string ids.
     */
    public static final List optionIconIds = CollectionsKt.listOf(new Integer[]{R.string.form_stop_reason_too_long, R.string.form_stop_reason_change_settings, R.string.quiz_role_other});
}
