/*
 * Jackson deserializer for UserLock, which module() registers for loading through
 * JacksonModuleServiceLoader. deserialize walks the field tokens of one JSON object, recording
 * each known field's value and whether it appeared, and skips unknown fields. When all three
 * fields appeared, it calls the constructor directly. Otherwise it calls the primary constructor
 * by reflection with only the fields that were present, so Kotlin defaults fill the rest. The
 * reflective lookups are lazy and cached in the companion object.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.MongoUserLock.UserLock
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

class UserLock_Deserializer : JsonDeserializer<UserLock>(), JacksonModuleServiceLoader {
    companion object {
        /**
         * PUBLICATION mode lets concurrent first accesses each run the initializer, but only one
         * result is kept; the !! throws if UserLock has no primary constructor.
         */
        private val primaryConstructor: KFunction<UserLock> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            UserLock::class.primaryConstructor!!
        }

        /**
         * The keys are the JSON field names, and each must match a constructor parameter name, or
         * the !! throws on first use.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "_id" to primaryConstructor.findParameterByName("_id")!!,
                "locked" to primaryConstructor.findParameterByName("locked")!!,
                "date" to primaryConstructor.findParameterByName("date")!!
            )
        }

        /**
         * The anonymous subclass keeps the generic Id<UserLock> type at runtime so that
         * readValueAs can choose a deserializer for it.
         */
        private val idTypeReference = object : TypeReference<Id<UserLock>>() {}
    }

    override fun module(): SimpleModule {
        return SimpleModule()
            .addDeserializer(UserLock::class.java, this)
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): UserLock {
        var id: Id<UserLock>? = null
        // Each flag records whether a field appeared, which a null value alone cannot show,
        // because an explicit JSON null also leaves the variable null.
        var idParamSet = false
        var locked: Boolean? = null
        var lockedParamSet = false
        var date: Instant? = null
        var dateParamSet = false

        // Parsing starts from whatever token the caller left current, which may be START_OBJECT or
        // already the first FIELD_NAME.
        var token = p.currentToken

        while (token == null || !token.isStructEnd) {
            // When not on a field name, step forward, for example from START_OBJECT to the first
            // field; for {} this reaches END_OBJECT and leaves every flag false.
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token != null && token.isStructEnd) {
                    break
                }
            }

            val name = p.currentName
            // Moves onto the value token, so each branch below reads the value of the field named
            // by name.
            token = p.nextToken()

            when (name) {
                "_id" -> {
                    id = if (token == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(idTypeReference)
                    }
                    idParamSet = true
                }
                "locked" -> {
                    locked = if (token == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.booleanValue
                    }
                    lockedParamSet = true
                }
                "date" -> {
                    date = if (token == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(Instant::class.java)
                    }
                    dateParamSet = true
                }
                else -> {
                    // For an unknown field holding an object or array, skipChildren jumps to its
                    // closing token, and nextToken then moves past it; for a scalar, nextToken
                    // alone moves past it.
                    if (token != null && token.isStructStart) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }

            // The loop re-reads the current token so that the next pass knows whether it still has
            // to advance to a field name.
            token = p.currentToken
        }

        // If all three fields were present but one was an explicit JSON null, the matching !!
        // throws a NullPointerException.
        return if (idParamSet && lockedParamSet && dateParamSet) {
            UserLock(
                id!!,
                locked!!,
                date!!
            )
        } else {
            // Missing fields are left to the primary constructor's defaults
            val args = mutableMapOf<KParameter, Any?>()
            // Parameters left out of args take their default values; callBy throws if a missing
            // parameter has no default.
            if (idParamSet) args[parameters.getValue("_id")] = id
            if (lockedParamSet) args[parameters.getValue("locked")] = locked
            if (dateParamSet) args[parameters.getValue("date")] = date
            primaryConstructor.callBy(args)
        }
    }
}
