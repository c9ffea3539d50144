/*
 * Builds a TransformableNode that rotates instead of moving when dragged. Its default translation
 * and rotation controllers are removed, and an ARDragRotationController on the system's shared
 * drag recognizer takes their place, so dragging a selected node rotates it.
 */
package com.cybemex.ar.athome

import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

class ARDragTransformableNode(transformationSystem:TransformationSystem) :
        TransformableNode(transformationSystem) {
    val dragRotationController:ARDragRotationController
    init {
        val dragRecognizer = transformationSystem.dragRecognizer
        dragRotationController = ARDragRotationController(this, dragRecognizer)
        this.translationController.isEnabled = false
        removeTransformationController(this.translationController)
        removeTransformationController(this.rotationController)
        addTransformationController(dragRotationController)
    }
}
