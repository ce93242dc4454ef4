package app.ui.events

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R

/** The settings button's icon in Home's top bar. */
val TopBarActionIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_settings_24), contentDescription = stringResource(R.string.home_settings))
}
