/*
 * Builds property paths into a field holding a collection of DialogTextCol elements, so a query
 * can reach each element's text, dialog id or date.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath
import java.time.Instant
import kotlin.reflect.KProperty1

class DialogTextCol_Col<T>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, Collection<DialogTextCol>?>)
    : KCollectionPropertyPath<T, DialogTextCol, DialogTextCol_<T>>(previous, property) {

    val text: KPropertyPath<T, String>
        get() = KPropertyPath(this, __Text)

    val dialogId: KPropertyPath<T, Id<Dialog>>
        get() = KPropertyPath(this, __DialogId)

    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __Date)


    /**
     * Turns an extra path segment into an element-level DialogTextCol_ path, so the fields of one
     * element can be addressed.
     */
    override fun memberWithAdditionalPath(additionalPath: String)
         = DialogTextCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
