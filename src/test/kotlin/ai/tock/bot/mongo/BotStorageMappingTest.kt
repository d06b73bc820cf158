/*
 * Checks how the mapped storage classes travel through MongoDB. Values written with KMongo and
 * read back must equal the originals. A dialog aggregation must be stored with its fields in a
 * fixed order. Hand-built documents show how reading treats missing, extra and null fields. Every
 * test uses the in-memory database named storage_mapping, and readBack and read give each class
 * its own collection named after its simple name.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.definition.Intent
import ai.tock.bot.definition.IntentWithoutNamespace
import ai.tock.bot.engine.dialog.Dialog
import ai.tock.bot.mongo.MongoUserLock.UserLock
import ai.tock.shared.testDatabase
import org.bson.Document
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId
import java.time.Instant
import java.time.LocalDateTime

class BotStorageMappingTest {

    private val database = testDatabase("storage_mapping")

    /**
     * Inserts the value and returns the first document of a collection named readBack plus the
     * class's simple name; the collection is never dropped, so the result reflects this value only
     * while each class is written once per run.
     */
    private inline fun <reified T : Any> readBack(value: T): T {
        val collection = database.getCollection<T>("readBack" + T::class.simpleName)
        collection.insertOne(value)
        return collection.findOne()!!
    }

    /**
     * Drops the collection so it holds only the given raw document, then decodes that document as
     * T through a typed view of the same collection; this lets a test feed field layouts the
     * mapped class would not write itself.
     */
    private inline fun <reified T : Any> read(document: Document): T {
        val name = "read" + T::class.simpleName
        database.getCollection(name).apply { drop(); insertOne(document) }
        return database.getCollection<T>(name).findOne()!!
    }

    @Test
    fun `each mapped class is stored and read back equal`() {
        val date = LocalDateTime.parse("2026-01-10T10:00:00")
        // One value per mapped class; the read-back list below is compared element by element, so
        // its order must follow this one.
        val values = listOf(
            ClientIdCol(setOf("u1", "u2")),
            DialogFlowAggregateResult("2026-01-10", 3, "series"),
            DialogFlowAggregateApplicationIdResult(newId<BotConfiguration>(), date, 4),
            DialogTextCol("hello", newId<Dialog>(), Instant.parse("2026-01-10T10:00:00Z")),
            UserLock(newId(), true, Instant.parse("2026-01-10T10:00:00Z")),
            Intent("greetings"),
            IntentWithoutNamespace("greetings")
        )
        assertEquals(
            values,
            listOf(
                readBack(values[0] as ClientIdCol),
                readBack(values[1] as DialogFlowAggregateResult),
                readBack(values[2] as DialogFlowAggregateApplicationIdResult),
                readBack(values[3] as DialogTextCol),
                readBack(values[4] as UserLock),
                readBack(values[5] as Intent),
                readBack(values[6] as IntentWithoutNamespace)
            )
        )
    }

    @Test
    fun `a dialog aggregation is written in its serializer's field order`() {
        val aggregation = DialogFlowStateTransitionStatDialogAggregationCol(
            newId(), LocalDateTime.parse("2026-01-10T10:00:00"), newId(), 7L
        )
        // getCollection without a name derives the collection from the class name with its first
        // letter lowercased, which is the name the untyped read below uses.
        database.getCollection<DialogFlowStateTransitionStatDialogAggregationCol>().insertOne(aggregation)
        val stored = database.getCollection("dialogFlowStateTransitionStatDialogAggregationCol").findOne()!!
        // _id is added on insert, so it is filtered out before the remaining keys are compared in
        // their stored order.
        assertEquals(listOf("applicationId", "date", "dialogId", "count"), stored.keys.filter { it != "_id" })
        // The count must come back as a 64-bit integer, since a stored 32-bit value would not
        // equal 7L.
        assertEquals(7L, stored["count"])
    }

    @Test
    fun `a missing field takes its default, an unknown field is skipped, a null field fails`() {
        // Only count is given, so the other fields come from the constructor defaults, which the
        // expected value uses too.
        assertEquals(DialogFlowAggregateResult(count = 3), read<DialogFlowAggregateResult>(Document("count", 3)))
        // The unknown field other holds a nested document with its own count of 9 and a list;
        // skipping it must consume the whole nested value, so the outer count of 1 is the one
        // read.
        assertEquals(
            DialogFlowAggregateResult("d", 1, "s"),
            read<DialogFlowAggregateResult>(
                Document("date", "d").append("other", Document("count", 9).append("list", listOf(1))).append("count", 1).append("seriesKey", "s")
            )
        )
        // Converted to a list so the check does not depend on which collection type userIds is
        // decoded into.
        assertEquals(listOf("u"), read<ClientIdCol>(Document("userIds", listOf("u"))).userIds.toList())
        // a null in a field that takes none ends in a NullPointerException, through the direct call or callBy
        for (read in listOf({ read<Intent>(Document("name", null)) }, { read<DialogFlowAggregateResult>(Document("date", null)) })) {
            // The NullPointerException may arrive wrapped by the decoding layer, so the whole
            // cause chain is searched for it.
            assertTrue(generateSequence<Throwable>(assertThrows<Exception> { read() }) { it.cause }.any { it is NullPointerException })
        }
    }
}
