/*
 * Checks the generated typed property paths of the storage classes and that they build working
 * MongoDB filters. The first test takes paths from the generated objects and from collection
 * (_Col) and map (_Map) wrappers rooted at Holder's properties, and compares each path() string
 * with an expected one. The second test inserts series documents into the storage_paths database
 * and filters them with paths from the same generated objects.
 */
package ai.tock.bot.mongo

import ai.tock.bot.definition.Intent
import ai.tock.bot.definition.IntentWithoutNamespace
import ai.tock.bot.definition.IntentWithoutNamespace_Map
import ai.tock.bot.definition.Intent_Col
import ai.tock.bot.mongo.MongoUserLock.UserLock
import ai.tock.nlp.core.PredefinedValue
import ai.tock.nlp.core.PredefinedValue_Map
import ai.tock.shared.testDatabase
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.litote.kmongo.and
import org.litote.kmongo.eq
import org.litote.kmongo.getCollection
import org.litote.kmongo.gt
import org.litote.kmongo.path

class BotStoragePathTest {

    private val database = testDatabase("storage_paths")

    /**
     * Never stored: its properties only give the _Col and _Map wrappers a parent property, so each
     * path starts with that property's name, such as results or users.
     */
    private class Holder(
        val results: Map<String, DialogFlowAggregateResult>,
        val applications: Map<String, DialogFlowAggregateApplicationIdResult>,
        val dialogs: Map<String, DialogFlowStateTransitionStatDialogAggregationCol>,
        val users: List<DialogFlowStateTransitionStatUserAggregationCol>,
        val ratings: List<ParseRequestSatisfactionStatCol>,
        val series: List<DialogFlowAggregateSeriesResult>,
        val texts: Map<String, DialogTextCol>,
        val clients: List<ClientIdCol>,
        val locks: Map<String, UserLock>,
        val intents: List<Intent>,
        val intentNames: Map<String, IntentWithoutNamespace>,
        val values: Map<String, PredefinedValue>
    )

    @Test
    fun `typed paths name plain, collection and map fields`() {
        // The expected strings follow the list below one for one. keyProjection("a") inserts the
        // map key a, posOp inserts the positional $, and pos(0) inserts the index 0. A plain list
        // property adds no segment, as in ratings.count, and name_ resolves to the field name.
        assertEquals(
            listOf(
                "values.count", "seriesKey", "configuration.namespace", "configuration.supportedLocales",
                "results.a.seriesKey", "applications.a.applicationId", "dialogs.a.dialogId", "users.\$.date",
                "ratings.count", "series.0.values.\$.date", "texts.a.date", "clients.\$._id", "locks.a.locked",
                "intents.name", "intentNames.a.name", "values.a.labels"
            ),
            listOf(
                DialogFlowAggregateSeriesResult_.values.count,
                DialogFlowAggregateSeriesResult_.seriesKey,
                ConfigurationLookup_.configuration.namespace,
                ConfigurationLookup_.configuration.supportedLocales,
                DialogFlowAggregateResult_Map<Holder, String>(null, Holder::results).keyProjection("a").seriesKey,
                DialogFlowAggregateApplicationIdResult_Map<Holder, String>(null, Holder::applications).keyProjection("a").applicationId,
                DialogFlowStateTransitionStatDialogAggregationCol_Map<Holder, String>(null, Holder::dialogs).keyProjection("a").dialogId,
                DialogFlowStateTransitionStatUserAggregationCol_Col<Holder>(null, Holder::users).posOp.date,
                ParseRequestSatisfactionStatCol_Col<Holder>(null, Holder::ratings).count,
                DialogFlowAggregateSeriesResult_Col<Holder>(null, Holder::series).pos(0).values.posOp.date,
                DialogTextCol_Map<Holder, String>(null, Holder::texts).keyProjection("a").date,
                ClientIdCol_Col<Holder>(null, Holder::clients).posOp._id,
                UserLock_Map<Holder, String>(null, Holder::locks).keyProjection("a").locked,
                Intent_Col<Holder>(null, Holder::intents).name_,
                IntentWithoutNamespace_Map<Holder, String>(null, Holder::intentNames).keyProjection("a").name_,
                PredefinedValue_Map<Holder, String>(null, Holder::values).keyProjection("a").labels
            ).map { it.path() }
        )
    }

    @Test
    fun `a filter built from typed paths finds the right documents`() {
        val collection = database.getCollection<DialogFlowAggregateSeriesResult>()
        // Of the three documents, wanted alone matches both conditions: the second shares
        // seriesKey s1 but has count 2, and the third has count 9 but seriesKey s2.
        val wanted = DialogFlowAggregateSeriesResult(listOf(DialogFlowAggregateResult("d1", 9, "a")), "s1")
        collection.insertMany(
            listOf(
                wanted,
                DialogFlowAggregateSeriesResult(listOf(DialogFlowAggregateResult("d1", 2, "a")), "s1"),
                DialogFlowAggregateSeriesResult(listOf(DialogFlowAggregateResult("d1", 9, "a")), "s2")
            )
        )
        // The condition on values.count matches when any element of the values array has a count
        // above 5, following MongoDB's array matching; the found documents are decoded and
        // compared by equality.
        assertEquals(
            listOf(wanted),
            collection.find(
                and(DialogFlowAggregateSeriesResult_.values.count gt 5, DialogFlowAggregateSeriesResult_.seriesKey eq "s1")
            ).toList()
        )
    }
}
