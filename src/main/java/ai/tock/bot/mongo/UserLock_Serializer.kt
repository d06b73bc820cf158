/*
 * Writes a UserLock as a JSON object whose fields are always _id, locked and date, in that order.
 * It also registers itself as the serializer for the UserLock class through a Jackson module.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.time.Instant
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

/**
 * Serializer for class [UserLock].
 */
public class UserLock_Serializer : StdSerializer<UserLock>(UserLock::class.java), JacksonModuleServiceLoader {

    override fun module(): SimpleModule = SimpleModule().addSerializer(UserLock::class.java, this)

    public override fun serialize(value: UserLock, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("_id")
        val _id: Id<UserLock> = value._id
        // _id and date go through the provider's configured serializers, so their output form
        // follows the mapper's setup. locked is written directly as a JSON boolean.
        serializers.defaultSerializeValue(_id, gen)
        gen.writeFieldName("locked")
        val locked: Boolean = value.locked
        gen.writeBoolean(locked)
        gen.writeFieldName("date")
        val date: Instant = value.date
        serializers.defaultSerializeValue(date, gen)
        // Closes the object opened by writeStartObject. The two calls must stay paired, or the
        // generator is left inside an open object.
        gen.writeEndObject()
    }
}
