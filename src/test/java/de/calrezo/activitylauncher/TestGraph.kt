/*
 * Builds one test copy of the app's object graph on a fresh Room database. Repositories are fields
 * made once per TestGraph, and the use-case functions wrap them. Field order matters: settings
 * must exist before packages, and packages and iconLoader before favorites and recents. Each
 * use-case function returns a new instance over those shared objects. A test should call close
 * afterwards, which also deletes the database file so the next TestGraph on the same Application
 * starts empty.
 */
package de.calrezo.activitylauncher

import android.app.Application
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideDatabaseFactory
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideFavoriteDaoFactory
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvidePackageDaoFactory
import de.calrezo.activitylauncher.app.di.DatabaseModule_ProvideRecentDaoFactory
import de.calrezo.activitylauncher.app.di.DispatchersModule_ProvideIoDispatcherFactory
import de.calrezo.activitylauncher.data.external.ActivitySharerImpl_Factory
import de.calrezo.activitylauncher.data.favorites.FavoritesRepositoryImpl_Factory
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherImpl_Factory
import de.calrezo.activitylauncher.data.launcher.ActivityLauncherProxyImpl_Factory
import de.calrezo.activitylauncher.data.launcher.IconLoaderImpl_Factory
import de.calrezo.activitylauncher.data.launcher.IntentSignerImpl_Factory
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorImpl_Factory
import de.calrezo.activitylauncher.data.launcher.ShortcutCreatorProxyImpl_Factory
import de.calrezo.activitylauncher.data.launcher.ViewIntentParserImpl_Factory
import de.calrezo.activitylauncher.data.packages.PackageDataSource
import de.calrezo.activitylauncher.data.packages.PackageRepositoryImpl
import de.calrezo.activitylauncher.data.packages.SystemPackageRepositoryImpl
import de.calrezo.activitylauncher.data.recents.RecentsRepositoryImpl
import de.calrezo.activitylauncher.data.settings.BackupRepositoryImpl
import de.calrezo.activitylauncher.data.settings.SettingsRepositoryImpl
import de.calrezo.activitylauncher.data.shortcuts.ShortcutsRepositoryImpl
import de.calrezo.activitylauncher.domain.usecase.favorites.GetIsFavoriteUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.favorites.ToggleFavoriteUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutIntentUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.launcher.CreateShortcutUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.launcher.GetActivityIconUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.launcher.LaunchActivityUseCase_Factory
import de.calrezo.activitylauncher.domain.usecase.launcher.ResolveShortcutSourceUseCase_Factory
import de.calrezo.activitylauncher.entrypoint.ShortcutUpdateConfirmationImpl_Factory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's singletons and use cases joined as DaggerActivityLauncherApp_HiltComponents_SingletonC
 * joins them: through the first-commit factories where there are some, else the constructors the
 * component calls.
 */
class TestGraph(val app: Application = RuntimeEnvironment.getApplication()) {
    /**
     * Every DAO and repository below uses this one database, so rows written through one are
     * visible through the others.
     */
    val database = DatabaseModule_ProvideDatabaseFactory.provideDatabase(app)
    /**
     * One IO dispatcher is passed to both favorites and recents.
     */
    private val io = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher()
    val settings = SettingsRepositoryImpl(app)
    /**
     * The same settings object reaches SystemPackageRepositoryImpl, PackageDataSource and the
     * repository, so one change to it affects all three.
     */
    val packages = PackageRepositoryImpl(app, PackageDataSource(
        DatabaseModule_ProvidePackageDaoFactory.providePackageDao(database),
        SystemPackageRepositoryImpl(app, settings), settings), settings)
    /**
     * A single icon loader backs every GetActivityIconUseCase made here, each of which is a new
     * wrapper.
     */
    private val iconLoader = IconLoaderImpl_Factory.newInstance(app, packages, settings)
    val favorites = FavoritesRepositoryImpl_Factory.newInstance(app,
        DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(database), packages,
        GetActivityIconUseCase_Factory.newInstance(iconLoader), io)
    val recents = RecentsRepositoryImpl(app, DatabaseModule_ProvideRecentDaoFactory.provideRecentDao(database),
        packages, GetActivityIconUseCase_Factory.newInstance(iconLoader), io)
    /**
     * Takes the database itself rather than one DAO.
     */
    val shortcuts = ShortcutsRepositoryImpl(database)
    val intentSigner = IntentSignerImpl_Factory.newInstance(app)
    /**
     * The shortcut creator gets its update confirmation built from the same Application.
     */
    val shortcutCreator = ShortcutCreatorImpl_Factory.newInstance(app,
        ShortcutUpdateConfirmationImpl_Factory.newInstance(app))
    /**
     * Reads and writes the same database and settings that the tests check after an import.
     */
    val backup = BackupRepositoryImpl(app, database, settings)
    val viewIntentParser = ViewIntentParserImpl_Factory.newInstance()
    val activitySharer = ActivitySharerImpl_Factory.newInstance(app)

    /**
     * Builds a new use case on every call, but recents and packages are shared, so recorded
     * launches land in the same database.
     */
    fun launchActivityUseCase() = LaunchActivityUseCase_Factory.newInstance(
        ActivityLauncherImpl_Factory.newInstance(app), ActivityLauncherProxyImpl_Factory.newInstance(app),
        recents, packages, GetActivityIconUseCase_Factory.newInstance(iconLoader))

    /**
     * Uses the shared intentSigner, which resolveShortcutSourceUseCase also uses.
     */
    fun createShortcutIntentUseCase() = CreateShortcutIntentUseCase_Factory.newInstance(app, intentSigner)

    /**
     * Joins both shortcut creators with the shared recents and shortcuts repositories and a
     * freshly built intent use case.
     */
    fun createShortcutUseCase() = CreateShortcutUseCase_Factory.newInstance(shortcutCreator,
        ShortcutCreatorProxyImpl_Factory.newInstance(app), recents, shortcuts, createShortcutIntentUseCase())

    fun resolveShortcutSourceUseCase() = ResolveShortcutSourceUseCase_Factory.newInstance(shortcuts,
        intentSigner, packages, GetActivityIconUseCase_Factory.newInstance(iconLoader))

    fun toggleFavoriteUseCase() = ToggleFavoriteUseCase_Factory.newInstance(favorites)

    fun getIsFavoriteUseCase() = GetIsFavoriteUseCase_Factory.newInstance(favorites)

    /**
     * Touches only the database; values written through settings are left as they are.
     */
    fun close() {
        database.close()
        app.deleteDatabase(database.openHelper.databaseName)
    }

    /** Installs an app whose activities are named by class, each exported or not. */
    fun installApp(packageName: String, label: String, activities: Map<String, Boolean>) {
        // As with installTestApp, one ApplicationInfo is shared by the package and its activities.
        val appInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = appInfo
            // Each map entry gives a class name and its exported flag, for example "Secret" to
            // false makes an unexported com.example.app.Secret.
            this.activities = activities.map { (cls, isExported) ->
                ActivityInfo().apply {
                    name = "$packageName.$cls"
                    this.packageName = packageName
                    nonLocalizedLabel = cls
                    exported = isExported
                    applicationInfo = appInfo
                }
            }.toTypedArray()
        })
    }
}
