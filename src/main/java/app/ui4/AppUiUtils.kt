/*
 * Groups independent helpers: a Material 3 bottom sheet for picking a RoomType, a permission
 * check, a lookup of an activity's declared parent, and a bitmap channel count. The sheet and its
 * list share one index convention. A row's position in RoomType.entries is both the checked value
 * passed down and the value passed back on tap. The parent lookups can throw NameNotFoundException
 * when the package manager cannot find the named activity.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.core.app.NotificationManagerCompat
import labels.OffsetFactory
import pro.renvelio.android.R
import pro.renvelio.android.model.RoomType
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Process
import android.text.TextUtils

/*
Helpers for the room type dialog, permission checks, parent activity lookup,
nested class collection and bitmap processing.
*/
@OptIn(ExperimentalMaterial3Api::class)
object AppUiUtils {
    /**
     * A null modifier falls back to a plain Modifier. Dismissing the sheet only calls
     * onDismissRequest, and choosing a row does not close the sheet here.
     */
    @JvmStatic
    @Composable
    fun showRoomTypeDialog(selectedOption: RoomType, onSelectedOption: Function1<Any?, Any?>, onDismissRequest: Function0<Any?>, modifier: Modifier?) {
        // The sheet's content is the room list with the chosen room checked; a tap hands the
        // RoomType of that row to onSelectedOption.
        ModalBottomSheet(onDismissRequest = { onDismissRequest() }, modifier = modifier ?: Modifier, sheetState = rememberModalBottomSheetState()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The tapped index is mapped back through RoomType.entries, so it matches the
                // ordinal used for the checked row.
                roomTypeList(selectedOption.ordinal, { index -> onSelectedOption(RoomType.entries[index as Int]) }, Modifier.padding(bottom = 16.dp))
            }
        }
    }

    /**
     * i1 is the index of the checked row. An index outside RoomType.entries leaves every button
     * unchecked.
     */
    @JvmStatic
    @Composable
    fun roomTypeList(i1: Int, function: Function1<Any?, Any?>, modifier: Modifier) {
        val scrollState = rememberScrollState()
        // Three layouts are nested here: the outer column, the scrolling column, and one row per
        // RoomType.
        Column(modifier = modifier) {
            val s = stringResource(R.string.form_room_type)
            val typography = MaterialTheme.typography.titleLarge
            Text(s, Modifier.padding(horizontal = 16.dp, vertical = 18.dp), style = typography)
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                RoomType.entries.forEachIndexed { index, roomType ->
                    // A tap on the row reports the row's index.
                    val rowClickableSemantics = Modifier.fillMaxWidth().clickable(role = Role.RadioButton) { function(index) }
                    Row(rowClickableSemantics, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The button has no click handler of its own, so the whole row, marked
                        // with the radio-button role, takes the tap.
                        RadioButton(index == i1, null, Modifier.padding(start = 16.dp))
                        // The row's label resource id comes from OffsetFactory.labelRes for that
                        // RoomType.
                        val label = stringResource(OffsetFactory.labelRes(roomType))
                        Text(label, Modifier.padding(top = 12.dp, end = 16.dp, bottom = 12.dp))
                    }
                }
            }
        }
    }

    @JvmStatic
    fun checkPermissionGranted(context: Context, permission: String?): Int {
        if (permission == null) {
            throw NullPointerException("permission must be non-null")
        }
        val myUid = Process.myUid()
        // Below API 33, posting notifications is not a runtime permission. For that one case, the
        // answer comes from whether the app's notifications are enabled.
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, Process.myPid(), myUid)
        }
        val managerCompatNotificationManager = NotificationManagerCompat.from(context)
        return if (managerCompatNotificationManager.areNotificationsEnabled()) 0 else -1
    }

    fun intsEqual(i1: Int, i2: Int): Boolean {
        return i1 == i2
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
        val parentActivityName = getParentActivityName(context, componentName) ?: return null
        val parentActivityName2 = ComponentName(componentName.getPackageName(), parentActivityName)
        val parentActivityName3 = getParentActivityName(context, parentActivityName2)
        // A parent that has no parent of its own is treated as the task root and gets a
        // main-activity intent. Any other parent gets a plain explicit intent.
        return if (parentActivityName3 == null) Intent.makeMainActivity(parentActivityName2) else Intent().setComponent(parentActivityName2)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        // The activity-info flags differ by SDK level.
        val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
        val parentActivityName = context.getPackageManager().getActivityInfo(componentName, flags)
        // The manifest parentActivityName attribute wins over the meta-data entry.
        val parentActivityName2 = parentActivityName.parentActivityName
        if (parentActivityName2 != null) {
            return parentActivityName2
        }
        val bundle = parentActivityName.metaData ?: return null
        var s = bundle.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A leading dot means the name is relative to the package. For example, ".MainActivity"
        // becomes the package name followed by ".MainActivity".
        if (s[0] == '.') {
            s = context.getPackageName() + s
        }
        return s
    }

    /**
     * Gives the bytes per pixel: 4 for ARGB_8888, 1 for ALPHA_8. Any other config, including a
     * null one, throws.
     */
    fun getChannelCount(bitmap: Bitmap): Int {
        val bitmapConfig = bitmap.getConfig()
        return when (bitmapConfig) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.ALPHA_8 -> 1
            else -> throw IllegalArgumentException("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.")
        }
    }

    const val DEFAULT_INDEX = 0
}
