/*
 * Writes a SnapshotCol as a JSON object with fields in a fixed order: _id and lastUpdateDate go
 * through the provider's default serializer for their runtime type, while snapshots goes through a
 * serializer looked up for a list of Snapshot. module() registers this same instance for
 * SnapshotCol, and that module is what the service-loader interface exposes.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Snapshot

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer

import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson module to use serialization for [SnapshotCol] class.
 */
class SnapshotCol_Serializer : StdSerializer<SnapshotCol>(SnapshotCol::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addSerializer(SnapshotCol::class.java, this)

    override fun serialize(
        value: SnapshotCol,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        gen.writeStartObject()
        gen.writeFieldName("_id")
        with(
            value._id
        ) { serializers.defaultSerializeValue(this, gen) }
        gen.writeFieldName("snapshots")
        with(
            value.snapshots
        ) {
            // The lookup uses the declared element type Snapshot rather than the list's runtime
            // class, and the true argument lets the provider cache the serializer it finds.
            serializers.findTypedValueSerializer(
                serializers.config.typeFactory.constructCollectionType(
                    MutableList::class.java,
                    serializers.config.typeFactory.constructType(Snapshot::class.java)
                ), true, null
            ).serialize(this, gen, serializers)
        }
        gen.writeFieldName("lastUpdateDate")
        with(
            value.lastUpdateDate
        ) { serializers.defaultSerializeValue(this, gen) }
        gen.writeEndObject()
    }
}
