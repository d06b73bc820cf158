/*
 * Builds typed query paths into the values of a map whose values are DialogTextCol, so a query can
 * reach text, dialogId and date inside one map entry. Each getter builds a new KPropertyPath
 * chained on this map path, using the __Text, __DialogId and __Date property references.
 * memberWithAdditionalPath adds a named extra segment and returns a DialogTextCol_ path.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath
import org.litote.kmongo.property.KPropertyPath.Companion.customProperty

/**
 * T is the root document type and K the map key type; previous is the parent path, or null when
 * the map sits on the root.
 */
class DialogTextCol_Map<T, K>(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, Map<K, DialogTextCol>?>
) : KMapPropertyPath<T, K, DialogTextCol, ai.tock.bot.mongo.DialogTextCol_<T>>(previous, property) {

    /** property text */
    val text: KPropertyPath<T, String>
            get() = KPropertyPath(this, __Text)

    /** property dialogId */
    val dialogId: KPropertyPath<T, Id<Dialog>>
            get() = KPropertyPath(this, __DialogId)

    /** property date */
    val date: KPropertyPath<T, Instant>
            get() = KPropertyPath(this, __Date)

    /** sub object property */
    override fun memberWithAdditionalPath(additionalPath: String): DialogTextCol_<T> =
            DialogTextCol_(this, customProperty(this, additionalPath))
}
