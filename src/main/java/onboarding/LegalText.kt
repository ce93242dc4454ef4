/*
 * Renders the legal sentence as one clickable text whose two link names are underlined, drawn in
 * the theme's primary color and carry string annotations. The annotated string and the click
 * dispatcher are each remembered on their inputs, and ClickableText forwards the tapped character
 * offset to that dispatcher.
 */
package onboarding

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.renvelio.dispatch.CallbackDispatcher
import pro.renvelio.android.R

/**
 * "By continuing you agree to our Privacy Policy and Terms of Use", the two names tagged
 * "Privacy" and "Terms". A tap goes to CallbackDispatcher kind 5: it runs onPrivacy or onTerms
 * (which log the click) and opens the page.
 */
@Composable
fun LegalText(onPrivacy: () -> Unit, onTerms: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val prefix = stringResource(R.string.onboarding_legal_prefix)
    val privacy = stringResource(R.string.onboarding_privacy_policy)
    val and = stringResource(R.string.onboarding_legal_and)
    val terms = stringResource(R.string.onboarding_terms_of_use)
    val linkColor = MaterialTheme.colorScheme.primary
    // The parts are appended with nothing between them, so any spaces around the names must be in
    // the string resources. The string is rebuilt only when a string or the link color changes.
    val text = remember(prefix, privacy, and, terms, linkColor) {
        buildAnnotatedString {
            append(prefix)
            // Each annotation spans only the name appended before its pop(), and the annotation's
            // item is the displayed name itself.
            pushStringAnnotation("Privacy", privacy)
            withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(privacy) }
            pop()
            append(and)
            pushStringAnnotation("Terms", terms)
            withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(terms) }
            pop()
        }
    }
    // The dispatcher is recreated whenever the text, either callback or the context changes, so it
    // does not keep an older one.
    val onClick = remember(text, onPrivacy, onTerms, context) {
        CallbackDispatcher(text, onPrivacy, context, onTerms, 5)
    }
    @Suppress("DEPRECATION")
    ClickableText(
        text,
        modifier.testTag("legal_text"),
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        ),
        onClick = { offset -> onClick(offset) }
    )
}
