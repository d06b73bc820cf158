/*
 * Writes an ArchivedEntityValuesCol as one JSON object with _id, values and lastUpdateDate in that
 * fixed order. Like the matching deserializer, it offers itself to Jackson as a module.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

internal class ArchivedEntityValuesCol_Serializer :
    StdSerializer<ArchivedEntityValuesCol>(ArchivedEntityValuesCol::class.java),
    JacksonModuleServiceLoader {
    override fun module() =
        SimpleModule().addSerializer(ArchivedEntityValuesCol::class.java, this)

    override fun serialize(value: ArchivedEntityValuesCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("_id")
        run {
            val _id_ = value._id
            // defaultSerializeValue looks up a serializer from the value's runtime class.
            serializers.defaultSerializeValue(_id_, gen)
        }
        gen.writeFieldName("values")
        run {
            val _values_ = value.values
            // Builds the type List<ArchivedEntityValueWrapper> explicitly, so the element
            // serializer comes from the declared element type rather than the erased runtime list;
            // true asks the provider to cache the serializer it finds.
            serializers.findTypedValueSerializer(
                serializers.config.typeFactory.constructCollectionType(
                    List::class.java,
                    serializers.config.typeFactory.constructType(ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper::class.java)
                ), true, null
            ).serialize(_values_, gen, serializers)
        }
        gen.writeFieldName("lastUpdateDate")
        run {
            val _lastUpdateDate_ = value.lastUpdateDate
            serializers.defaultSerializeValue(_lastUpdateDate_, gen)
        }
        gen.writeEndObject()
    }
}
