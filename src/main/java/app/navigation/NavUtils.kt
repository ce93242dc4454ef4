/*
 * Builds the app's navigation host and the composables for the intervention picker and inspiration
 * screens, and writes fields into a Parcel in a tagged layout. In that layout each field starts
 * with an int header that holds the field id, then a length, then the payload. Every object writer
 * follows the same order: it calls beginObjectHeader, writes its payload, then calls
 * finishObjectHeader. That pair is tied by the returned position, so it must not be split by
 * writes from another field. A null value makes a writer return without writing anything, so the
 * field is left out entirely rather than stored as null.
 */
package app.navigation

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import animation.ModalSheet
import app.inspire.InspireGrid
import app.inspire.InspireScreen
import app.inspire.InspireViewModel
import app.labels.interventionLabelRes
import app.mainui.MainViewModel
import app.remodel.ui2.DispatchFunction
import pro.renvelio.android.R
import pro.renvelio.android.model.AiIntervention

object NavUtils {

    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun setupNavHost(startDestination: NavRoute, mainViewModel: MainViewModel, navigator: NavHostController) {
        val context = LocalContext.current
        // The graph builder is rebuilt when navigator, mainViewModel or context differ.
        val graphBuilder = remember(navigator, mainViewModel, context) { DispatchFunction(navigator, mainViewModel, context, 5) }
        NavHost(navigator, startDestination, builder = graphBuilder as NavGraphBuilder.() -> Unit)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showInterventionSheet(
        selectedOption: AiIntervention,
        onSelectedOption: (AiIntervention) -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The sheet always uses the plain Modifier, not the modifier argument.
        ModalSheet(onDismissRequest, Modifier) {
            // The sheet passes the selection as an ordinal and maps the tapped index back through
            // AiIntervention.entries. This matches because the list below iterates the same
            // entries in the same order, so index 2 means the third enum constant in both
            // directions.
            showInterventionList(selectedOption.ordinal, { index -> onSelectedOption(AiIntervention.entries[index]) }, Modifier)
        }
    }

    @Composable
    fun showInterventionList(selectedIndex: Int, onSelected: (Int) -> Unit, modifier: Modifier) {
        Column(modifier) {
            Text(stringResource(R.string.select_call_window), Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
                style = MaterialTheme.typography.titleMedium)
            // Only the row whose index equals selectedIndex is checked, so an index outside the
            // entries range leaves every radio button unchecked.
            AiIntervention.entries.forEachIndexed { index, intervention ->
                Row(
                    Modifier.fillMaxWidth().clickable(role = Role.RadioButton) { onSelected(index) },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio button has no click handler of its own; the clickable row with the
                    // RadioButton role takes the tap, so the whole row is one touch target.
                    RadioButton(index == selectedIndex, null, Modifier.padding(start = 16.dp))
                    Text(stringResource(interventionLabelRes(intervention)), Modifier.padding(top = 12.dp, end = 16.dp, bottom = 12.dp))
                }
            }
        }
    }

    @Composable
    fun showInspireScreen(inspireViewModel: InspireViewModel?, onInspireClicked: (Any?) -> Unit) {
        InspireScreen(inspireViewModel, onInspireClicked)
    }

    @Composable
    fun showStyleGrid(list: List<*>, onInspireClicked: (Any?) -> Unit) {
        // The cast is unchecked, so a list holding other element types fails only when InspireGrid
        // reads an element.
        @Suppress("UNCHECKED_CAST")
        InspireGrid(list as List<pro.renvelio.android.domain.inspire.InspireStyle>, onInspireClicked)
    }

    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
        if (bundle == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeBundle(bundle)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeBinder(parcel: Parcel, id: Int, iBinder: IBinder?) {
        if (iBinder == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeStrongBinder(iBinder)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
        if (parcelable == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcelable.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeString(parcel: Parcel, id: Int, str: String?) {
        if (str == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeString(str)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    /**
     * After the count, each slot holds 0 for a null element. For a non-null element, it holds the
     * byte length of the written element, followed by the element's data.
     */
    fun writeParcelableArray(parcel: Parcel, id: Int, parcelableArr: Array<Parcelable?>?, flags: Int) {
        if (parcelableArr == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        val length = parcelableArr.size
        parcel.writeInt(length)
        for (index in 0 until length) {
            val parcelable = parcelableArr[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // The 1 is a placeholder that is overwritten once the element's size is known. For
                // example, if it sits at 40, the element starts at 44 and ends at 56, then 12 is
                // written at 40 and the position returns to 56.
                val dataPosition = parcel.dataPosition()
                parcel.writeInt(1)
                val dataPosition2 = parcel.dataPosition()
                parcelable.writeToParcel(parcel, flags)
                val dataPosition3 = parcel.dataPosition()
                parcel.setDataPosition(dataPosition)
                parcel.writeInt(dataPosition3 - dataPosition2)
                parcel.setDataPosition(dataPosition3)
            }
        }
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeParcelableList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
        if (list == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        val size = list.size
        parcel.writeInt(size)
        for (index in 0 until size) {
            val parcelable = list[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                val dataPosition = parcel.dataPosition()
                parcel.writeInt(1)
                val dataPosition2 = parcel.dataPosition()
                // Unlike writeParcelableArray, elements here are always written with flags 0.
                parcelable.writeToParcel(parcel, 0)
                val dataPosition3 = parcel.dataPosition()
                parcel.setDataPosition(dataPosition)
                parcel.writeInt(dataPosition3 - dataPosition2)
                parcel.setDataPosition(dataPosition3)
            }
        }
        finishObjectHeader(parcel, beginObjectHeader)
    }

    // Writes the field id with the 0xffff marker and a length placeholder; returns the position after it.
    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        // The field id occupies the low 16 bits and the upper 16 are all set. An id wider than 16
        // bits would be ORed into those marker bits.
        val header = id or 0xFFFF0000.toInt()
        parcel.writeInt(header)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    // Patches the length placeholder written by beginObjectHeader.
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val dataPosition = parcel.dataPosition()
        // The placeholder sits 4 bytes before start. For example, with the header at 0, the
        // placeholder at 4 and start at 8, a payload ending at 28 stores 20 at 4 and leaves the
        // position at 28.
        parcel.setDataPosition(start - 4)
        val value = dataPosition - start
        parcel.writeInt(value)
        parcel.setDataPosition(dataPosition)
    }

    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        // Short form: the size sits in the upper 16 bits and the id in the lower 16, so id 2 with
        // size 4 gives 0x00040002. A size of 0xFFFF would look like the marker that
        // beginObjectHeader writes.
        val header = id or (size shl 16)
        parcel.writeInt(header)
    }
}
