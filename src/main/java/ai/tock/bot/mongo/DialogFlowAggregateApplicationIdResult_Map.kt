/*
 * Gives a typed KMongo path to a map whose values are DialogFlowAggregateApplicationIdResult,
 * inside a document of type T. Each getter chains this map path with one property reference from
 * the _Kt file. memberWithAdditionalPath turns an extra path segment into an element path, so the
 * value's fields can be addressed below it.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class DialogFlowAggregateApplicationIdResult_Map<T, K>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, Map<K, ai.tock.bot.mongo.DialogFlowAggregateApplicationIdResult>?>
) : KMapPropertyPath<T, K,  ai.tock.bot.mongo.DialogFlowAggregateApplicationIdResult,
    ai.tock.bot.mongo.DialogFlowAggregateApplicationIdResult_<T>>(
    previous,
    property
) {

    /**
     * Each getter builds a new KPropertyPath on every access; nothing is cached, so repeated calls
     * return separate but equivalent paths.
     */
    val applicationId: KPropertyPath<T, Id<BotConfiguration>>
        get() = KPropertyPath(this,
        __ApplicationIdResultApplicationId)
    val date: KPropertyPath<T, LocalDateTime>
        get() = KPropertyPath(this, __ApplicationIdResultDate)
    val count: KPropertyPath<T, Int>
        get() = KPropertyPath(this, __ApplicationIdResultCount)

    /**
     * The segment is added through customProperty after this path. The result is typed as the
     * element path, so calls can continue into the value's fields.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ai.tock.bot.mongo.DialogFlowAggregateApplicationIdResult_<T> =
        ai.tock.bot.mongo.DialogFlowAggregateApplicationIdResult_<T>(
            this,
            KPropertyPath.customProperty(this, additionalPath)
        )
}
