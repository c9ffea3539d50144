/*
 * Subclass of EditTextAtom that adds no fields or behaviour.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom

class FormEditText : EditTextAtom() {}
