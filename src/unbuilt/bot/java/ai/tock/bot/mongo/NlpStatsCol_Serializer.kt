/*
 * Writes an NlpStatsCol as a JSON object with the fields _id, stats, appNamespace and date in that
 * order, the same names the deserializer reads. appNamespace is written as a plain string, and the
 * other three go through the provider's default serializer.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class NlpStatsCol_Serializer : StdSerializer<NlpStatsCol>(NlpStatsCol::class.java),
    JacksonModuleServiceLoader {
  /**
   * Registers this instance as the NlpStatsCol serializer in a new SimpleModule.
   */
  override fun module(): SimpleModule {
    return SimpleModule().addSerializer(NlpStatsCol::class.java, this)
  }

  override fun serialize(value: NlpStatsCol, gen: JsonGenerator, serializers: SerializerProvider) {
    gen.writeStartObject()
    gen.writeFieldName("_id")
    val id = value._id
    serializers.defaultSerializeValue(id, gen)
    gen.writeFieldName("stats")
    val stats = value.stats
    serializers.defaultSerializeValue(stats, gen)
    gen.writeFieldName("appNamespace")
    val appNamespace = value.appNamespace
    gen.writeString(appNamespace)
    gen.writeFieldName("date")
    val date = value.date
    serializers.defaultSerializeValue(date, gen)
    gen.writeEndObject()
  }
}
