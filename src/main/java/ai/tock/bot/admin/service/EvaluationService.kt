/*
 * Keeps samples and their evaluations in two collections and reads dialog texts from a third.
 * Creation draws dialog ids from the texts in the period, inserts the sample, then inserts one
 * UNSET evaluation per drawn dialog, linked by the sample's _id. Reading a page joins evaluations
 * to texts in memory. Evaluating and changing status both load the sample first and refuse it
 * unless it is IN_PROGRESS, then replace the whole document.
 */
package ai.tock.bot.admin.service

import ai.tock.bot.admin.model.evaluation.CreateEvaluationSampleRequest
import ai.tock.bot.admin.model.evaluation.Evaluation
import ai.tock.bot.admin.model.evaluation.EvaluationDialog
import ai.tock.bot.admin.model.evaluation.EvaluationDialogsResult
import ai.tock.bot.admin.model.evaluation.EvaluationSample
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus.CANCELLED
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus.IN_PROGRESS
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus.VALIDATED
import ai.tock.bot.admin.model.evaluation.EvaluationStatus
import ai.tock.bot.mongo.DialogTextCol
import ai.tock.bot.mongo.DialogTextCol_
import ai.tock.shared.database
import ai.tock.shared.exception.rest.BadRequestException
import ai.tock.shared.exception.rest.NotFoundException
import com.mongodb.client.MongoCollection
import org.bson.types.ObjectId
import org.litote.kmongo.and
import org.litote.kmongo.ascending
import org.litote.kmongo.eq
import org.litote.kmongo.findOneById
import org.litote.kmongo.getCollection
import org.litote.kmongo.gte
import org.litote.kmongo.`in`
import org.litote.kmongo.lte
import org.litote.kmongo.replaceOneById
import java.time.Instant

/**
 * Samples of dialogs and their evaluations, stored in the program's database.
 */
object EvaluationService {

    /**
     * These are getters, so the lazy database is opened on the first service call, not when this
     * object loads.
     */
    private val samples get() = database.getCollection<EvaluationSample>()
    private val evaluations get() = database.getCollection<Evaluation>()
    private val dialogTexts get() = database.getCollection<DialogTextCol>()

    /**
     * Draws up to requestedDialogCount dialogs with a text dated in the period, at random when there
     * are more, and gives each an UNSET evaluation.
     */
    fun createEvaluationSample(
        botId: String,
        namespace: String,
        request: CreateEvaluationSampleRequest,
        createdBy: String
    ): EvaluationSample {
        // Zero or negative counts are refused with 400 before any query runs.
        if (request.requestedDialogCount < 1) throw BadRequestException("requestedDialogCount must be at least 1")
        // Equal bounds pass, because isAfter is false for the same instant.
        if (request.dialogActivityFrom.isAfter(request.dialogActivityTo)) {
            throw BadRequestException("dialogActivityFrom is after dialogActivityTo")
        }
        // Both bounds are inclusive; a dialog with several texts in the period is kept once, by
        // distinct.
        val dialogIds = dialogTexts
            .find(and(DialogTextCol_.date gte request.dialogActivityFrom, DialogTextCol_.date lte request.dialogActivityTo))
            .map { it.dialogId }
            .distinct()
        // Refusing here keeps every sample non-empty, so insertMany below never gets an empty
        // list.
        if (dialogIds.isEmpty()) throw BadRequestException("no dialog in this period")
        // With 3 dialogs and a request of 10, all 3 are kept in random order; dialogsCount is 3
        // while requestedDialogCount stays 10.
        val chosen = dialogIds.shuffled().take(request.requestedDialogCount)
        // The _id is generated here, so the evaluations can carry it; status starts at its
        // IN_PROGRESS default.
        val sample = EvaluationSample(
            botId, namespace, request.name, request.description, request.dialogActivityFrom,
            request.dialogActivityTo, request.requestedDialogCount, chosen.size, createdBy, Instant.now()
        )
        samples.insertOne(sample)
        evaluations.insertMany(chosen.map { Evaluation(sample._id, it) })
        return sample
    }

    /**
     * A page of the sample's dialogs, each with its texts in date order and its evaluation.
     */
    fun getEvaluationDialogs(sampleId: String, start: Int, size: Int): EvaluationDialogsResult {
        val sample = findSample(sampleId)
        val filter = Evaluation::evaluationSampleId eq sample._id
        // Sorting on _id keeps pages stable between calls: with 3 evaluations, start 1 and size 1
        // return the second one.
        val page = evaluations.find(filter).sort(ascending(Evaluation::_id)).skip(start).limit(size).toList()
        // One query fetches the texts of every dialog on the page; because they are sorted by date
        // first, groupBy keeps each dialog's texts in that order.
        val texts = dialogTexts.find(DialogTextCol_.dialogId `in` page.map { it.dialogId })
            .sort(ascending(DialogTextCol_.date))
            .groupBy({ it.dialogId }, { it.text })
        // total ignores paging, and a dialog with no text gets an empty list.
        return EvaluationDialogsResult(
            start,
            evaluations.countDocuments(filter),
            page.map { EvaluationDialog(it.dialogId, texts[it.dialogId] ?: emptyList(), it) }
        )
    }

    /**
     * Records an UP or DOWN evaluation, by whom and when, in a sample still in progress.
     */
    fun evaluate(
        sampleId: String,
        evaluationId: String,
        status: EvaluationStatus,
        reason: String?,
        evaluatedBy: String
    ): Evaluation {
        // Checks run in this order: unknown sample gives 404, closed sample 400, UNSET 400, then
        // unknown evaluation 404.
        val sample = findSample(sampleId)
        if (sample.status != IN_PROGRESS) throw BadRequestException("the sample is ${sample.status}")
        if (status == EvaluationStatus.UNSET) throw BadRequestException("an evaluation is UP or DOWN")
        // An evaluation that belongs to another sample is treated as unknown.
        val evaluation = evaluations.findById(evaluationId)?.takeIf { it.evaluationSampleId == sample._id }
            ?: throw NotFoundException("unknown evaluation")
        // Re-evaluating overwrites the previous status, reason, evaluator and date; a null reason
        // clears the old one.
        val evaluated = evaluation.copy(
            status = status,
            reason = reason,
            evaluatedBy = evaluatedBy,
            evaluationDate = Instant.now()
        )
        evaluations.replaceOneById(evaluation._id, evaluated)
        return evaluated
    }

    /**
     * Moves a sample in progress to VALIDATED or CANCELLED, recording who, when and why.
     */
    fun changeStatus(
        sampleId: String,
        targetStatus: EvaluationSampleStatus,
        changedBy: String,
        comment: String?
    ): EvaluationSample {
        val sample = findSample(sampleId)
        // IN_PROGRESS is not a valid target, so a closed sample can never be reopened.
        if (targetStatus != VALIDATED && targetStatus != CANCELLED) {
            throw BadRequestException("a sample moves to VALIDATED or CANCELLED")
        }
        // Only an IN_PROGRESS sample can move, so a second change is refused with 400.
        if (sample.status != IN_PROGRESS) throw BadRequestException("the sample is ${sample.status}")
        val changed = sample.copy(
            status = targetStatus,
            statusChangedBy = changedBy,
            statusChangeDate = Instant.now(),
            statusComment = comment
        )
        samples.replaceOneById(sample._id, changed)
        return changed
    }

    private fun findSample(sampleId: String): EvaluationSample =
        samples.findById(sampleId) ?: throw NotFoundException("unknown sample")

    // ids are stored as ObjectIds: any other text names no document
    private fun <T : Any> MongoCollection<T>.findById(id: String): T? =
        if (ObjectId.isValid(id)) findOneById(ObjectId(id)) else null
}
