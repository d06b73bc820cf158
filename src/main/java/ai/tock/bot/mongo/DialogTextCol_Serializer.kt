/*
 * Writes a DialogTextCol as one JSON object whose fields come in a fixed order: text, dialogId,
 * date. module() wraps this serializer in a SimpleModule so it can be registered on an
 * ObjectMapper.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson custom serializer for type [DialogTextCol]
 */
internal class DialogTextCol_Serializer :
        StdSerializer<DialogTextCol>(DialogTextCol::class.java), JacksonModuleServiceLoader {

    override fun module(): SimpleModule {
        return SimpleModule().addSerializer(
                DialogTextCol::class.java,
                this
        )
    }

    /**
     * text is written directly as a JSON string. dialogId and date go through the provider's
     * default serializers, so their JSON shape depends on the serializers registered for Id and
     * Instant.
     */
    override fun serialize(value: DialogTextCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("text")
        val textVal = value.text
        gen.writeString(textVal)
        gen.writeFieldName("dialogId")
        val dialogIdVal = value.dialogId
        serializers.defaultSerializeValue(dialogIdVal, gen)
        gen.writeFieldName("date")
        val dateVal = value.date
        serializers.defaultSerializeValue(dateVal, gen)
        gen.writeEndObject()
    }
}
