/*
 * Builds a single annotated text for one of two help variants. Kind 0 picks the cancel wording and
 * its page, and every other kind picks the refund wording. Bold spans mark the store name, the
 * menu path and the button to tap. The closing phrase is a link whose click goes to
 * LinkClickListener, which opens the chosen address through the current uri handler.
 */
package app.ui.billing

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Step-by-step help, as HelpTextLambda (out of the build) draws it: how to cancel a subscription
 * (kind 0) or how to request a refund (other kinds), ending with a link to Google's page, which
 * opens through the uri handler.
 */
@Composable
fun HelpText(kind: Int) {
    val uriHandler = LocalUriHandler.current
    // The link colour follows the colour scheme's secondary colour.
    val linkStyles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.secondary, textDecoration = TextDecoration.Underline))
    val bold = SpanStyle(fontWeight = FontWeight.Bold)
    // Only 0 is treated as cancel. For example, HelpText(1) and HelpText(-1) would both show the
    // refund steps.
    val cancel = kind == 0
    val url = if (cancel) {
        "https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid&oco=1"
    } else {
        "https://support.google.com/googleplay/answer/2479637?hl=en"
    }
    // The link listener is remembered and only recreated when the uri handler changes.
    val linkListener = remember(uriHandler, url) { LinkClickListener(uriHandler, url) }
    val text = buildAnnotatedString {
        append(if (cancel) "Since developers cannot manage subscriptions, follow these steps to cancel:" else "Refunds are handled by Google, not the app developers. To request one from your phone:")
        append('\n')
        append("1. Open the ")
        withStyle(bold) { append("Google Play Store") }
        append(" app.")
        append('\n')
        append("2. Tap your profile icon (top right).")
        append('\n')
        append("3. Select ")
        withStyle(bold) { append(if (cancel) "Payments & subscriptions → Subscriptions." else "Payments & subscriptions → Budget & order history.") }
        append('\n')
        append(if (cancel) "4. Find the subscription you want to cancel." else "4. Find the purchase you want a refund for.")
        append('\n')
        append("5. Tap ")
        withStyle(bold) { append(if (cancel) "Cancel subscription" else "Report a problem,") }
        append(if (cancel) " and follow the instructions." else " choose a reason, and follow the instructions.")
        append('\n')
        append("For more details, visit ")
        // Only the phrase inside withLink is clickable and styled with linkStyles. Its click is
        // handled by the listener given here.
        withLink(LinkAnnotation.Url(url, linkStyles, linkListener)) {
            append(if (cancel) "Google’s official guide" else "Google’s refund policy.")
        }
        append(".")
    }
    Text(text)
}

/** Opens the link's address through the uri handler. */
class LinkClickListener(private val uriHandler: androidx.compose.ui.platform.UriHandler, private val url: String) :
    androidx.compose.ui.text.LinkInteractionListener {
    /**
     * It opens the address given at construction, whatever annotation is clicked. The link
     * argument is not read.
     */
    override fun onClick(link: LinkAnnotation) {
        uriHandler.openUri(url)
    }
}
