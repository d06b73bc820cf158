/*
 * Reads a JSON object into a DialogFlowAggregateApplicationIdResult one token at a time, and
 * module() exposes the same instance as a Jackson module. For each of applicationId, date and
 * count, deserialize keeps the value and a separate flag saying whether the field appeared.
 * Unknown fields are skipped, including nested objects or arrays. If all three fields appeared,
 * the constructor is called directly. Otherwise only the fields that appeared are passed to the
 * primary constructor by reflection, using the constructor and parameter lookups cached in the
 * companion object.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.bot.BotConfiguration
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.LocalDateTime
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

class DialogFlowAggregateApplicationIdResult_Deserializer :
    JsonDeserializer<DialogFlowAggregateApplicationIdResult>(),
    JacksonModuleServiceLoader {

    /**
     * Binds this deserializer to the result class inside a SimpleModule, so registering the module
     * with an ObjectMapper activates it.
     */
    override fun module() =
        SimpleModule()
            .addDeserializer(DialogFlowAggregateApplicationIdResult::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext)
        : DialogFlowAggregateApplicationIdResult {
        // A JSON null and an absent field both leave the value null, so only the flag tells them
        // apart; the fallback branch relies on that difference.
        var _applicationId: Id<BotConfiguration>? = null
        var _applicationIdSet = false
        var _date: LocalDateTime? = null
        var _dateSet = false
        var _count: Int? = null
        var _countSet = false
        // The parser may sit on START_OBJECT or already on a FIELD_NAME, so the loop works from
        // whatever token is current.
        var t = p.currentToken
        while (t?.isStructEnd != true) {
            // When not on a field name, the loop moves one token on. An empty object {} therefore
            // reaches END_OBJECT here and leaves the loop with no fields set.
            if (t != JsonToken.FIELD_NAME) {
                t = p.nextToken()
                if (t?.isStructEnd == true) {
                    break
                }
            }
            // The name must be captured before nextToken moves the parser onto the value.
            val fieldName = p.currentName
            t = p.nextToken()
            when (fieldName) {
                
                    "applicationId" -> {
                        // The TypeReference keeps the generic type Id<BotConfiguration>, which a
                        // plain class literal would lose.
                        _applicationId = if(t == JsonToken.VALUE_NULL) {
                            null
                        }
                        else { 
                            p.readValueAs(applicationIdReference) 
                    }
                    _applicationIdSet = true
                    // After the read, the parser rests on the value's last token. The next pass
                    // then steps from it to the next FIELD_NAME or to END_OBJECT.
                    t = p.currentToken
                }
                
                "date" -> {
                        _date = if(t == JsonToken.VALUE_NULL) {
                            null
                        }
                        else { 
                            p.readValueAs(LocalDateTime::class.java) 
                    }
                    _dateSet = true
                    t = p.currentToken
                }
                
                "count" -> {
                        _count = if(t == JsonToken.VALUE_NULL) {
                            null
                        }
                        else { 
                           // Reads the current numeric token as an Int, with no nested read.
                           p.intValue 
                    }
                    _countSet = true
                    t = p.currentToken
                }
                
                else -> {
                    // Example: {"x":{"a":1},"count":2}. skipChildren jumps to the inner
                    // END_OBJECT, and nextToken lands on FIELD_NAME "count", which the next pass
                    // reads without advancing. For a scalar such as "x":1, only nextToken runs.
                    if (t?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                    t = p.currentToken
                }
            }
            
        }
        // The constructor parameters are non-null, so a field sent as explicit null reaches !!
        // here and throws a NullPointerException.
        return if(_applicationIdSet && _dateSet && _countSet) {
            DialogFlowAggregateApplicationIdResult(
                applicationId = _applicationId!!,
                date = _date!!,
                count = _count!!
            )
        }
        else {
           // Only the fields that were present are passed, so the constructor defaults fill the rest
           val _properties  = LinkedHashMap<KParameter, Any?>()
           if(_applicationIdSet) {
           _properties[parameters["applicationId"]!!] = _applicationId
           }
           if(_dateSet) {
           _properties[parameters["date"]!!] = _date
           }
           if(_countSet) {
           _properties[parameters["count"]!!] = _count
           }
            // callBy fills each omitted parameter with its default value and throws if that
            // parameter has none. Example: {"count":3} passes only count.
            primaryConstructor.callBy(_properties)
        }

    }

    companion object {

        /**
         * PUBLICATION lets several threads compute the value at once, but only one result is kept.
         * The lookup then happens once and is shared by every deserialize call.
         */
        private val primaryConstructor: KFunction<DialogFlowAggregateApplicationIdResult> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            DialogFlowAggregateApplicationIdResult::class.primaryConstructor!!
        }

        /**
         * Maps JSON field names to constructor parameters. A name missing from the constructor
         * makes !! fail on first use, not at class load.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            val applicationIdParam = primaryConstructor.findParameterByName("applicationId")!!
            val dateParam = primaryConstructor.findParameterByName("date")!!
            val countParam = primaryConstructor.findParameterByName("count")!!
            mapOf(
            "applicationId" to applicationIdParam,
            "date" to dateParam,
            "count" to countParam
            )
        }

        /**
         * The anonymous subclass captures the full generic type for readValueAs.
         */
        private val applicationIdReference = object : TypeReference<Id<BotConfiguration>>() {}
    }
}
