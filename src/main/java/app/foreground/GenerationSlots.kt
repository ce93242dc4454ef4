/*
 * Defines composable content lambdas that take no parameters. Three are RowScope lambdas, and each
 * renders one string resource in the text style of the app typography. The fourth is a ColumnScope
 * card body with an icon and a description. Each lambda reads its resources and theme locals when
 * it is composed, so it can be passed wherever content of the matching scope is expected.
 */
package app.foreground

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R
import theme.LocalAppTypography

/**
 * Content lambdas for the text buttons and the info card.
 */
internal val firstButtonSlot: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.generate_title),
        style = LocalAppTypography.current.textStyle
    )
}

internal val secondButtonSlot: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.assistant_button),
        style = LocalAppTypography.current.textStyle
    )
}

/**
 * LocalAppTypography is read at composition, so the style follows whatever typography the
 * enclosing theme provides.
 */
internal val thirdButtonSlot: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.terms_of_use_privacy_policy),
        style = LocalAppTypography.current.textStyle
    )
}

/**
 * A padded row places the icon badge and the description 8 dp apart, with both centred vertically.
 */
internal val cardSlot: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box paints the circle, and the Image's own 8 dp padding keeps the drawable inset
        // from the circle's edge.
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.secondaryContainer, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The drawable is passed as a painter, with no content description.
            Image(
                painter = painterResource(id = R.drawable.img_ad),
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
        }
        // This text uses the Material bodyMedium style, while the button slots use the app
        // typography.
        Text(
            text = stringResource(id = R.string.generate_description),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
