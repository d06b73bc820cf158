/*
 * Gives a typed KMongo path to an embedded DialogFlowAggregateResult inside a document of type T.
 * Instance getters chain this path with one field of the result. The companion object offers plain
 * property references for queries whose root is the result itself. Three file-level internal
 * references return the same properties.
 */
package ai.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

class DialogFlowAggregateResult_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, ai.tock.bot.mongo.DialogFlowAggregateResult?>)
: KPropertyPath<T, ai.tock.bot.mongo.DialogFlowAggregateResult?>(
    previous,
    property
){
    /**
     * These references carry no parent path, so they name fields at the top level. The instance
     * getters below prefix this path instead.
     */
    companion object {
        val seriesKey: KProperty1<ai.tock.bot.mongo.DialogFlowAggregateResult, String>
            get() = ai.tock.bot.mongo.DialogFlowAggregateResult::seriesKey
        val date: KProperty1<ai.tock.bot.mongo.DialogFlowAggregateResult, String>
            get() = ai.tock.bot.mongo.DialogFlowAggregateResult::date
        val count: KProperty1<ai.tock.bot.mongo.DialogFlowAggregateResult, Int>
            get() = ai.tock.bot.mongo.DialogFlowAggregateResult::count
    }

    /**
     * Each access creates a new child path whose parent is this object.
     */
    val date: KPropertyPath<T, String>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::date)
    val count: KPropertyPath<T, Int>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::count)
    val seriesKey: KPropertyPath<T, String>
        get() = KPropertyPath(this, ai.tock.bot.mongo.DialogFlowAggregateResult::seriesKey)
    }

/**
 * Internal references return the same properties as the companion getters.
 */
internal val __AggregateDate:KProperty1<DialogFlowAggregateResult, String>
    get() = DialogFlowAggregateResult::date

internal val __AggregateCount:KProperty1<DialogFlowAggregateResult, Int>
    get() = DialogFlowAggregateResult::count

internal val __AggregateSeriesKey:KProperty1<DialogFlowAggregateResult, String>
    get() = DialogFlowAggregateResult::seriesKey
