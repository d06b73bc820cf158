/*
 * Stored shapes of an evaluation sample and of its per-dialog evaluations, plus the page returned
 * to clients. An Evaluation points to its sample through evaluationSampleId, and EvaluationService
 * sets both status fields.
 */
package ai.tock.bot.admin.model.evaluation

import ai.tock.bot.engine.dialog.Dialog
import org.litote.kmongo.Id
import org.litote.kmongo.newId
import java.time.Instant

/**
 * A sample starts IN_PROGRESS, and EvaluationService moves it once, to VALIDATED or CANCELLED.
 */
enum class EvaluationSampleStatus { IN_PROGRESS, VALIDATED, CANCELLED }

/**
 * UNSET marks a dialog not yet evaluated; an evaluation may only be set to UP or DOWN.
 */
enum class EvaluationStatus { UNSET, UP, DOWN }

/**
 * Dialogs drawn from a period of activity of a bot, to be evaluated one by one.
 */
data class EvaluationSample(
    val botId: String,
    val namespace: String,
    val name: String,
    val description: String?,
    val dialogActivityFrom: Instant,
    val dialogActivityTo: Instant,
    val requestedDialogCount: Int,
    val dialogsCount: Int,
    val createdBy: String,
    val creationDate: Instant,
    val status: EvaluationSampleStatus = EvaluationSampleStatus.IN_PROGRESS,
    val statusChangedBy: String? = null,
    val statusChangeDate: Instant? = null,
    val statusComment: String? = null,
    val _id: Id<EvaluationSample> = newId()
)

/**
 * The evaluation of one dialog of a sample.
 */
data class Evaluation(
    val evaluationSampleId: Id<EvaluationSample>,
    val dialogId: Id<Dialog>,
    val status: EvaluationStatus = EvaluationStatus.UNSET,
    val reason: String? = null,
    val evaluatedBy: String? = null,
    val evaluationDate: Instant? = null,
    val _id: Id<Evaluation> = newId()
)

data class EvaluationDialog(val dialogId: Id<Dialog>, val texts: List<String>, val evaluation: Evaluation)

/**
 * total counts every evaluation of the sample, not just those on this page.
 */
data class EvaluationDialogsResult(val start: Int, val total: Long, val dialogs: List<EvaluationDialog>)
