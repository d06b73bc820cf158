/*
 * Writes a history entry to JSON by hand with Jackson, emitting conf, deleted and date in that
 * fixed order inside one object. module() registers this same instance as the serializer for the
 * type, and implementing JacksonModuleServiceLoader exposes that module through the
 * org.litote.jackson loader.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class StoryDefinitionConfigurationHistoryCol_Serializer : StdSerializer<StoryDefinitionConfigurationHistoryCol>(StoryDefinitionConfigurationHistoryCol::class.java), JacksonModuleServiceLoader {

    override fun module() = SimpleModule()
        .addSerializer(StoryDefinitionConfigurationHistoryCol::class.java, this)

    /**
     * The start and end object calls must bracket every field, and each field name must be
     * followed by exactly one value or the generator throws.
     */
    override fun serialize(value: StoryDefinitionConfigurationHistoryCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("conf")
        val conf = value.conf
        // Goes through the provider so any serializer registered for the type applies; a null is
        // written as JSON null.
        serializers.defaultSerializeValue(conf, gen)
        gen.writeFieldName("deleted")
        val deleted = value.deleted
        // A plain Boolean is written directly, with no serializer lookup.
        gen.writeBoolean(deleted)
        gen.writeFieldName("date")
        val date = value.date
        serializers.defaultSerializeValue(date, gen)
        gen.writeEndObject()
    }
}
