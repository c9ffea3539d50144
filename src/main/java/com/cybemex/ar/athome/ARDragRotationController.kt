/*
 * Rotates a selected Sceneform node by dragging. A transformation starts only while the node is
 * selected. Each drag update scales the x and y deltas by rotationRateDegrees into turns about the
 * camera's up and right axes, then folds those turns into the node's local rotation.
 */
package com.cybemex.ar.athome

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer

class ARDragRotationController(transformableNode: BaseTransformableNode, gestureRecognizer: DragGestureRecognizer) : BaseTransformationController<DragGesture>(transformableNode, gestureRecognizer) {
    /**
     * Degrees per unit of drag delta; a delta.x of 20 gives a 10 degree turn about the camera's up
     * axis.
     */
    var rotationRateDegrees:Float
    init {
        rotationRateDegrees = 0.5f
    }

    override fun canStartTransformation(gesture: DragGesture):Boolean {
        return this.transformableNode.isSelected
    }

    // Rotates the node around the camera's up and right axes by the drag delta
    override fun onContinueTransformation(gesture: DragGesture) {
        // Without a scene there is no camera, so a node that is not attached stays unchanged.
        this.transformableNode.scene?.let {
            val rotationAmountX:Float =  gesture.delta.x*rotationRateDegrees
            val rotationQuaternionX:Quaternion
            val rotationQuaternionY:Quaternion

            rotationQuaternionX = Quaternion(it.camera.up, rotationAmountX)
            val rotationAmountY:Float =  gesture.delta.y*rotationRateDegrees
            rotationQuaternionY = Quaternion(it.camera.right, rotationAmountY)
            // Multiplying on the left applies the drag turn after the node's current rotation.
            transformableNode.localRotation =Quaternion.multiply(Quaternion.multiply(rotationQuaternionX, rotationQuaternionY), transformableNode.localRotation)
        }
    }

    override fun onEndTransformation(gesture: DragGesture) {
    }

}
