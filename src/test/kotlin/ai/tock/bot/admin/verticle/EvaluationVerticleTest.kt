/*
 * Runs the evaluation routes end to end, using a real WebVerticle on a free port, a test database
 * seeded once, and an HTTP client. The seed holds two bots, one in the user's namespace and one
 * outside it. It also holds texts for three dialogs inside the period plus one just before it. The
 * tests share that data; each creates its own sample and reads it back through the dialog page
 * route.
 */
package ai.tock.bot.admin.verticle

import ai.tock.bot.admin.bot.BotConfiguration
import ai.tock.bot.admin.model.evaluation.ChangeStatusRequest
import ai.tock.bot.admin.model.evaluation.CreateEvaluationSampleRequest
import ai.tock.bot.admin.model.evaluation.EvaluateRequest
import ai.tock.bot.admin.model.evaluation.EvaluationDialogsQuery
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus.CANCELLED
import ai.tock.bot.admin.model.evaluation.EvaluationSampleStatus.VALIDATED
import ai.tock.bot.admin.model.evaluation.EvaluationStatus.UNSET
import ai.tock.bot.admin.model.evaluation.EvaluationStatus.UP
import ai.tock.bot.engine.dialog.Dialog
import ai.tock.bot.mongo.DialogTextCol
import ai.tock.shared.database
import ai.tock.shared.jackson.mapper
import ai.tock.shared.testMongoUrl
import ai.tock.shared.vertx.WebVerticle
import com.fasterxml.jackson.databind.JsonNode
import io.vertx.core.Vertx
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Instant

class EvaluationVerticleTest {

    companion object {
        private val vertx = Vertx.vertx()
        /**
         * Port 0 asks the system for a free port; the socket is closed at once so the server can
         * bind it.
         */
        private val port = ServerSocket(0).use { it.localPort }
        private val http = HttpClient.newHttpClient()
        /**
         * Three dialog ids whose texts fall inside the period.
         */
        private val inRange = List(3) { newId<Dialog>() }
        private val from = Instant.parse("2026-01-01T00:00:00Z")
        private val to = Instant.parse("2026-01-31T00:00:00Z")

        @JvmStatic
        @BeforeAll
        fun start() {
            // Set before the lazy database is first touched, because it reads mongo_url only once.
            System.setProperty("mongo_url", testMongoUrl)
            // The login and namespace that the signed-in requests are expected to carry.
            System.setProperty("user_login", "alice")
            System.setProperty("user_namespace", "app")
            database.getCollection<BotConfiguration>().insertMany(
                listOf(BotConfiguration("bot", "bot1", "app", "model"), BotConfiguration("other", "bot2", "other", "model"))
            )
            // The first dialog's texts are inserted out of date order, to check that the page
            // sorts them. The text dated at to checks the inclusive upper bound, and the one a
            // second before from checks that it is excluded.
            database.getCollection<DialogTextCol>().insertMany(
                listOf(
                    DialogTextCol("second", inRange[0], Instant.parse("2026-01-10T10:00:00Z")),
                    DialogTextCol("first", inRange[0], Instant.parse("2026-01-10T09:00:00Z")),
                    DialogTextCol("hello", inRange[1], Instant.parse("2026-01-15T00:00:00Z")),
                    DialogTextCol("hi", inRange[2], to),
                    DialogTextCol("before", newId(), Instant.parse("2025-12-31T23:59:59Z"))
                )
            )
            // Blocks until the server listens, so no test runs before the port is bound.
            vertx.deployVerticle(WebVerticle(port) { EvaluationVerticle().configure(it) })
                .toCompletionStage().toCompletableFuture().get()
        }

        @JvmStatic
        @AfterAll
        fun stop() {
            vertx.close().toCompletionStage().toCompletableFuture().get()
        }
    }

    /**
     * Every call sends a JSON body; a response body that Jackson cannot parse, such as an error
     * message, gives null.
     */
    private fun call(method: String, path: String, body: Any): Pair<Int, JsonNode?> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
            .method(method, HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body)))
            .build()
        val response = http.send(request, HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to runCatching { mapper.readTree(response.body()) }.getOrNull()
    }

    /**
     * Companion is named because the parameters from and to would otherwise shadow the companion's
     * values.
     */
    private fun create(count: Int, botId: String = "bot1", from: Instant = Companion.from, to: Instant = Companion.to) =
        call("POST", "/bots/$botId/evaluation-samples", CreateEvaluationSampleRequest("s", null, from, to, count))

    /**
     * Asserts a JSON body with !!, so it suits only successful calls.
     */
    private fun dialogs(sampleId: String, start: Int, size: Int) =
        call("POST", "/bots/bot1/evaluation-samples/$sampleId/dialogs", EvaluationDialogsQuery(start, size)).second!!

    @Test
    fun `a sample draws at most the requested count of dialogs active in the period`() {
        val (status, sample) = create(2)
        assertEquals(201, status)
        assertEquals("IN_PROGRESS", sample!!["status"].asText())
        assertEquals("alice", sample["createdBy"].asText())
        // Two of the three in-range dialogs are drawn, and which two is random.
        val drawn = dialogs(sample["_id"].asText(), 0, 10)["dialogs"].map { it["dialogId"].asText() }
        assertEquals(2, drawn.size)
        assertTrue(inRange.map { it.toString() }.containsAll(drawn))

        // Asking for 10 of 3 keeps all three; the set comparison ignores their random order.
        val all = create(10).second!!
        assertEquals(3, all["dialogsCount"].asInt())
        assertEquals(inRange.map { it.toString() }.toSet(), dialogs(all["_id"].asText(), 0, 10)["dialogs"].map { it["dialogId"].asText() }.toSet())
    }

    @Test
    fun `a sample with no dialog in the period, no dialog asked or a period ending before it starts is refused`() {
        // A period with no texts, a count of 0, and reversed bounds each give 400.
        assertEquals(400, create(5, from = Instant.parse("2027-01-01T00:00:00Z"), to = Instant.parse("2027-02-01T00:00:00Z")).first)
        assertEquals(400, create(0).first)
        assertEquals(400, create(5, from = to, to = from).first)
    }

    @Test
    fun `the bot must exist and be of the user's namespace`() {
        // bot2 exists in another namespace, so it gives 401; an unknown bot gives 404 before any
        // namespace check.
        assertEquals(401, create(1, botId = "bot2").first)
        assertEquals(404, create(1, botId = "unknown").first)
    }

    @Test
    fun `a page of dialogs gives each dialog's texts in date order, its evaluation and the total`() {
        val sampleId = create(10).second!!["_id"].asText()
        val all = dialogs(sampleId, 0, 10)["dialogs"]
        // Pages follow evaluation _id order, so start 1 and size 1 return the second dialog of the
        // full list.
        val page = dialogs(sampleId, 1, 1)
        assertEquals(3, page["total"].asInt())
        assertEquals(listOf(all[1]), page["dialogs"].toList())
        val first = all.first { it["dialogId"].asText() == inRange[0].toString() }
        // These texts were inserted second before first and are read back in date order.
        assertEquals(listOf("first", "second"), first["texts"].map { it.asText() })
        assertEquals("UNSET", first["evaluation"]["status"].asText())
        // A fresh id names no sample, so the call gives 404.
        assertEquals(404, call("POST", "/bots/bot1/evaluation-samples/${newId<Any>()}/dialogs", EvaluationDialogsQuery(0, 1)).first)
    }

    @Test
    fun `an evaluation records UP with its evaluator, and UNSET or an unknown evaluation is refused`() {
        val sampleId = create(1).second!!["_id"].asText()
        val evaluationId = dialogs(sampleId, 0, 1)["dialogs"][0]["evaluation"]["_id"].asText()
        val path = "/bots/bot1/evaluation-samples/$sampleId/evaluations"
        // The sample is in progress, so UNSET fails its own check with 400.
        assertEquals(400, call("PUT", "$path/$evaluationId", EvaluateRequest(UNSET, null)).first)
        // A fresh id is no evaluation of this sample, so the call gives 404.
        assertEquals(404, call("PUT", "$path/${newId<Any>()}", EvaluateRequest(UP, null)).first)
        val (status, evaluation) = call("PUT", "$path/$evaluationId", EvaluateRequest(UP, "clear"))
        assertEquals(200, status)
        assertEquals(listOf("UP", "clear", "alice"), listOf("status", "reason", "evaluatedBy").map { evaluation!![it].asText() })
        // The new status is read back through the page, showing that it was stored.
        assertEquals("UP", dialogs(sampleId, 0, 1)["dialogs"][0]["evaluation"]["status"].asText())
    }

    @Test
    fun `a validated sample can no longer be evaluated nor change status`() {
        val sampleId = create(1).second!!["_id"].asText()
        val evaluationId = dialogs(sampleId, 0, 1)["dialogs"][0]["evaluation"]["_id"].asText()
        val path = "/bots/bot1/evaluation-samples/$sampleId"
        val (status, sample) = call("POST", "$path/change-status", ChangeStatusRequest(VALIDATED, "done"))
        assertEquals(200, status)
        assertEquals(listOf("VALIDATED", "alice", "done"), listOf("status", "statusChangedBy", "statusComment").map { sample!![it].asText() })
        // Once VALIDATED, the sample refuses both evaluation and a further status change with 400.
        assertEquals(400, call("PUT", "$path/evaluations/$evaluationId", EvaluateRequest(UP, null)).first)
        assertEquals(400, call("POST", "$path/change-status", ChangeStatusRequest(CANCELLED, null)).first)
    }
}
