/*
 * Turns an Intent into {"name": value} by writing start, field name, string and end in that order,
 * which the JsonGenerator needs to emit a well-formed object. module() wraps this instance in a
 * SimpleModule for registration with an ObjectMapper.
 */
package ai.tock.bot.definition

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson serializer module for properties of Intent
 */
public class Intent_Serializer : StdSerializer<Intent>(Intent::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addSerializer(Intent::class.java, this)
    }
    
    override fun serialize(value: Intent, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("name")
        val _name_ = value.name
        gen.writeString(_name_)
        gen.writeEndObject()
    }
}
