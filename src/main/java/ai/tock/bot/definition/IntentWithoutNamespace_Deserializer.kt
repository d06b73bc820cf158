/*
 * Reads an IntentWithoutNamespace from a JSON object token by token. The loop walks field names up
 * to the closing brace, records name and whether it appeared, and skips every other field together
 * with its nested content. The object is then built directly if name was seen, and otherwise
 * through the primary constructor so its defaults apply.
 */
package ai.tock.bot.definition

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson deserializer module for properties of IntentWithoutNamespace
 */
public class IntentWithoutNamespace_Deserializer : JsonDeserializer<IntentWithoutNamespace>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(IntentWithoutNamespace::class.java, this)
    }
    
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): IntentWithoutNamespace {
        var _name_: String? = null
        var _name_set = false
    
        var _token_ = p.getCurrentToken()
        // For {"name":"greet","x":{"a":1}}, the loop reads name as "greet", skips x's whole
        // object, and stops on the final END_OBJECT. For {}, it breaks at once.
        while (_token_?.isStructEnd != true) {
            if (_token_ != JsonToken.FIELD_NAME) {
                _token_ = p.nextToken()
                if (_token_?.isStructEnd == true) {
                    break
                }
            }
            val _fieldName_ = p.getCurrentName()
            _token_ = p.nextToken()
    
            when (_fieldName_) {
                "name" -> {
                    _name_ = if (_token_ == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.getText()
                    }
                    _name_set = true
                }
                else -> {
                    if (_token_?.isStructStart == true) {
                        p.skipChildren()
                    }
                    // Moves past the skipped value, so the next pass starts on a field name or the
                    // closing brace.
                    p.nextToken()
                }
            }
            _token_ = p.getCurrentToken()
        }
        if (_name_set) {
            // A JSON null name reaches this assertion and throws NullPointerException.
            return IntentWithoutNamespace(_name_!!)
        } else {
            // use the primary constructor so that default values are used
            val _parameters_ = mutableMapOf<KParameter, Any?>()
            if (_name_set) {
                _parameters_[parameters.getValue("name")] = _name_
            }
            // No arguments are passed, so this succeeds only when every constructor parameter is
            // optional.
            return primaryConstructor.callBy(_parameters_)
        }
    }
    
    companion object {
        /**
         * PUBLICATION may compute this more than once under contention, but all threads keep the
         * first published value. The assertion fails if the class has no primary constructor.
         */
        private val primaryConstructor: KFunction<IntentWithoutNamespace> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            IntentWithoutNamespace::class.primaryConstructor!!
        }
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "name" to primaryConstructor.findParameterByName("name")!!,
            )
        }
    }
}
