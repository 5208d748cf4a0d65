package de.calrezo.activitylauncher.entrypoint

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.launcher.ActivityLauncher
import de.calrezo.activitylauncher.domain.launcher.ShortcutCreator
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.ResolveShortcutSourceUseCase
import de.calrezo.activitylauncher.presentation.activities.ActivityDetailsFragment
import de.calrezo.activitylauncher.presentation.activities.DetailsResult
import de.calrezo.activitylauncher.presentation.common.readCompat
import kotlinx.coroutines.launch
import unnamed.ExtrasReader
import javax.inject.Inject

/**
 * Started from outside the app: a home-screen shortcut's signed intent launches its activity; a
 * launcher asking for a shortcut (ACTION_CREATE_SHORTCUT) gets the app's screens to pick one,
 * and that shortcut as its result; a view intent with an activity link opens that activity's details.
 */
@AndroidEntryPoint
class ShortcutActivity : Hilt_ShortcutActivity() {
    @Inject
    lateinit var viewIntentParser: ViewIntentParser

    @Inject
    lateinit var launchActivityUseCase: LaunchActivityUseCase

    @Inject
    lateinit var activityLauncher: ActivityLauncher

    @Inject
    lateinit var shortCutCreator: ShortcutCreator

    @Inject
    lateinit var createShortcutUseCase: CreateShortcutUseCase

    @Inject
    lateinit var resolveShortcutSourceUseCase: ResolveShortcutSourceUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) setTheme(R.style.Theme_ActivityLauncher_NoActionBar)
        super.onCreate(savedInstanceState)
        when (intent.action) {
            Intent.ACTION_CREATE_SHORTCUT -> pickShortcut()
            Intent.ACTION_VIEW -> openActivityLink()
            else -> if (savedInstanceState == null) launchShortcut()
        }
    }

    private fun launchShortcut() {
        lifecycleScope.launch {
            resolveShortcutSourceUseCase(intent)
                .onSuccess { request -> launchActivityUseCase(request).onFailure(::showError) }
                .onFailure(::showError)
            finish()
        }
    }

    private fun openActivityLink() {
        viewIntentParser.parse(intent)?.onSuccess {
            startActivity(Intent(Intent.ACTION_VIEW, intent.data, this, MainActivity::class.java))
        }?.onFailure(::showError)
        finish()
    }

    /**
     * Shows the app's screens; the details screen opened there hands back the saved shortcut
     * (DetailsResult under KEY_SAVED_SHORTCUT), which the launcher gets as its result.
     */
    private fun pickShortcut() {
        setContentView(R.layout.content_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navHostFragment.childFragmentManager.setFragmentResultListener(ActivityDetailsFragment.REQUEST_SAVED_SHORTCUT, this) { _, result ->
            val picked = (result.readCompat(KEY_SAVED_SHORTCUT, ExtrasReader::getSavedShortcut) as DetailsResult).shortcut
            lifecycleScope.launch {
                // The details screen hands back a shortcut it has saved; only an unsaved one is saved here.
                val saved = if (picked.shortcutId == null) createShortcutUseCase.save(picked) else picked
                setResult(RESULT_OK, shortCutCreator.createShortcutResultIntent(saved, createShortcutUseCase.shortcutIntent(saved)))
                finish()
            }
        }
    }

    private fun showError(error: Throwable) {
        Toast.makeText(applicationContext, AppError.messageOf(error), Toast.LENGTH_LONG).show()
    }

    companion object {
        /** The bundle key of the details screen's DetailsResult. */
        const val KEY_SAVED_SHORTCUT = ActivityDetailsFragment.KEY_SAVED_SHORTCUT
    }
}
