/*
 * Exposes each listed property of StoryDefinitionConfiguration as a private top-level KProperty1
 * value, so code in this file can name a field and its value type through reflection rather than
 * by a string. Each value is a getter with no backing field, so its callable reference expression
 * is evaluated on every access and nothing is stored between reads. The type arguments follow the
 * declared property types, so a property made nullable in the class, or changed to an unrelated
 * type, stops this file compiling.
 */
package ai.tock.bot.admin.story

import ai.tock.bot.admin.answer.AnswerConfiguration
import ai.tock.bot.admin.answer.AnswerConfigurationType
import ai.tock.bot.admin.answer.DedicatedAnswerConfiguration
import ai.tock.bot.definition.IntentWithoutNamespace
import ai.tock.bot.definition.StoryTag
import ai.tock.nlp.api.client.model.NlpIntentQualifier
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

// Property references of StoryDefinitionConfiguration.
private val __StoryId: KProperty1<StoryDefinitionConfiguration, String> get() = StoryDefinitionConfiguration::storyId
private val __BotId: KProperty1<StoryDefinitionConfiguration, String> get() = StoryDefinitionConfiguration::botId
private val __Intent: KProperty1<StoryDefinitionConfiguration, IntentWithoutNamespace>
    get() = StoryDefinitionConfiguration::intent
private val __CurrentType: KProperty1<StoryDefinitionConfiguration, AnswerConfigurationType>
    get() = StoryDefinitionConfiguration::currentType
private val __Answers: KProperty1<StoryDefinitionConfiguration, List<AnswerConfiguration>>
    get() = StoryDefinitionConfiguration::answers
private val __Version: KProperty1<StoryDefinitionConfiguration, Int>
    get() = StoryDefinitionConfiguration::version
private val __Namespace: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::namespace
private val __MandatoryEntities: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationMandatoryEntity>>
    get() = StoryDefinitionConfiguration::mandatoryEntities
private val __Steps: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationStep>>
    get() = StoryDefinitionConfiguration::steps
private val __Name: KProperty1<StoryDefinitionConfiguration, String> get() = StoryDefinitionConfiguration::name
private val __Category: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::category
private val __Description: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::description
private val __UserSentence: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::userSentence
/**
 * The Locale type argument is nullable, so reading this property through the reference can yield
 * null when a story has no sentence locale.
 */
private val __UserSentenceLocale: KProperty1<StoryDefinitionConfiguration, Locale?>
    get() = StoryDefinitionConfiguration::userSentenceLocale
private val __ConfigurationName: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::configurationName
private val __Features: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationFeature>>
    get() = StoryDefinitionConfiguration::features
/**
 * The three underscores come from the same double-underscore prefix applied to the property name
 * _id, which is typed as a KMongo Id of the configuration itself.
 */
private val ___id: KProperty1<StoryDefinitionConfiguration, Id<StoryDefinitionConfiguration>>
    get() = StoryDefinitionConfiguration::_id
private val __Tags: KProperty1<StoryDefinitionConfiguration, Set<StoryTag>>
    get() = StoryDefinitionConfiguration::tags
private val __ConfiguredAnswers: KProperty1<StoryDefinitionConfiguration, List<DedicatedAnswerConfiguration>>
    get() = StoryDefinitionConfiguration::configuredAnswers
/**
 * This list and the qualifier list below are nullable, unlike the other list properties here, so a
 * null value and an empty list stay distinct when read through these references.
 */
private val __ConfiguredSteps: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationByBotStep>?>
    get() = StoryDefinitionConfiguration::configuredSteps
private val __NextIntentsQualifiers: KProperty1<StoryDefinitionConfiguration, List<NlpIntentQualifier>?>
    get() = StoryDefinitionConfiguration::nextIntentsQualifiers
/**
 * The Boolean type argument is non-null, so reading this flag through the reference never yields
 * null.
 */
private val __MetricStory: KProperty1<StoryDefinitionConfiguration, Boolean>
    get() = StoryDefinitionConfiguration::metricStory
