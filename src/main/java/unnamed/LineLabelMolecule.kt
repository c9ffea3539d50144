/*
 * Extends LeftRightLabelMolecule with a required line atom; reading line throws if "line" was
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LeftRightLabelMolecule

class LineLabelMolecule : LeftRightLabelMolecule() {

    @SerializedName("line")
    lateinit var line: LineAtom
}
