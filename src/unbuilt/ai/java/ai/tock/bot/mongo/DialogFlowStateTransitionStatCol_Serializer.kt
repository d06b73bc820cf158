/*
 * Writes a DialogFlowStateTransitionStatCol as one JSON object, with applicationId, transitionId,
 * dialogId, text and date in that order, and registers itself through the module hook. Text is
 * written directly as a string or as null, while the other fields go through the provider's
 * default serializer for their runtime type.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class DialogFlowStateTransitionStatCol_Serializer : StdSerializer<DialogFlowStateTransitionStatCol>(DialogFlowStateTransitionStatCol::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addSerializer(DialogFlowStateTransitionStatCol::class.java, this)
    }

    override fun serialize(value: DialogFlowStateTransitionStatCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("applicationId")
        val property_applicationId = value.applicationId
        // Delegating lets the registered serializer for the id type decide its JSON form,
        // including null.
        serializers.defaultSerializeValue(property_applicationId, gen)
        gen.writeFieldName("transitionId")
        val property_transitionId = value.transitionId
        serializers.defaultSerializeValue(property_transitionId, gen)
        gen.writeFieldName("dialogId")
        val property_dialogId = value.dialogId
        serializers.defaultSerializeValue(property_dialogId, gen)
        gen.writeFieldName("text")
        val property_text = value.text
        // A null text still writes its field, as an explicit JSON null, instead of leaving the
        // field out.
        when (property_text) {
            null -> {
                gen.writeNull()
            }
            else -> {
                gen.writeString(property_text)
            }
        }
        gen.writeFieldName("date")
        val property_date = value.date
        serializers.defaultSerializeValue(property_date, gen)
        gen.writeEndObject()
    }
}
