/*
 * Reads a JSON object token by token into a DialogFlowAggregateResult and registers itself as a
 * Jackson deserializer through module(). Each known field is stored together with a flag recording
 * that it appeared, and unknown fields are skipped along with any nested structure. If all three
 * fields appeared, the constructor is called directly. Otherwise the primary constructor is
 * invoked by reflection with only the fields that appeared, using constructor and parameter
 * lookups that the companion resolves once.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader

class DialogFlowAggregateResult_Deserializer:JsonDeserializer<DialogFlowAggregateResult>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addDeserializer(DialogFlowAggregateResult::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DialogFlowAggregateResult {
        var _date_:String? = null
        var _date_set = false
        var _count_:Int? = null
        var _count_set = false
        var _seriesKey_:String? = null
        var _seriesKey_set = false

        var _token_ = p.currentToken
        // Reading stops at the END_OBJECT that closes this object; for {} the first advance
        // reaches it and breaks at once.
        while (_token_?.isStructEnd != true) {
            // On entry the parser may sit on START_OBJECT, and after a known field it sits on that
            // field's value, so both cases advance to the next FIELD_NAME first.
            if (_token_ != JsonToken.FIELD_NAME) {
                _token_ = p.nextToken()
                if (_token_?.isStructEnd == true) {
                    break
                }
            }
            val _fieldName_ = p.currentName
            _token_ = p.nextToken()
            when(_fieldName_) {

                "date" -> {
                    // An explicit JSON null still counts as set, so the field is passed to the
                    // constructor as null instead of using its default.
                    _date_ = if (_token_ == JsonToken.VALUE_NULL) null else p.text
                    _date_set = true
                }

                "count" -> {
                    _count_ = if (_token_ == JsonToken.VALUE_NULL) null else p.intValue
                    _count_set = true
                }

                "seriesKey" -> {
                    _seriesKey_ = if (_token_ == JsonToken.VALUE_NULL) null else p.text
                    _seriesKey_set = true
                }

                else -> {
                    // skipChildren jumps to the matching end of a nested object or array, and
                    // nextToken then lands on the next FIELD_NAME or the closing END_OBJECT.
                    if (_token_?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            // Re-reading the position lets the loop condition see an END_OBJECT reached by the
            // skip branch.
            _token_ = p.currentToken
        }
        return if(_date_set && _count_set && _seriesKey_set) {
            // A field that appeared with an explicit null makes the !! throw a
            // NullPointerException here.
            DialogFlowAggregateResult(_date_!!, _count_!!, _seriesKey_!!)
        } else {
            // only the fields read are passed, missing ones fall back to the constructor defaults
            val _map_ = mutableMapOf<KParameter, Any?>()
            if(_date_set) {
                _map_[parameters.getValue("date")] = _date_
            }
            if(_count_set) {
                _map_[parameters.getValue("count")] = _count_
            }
            if(_seriesKey_set) {
                _map_[parameters.getValue("seriesKey")] = _seriesKey_
            }
            // callBy leaves out the missing parameters, so it fails if one of them has no default
            // value.
            primaryConstructor.callBy(_map_)
        }


    }

    companion object {
        /**
         * In PUBLICATION mode, concurrent first accesses may each run the lookup, but only one
         * result is kept.
         */
        private val primaryConstructor by lazy(mode = LazyThreadSafetyMode.PUBLICATION) { DialogFlowAggregateResult::class.primaryConstructor!! }
        /**
         * Each !! fails on first use if the constructor has no parameter with that exact name.
         */
        private val parameters by lazy(mode = LazyThreadSafetyMode.PUBLICATION) { mapOf("date" to primaryConstructor.findParameterByName("date")!!, "count" to primaryConstructor.findParameterByName("count")!!, "seriesKey" to primaryConstructor.findParameterByName("seriesKey")!!) }
    }
}
