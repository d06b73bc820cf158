package ai.tock.bot.mongo

import kotlin.reflect.KProperty1

/**
 * Property references shared by the path classes, so each field name is declared in one place.
 */
internal val __Date:KProperty1<DialogFlowAggregateResult, String>
    get() = DialogFlowAggregateResult::date

internal val __Count:KProperty1<DialogFlowAggregateResult, Int>
    get() = DialogFlowAggregateResult::count

internal val __SeriesKey:KProperty1<DialogFlowAggregateResult, String>
    get() = DialogFlowAggregateResult::seriesKey
