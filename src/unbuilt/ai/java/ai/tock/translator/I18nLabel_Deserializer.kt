/*
 * Turns a JSON object into an I18nLabel for Jackson, and module() registers this deserializer for
 * that type. deserialize walks the object's fields, keeping each of the seven known values in a
 * local slot with a flag that records whether the field appeared, and skips unknown fields. When
 * all seven flags are set it calls the constructor directly. Otherwise it passes only the fields
 * it saw to the primary constructor through reflection, so constructor defaults fill the rest. The
 * companion object caches the reflective lookups and the generic type references the readers need.
 */
package ai.tock.translator

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.util.Locale
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

internal class I18nLabel_Deserializer : JsonDeserializer<I18nLabel>(), JacksonModuleServiceLoader {
  override fun module(): SimpleModule = SimpleModule().addDeserializer(I18nLabel::class.java,
      this)

  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): I18nLabel {
    var __id_: Id<I18nLabel>? = null
    var __id_set: Boolean = false
    var _namespace_: String? = null
    var _namespace_set: Boolean = false
    var _category_: String? =
        null
    var _category_set: Boolean = false
    var _i18n_: LinkedHashSet<I18nLocalizedLabel>? = null
    var _i18n_set: Boolean = false
    var _defaultLabel_: String? = null
    var _defaultLabel_set: Boolean = false
    var _defaultLocale_: Locale? = null
    var _defaultLocale_set: Boolean =
        false
    var _version_: Int? = null
    var _version_set: Boolean = false
    // Parsing may begin at the object's START_OBJECT or at its first FIELD_NAME; the loop runs
    // until an end-of-structure token is current.
    var _token_: JsonToken? = p.currentToken
    while (_token_?.isStructEnd != true) {
      // Steps past any token that is not a field name, such as the opening brace; for an empty
      // object {} the next token is END_OBJECT and the loop breaks at once.
      if (_token_ != JsonToken.FIELD_NAME) {
        _token_ = p.nextToken()
        if (_token_?.isStructEnd == true) break
      }
      val _fieldName_ = p.currentName
      // Moves onto the value, so each branch below sees the value's token; an explicit JSON null
      // stores null but still sets the flag, unlike an absent field.
      _token_ = p.nextToken()
      when (_fieldName_) {
        "_id" -> {
          __id_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.readValueAs(__id__reference)
          __id_set = true
        }
        "namespace" -> {
          _namespace_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.getText()
          _namespace_set = true
        }
        "category" -> {
          _category_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.getText()
          _category_set = true
        }
        "i18n" -> {
          _i18n_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.readValueAs(_i18n__reference)
          _i18n_set = true
        }
        "defaultLabel" -> {
          _defaultLabel_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.getText()
          _defaultLabel_set = true
        }
        "defaultLocale" -> {
          _defaultLocale_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.readValueAs(java.util.Locale::class.java)
          _defaultLocale_set = true
        }
        "version" -> {
          _version_ = if (_token_ == JsonToken.VALUE_NULL) null else
              p.getIntValue()
          _version_set = true
        }
        else -> {
          // For an unknown object or array value, skipChildren moves to its closing token, and the
          // nextToken call below then steps past the value; for a scalar value that call alone
          // steps past it.
          if (_token_?.isStructStart == true)
          {
            p.skipChildren()
          }

          p.nextToken()
        }
      }
      _token_ = p.currentToken
    }
    // Fast path: every field was present, so no reflection is needed; defaultLabel is the only
    // value passed without !!.
    return if (__id_set == true&&_namespace_set == true&&_category_set == true&&_i18n_set == true&&_defaultLabel_set == true&&_defaultLocale_set == true&&_version_set == true) {
      I18nLabel(_id = __id_!!, namespace = _namespace_!!, category = _category_!!, i18n =
          _i18n_!!, defaultLabel = _defaultLabel_, defaultLocale = _defaultLocale_!!, version =
          _version_!!)
    } else {
      // Example: {"namespace":"a","category":"b"} puts only those two parameters in the map;
      // callBy then uses constructor defaults for the omitted ones and fails if an omitted one has
      // no default.
      val map = mutableMapOf<KParameter, Any?>()
      if (__id_set) {
        map[parameters.getValue("_id")] = __id_
      }
      if (_namespace_set) {
        map[parameters.getValue("namespace")] = _namespace_
      }
      if (_category_set) {
        map[parameters.getValue("category")] = _category_
      }
      if (_i18n_set) {
        map[parameters.getValue("i18n")] = _i18n_
      }
      if (_defaultLabel_set) {
        map[parameters.getValue("defaultLabel")] = _defaultLabel_
      }
      if (_defaultLocale_set) {
        map[parameters.getValue("defaultLocale")] = _defaultLocale_
      }
      if (_version_set) {
        map[parameters.getValue("version")] = _version_
      }

      primaryConstructor.callBy(map)
    }
  }

  companion object {
    /**
     * Lazy, so the reflective lookup happens only on the first call that needs it and is then
     * reused.
     */
    private val primaryConstructor: kotlin.reflect.KFunction<I18nLabel> by lazy {
        I18nLabel::class.primaryConstructor!! }

    /**
     * Maps each JSON field name to its constructor parameter; the !! checks require the
     * constructor to declare every one of the seven names.
     */
    private val parameters: Map<String, kotlin.reflect.KParameter> by lazy {
      mapOf("_id" to primaryConstructor.findParameterByName("_id") !!, "namespace" to
          primaryConstructor.findParameterByName("namespace") !!, "category" to
          primaryConstructor.findParameterByName("category") !!, "i18n" to
          primaryConstructor.findParameterByName("i18n") !!, "defaultLabel" to
          primaryConstructor.findParameterByName("defaultLabel") !!, "defaultLocale" to
          primaryConstructor.findParameterByName("defaultLocale") !!, "version" to
          primaryConstructor.findParameterByName("version") !!) }

    /**
     * Anonymous TypeReference subclasses keep the generic type arguments, which a plain Class
     * object cannot express, so readValueAs gets the full Id and LinkedHashSet types.
     */
    private val __id__reference: TypeReference<Id<I18nLabel>> = object :
        TypeReference<Id<I18nLabel>>() {}

    private val _i18n__reference: TypeReference<LinkedHashSet<I18nLocalizedLabel>> = object :
        TypeReference<LinkedHashSet<I18nLocalizedLabel>>() {}
  }
}
