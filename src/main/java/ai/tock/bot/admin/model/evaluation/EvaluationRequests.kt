/*
 * Request bodies of the evaluation routes, read into these classes by the shared Jackson mapper.
 */
package ai.tock.bot.admin.model.evaluation

import java.time.Instant

data class CreateEvaluationSampleRequest(
    val name: String,
    val description: String?,
    val dialogActivityFrom: Instant,
    val dialogActivityTo: Instant,
    val requestedDialogCount: Int
)

/**
 * start is the number of evaluations skipped, and size is the most returned.
 */
data class EvaluationDialogsQuery(val start: Int, val size: Int)

data class EvaluateRequest(val status: EvaluationStatus, val reason: String?)

data class ChangeStatusRequest(val targetStatus: EvaluationSampleStatus, val comment: String?)
