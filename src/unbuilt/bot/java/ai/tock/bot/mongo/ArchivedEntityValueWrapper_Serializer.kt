/*
 * Writes an ArchivedEntityValueWrapper as a JSON object that always has the same three fields, in
 * a fixed order: entityValue, actionId, date. Null values are written as explicit JSON nulls, so a
 * round trip through the matching deserializer sees every field set and takes its
 * direct-constructor path. module() registers this instance with Jackson.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson serializer for [ArchivedEntityValueWrapper].
 */
public class ArchivedEntityValueWrapper_Serializer : StdSerializer<ArchivedEntityValueWrapper>(ArchivedEntityValueWrapper::class.java),
        JacksonModuleServiceLoader {
    public override fun module(): SimpleModule = SimpleModule().addSerializer(ArchivedEntityValueWrapper::class.java,
            this)

    public override fun serialize(
        value: ArchivedEntityValueWrapper,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        gen.writeStartObject()

        gen.writeFieldName("entityValue")
        if (value.entityValue == null) {
            gen.writeNull()
        } else {
            // Delegates to whatever serializer Jackson resolves for the value's runtime type.
            serializers.defaultSerializeValue(value.entityValue, gen)
        }

        gen.writeFieldName("actionId")
        if (value.actionId == null) {
            gen.writeNull()
        } else {
            serializers.defaultSerializeValue(value.actionId, gen)
        }

        gen.writeFieldName("date")
        // date is not null-checked because the wrapper property is non-nullable.
        serializers.defaultSerializeValue(value.date, gen)

        gen.writeEndObject()
    }

}
