/*
 * Holds a list of type entries, either given directly or taken from a type table, and passes a
 * copy of it on as a task continuation's result. When the table sets a first nullable index, each
 * type from that index on is rebuilt as nullable.
 */
package translation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import metadata.TypeProto
import metadata.TypeTableProto
import proto.IncompleteMessageException

class TranslatorList : TaskContinuation {

  @JvmField
  val translators: List<*>

  constructor(kind: Int, translators: List<*>) {
    this.translators = translators
  }

  constructor(typeTable: TypeTableProto) {
    translators = run {
      val originalTypes = typeTable.typeList
      // The lowest bit of bitField says firstNullable is set; without it the types are kept
      // unchanged.
      if ((typeTable.bitField and 1) == 1) {
        val firstNullable = typeTable.firstNullable
        // Example: with four types and firstNullable 2, the types at indices 2 and 3 become
        // nullable, and those at 0 and 1 are kept as they are.
        originalTypes.mapIndexed { index, type ->
          if (index >= firstNullable) {
            // Types from the first nullable index on are rebuilt as nullable
            val builder = TypeProto.newBuilder(type)
            builder.bitField = builder.bitField or 2
            builder.nullable = true
            val nullableType = builder.buildPartial()
            // buildPartial does not check that the message is complete, so the check is made here
            // and an incomplete type throws IncompleteMessageException.
            if (!nullableType.isInitialized()) {
              throw IncompleteMessageException()
            }
            nullableType
          } else {
            type
          }
        }
      } else {
        originalTypes
      }
    }
  }

  /**
   * Throws if the entry at index is not a TypeProto, or if index is out of range.
   */
  fun getTranslator(index: Int) = translators[index] as TypeProto

  override fun then(task: Task<*>): Any {
    val typeTranslators = mutableListOf<Any?>()
    // Copies translators into a new mutable list, so the task result does not share the stored
    // list.
    typeTranslators.addAll(translators)
    return (Tasks.d(typeTranslators))
  }
}
