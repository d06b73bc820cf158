/*
 * Reads a PredefinedValue from JSON by stepping through the parser's field tokens by hand, keeping
 * each known field with a flag that records whether it appeared at all. When both fields appeared,
 * the constructor is called directly. Otherwise reflection calls the primary constructor with only
 * the fields seen, so constructor defaults fill the gaps. The same object also registers itself as
 * a Jackson module through the service loader interface.
 */
package ai.tock.nlp.core

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import org.litote.jackson.JacksonModuleServiceLoader
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

public class PredefinedValue_Deserializer : JsonDeserializer<PredefinedValue>(), JacksonModuleServiceLoader {
  public override fun module(): SimpleModule = SimpleModule().addDeserializer(PredefinedValue::class.java, this)

  @Suppress("BooleanLiteralArgument", "DuplicatedCode")
  public override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PredefinedValue {
    var _value_: String? = null
    // The set flags tell an absent field apart from one given as JSON null, which decides what
    // reaches the constructor below.
    var _value_set: Boolean = false
    var _labels_: Map<Locale, List<String>>? = null
    var _labels_set: Boolean = false
    var _token_: JsonToken? = p.currentToken
    while (_token_?.isStructEnd != true) {
      // The parser may start on START_OBJECT or be left on a value token by the previous field, so
      // any token other than a field name is stepped over first.
      if (_token_ != JsonToken.FIELD_NAME) {
        _token_ = p.nextToken()
        if (_token_?.isStructEnd == true) {
          break
        }
      }
      val _fieldName_: String? = p.currentName
      _token_ = p.nextToken()
      when (_fieldName_) {
        "value" -> {
          _value_ = if (_token_ == JsonToken.VALUE_NULL) { null } else { p.text }
          _value_set = true
        }
        "labels" -> {
          _labels_ = if (_token_ == JsonToken.VALUE_NULL) { null } else { p.readValueAs(_labels__reference) }
          _labels_set = true
        }
        else -> {
          // Unknown fields are dropped: a nested object or array is skipped whole, then one more
          // token moves on to the next field name or the closing brace.
          if (_token_?.isStructStart == true) {
            p.skipChildren()
          }
          p.nextToken()
        }
      }
      _token_ = p.currentToken
    }
    return if (_value_set && _labels_set) {
      PredefinedValue(_value_!!, _labels_!!)
    } else {
      val _args_: MutableMap<KParameter, Any?> = mutableMapOf()
      if (_value_set) {
        _args_[parameters.getValue("value")] = _value_
      }
      if (_labels_set) {
        _args_[parameters.getValue("labels")] = _labels_
      }
      // callBy leaves out parameters with no entry, so their default values are used.
      primaryConstructor.callBy(_args_)
    }
  }

  private companion object {
    public val primaryConstructor: KFunction<PredefinedValue> by lazy(LazyThreadSafetyMode.PUBLICATION) { PredefinedValue::class.primaryConstructor!! }

    public val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      mapOf(
        "value" to primaryConstructor.findParameterByName("value")!!,
        "labels" to primaryConstructor.findParameterByName("labels")!!
      )
    }

    /**
     * The anonymous subclass keeps the generic map type at runtime, so readValueAs builds Locale
     * keys and string lists.
     */
    private val _labels__reference: TypeReference<Map<Locale, List<String>>> = object :
        TypeReference<Map<Locale, List<String>>>() {}
  }
}
