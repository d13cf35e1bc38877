/*
 * Implements three callback interfaces in one class and adds helpers for Firebase components. a
 * rebuilds every named component from a registrar with a new factory, fetchInstallationInfo awaits
 * an installation token and id independently, and c turns a settings JSON object into an f5.a_2,
 * with defaults for missing keys. zza_2 returns one Boolean flag, picked by the variant field that
 * the constructors set; no method here changes variant afterwards.
 */
package app.measurement

import S3.C_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.measurement.M4_2
import com.google.android.gms.internal.measurement.N4_2
import com.google.android.gms.internal.measurement.R4_2
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.firebase.components.ComponentRegistrar
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * Shared implementation of several Firebase and measurement callbacks;
 * [variant] selects the flag that [zza_2] reads.
 */
open class SettingsLoader(
) : C_2, f5.c_2, T4.e_2 {

    companion object {
        /**
         * @return the [B5.Q_2] session generator registered with the default Firebase app.
         */
        @JvmStatic
        val sessionGenerator: B5.Q_2
            get() {
                // The cast throws if the returned component is not a B5.Q_2.
                val component_ = L4.g_2.c().b(B5.Q_2::class.java) as B5.Q_2
                return component_
            }
    }

    /**
     * Returns the registrar's components, wrapping the factory of every named component.
     *
     * @param componentRegistrar the ComponentRegistrar to read the components from.
     * @return components the processed components.
     */
    final override fun a(componentRegistrar: ComponentRegistrar): List<T4.a_2> {
        var components = ArrayList<T4.a_2>()
        // Components keep their registrar order; a component whose name field a is null is added
        // unchanged.
        for (registeredComponent in componentRegistrar.components as List<T4.a_2>) {
            var currentComponent = registeredComponent
            val componentName = currentComponent.a
            if (componentName != null) {
                val name_ = componentName
                // Only the factory is replaced: fields b, c, d, e and g are copied into the new
                // T4.a_2 in the order its constructor takes them.
                val factory = v5.d_2(1, currentComponent, name_)
                val type = currentComponent.e

                val interfaces_ = currentComponent.b

                val dependencies_ = currentComponent.c
                val version_ = currentComponent.d

                val depsList_ = (currentComponent.g)

                currentComponent = T4.a_2(name_, interfaces_, dependencies_, version_, type, factory, depsList_)
            }
            components.add(currentComponent)
        }
        return components
    }

    /**
     * Each step has its own try, so a failed token fetch still lets the id be fetched; any
     * failure, including installations not being a q5.c_2, leaves that value empty. Example: if
     * only the token call fails, the result is B5.s_2(id, "").
     */
    suspend fun fetchInstallationInfo(installations: q5.d_2): B5.s_2 {
        var token = ""
        try {
            val firebaseInstallations = installations as q5.c_2
            val tokenAuthResult = firebaseInstallations.e().await() as q5.a_2
            token = tokenAuthResult.a ?: ""
        } catch (ex: Exception) {
            // The token stays empty when it can't be fetched.
        }

        var id = ""
        try {
            val firebaseInstallations = installations as q5.c_2
            id = firebaseInstallations.c().await() as String? ?: ""
        } catch (ex2: Exception) {
            // The id stays empty when it can't be fetched.
        }

        return B5.s_2(id, token)
    }


    /**
     * Every value but features falls back to a default when its key is missing: cache_duration
     * 3600 seconds, on-demand rate 10.0 per minute, backoff base 1.2, step 60 seconds. The
     * features object is required; getJSONObject throws JSONException without it.
     */
    final override fun c(timeProvider: SettingsLoader, settingsJSON: JSONObject): f5.a_2 {
        val settingsVersion = settingsJSON.optInt("settings_version", 0)
        val cacheDuration = settingsJSON.optInt("cache_duration", 3600)

        val onDemandUploadRatePerMinute =
            settingsJSON.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settingsJSON.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            settingsJSON.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionConfig: K.s_2
        // With or without a session object, max_custom_exception_events defaults to 8, and the
        // second K.s_2 argument is always 4.
        if (settingsJSON.has("session")) {
            val sessionJson = settingsJSON.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            sessionConfig = K.s_2(maxCustomExceptionEvents, 4)
        } else {
            val sessionJson = JSONObject()
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            sessionConfig = K.s_2(maxCustomExceptionEvents, 4)
        }

        val featuresJson = settingsJSON.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val featureFlagData = v0.j_2(
            collectReports,
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )

        // Without "expires_at", the settings expire cache_duration seconds from now.
        val expiresAtMillis: Long =
            if (settingsJSON.has("expires_at")) settingsJSON.optLong("expires_at") else cacheDuration.toLong() * 1000 + System.currentTimeMillis()

        // cacheDuration is widened to Long before multiplying so large values cannot overflow Int:
        // 3,000,000 seconds times 1000 is 3e9 ms, above Int.MAX_VALUE. The default 3600 adds
        // 3,600,000 ms to the current time; an expires_at that cannot be read as a number gives 0.
        return f5.a_2(expiresAtMillis, sessionConfig,
            featureFlagData, onDemandUploadRatePerMinute, onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds)
    }

    /**
     * Secondary constructors first run the primary one, which sets variant to 12, then overwrite
     * it.
     */
    constructor(variant: Int) : this() {
        this.variant = variant
    }

    /**
     * Values 18 to 22 and 24 to 29 are kept; anything else, 23 included, becomes 17, which zza_2
     * handles in its default branch.
     */
    constructor(variant: Int, extra: Int) : this() {
        this.variant = when (variant) {
            18, 19, 20, 21, 22, 24, 25, 26, 27, 28, 29 -> variant
            else -> 17
        }
    }

    /**
     * owner is not stored; every instance built this way uses variant 13.
     */
    constructor(owner: Any?) : this() {
        variant = 13
    }

    /**
     * Stays 12 when built with no arguments; zza_2 treats 12, 13 and every value outside 0 to 10
     * in its default branch.
     */
    @JvmField
    var variant: Int = 12

    /**
     * Reads the measurement flag selected by [variant].
     */
    final override fun zza_2(): Any {
        // Each branch calls get() on a holder, casts and discards the result, then reads one
        // static flag and casts it to Boolean, throwing if it is anything else. Several variants
        // share a holder but read different fields: 4, 5, 7 and 8 read G4_2 fields a, g, b and d,
        // while 10 and the default read W3_2 fields b and a.
        when (variant) {
            0 -> {
                L4_2.K.get() as N4_2
                return N4_2.a.a() as Boolean
            }
            1 -> {
                m4_2.K.get() as o4_2
                return o4_2.a.a() as Boolean
            }
            2 -> {
                s4_2.K.get() as u4_2
                return u4_2.a.a() as Boolean
            }
            3 -> {
                K4_2.K.get() as M4_2
                return M4_2.a.a() as Boolean
            }
            4 -> {
                E4_2.K.get() as G4_2
                return G4_2.a.a() as Boolean
            }
            5 -> {
                E4_2.K.get() as G4_2
                return G4_2.g.a() as Boolean
            }
            6 -> {
                J3_2.K.get() as L3_2
                return L3_2.b.a() as Boolean
            }
            7 -> {
                E4_2.K.get() as G4_2
                return G4_2.b.a() as Boolean
            }
            8 -> {
                E4_2.K.get() as G4_2
                return G4_2.d.a() as Boolean
            }
            9 -> {
                R4_2.K.get() as T4_2
                val __r0 = T4_2.b.a() as Boolean
                return __r0
            }
            10 -> {
                U3_2.K.get() as W3_2
                return W3_2.b.a() as Boolean
            }
            else -> {
                U3_2.K.get() as W3_2
                val f = W3_2.a.a() as Boolean
                return f
            }
        }
    }



}
