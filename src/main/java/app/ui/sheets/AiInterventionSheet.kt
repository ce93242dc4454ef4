package app.ui.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.labels.interventionLabelRes
import pro.renvelio.android.model.AiIntervention

/**
 * The AI-intervention sheet: the levels with the chosen one checked; a tap hands that level to
 * [onSelectedOption]. The same sheet as NavUtils.showInterventionSheet with its list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiInterventionSheet(
    selectedOption: AiIntervention,
    onSelectedOption: (AiIntervention) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = rememberModalBottomSheetState()) {
        Column(Modifier.padding(bottom = 16.dp)) {
            Text(stringResource(2131623978), Modifier.padding(horizontal = 16.dp, vertical = 18.dp), style = MaterialTheme.typography.titleLarge)
            AiIntervention.entries.forEach { intervention ->
                Row(
                    Modifier.fillMaxWidth().clickable(role = Role.RadioButton) { onSelectedOption(intervention) },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(intervention == selectedOption, null, Modifier.padding(start = 16.dp))
                    Text(stringResource(interventionLabelRes(intervention)), Modifier.padding(top = 12.dp, end = 16.dp, bottom = 12.dp))
                }
            }
        }
    }
}
