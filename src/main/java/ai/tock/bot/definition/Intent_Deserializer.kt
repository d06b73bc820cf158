/*
 * Parses an Intent from a JSON object without reflection on the normal path. Each loop pass moves
 * to a field name, then to its value, and stores name or skips the unknown value, until
 * END_OBJECT. The Intent constructor is then called with the collected name. If name never
 * appeared, a lazily cached primary-constructor call falls back on its defaults.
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
 * Jackson deserializer module for properties of Intent
 */
public class Intent_Deserializer : JsonDeserializer<Intent>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(Intent::class.java, this)
    }
    
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Intent {
        var _name_: String? = null
        var _name_set = false
    
        var _token_ = p.getCurrentToken()
        // For {"x":[1,2],"name":"ask"}, x's array is skipped whole, name becomes "ask", and the
        // loop ends at the closing brace.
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
                        // getText also yields a scalar's text form, so the number 7 gives "7".
                        p.getText()
                    }
                    _name_set = true
                }
                else -> {
                    if (_token_?.isStructStart == true) {
                        // skipChildren leaves the parser on the nested value's matching end token,
                        // so its inner fields are never read as Intent fields.
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            _token_ = p.getCurrentToken()
        }
        if (_name_set) {
            // A name given as JSON null fails here with NullPointerException.
            return Intent(_name_!!)
        } else {
            // use the primary constructor so that default values are used
            val _parameters_ = mutableMapOf<KParameter, Any?>()
            if (_name_set) {
                _parameters_[parameters.getValue("name")] = _name_
            }
            // With an empty argument map, callBy throws unless each parameter has a default.
            return primaryConstructor.callBy(_parameters_)
        }
    }
    
    companion object {
        private val primaryConstructor: KFunction<Intent> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            Intent::class.primaryConstructor!!
        }
        /**
         * The parameter lookup reuses the cached constructor, so both lazies resolve together on
         * first use.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "name" to primaryConstructor.findParameterByName("name")!!,
            )
        }
    }
}
