/*
 * Reads a UserLock from a JSON stream token by token and offers itself as a Jackson module.
 * deserialize walks the object's fields and records, for each of _id, locked and date, both its
 * value and whether it appeared. When all three appeared, it calls the constructor directly.
 * Otherwise it calls the primary constructor by reflection with only the fields that were seen, so
 * declared defaults fill the rest.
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

/**
 * Deserializer for class [UserLock].
 */
public class UserLock_Deserializer : JsonDeserializer<UserLock>(), JacksonModuleServiceLoader {

    /**
     * Puts this deserializer in a module that maps the UserLock class to it, so a mapper that
     * loads this module uses it.
     */
    override fun module(): SimpleModule = SimpleModule().addDeserializer(UserLock::class.java, this)

    companion object {

        // Resolved once, on first use. PUBLICATION mode lets racing threads each compute it, but
        // they all see one published value. The !! throws if UserLock has no primary constructor.
        private val primaryConstructor: KFunction<UserLock> by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
            UserLock::class.primaryConstructor!!
        }

        // Maps JSON field names to constructor parameters for the reflective fallback. A parameter
        // name that is not found throws on first use.
        private val parameters: Map<String, KParameter> by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                    "_id" to primaryConstructor.findParameterByName("_id")!!,
                    "locked" to primaryConstructor.findParameterByName("locked")!!,
                    "date" to primaryConstructor.findParameterByName("date")!!
            )
        }

        // Keeps the generic type Id<UserLock> at runtime, so readValueAs can choose the right
        // deserializer for the id.
        private val idReference = object : TypeReference<Id<UserLock>>() {}

    }

    public override fun deserialize(p: JsonParser, ctxt: DeserializationContext): UserLock {
        var token: JsonToken? = p.currentToken
        var _idSet = false
        var _id: Id<UserLock>? = null
        var lockedSet = false
        var locked: Boolean? = null
        var dateSet = false
        var date: Instant? = null
        // Entry is either on FIELD_NAME or on the opening brace; in the second case the else
        // branch below first moves ahead to a field name.
        while (token?.isStructEnd != true) {
            val fieldName: String? = if(token === JsonToken.FIELD_NAME) {
                p.getCurrentName()
            } else {
                token = p.nextToken()
                // An empty object stops here. The token after the opening brace is the closing
                // one, so the loop breaks with no field set.
                token?.isStructEnd == true && break
                p.getCurrentName()
            }
            // Moves onto the field's value, so each branch reads from the value token.
            token = p.nextToken()
            when(fieldName) {
                "_id" -> {
                    _idSet = true
                    // An explicit JSON null still counts as seen, and the field's value is null.
                    _id = if (token === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(idReference)
                    }
                }
                "locked" -> {
                    lockedSet = true
                    locked = if (token === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.getBooleanValue()
                    }
                }
                "date" -> {
                    dateSet = true
                    date = if (token === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs<Instant>(Instant::class.java)
                    }
                }
                else -> {
                    // Unknown fields are skipped whole. skipChildren jumps past a nested object or
                    // array, then nextToken lands on the next field name or on the closing brace.
                    token?.let { if (it.isStructStart) { p.skipChildren() } }
                    p.nextToken()
                }
            }
            // Syncs token with the parser. After a known field the parser sits on the value's last
            // token, so the next pass goes through the else branch and advances.
            token = p.getCurrentToken()
        }
        // Example: {"_id":..., "locked":true} with no date goes to callBy with two parameters.
        // That call throws unless date is optional in the constructor.
        return if(_idSet && lockedSet && dateSet) {
            UserLock(_id = _id!!, locked = locked!!, date = date!!)
        } else {
            primaryConstructor.callBy(linkedMapOf<KParameter, Any?>().apply {
                if(_idSet) {
                    put(parameters.getValue("_id"), _id)
                }
                if(lockedSet) {
                    put(parameters.getValue("locked"), locked)
                }
                if(dateSet) {
                    put(parameters.getValue("date"), date)
                }
            })
        }
    }
}
