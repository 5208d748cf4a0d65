/*
 * Signs intents and checks signatures with HMAC-SHA256. The key is created lazily on first use,
 * stored Base64-encoded in the default shared preferences, and read back on later runs. sign and
 * verify feed the same canonical text to mac, so the signature extra must stay out of that text.
 */
package de.calrezo.activitylauncher.data.launcher

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import de.calrezo.activitylauncher.domain.launcher.IntentSigner
import de.calrezo.activitylauncher.domain.launcher.IntentSigner.Companion.EXTRA_SIGNATURE
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * HMAC-SHA256 over an intent's action, data and extras, with a random key made once per
 * installation and kept in the settings.
 */
@Singleton
class IntentSignerImpl @Inject constructor(
    @ApplicationContext context: Context,
) : IntentSigner {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Created on first sign or verify; after that the same 32 bytes are read from preferences on
     * later runs.
     */
    private val key: ByteArray by lazy {
        prefs.getString(KEY_SIGNING_KEY, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(32).also {
                SecureRandom().nextBytes(it)
                prefs.edit { putString(KEY_SIGNING_KEY, Base64.encodeToString(it, Base64.NO_WRAP)) }
            }
    }

    /**
     * Returns the same Intent object, now carrying the signature extra.
     */
    override fun sign(intent: Intent): Intent {
        // Drops any earlier signature before the new one is added.
        intent.removeExtra(EXTRA_SIGNATURE)
        return intent.putExtra(EXTRA_SIGNATURE, Base64.encodeToString(mac(intent), Base64.NO_WRAP))
    }

    /**
     * An intent with no signature extra is rejected without computing a MAC.
     */
    override fun verify(intent: Intent): Boolean {
        val signature = intent.getStringExtra(EXTRA_SIGNATURE) ?: return false
        val expected = Base64.encodeToString(mac(intent), Base64.NO_WRAP)
        // isEqual compares the full length whatever byte differs first.
        return MessageDigest.isEqual(signature.toByteArray(), expected.toByteArray())
    }

    /**
     * Action "A", no data, extras b=2 and a=1 give the text "A\nnull\na=1\nb=2"; a null part is
     * written as "null".
     */
    private fun mac(intent: Intent): ByteArray {
        val extras = intent.extras
        val signed = buildString {
            append(intent.action).append('\n').append(intent.dataString)
            // Sorting fixes the key order, so the text does not depend on Bundle iteration order;
            // values enter through their toString.
            extras?.keySet().orEmpty().filter { it != EXTRA_SIGNATURE }.sorted().forEach {
                @Suppress("DEPRECATION")
                append('\n').append(it).append('=').append(extras?.get(it))
            }
        }
        // A fresh Mac is made for each call, so calls share no MAC state.
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key, ALGORITHM))
        return mac.doFinal(signed.toByteArray())
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
        const val KEY_SIGNING_KEY = "signing_key"
    }
}
