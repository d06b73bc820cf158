/*
 * Writes an ArchivedEntityValuesCol as a JSON object with _id, values and lastUpdateDate in that
 * fixed order. Both _id and lastUpdateDate go through the provider's default serializers. module()
 * registers this writer for the handled type.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

public class ArchivedEntityValuesCol_Serializer : StdSerializer<ArchivedEntityValuesCol>(ArchivedEntityValuesCol::class.java),
    JacksonModuleServiceLoader {
  public override fun module(): SimpleModule = SimpleModule().addSerializer(this.handledType(), this)

  public override fun serialize(
    `value`: ArchivedEntityValuesCol,
    gen: JsonGenerator,
    serializers: SerializerProvider,
  ) {
    gen.writeStartObject()
    gen.writeFieldName("_id")
    val _idValue = value._id
    serializers.defaultSerializeValue(_idValue, gen)

    gen.writeFieldName("values")
    val valuesValue = value.values
    // The list type is built with its element type, so the serializer found for it knows the
    // wrapper class despite erasure. Passing true asks the provider to cache that serializer.
    val valuesType = serializers.getConfig().getTypeFactory().constructCollectionType(List::class.java,
        serializers.getConfig().getTypeFactory().constructType(ArchivedEntityValueWrapper::class.java))
    serializers.findTypedValueSerializer(valuesType, true, null).serialize(valuesValue, gen, serializers)

    gen.writeFieldName("lastUpdateDate")
    val lastUpdateDateValue = value.lastUpdateDate
    serializers.defaultSerializeValue(lastUpdateDateValue, gen)

    gen.writeEndObject()
  }
}
