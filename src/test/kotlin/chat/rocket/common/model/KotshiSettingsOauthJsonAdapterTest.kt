/*
 * Checks the generated Moshi adapter for SettingsOauth: reading skips unknown keys, writing emits
 * only services, JSON null maps to Kotlin null both ways, and a missing or null services field is
 * refused with a NullPointerException.
 */
package chat.rocket.common.model

import com.squareup.moshi.Moshi
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class KotshiSettingsOauthJsonAdapterTest {

    private val adapter = KotshiSettingsOauthJsonAdapter(Moshi.Builder().build())

    @Test
    fun `settings are read, skipping unknown keys, and written back`() {
        // The unknown key other holds a nested object and array, and the whole value must be
        // skipped before services is read.
        val settings = adapter.fromJson("""{"other":{"a":[1]},"services":[{"name":"github"}]}""")!!
        assertEquals(listOf(mapOf("name" to "github")), settings.services)
        assertEquals("""{"services":[{"name":"github"}]}""", adapter.toJson(settings))
    }

    @Test
    fun `null is read and written as null, and missing or null services are refused`() {
        assertNull(adapter.fromJson("null"))
        assertEquals("null", adapter.toJson(null))
        assertThrows<NullPointerException> { adapter.fromJson("{}") }
        assertThrows<NullPointerException> { adapter.fromJson("""{"services":null}""") }
    }
}
