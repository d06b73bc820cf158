/*
 * Builds typed KMongo property paths into DialogTextCol fields, nested under a previous path. Each
 * getter appends a field reference from DialogTextCol_Kt to this path, so a query can address, for
 * example, a parent document's text.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath
import java.time.Instant
import kotlin.reflect.KProperty1

class DialogTextCol_<T>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, DialogTextCol?>)
    : KPropertyPath<T, DialogTextCol?>(previous, property) {
    val text: KPropertyPath<T, String>
        get() = KPropertyPath(this, __Text)

    val dialogId: KPropertyPath<T, Id<Dialog>>
        get() = KPropertyPath(this, __DialogId)

    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __Date)


    /**
     * Bare properties, for queries rooted directly at DialogTextCol.
     */
    companion object {
        val text: KProperty1<DialogTextCol, String>
            get() = __Text

        val dialogId: KProperty1<DialogTextCol, Id<Dialog>>
            get() = __DialogId

        val date: KProperty1<DialogTextCol, Instant>
            get() = __Date

    }
}
