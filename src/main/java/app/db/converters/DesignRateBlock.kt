/*
 * Writes a Rate into the rete column of one recent_design row, as a callback that runs against an
 * open SQLite connection.
 */
package app.db.converters

import androidx.sqlite.SQLiteConnection
import pro.renvelio.android.model.Rate

// Stores the rate given to a recent design.
internal class DesignRateBlock : (SQLiteConnection) -> Unit {
    private val rate: Rate
    private val designId: Long

    constructor(converters: EnumConverters, rate: Rate, designId: Long) {
        this.rate = rate
        this.designId = designId
    }

    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE recent_design SET rete = ? WHERE id = ?").use { st ->
            st.bindText(1, when (rate) {
                Rate.GOOD -> "GOOD"
                Rate.BAD -> "BAD"
            })
            st.bindLong(2, designId)
            st.step()
        }
    }
}
