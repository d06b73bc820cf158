/*
 * Writes a UserActionLogCol as a single JSON object by hand with Jackson, emitting its seven
 * fields in a fixed order. module() registers this serializer in a SimpleModule. The
 * JacksonModuleServiceLoader interface lets service loading find that module, so a mapper that
 * loads such modules calls serialize for this type.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.storage.mongo.UserActionLogMongoDAO.UserActionLogCol
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class UserActionLogCol_Serializer : StdSerializer<UserActionLogCol>(UserActionLogCol::class.java),
    JacksonModuleServiceLoader {

    override fun module(): SimpleModule = SimpleModule().addSerializer(UserActionLogCol::class.java, this)

    override fun serialize(
        value: UserActionLogCol,
        gen: JsonGenerator,
        serializers: SerializerProvider
    ) {
        gen.writeStartObject()
        gen.writeFieldName("namespace")
        gen.writeString(value.namespace)
        gen.writeFieldName("applicationId")
        // Nullable fields get an explicit JSON null rather than being left out, so the key is
        // always written. Non-null values go through the provider, so whatever serializer is
        // registered for their type applies.
        if (value.applicationId == null) gen.writeNull()
        else serializers.defaultSerializeValue(value.applicationId, gen)
        gen.writeFieldName("login")
        gen.writeString(value.login)
        gen.writeFieldName("actionType")
        gen.writeString(value.actionType)
        gen.writeFieldName("newData")
        if (value.newData == null) gen.writeNull()
        else serializers.defaultSerializeValue(value.newData, gen)
        gen.writeFieldName("error")
        gen.writeBoolean(value.error)
        gen.writeFieldName("date")
        // date is non-nullable, so it needs no null check. Its output format depends on how the
        // provider serializes Instant.
        serializers.defaultSerializeValue(value.date, gen)
        gen.writeEndObject()
    }
}
