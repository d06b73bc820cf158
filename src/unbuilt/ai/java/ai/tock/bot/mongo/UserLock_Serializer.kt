/*
 * Jackson serializer that writes a UserLock as a JSON object with _id, locked and date, in that
 * order; module() registers it for loading through JacksonModuleServiceLoader.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class UserLock_Serializer : StdSerializer<UserLock>(UserLock::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule()
            .addSerializer(UserLock::class.java, this)
    }

    override fun serialize(value: UserLock, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()

        gen.writeFieldName("_id")
        // _id and date go through the provider's default serializers, so whichever serializers are
        // registered for Id and Instant decide their format; locked is written directly as a
        // boolean.
        serializers.defaultSerializeValue(value._id, gen)

        gen.writeFieldName("locked")
        gen.writeBoolean(value.locked)

        gen.writeFieldName("date")
        serializers.defaultSerializeValue(value.date, gen)

        gen.writeEndObject()
    }
}
