/*
 * Hosts the main navigation and ties the toolbar, search field and bottom bar to it. On a fresh
 * start it counts the start, shows the disclaimer or possibly the support dialog, and opens any
 * activity link in the starting intent; later links arrive through onNewIntent. While the activity
 * exists it listens for package changes with a receiver registered in onCreate and removed in
 * onDestroy.
 */
package de.calrezo.activitylauncher.entrypoint

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.domain.external.AdManager
import de.calrezo.activitylauncher.domain.external.AnalyticsLogger
import de.calrezo.activitylauncher.domain.favorites.FavoritesRepository
import de.calrezo.activitylauncher.domain.launcher.ViewIntentParser
import de.calrezo.activitylauncher.domain.model.AppError
import de.calrezo.activitylauncher.domain.packages.PackageRepository
import de.calrezo.activitylauncher.domain.recents.RecentsRepository
import de.calrezo.activitylauncher.domain.settings.SettingsRepository
import de.calrezo.activitylauncher.domain.usecase.external.CalculateSupportReminderUseCase
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase
import de.calrezo.activitylauncher.presentation.activities.ActivityListFragmentDirections
import de.calrezo.activitylauncher.presentation.common.DisclaimerDialogFragment
import de.calrezo.activitylauncher.presentation.common.PaidDialogFragment
import de.calrezo.activitylauncher.presentation.packages.PackageListViewModel
import unnamed.DispatchFunction
import javax.inject.Inject

/**
 * The app's screens: toolbar with the search field, the navigation host and the bottom
 * navigation. A view intent with an activity link opens that activity's details.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var favoritesRepository: FavoritesRepository

    @Inject
    lateinit var recentsRepository: RecentsRepository

    @Inject
    lateinit var viewIntentParser: ViewIntentParser

    @Inject
    lateinit var packageRepository: PackageRepository

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var getActivityIconUseCase: GetActivityIconUseCase

    @Inject
    lateinit var calculateSupportReminderUseCase: CalculateSupportReminderUseCase

    /**
     * Created on first access and scoped to this activity; the search field writes its query into
     * it.
     */
    private val packageListViewModel: PackageListViewModel by viewModels()

    /**
     * One receiver object for the activity's whole life, so onDestroy unregisters the same
     * instance that onCreate registered.
     */
    private val packageChangeReceiver = PackageChangeReceiver()

    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Limits the call in the destination listener to the first arrival at the package list; a
     * recreated activity starts again with false.
     */
    private var fullyDrawnReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        // The cast throws if the container holds any other fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // Destinations in this set get no up arrow in the toolbar; every other destination gets
        // one, which onSupportNavigateUp handles.
        appBarConfiguration = AppBarConfiguration(TOP_LEVEL_DESTINATIONS)
        setupActionBarWithNavController(navController, appBarConfiguration)
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bottomNavigation.setupWithNavController(navController)
        val searchContainer = findViewById<ViewGroup>(R.id.searchContainer)!!
        // Runs on every destination change, the first one included: search shows only on the
        // package list, and the bottom bar shows everywhere except the loading screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            searchContainer.isVisible = destination.id == R.id.PackageListFragment
            bottomNavigation.isVisible = destination.id != R.id.LoadingFragment
            if (destination.id == R.id.PackageListFragment && !fullyDrawnReported) {
                fullyDrawnReported = true
                DispatchFunction(2, this).invoke()
            }
        }
        // Every edit sends the whole text, and a null Editable becomes an empty query.
        findViewById<TextInputEditText>(R.id.tiSearch)!!.doAfterTextChanged {
            packageListViewModel.setQuery(it?.toString().orEmpty())
        }
        adManager.showBanner(findViewById(R.id.ad_container)!!)
        // Manifest receivers get no package broadcasts since Android 8: listen while the app is open.
        ContextCompat.registerReceiver(this, packageChangeReceiver, PackageChangeReceiver.intentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED)

        // Only on a fresh start: after a recreation, the count, the dialogs and the link are not
        // handled again, and dialog fragments already shown come back through the fragment
        // manager.
        if (savedInstanceState == null) {
            // Raised before the reminder check, so the first start passes 1.
            settingsRepository.startCount += 1
            // While the disclaimer is unaccepted it is shown and the reminder is skipped, so at
            // most one dialog appears per start.
            if (!settingsRepository.disclaimerAccepted) {
                DisclaimerDialogFragment().show(supportFragmentManager, DisclaimerDialogFragment.TAG)
            } else if (calculateSupportReminderUseCase(settingsRepository.startCount)) {
                PaidDialogFragment.newInstance(support = true).show(supportFragmentManager, PaidDialogFragment.TAG)
            }
            // Handles a link in the intent that started the activity; later intents go through
            // onNewIntent.
            openActivityLink(intent)
        }
    }

    /**
     * An existing instance received a new intent; its link opens on top of the current screen
     * without the start-up steps.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openActivityLink(intent)
    }

    override fun onDestroy() {
        // Pairs with the registration that every onCreate makes, so each instance removes its own
        // receiver.
        unregisterReceiver(packageChangeReceiver)
        super.onDestroy()
    }

    /** Opens the details of the activity an activity link names; a malformed link shows an error. */
    private fun openActivityLink(intent: Intent) {
        // null means the intent carries no activity link, so nothing happens.
        val result = viewIntentParser.parse(intent) ?: return
        // A valid link navigates to the activity's details with the parsed request; a failure
        // shows its AppError text, or the generic error string for any other exception.
        result.onSuccess { request ->
            navController.navigate(ActivityListFragmentDirections.actionSelectActivity(request, null))
        }.onFailure { error ->
            Toast.makeText(this, AppError.messageOf(error), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_settings -> {
            startActivity(Intent(this, SettingsActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The navigation controller handles up first; the default behaviour runs only when it has
     * nothing to go back to.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    private companion object {
        val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.LoadingFragment,
            R.id.PackageListFragment,
            R.id.FavoritesFragment,
            R.id.RecentsFragment,
            R.id.ShortcutsFragment,
        )
    }
}
