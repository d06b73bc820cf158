/*
 * Checks that the generated Jackson serializers and deserializers for PredefinedValue and
 * DialogTextCol are exposed as JacksonModuleServiceLoader services, and that both classes survive
 * a write and read through KMongo in the in-memory database named mapping.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import ai.tock.nlp.core.PredefinedValue
import ai.tock.nlp.core.PredefinedValue_Deserializer
import ai.tock.nlp.core.PredefinedValue_Serializer
import ai.tock.shared.testDatabase
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId
import java.time.Instant
import java.util.Locale
import java.util.ServiceLoader

class DocumentMappingTest {

    private val database = testDatabase("mapping")

    @Test
    fun `the serializers and deserializers are registered for KMongo`() {
        // ServiceLoader instantiates every provider declared for JacksonModuleServiceLoader on the
        // class path, and only their classes are compared.
        val registered = ServiceLoader.load(JacksonModuleServiceLoader::class.java).map { it::class }
        assertTrue(
            registered.containsAll(
                listOf(DialogTextCol_Deserializer::class, PredefinedValue_Deserializer::class, PredefinedValue_Serializer::class)
            )
        )
    }

    @Test
    fun `a PredefinedValue and a DialogTextCol are stored and read back`() {
        // The labels map is keyed by Locale and holds a non-ASCII label, so equality after reading
        // covers both the keys and the text.
        val value = PredefinedValue("paris", mapOf(Locale.FRENCH to listOf("Paris", "Lutèce")))
        database.getCollection<PredefinedValue>().insertOne(value)
        assertEquals(value, database.getCollection<PredefinedValue>().findOne())

        val text = DialogTextCol("hello", newId<Dialog>(), Instant.parse("2026-01-10T10:00:00Z"))
        database.getCollection<DialogTextCol>().insertOne(text)
        assertEquals(text, database.getCollection<DialogTextCol>().findOne())
    }
}
