/*
 * Fills an injected IconListAdapter with the installed apps' icons in the background and hands it
 * to the listener. When the list comes back empty, it reports error_icons instead. The listener
 * arrives through the assisted factory; the context and the adapter come from injection.
 */
package de.calrezo.activitylauncher.presentation.common

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ActivityContext
import de.calrezo.activitylauncher.R

/** Loads the icons of the installed apps into a new [IconListAdapter] (error_icons when none). */
class IconListAsyncProvider @AssistedInject constructor(
    @ActivityContext private val context: Context,
    private val adapter: IconListAdapter,
    @Assisted listener: AsyncProvider.Listener<IconListAdapter>,
) : AsyncProvider<IconListAdapter>(listener) {

    /**
     * An empty icon list becomes null, which AsyncProvider reports as a failure with errorMessage.
     */
    override suspend fun provide(): IconListAdapter? = if (adapter.loadIcons()) adapter else null

    override fun errorMessage(): String = context.getString(R.string.error_icons)

    @AssistedFactory
    interface IconListAsyncProviderFactory {
        fun create(listener: AsyncProvider.Listener<IconListAdapter>): IconListAsyncProvider
    }
}
