/*
 * Top-level helpers shared by the screen tests. They install fake apps into Robolectric's package
 * manager and pump the main looper until a condition holds. They also start MainActivity, read
 * shown texts depth-first, and drive list context menus through the latest dialog. waitUntil backs
 * both startup checks and the context menu helpers. belowApi33 changes a static SDK field and puts
 * it back afterwards.
 */
package de.calrezo.activitylauncher

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import de.calrezo.activitylauncher.app.ActivityLauncherApp
import de.calrezo.activitylauncher.entrypoint.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Helpers for screen tests: the app under test is the manifest's ActivityLauncherApp. */
val testApp: ActivityLauncherApp get() = RuntimeEnvironment.getApplication() as ActivityLauncherApp

/** Installs an app whose exported activities are named (and labelled) by [classes]. */
fun installTestApp(packageName: String, label: String, vararg classes: String) {
    // One ApplicationInfo is shared by the package and every activity, so all of them report the
    // same package and label.
    val appInfo = ApplicationInfo().apply {
        this.packageName = packageName
        nonLocalizedLabel = label
    }
    // Goes through the shadow, so the app's own PackageManager queries see the package.
    shadowOf(testApp.packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        versionName = "1.0"
        applicationInfo = appInfo
        // For "Notes", "MainActivity" this gives com.example.notes.MainActivity, labelled
        // "MainActivity".
        activities = classes.map { cls ->
            ActivityInfo().apply {
                name = "$packageName.$cls"
                this.packageName = packageName
                nonLocalizedLabel = cls
                exported = true
                applicationInfo = appInfo
            }
        }.toTypedArray()
    })
}

/** Lets the main looper run until [condition] holds; Room and IO work finish on other threads. */
fun waitUntil(condition: () -> Boolean) {
    // 500 rounds with a 20 ms sleep give the roughly ten-second limit named in the error.
    repeat(500) {
        // Runs the tasks posted to the main looper first, so results handed back from background
        // threads are in place before the check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met within 10 s")
}

/** The intent a launcher starts MainActivity with. */
fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    .setClassName(testApp, MainActivity::class.java.name)

/**
 * setup() takes the activity through create, start and resume, so views exist when it returns.
 */
fun startMainActivity(intent: Intent = launcherIntent()): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/**
 * The cast throws if the host fragment is missing or is not a NavHostFragment.
 */
val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

/** The texts of the shown, non-empty TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so a hidden group contributes no texts.
    !view.isShown -> emptyList()
    // Blank texts are dropped, for example an empty subtitle.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // Depth-first in child order, so texts appear in the order of the view tree.
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts the apps list shows (empty while another screen is shown). */
fun MainActivity.shownApps(): List<String> =
    findViewById<RecyclerView>(R.id.rvPackages)?.let(::visibleTexts).orEmpty()

// List items and their context menus (the list screen tests).

/** The shown item of [list] with [text] among its texts. */
fun itemWithText(list: RecyclerView, text: String): View =
    (0 until list.childCount).map(list::getChildAt).first { text in visibleTexts(it) }

/** Long-presses the item of [list] showing [text]; returns the titles of the context menu shown. */
fun openContextMenu(list: RecyclerView, text: String): List<String> {
    // The long press must open the menu as a dialog, because the next line waits for the latest
    // dialog.
    itemWithText(list, text).performLongClick()
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    // The titles are read through each adapter item's toString.
    return (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() }
}

/** Chooses [title] in the open context menu. */
fun chooseContextAction(title: String) {
    // Acts on the most recent dialog, so openContextMenu must have shown it first; first throws if
    // no title matches.
    val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    shadowOf(menu).performItemClick((0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == title })
}

/**
 * Runs [block] with Build.VERSION.SDK_INT at 32, where the app reads Bundles untyped, and the
 * permissions the manifest asks for granted as the installer would.
 */
fun <T> belowApi33(block: () -> T): T {
    // Saved so the finally block can restore it even when block throws.
    val sdk = Build.VERSION.SDK_INT
    // The !! throws if the manifest requests no permissions; the grants stay in place after the
    // call.
    shadowOf(testApp).grantPermissions(*testApp.packageManager
        .getPackageInfo(testApp.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    // SDK_INT is a static final field, so it is written by reflection and rewritten in the finally
    // block.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
    try {
        return block()
    } finally {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
}
