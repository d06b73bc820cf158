/*
 * Publishes each stored field of UserActionLogCol as a Kotlin property reference, so typed query
 * paths can point at those fields without spelling out their names. The file-level JVM name fixes
 * the class name under which these top-level properties appear on the JVM.
 */
@file:JvmName("UserActionLogCol_Kt")

package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.storage.mongo.UserActionLogMongoDAO.UserActionLogCol
import ai.tock.shared.jackson.AnyValueWrapper
import org.litote.kmongo.Id
import java.time.Instant
import kotlin.reflect.KProperty1

/**
 * Each getter builds its reference on every access rather than storing it. The nullable types on
 * applicationId and newData follow the declared properties of UserActionLogCol.
 */
internal val __Namespace: KProperty1<UserActionLogCol, String>
    get() = UserActionLogCol::namespace
internal val __ApplicationId: KProperty1<UserActionLogCol, Id<ApplicationDefinition>?>
    get() = UserActionLogCol::applicationId
internal val __Login: KProperty1<UserActionLogCol, String>
    get() = UserActionLogCol::login
internal val __ActionType: KProperty1<UserActionLogCol, String>
    get() = UserActionLogCol::actionType
internal val __NewData: KProperty1<UserActionLogCol, AnyValueWrapper?>
    get() = UserActionLogCol::newData
internal val __Error: KProperty1<UserActionLogCol, Boolean>
    get() = UserActionLogCol::error
internal val __Date: KProperty1<UserActionLogCol, Instant>
    get() = UserActionLogCol::date
