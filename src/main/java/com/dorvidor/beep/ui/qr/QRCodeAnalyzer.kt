/*
 * Runs as a CameraX image analyzer. Each frame becomes an ML Kit input image, rotated by the
 * frame's own rotation, and the scan result is routed through the three callbacks given at
 * construction.
 */
package com.dorvidor.beep.ui.qr

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Hands each camera frame to ML Kit's barcode scanner for the given formats. The first code found
 * goes to onSuccess, a scanner error to onFailure; after every frame onPassCompleted tells whether
 * that pass failed. The frame is closed only when the scanner is done with it.
 */
class QRCodeAnalyzer(
    barcodeFormats: IntArray,
    private val onSuccess: (Barcode) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onPassCompleted: (Boolean) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Built lazily on the first frame. first() throws when barcodeFormats is empty, so at least
     * one format is required; the remaining formats are passed as varargs.
     */
    private val scanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(barcodeFormats.first(), *barcodeFormats.drop(1).toIntArray())
                .build()
        )
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // A frame without a media image is closed and skipped at once. Closing the frame is what
        // lets CameraX deliver the next one.
        if (image == null) {
            imageProxy.close()
            return
        }
        // A new flag for each frame. The failure listener sets it and the complete listener reads
        // it.
        var failed = false
        // Only the first returned code is passed on. An empty result calls nothing except
        // onPassCompleted(false).
        scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { codes -> codes.firstOrNull()?.let(onSuccess) }
            .addOnFailureListener {
                failed = true
                onFailure(it)
            }
            .addOnCompleteListener {
                onPassCompleted(failed)
                // The frame is closed here, after the scanner has finished with the image, on
                // success and on failure alike.
                imageProxy.close()
            }
    }
}
