/*
 * Writes a DialogFlowAggregateApplicationIdResult as a JSON object, and module() registers this
 * serializer through a SimpleModule.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class DialogFlowAggregateApplicationIdResult_Serializer :
    StdSerializer<DialogFlowAggregateApplicationIdResult>(DialogFlowAggregateApplicationIdResult::class.java),
    JacksonModuleServiceLoader {

    override fun module() =
        SimpleModule()
            .addSerializer(DialogFlowAggregateApplicationIdResult::class.java, this)

    override fun serialize(
        value: DialogFlowAggregateApplicationIdResult,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        // Fields are always written in the order applicationId, date, count, and their names match
        // the keys the deserializer looks for.
        gen.writeStartObject()

            gen.writeFieldName("applicationId")
            
            // applicationId and date go through the provider's default serializers, so whatever is
            // registered for Id and LocalDateTime decides their form. count is written directly as
            // a number.
            serializers.defaultSerializeValue(value.applicationId, gen)
            
            gen.writeFieldName("date")
            
            serializers.defaultSerializeValue(value.date, gen)
            
            gen.writeFieldName("count")
            
            gen.writeNumber(value.count)
            
        gen.writeEndObject()
    }

}
