/*
 * Uses one click-listener class for four list adapters, calling the static handleClick of the
 * adapter chosen by kind with the stored adapter, the stored item and the clicked view. Kind 0
 * expects an ActivityListAdapter with its ViewHolder, kind 1 an IconListAdapter with an IconInfo,
 * and kind 2 a PackageListAdapter with its ViewHolder; any other kind expects a PluginListAdapter
 * with a PluginInfo.
 */
package unnamed;

import android.view.View;

import de.calrezo.activitylauncher.domain.model.IconInfo;
import de.calrezo.activitylauncher.domain.model.PluginInfo;
import de.calrezo.activitylauncher.presentation.activities.ActivityListAdapter;
import de.calrezo.activitylauncher.presentation.common.IconListAdapter;
import de.calrezo.activitylauncher.presentation.common.PluginListAdapter;
import de.calrezo.activitylauncher.presentation.packages.PackageListAdapter;

public final class ViewClickListener implements View.OnClickListener {

    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final Object item;
    public final int kind;

    public ViewClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Types are checked only by these casts, so an adapter or item that does not match the
        // kind throws ClassCastException when the view is clicked, not when the listener is
        // created.
        switch (this.kind) {
            case 0:
                ActivityListAdapter.ViewHolder.handleClick((ActivityListAdapter) this.adapter, (ActivityListAdapter.ViewHolder) this.item, view);
                break;
            case 1:
                IconListAdapter.handleClick((IconListAdapter) this.adapter, (IconInfo) this.item, view);
                break;
            case 2:
                PackageListAdapter.ViewHolder.handleClick((PackageListAdapter) this.adapter, (PackageListAdapter.ViewHolder) this.item, view);
                break;
            default:
                PluginListAdapter.ViewHolder.handleClick((PluginListAdapter) this.adapter, (PluginInfo) this.item, view);
                break;
        }
    }
}
