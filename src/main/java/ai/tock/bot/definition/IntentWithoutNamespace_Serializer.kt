/*
 * Writes an IntentWithoutNamespace as a one-field JSON object, so name "greet" becomes
 * {"name":"greet"}. module() packages this instance in a SimpleModule so a Jackson ObjectMapper
 * can register it.
 */
package ai.tock.bot.definition

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson serializer module for properties of IntentWithoutNamespace
 */
public class IntentWithoutNamespace_Serializer : StdSerializer<IntentWithoutNamespace>(IntentWithoutNamespace::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addSerializer(IntentWithoutNamespace::class.java, this)
    }
    
    override fun serialize(value: IntentWithoutNamespace, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("name")
        val _name_ = value.name
        // Because name is a non-nullable String, it is always written as a JSON string.
        gen.writeString(_name_)
        gen.writeEndObject()
    }
}
