/*
 * Writes a DialogFlowStateTransitionStatDialogAggregationCol as a JSON object with applicationId,
 * date, dialogId and count in that order. It registers itself through module(), so a
 * JacksonModuleServiceLoader lookup adds it to Jackson. The id and date fields go through the
 * provider's default serializers, so their form follows whatever modules are registered there.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class DialogFlowStateTransitionStatDialogAggregationCol_Serializer : StdSerializer<DialogFlowStateTransitionStatDialogAggregationCol>(DialogFlowStateTransitionStatDialogAggregationCol::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addSerializer(DialogFlowStateTransitionStatDialogAggregationCol::class.java, this)

    override fun serialize(value: DialogFlowStateTransitionStatDialogAggregationCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("applicationId")
        value.applicationId.let {
            serializers.defaultSerializeValue(it, gen)
        }
        gen.writeFieldName("date")
        value.date.let {
            serializers.defaultSerializeValue(it, gen)
        }
        gen.writeFieldName("dialogId")
        value.dialogId.let {
            serializers.defaultSerializeValue(it, gen)
        }
        gen.writeFieldName("count")
        // count is a non-null Long, so it is written directly as a JSON number without a provider
        // lookup.
        value.count.let {
            gen.writeNumber(it)
        }
        gen.writeEndObject()
    }
}
