/*
 * Three screens share one scaffold with a centred title and a back arrow that calls onBack: a list
 * of settings rows, an expandable question list and a support page. Each screen keeps its open
 * dialog or expanded item in rememberSaveable state, with -1 meaning nothing is open. Cancel and
 * refund help, both in settings and in the question list, comes from HelpText with kind 0 or 1.
 * Support mail goes through writeToSupport. When no mail app is found, its fallback launches
 * BillingFallbackContinuation to show a snackbar in the scaffold's host.
 */
package app.ui.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.LocalAnalyticsSink
import app.analytics.events.FaqClicked
import app.review.ReviewContent
import app.review.ReviewViewModel
import app.settings.ui.LinkRow
import app.ui.billing.BillingFallbackContinuation
import app.ui.billing.HelpText
import app.ui.billing.OpenLinkAction
import kotlinx.coroutines.launch
import pro.renvelio.android.R

/**
 * Settings (the graph's Settings destination): FAQ and support open their screens, rate us asks
 * Play's review manager, terms and privacy open their pages, and the cancel and refund rows show
 * Google's steps with a link to its page.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, onFaq: () -> Unit, onSupport: () -> Unit, modifier: Modifier = Modifier) {
    val analytics = LocalAnalyticsSink.current
    val uriHandler = LocalUriHandler.current
    // This flag is saveable, so an open review sheet survives activity recreation. ReviewContent's
    // dismiss callback sets it back to false.
    var showReview by rememberSaveable { mutableStateOf(false) }
    // -1 while no help dialog shows; otherwise the HelpText kind (0 cancel, 1 refund).
    var helpKind by rememberSaveable { mutableStateOf(-1) }
    AboutScaffold(stringResource(R.string.settings_title), onBack, modifier) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            SettingsRow(stringResource(R.string.settings_faq), onFaq)
            SettingsRow(stringResource(R.string.settings_support), onSupport)
            SettingsRow(stringResource(R.string.settings_rate_us)) { showReview = true }
            // The remember call, keyed on analytics and uriHandler, keeps one lambda per pair
            // across recompositions. The OpenLinkAction is built on each tap, with kind 0 on the
            // terms row and kind 1 on the privacy row. The trailing Unit makes the lambda return
            // Unit whatever invoke returns.
            SettingsRow(stringResource(R.string.settings_terms), remember(analytics, uriHandler) { { OpenLinkAction(analytics, uriHandler, 0).invoke(); Unit } })
            SettingsRow(stringResource(R.string.settings_privacy), remember(analytics, uriHandler) { { OpenLinkAction(analytics, uriHandler, 1).invoke(); Unit } })
            // Example: tapping this row sets helpKind to 0. The dialog below then takes the
            // settings_cancel title and shows HelpText(0).
            SettingsRow(stringResource(R.string.settings_cancel)) { helpKind = 0 }
            SettingsRow(stringResource(R.string.settings_refund)) { helpKind = 1 }
        }
    }
    if (showReview) {
        // The review sheet is drawn outside the scaffold, after the column, so it appears over the
        // settings rows instead of inside them.
        ReviewContent({ showReview = false }, hiltViewModel<ReviewViewModel>())
    }
    // Both dismissing the dialog and pressing OK set helpKind back to -1, which removes the
    // dialog. Any value of 0 or more shows it, and 1 gives the refund title.
    if (helpKind >= 0) {
        AlertDialog(
            onDismissRequest = { helpKind = -1 },
            confirmButton = { TextButton(onClick = { helpKind = -1 }) { Text(stringResource(R.string.settings_ok)) } },
            title = { Text(stringResource(if (helpKind == 0) R.string.settings_cancel else R.string.settings_refund)) },
            text = { HelpText(helpKind) },
        )
    }
}

/** The FAQ (the graph's FAQ destination): each question opens its answer, and the tap is logged. */
@Composable
fun FaqScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
    val analytics = LocalAnalyticsSink.current
    // Each pair is a question and its answer resource. The value -1 marks the two questions whose
    // answers come from HelpText. The when below matches those questions first, so -1 is never
    // passed to stringResource.
    val questions = listOf(
        R.string.faq_question_how to R.string.faq_answer_how,
        R.string.faq_question_free to R.string.faq_answer_free,
        R.string.faq_question_saved to R.string.faq_answer_saved,
        R.string.faq_question_cancel to -1,
        R.string.faq_question_refund to -1,
    )
    // The index of the question whose answer shows; -1 for none.
    var open by rememberSaveable { mutableStateOf(-1) }
    AboutScaffold(stringResource(R.string.faq_title), onBack, modifier) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Items are addressed by position with no keys, so the saved index points at whichever
            // question sits at that position.
            items(questions.size) { index ->
                val (question, answer) = questions[index]
                val questionText = stringResource(question)
                Column(
                    Modifier.fillMaxWidth().clickable(role = Role.Button) {
                        // Only opening a question is logged. Example: with 2 open, tapping
                        // question 2 logs nothing and sets open to -1. Tapping question 0 then
                        // logs its text and sets open to 0.
                        if (open != index) analytics.log(FaqClicked(questionText))
                        open = if (open == index) -1 else index
                    }.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(questionText, style = MaterialTheme.typography.titleMedium)
                    if (open == index) {
                        // The cancel and refund answers are Google's steps (kind 0 and 1).
                        when (question) {
                            R.string.faq_question_cancel -> HelpText(0)
                            R.string.faq_question_refund -> HelpText(1)
                            else -> Text(stringResource(answer), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
                // A divider follows every question, including the last one.
                HorizontalDivider()
            }
        }
    }
}

/**
 * Support (the graph's Support destination): writing to the support address opens the mail app;
 * the privacy policy and terms open their pages, each logged as a support click.
 */
@Composable
fun SupportScreen(onBack: () -> Unit, context: Context, modifier: Modifier = Modifier) {
    val analytics = LocalAnalyticsSink.current
    val uriHandler = LocalUriHandler.current
    // The host is remembered so the same instance is handed to AboutScaffold, which shows it. The
    // fallback snackbar appears there.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    AboutScaffold(stringResource(R.string.support_title), onBack, modifier, snackbarHostState) {
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.support_text), style = MaterialTheme.typography.bodyLarge)
                // writeToSupport runs on the click. The coroutine is launched only when no
                // activity handles the mail intent, and it suspends in showSnackbar.
                // rememberCoroutineScope cancels it once SupportScreen leaves composition.
                Button(onClick = { writeToSupport(context) { scope.launch(block = BillingFallbackContinuation(snackbarHostState, context)) } }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.support_write))
                }
            }
            SettingsRow(stringResource(R.string.settings_privacy)) {
                // The click is logged with kind 4 before the page opens, and with kind 5 on the
                // terms row below. These lambdas are not remembered, unlike the settings rows, so
                // a new one is built on each recomposition.
                LegalLinkClickHandler(analytics, 4).invoke()
                uriHandler.openUri("https://pp.app.example")
            }
            SettingsRow(stringResource(R.string.settings_terms)) {
                LegalLinkClickHandler(analytics, 5).invoke()
                uriHandler.openUri("https://tou.app.example")
            }
        }
    }
}

/** A mail to the support address, in the mail app; with no mail app, [onNoMailApp]. */
fun writeToSupport(context: Context, onNoMailApp: () -> Unit) {
    // ACTION_SENDTO with a mailto URI limits the choice to mail apps. FLAG_ACTIVITY_NEW_TASK is
    // needed when the context is not an Activity.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_ADDRESS))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught, so any other failure from startActivity
        // propagates to the click handler.
        onNoMailApp()
    }
}

const val SUPPORT_ADDRESS = "info@mail.example"

@Composable
private fun SettingsRow(text: String, onClick: () -> Unit) {
    // The clickable comes before the padding, so the touch target and ripple cover the padded
    // area. Role.Button makes accessibility services announce the row as a button.
    LinkRow(text, Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(16.dp))
    HorizontalDivider()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AboutScaffold(title: String, onBack: () -> Unit, modifier: Modifier, snackbarHostState: SnackbarHostState? = null, content: @Composable () -> Unit) {
    Scaffold(
        modifier = modifier,
        snackbarHost = { snackbarHostState?.let { SnackbarHost(it) } },
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) { content() }
    }
}
