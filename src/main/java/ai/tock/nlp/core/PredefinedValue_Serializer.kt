/*
 * Writes a PredefinedValue as a JSON object with the field value first and then labels. The same
 * object registers itself as a Jackson module through the service loader interface.
 */
package ai.tock.nlp.core

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.util.Locale
import org.litote.jackson.JacksonModuleServiceLoader

internal class PredefinedValue_Serializer : StdSerializer<PredefinedValue>(PredefinedValue::class.java),
    JacksonModuleServiceLoader {

  override fun module(): SimpleModule = SimpleModule().addSerializer(PredefinedValue::class.java, this)

  override fun serialize(value: PredefinedValue, gen: JsonGenerator, serializers: SerializerProvider) {
    with(gen) {
      writeStartObject()
      writeFieldName("value")
      val _value_ = value.`value`
      writeString(_value_)
      writeFieldName("labels")
      val _labels_ = value.`labels`
      // The labels map is written by a serializer looked up for Map<Locale, List<String>>, so keys
      // and list items use whatever serializers the provider has for those types. The true
      // argument asks for that serializer to be cached.
      serializers.findTypedValueSerializer(serializers.config.typeFactory.constructMapType(Map::class.java,
              serializers.config.typeFactory.constructType(Locale::class.java),
          serializers.config.typeFactory.constructCollectionType(List::class.java,
              serializers.config.typeFactory.constructType(String::class.java))), true, null).serialize(_labels_, gen,
          serializers)
      writeEndObject()
    }
  }
}
