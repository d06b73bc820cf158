/*
 * Writes a SnapshotCol as a JSON object holding _id, snapshots and lastUpdateDate in that order,
 * and writes all three every time. _id and lastUpdateDate go through the provider's default
 * serializer for their runtime type. module() registers this instance so a Jackson mapper that
 * loads it picks it up.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Snapshot
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class SnapshotCol_Serializer : StdSerializer<SnapshotCol>(SnapshotCol::class.java),
    JacksonModuleServiceLoader {
  override fun module(): SimpleModule = SimpleModule().addSerializer(SnapshotCol::class.java, this)

  override fun serialize(value: SnapshotCol, gen: JsonGenerator, serializers: SerializerProvider) {
    gen.writeStartObject()
    gen.writeFieldName("_id")
    val _id = value._id
    serializers.defaultSerializeValue(_id, gen)

    gen.writeFieldName("snapshots")
    val snapshots = value.snapshots
    // Builds the List<Snapshot> type explicitly so the element type survives erasure. The true
    // argument lets the provider cache the serializer it finds.
    serializers.findTypedValueSerializer(serializers.getConfig()
            .getTypeFactory().constructCollectionType(List::class.java, serializers.getConfig()
            .getTypeFactory().constructType(Snapshot::class.java)), true,
        null).serialize(snapshots,
        gen, serializers)
    gen.writeFieldName("lastUpdateDate")
    val lastUpdateDate = value.lastUpdateDate
    serializers.defaultSerializeValue(lastUpdateDate, gen)

    gen.writeEndObject()
  }
}
