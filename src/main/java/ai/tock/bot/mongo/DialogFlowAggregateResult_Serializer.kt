/*
 * Writes a DialogFlowAggregateResult as a JSON object whose fields date, count and seriesKey
 * appear in that order. module() registers it with Jackson. The deserializer in this package reads
 * the same three field names.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class DialogFlowAggregateResult_Serializer:StdSerializer<DialogFlowAggregateResult>(DialogFlowAggregateResult::class.java), JacksonModuleServiceLoader {

    override fun module(): SimpleModule = SimpleModule().addSerializer(DialogFlowAggregateResult::class.java, this)

    override fun serialize(value: DialogFlowAggregateResult, gen: JsonGenerator, serializers: SerializerProvider) {
        with(value) {
            gen.writeStartObject()

            gen.writeFieldName("date")
            gen.writeString(date)

            gen.writeFieldName("count")
            gen.writeNumber(count)

            gen.writeFieldName("seriesKey")
            gen.writeString(seriesKey)
            // All three fields are written every time and none is left out, so the reading side
            // receives a complete object.
            gen.writeEndObject()
        }
    }
}
