package de.calrezo.activitylauncher.entrypoint

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/** What the quick settings tile starts: it brings up the app's screens in MainActivity. */
@AndroidEntryPoint
class QSTileNavHostActivity : Hilt_QSTileNavHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
