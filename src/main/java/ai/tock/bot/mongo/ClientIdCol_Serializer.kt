/*
 * Writes a ClientIdCol as a JSON object holding userIds and then _id, and module() registers this
 * same instance as its serializer.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson serializer for [ClientIdCol].
 */
internal class ClientIdCol_Serializer : StdSerializer<ClientIdCol>(ClientIdCol::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule =
        SimpleModule().addSerializer(ClientIdCol::class.java, this)

    override fun serialize(value: ClientIdCol, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("userIds")
        val userIds = value.userIds
        // Builds the Set<String> type from the type factory so that the provider returns a
        // matching serializer; the true flag lets it cache that lookup.
        serializers
            .findTypedValueSerializer(
                serializers.config.typeFactory.constructCollectionType(
                    Set::class.java, serializers.config.typeFactory.constructType(String::class.java)
                ),
                true,
                null
            )
            .serialize(userIds, gen, serializers)
        gen.writeFieldName("_id")
        val id = value._id
        // _id is written by the provider's default lookup for its runtime class.
        serializers.defaultSerializeValue(id, gen)
        gen.writeEndObject()
    }
}
