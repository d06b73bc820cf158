/*
 * Typed KMongo field paths into an embedded DialogFlowAggregateApplicationIdResult. Instance
 * getters chain a field onto this path for nested queries. The companion gives the same properties
 * unchained, for documents where these fields sit at top level.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import java.time.LocalDateTime
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed query path for an embedded DialogFlowAggregateApplicationIdResult, chained after a previous path.
 */
class DialogFlowAggregateApplicationIdResult_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, DialogFlowAggregateApplicationIdResult?>
) : KPropertyPath<T, DialogFlowAggregateApplicationIdResult?>(previous, property) {

    /**
     * Builds a new path on every read, using the same property that the companion's applicationId
     * returns.
     */
    val applicationId: KPropertyPath<T, Id<BotConfiguration>>
        get() = KPropertyPath(this, __ApplicationIdResultApplicationId)
    val date: KPropertyPath<T, LocalDateTime>
        get() = KPropertyPath(this, __ApplicationIdResultDate)
    val count: KPropertyPath<T, Int>
        get() = KPropertyPath(this, __ApplicationIdResultCount)

    /**
     * Returned bare, these name the field alone, with no prefix.
     */
    companion object {
        val applicationId: KProperty1<DialogFlowAggregateApplicationIdResult, Id<BotConfiguration>>
            get() = __ApplicationIdResultApplicationId
        val date: KProperty1<DialogFlowAggregateApplicationIdResult, LocalDateTime>
            get() = __ApplicationIdResultDate
        val count: KProperty1<DialogFlowAggregateApplicationIdResult, Int>
            get() = __ApplicationIdResultCount
    }
}
