/*
 * Reads an ArchivedEntityValueWrapper from a JSON object one field at a time, records which of the
 * three known fields appeared, and then builds the wrapper. When all three fields appeared it
 * calls the constructor directly; otherwise it calls the primary constructor by reflection so that
 * the absent fields take their constructor defaults. Unknown fields are skipped, including any
 * nested objects or arrays. The companion caches the reflected constructor and its parameters for
 * reuse across calls, and module() registers this instance with Jackson.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.action.Action
import ai.tock.bot.engine.dialog.EntityValue
import ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper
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
 * Jackson deserializer for [ArchivedEntityValueWrapper].
 */
public class ArchivedEntityValueWrapper_Deserializer : JsonDeserializer<ArchivedEntityValueWrapper>(),
        JacksonModuleServiceLoader {
    public override fun module(): SimpleModule = SimpleModule().addDeserializer(ArchivedEntityValueWrapper::class.java,
            this)

    public override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ArchivedEntityValueWrapper {
        // Each value has a matching flag so that an explicit JSON null, which sets the flag, can
        // be told apart from a field that never appeared, which leaves the constructor default in
        // force.
        var entityValue: EntityValue? = null
        var actionId: Id<Action>? = null
        var date: Instant? = null
        var entityValueSet: Boolean = false
        var actionIdSet: Boolean = false
        var dateSet: Boolean = false

        // The parser may be positioned on START_OBJECT or already on a FIELD_NAME, so the loop
        // starts from whatever token is current.
        var t: JsonToken? = p.currentToken
        while (t?.isStructEnd != true) {
            // For example, on START_OBJECT this advances to the first FIELD_NAME, or to END_OBJECT
            // for "{}", which ends the read.
            if (t !== JsonToken.FIELD_NAME) {
                t = p.nextToken()
                if (t?.isStructEnd == true) {
                    break
                }
            }

            val fieldName = p.currentName
            // Moves from the field name onto its value, which is then tested against VALUE_NULL.
            t = p.nextToken()
            when(fieldName) {
                "entityValue" -> {
                    entityValue = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(EntityValue::class.java)
                    }
                    entityValueSet = true
                    // readValueAs consumes the whole value, so t is resynced from the parser
                    // before the loop tests it again.
                    t = p.currentToken
                    continue
                }
                "actionId" -> {
                    actionId = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(actionIdReference)
                    }
                    actionIdSet = true
                    t = p.currentToken
                    continue
                }
                "date" -> {
                    date = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(Instant::class.java)
                    }
                    dateSet = true
                    t = p.currentToken
                    continue
                }
            }

            // For an unknown field whose value is an object or array, skipChildren jumps to its
            // matching end so that its inner fields are not read as top-level ones.
            if (t?.isStructStart == true) {
                p.skipChildren()
            }

            t = p.nextToken()
        }

        // date is non-null in the wrapper, so an explicit null date fails at the !! here.
        return if (entityValueSet && actionIdSet && dateSet) {
            ArchivedEntityValueWrapper(entityValue, actionId, date!!)
        } else {
            // Only the parameters that were present are passed. For example, a document without
            // "date" gets Instant.now() from the constructor default.
            primaryConstructor.callBy(buildMap(3) {
                if (entityValueSet) {
                    put(parameters.getValue("entityValue"), entityValue)
                }
                if (actionIdSet) {
                    put(parameters.getValue("actionId"), actionId)
                }
                if (dateSet) {
                    put(parameters.getValue("date"), date)
                }
            })
        }
    }

    public companion object {
        /**
         * PUBLICATION lets concurrent first uses compute the value more than once, but all callers
         * then see a single published result.
         */
        private val primaryConstructor: KFunction<ArchivedEntityValueWrapper> by lazy(LazyThreadSafetyMode.PUBLICATION)
                {
            ArchivedEntityValueWrapper::class.primaryConstructor!!
        }

        /**
         * Keyed by JSON field name; the !! requires the constructor parameter names to match these
         * three names exactly.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf("entityValue" to primaryConstructor.findParameterByName("entityValue")!!, "actionId" to
                    primaryConstructor.findParameterByName("actionId")!!, "date" to
                    primaryConstructor.findParameterByName("date")!!)
        }

        /**
         * A TypeReference keeps the generic type Id<Action>, which a Class literal would erase, so
         * Jackson can resolve a deserializer for the parameterized type.
         */
        private val actionIdReference: TypeReference<Id<Action>> = object :
                com.fasterxml.jackson.core.type.TypeReference<Id<Action>>() {
        }
    }
}
