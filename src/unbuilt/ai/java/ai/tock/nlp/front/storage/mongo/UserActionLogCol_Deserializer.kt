/*
 * Reads a UserActionLogCol from JSON field by field with Jackson's streaming parser. deserialize
 * records each known field's value and whether the field was present at all, and it skips unknown
 * fields. When all seven fields appeared, it calls the constructor directly. Otherwise it passes
 * only the present ones to the primary constructor through reflection, so constructor defaults
 * fill the rest. The companion caches that constructor and its parameters lazily, and module()
 * exposes this instance to Jackson as the deserializer for the type.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.shared.jackson.AnyValueWrapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

class UserActionLogCol_Deserializer : JsonDeserializer<UserActionLogMongoDAO.UserActionLogCol>(),
    JacksonModuleServiceLoader {

    companion object {

        /**
         * An anonymous subclass keeps the generic type Id<ApplicationDefinition> at runtime, which
         * a plain Class object would erase, so readValueAs can resolve the right Id type.
         */
        private val applicationIdReference = object : TypeReference<Id<ApplicationDefinition>>() {}

        /**
         * PUBLICATION mode lets racing threads compute the value concurrently but publishes only
         * one result; computing it twice is harmless since both computations give equivalent
         * results.
         */
        private val primaryConstructor by lazy(LazyThreadSafetyMode.PUBLICATION) {
            UserActionLogMongoDAO.UserActionLogCol::class.primaryConstructor!!
        }

        /**
         * Maps each JSON field name to its constructor parameter; the !! calls fail on first use
         * if a parameter is renamed without these strings being changed.
         */
        private val parameters by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf<String, KParameter>(
                "namespace" to primaryConstructor.findParameterByName("namespace")!!,
                "applicationId" to primaryConstructor.findParameterByName("applicationId")!!,
                "login" to primaryConstructor.findParameterByName("login")!!,
                "actionType" to primaryConstructor.findParameterByName("actionType")!!,
                "newData" to primaryConstructor.findParameterByName("newData")!!,
                "error" to primaryConstructor.findParameterByName("error")!!,
                "date" to primaryConstructor.findParameterByName("date")!!
            )
        }
    }

    override fun module() =
        SimpleModule().addDeserializer(
            UserActionLogMongoDAO.UserActionLogCol::class.java,
            this
        )

    /**
     * Each field has a value variable and a Set flag, so an explicit JSON null (value null, flag
     * true) is kept apart from an absent field (flag false), which decides below whether a
     * constructor default applies.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): UserActionLogMongoDAO.UserActionLogCol {
        var namespace: String? = null
        var namespaceSet = false
        var applicationId: Id<ApplicationDefinition>? = null
        var applicationIdSet = false
        var login: String? = null
        var loginSet = false
        var actionType: String? = null
        var actionTypeSet = false
        var newData: AnyValueWrapper? = null
        var newDataSet = false
        var error: Boolean? = null
        var errorSet = false
        var date: Instant? = null
        var dateSet = false
        var token = p.currentToken
        while (token?.isStructEnd != true) {
            var propertyNameFound = false
            // The loop may start on the object's opening token or on a value left current by the
            // previous field, so it first steps onto the next field name and stops at the closing
            // brace.
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token?.isStructEnd == true) break
            }
            val fieldName = p.currentName
            // Moves onto the value; the branches below read it without advancing past it.
            token = p.nextToken()
            when (fieldName) {
                "namespace" -> {
                    namespace = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    namespaceSet = true
                    propertyNameFound = true
                }
                "applicationId" -> {
                    applicationId = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(applicationIdReference)
                    }
                    applicationIdSet = true
                    propertyNameFound = true
                }
                "login" -> {
                    login = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    loginSet = true
                    propertyNameFound = true
                }
                "actionType" -> {
                    actionType = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    actionTypeSet = true
                    propertyNameFound = true
                }
                "newData" -> {
                    newData = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(AnyValueWrapper::class.java)
                    }
                    newDataSet = true
                    propertyNameFound = true
                }
                "error" -> {
                    error = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.booleanValue
                    }
                    errorSet = true
                    propertyNameFound = true
                }
                "date" -> {
                    date = if (p.currentToken == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(Instant::class.java)
                    }
                    dateSet = true
                    propertyNameFound = true
                }
            }
            // For an unknown field, skip a nested object or array as a whole, then step past the
            // value so the next iteration sees a field name or the end.
            if (!propertyNameFound) {
                if (token?.isStructStart == true) {
                    p.skipChildren()
                }
                p.nextToken()
            }
            token = p.currentToken
        }

        // Fast path when every field was present; the !! on the non-nullable fields throws if the
        // JSON held null for them, while applicationId and newData accept null.
        return if (namespaceSet && applicationIdSet && loginSet && actionTypeSet && newDataSet &&
            errorSet && dateSet
        ) {
            UserActionLogMongoDAO.UserActionLogCol(
                namespace!!,
                applicationId,
                login!!,
                actionType!!,
                newData,
                error!!,
                date!!
            )
        } else {
            // Example: a document without error yields args for the other six parameters only, and
            // callBy then uses error's default value; if a missing parameter has no default,
            // callBy throws.
            val args = mutableMapOf<KParameter, Any?>()
            if (namespaceSet) args[parameters.getValue("namespace")] = namespace
            if (applicationIdSet) args[parameters.getValue("applicationId")] = applicationId
            if (loginSet) args[parameters.getValue("login")] = login
            if (actionTypeSet) args[parameters.getValue("actionType")] = actionType
            if (newDataSet) args[parameters.getValue("newData")] = newData
            if (errorSet) args[parameters.getValue("error")] = error
            if (dateSet) args[parameters.getValue("date")] = date

            primaryConstructor.callBy(args)
        }
    }

}
