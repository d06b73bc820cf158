package ai.tock.bot.admin.story

import ai.tock.bot.admin.answer.AnswerConfiguration
import ai.tock.bot.admin.answer.AnswerConfigurationType
import ai.tock.bot.definition.Intent
import org.litote.kmongo.Id
import kotlin.reflect.KProperty1

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.storyId] */
private val __StoryId: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::storyId

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.botId] */
private val __BotId: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::botId

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.intent] */
private val __Intent: KProperty1<StoryDefinitionConfiguration, Intent>
    get() = StoryDefinitionConfiguration::intent

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.currentType] */
private val __CurrentType: KProperty1<StoryDefinitionConfiguration, AnswerConfigurationType>
    get() = StoryDefinitionConfiguration::currentType

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.answers] */
private val __Answers: KProperty1<StoryDefinitionConfiguration, List<AnswerConfiguration>>
    get() = StoryDefinitionConfiguration::answers

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.version] */
private val __Version: KProperty1<StoryDefinitionConfiguration, Int>
    get() = StoryDefinitionConfiguration::version

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.namespace] */
private val __Namespace: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::namespace

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.mandatoryEntities] */
private val __MandatoryEntities: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationMandatoryEntity>>
    get() = StoryDefinitionConfiguration::mandatoryEntities

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.steps] */
private val __Steps: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationStep>>
    get() = StoryDefinitionConfiguration::steps

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.name] */
private val __Name: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::name

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.category] */
private val __Category: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::category

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.description] */
private val __Description: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::description

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.userSentence] */
private val __UserSentence: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::userSentence

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.configurationName] */
private val __ConfigurationName: KProperty1<StoryDefinitionConfiguration, String>
    get() = StoryDefinitionConfiguration::configurationName

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration.features] */
private val __Features: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationFeature>>
    get() = StoryDefinitionConfiguration::features

/** Property of [ai.tock.bot.admin.story.StoryDefinitionConfiguration._id] */
private val ___id: KProperty1<StoryDefinitionConfiguration, Id<StoryDefinitionConfiguration>>
    get() = StoryDefinitionConfiguration::_id
