// Stand-in for the Kotlin synthetic view accessors of layout audio_player_view (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/audio_player_view.xml.
package kotlinx.android.synthetic.main.audio_player_view.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView
import unnamed.R

val View.ivDelete: ImageButtonMoleculeView
    get() = findViewById(R.id.ivDelete)

val View.ivPlayPause: ImageView
    get() = findViewById(R.id.ivPlayPause)

val View.ivVolume: ImageView
    get() = findViewById(R.id.ivVolume)

val View.seekBar: SeekBar
    get() = findViewById(R.id.seekBar)

val View.audioProgressTime: TextView
    get() = findViewById(R.id.audioProgressTime)

val View.audioMaxTime: TextView
    get() = findViewById(R.id.audioMaxTime)
