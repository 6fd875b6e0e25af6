/*
 * Scans QR codes with the back camera and opens Beep links in a web view. Each resume calls
 * startCamera, which binds a preview and an analysis use case. The analyzer runs on a
 * single-thread executor that lives from onCreate to onDestroy. The first decoded code clears the
 * analyzer, vibrates, and goes to onSuccess, which checks the network and the link's host.
 * Failures reuse one CommonDialog whose buttons restart the camera.
 */
package com.dorvidor.beep.ui.home

import android.app.Dialog
import android.content.Context.VIBRATOR_SERVICE
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.mlkit.vision.barcode.common.Barcode
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.QrFragmentBinding
import com.dorvidor.beep.ui.qr.QRCodeAnalyzer
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.legacy.NetWorkUtils
import com.dorvidor.beep.utils.legacy.ToolUtils
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrFragment : Fragment() {

    /**
     * Only QR codes are requested from the analyzer.
     */
    private val barcodeFormats = intArrayOf(
        Barcode.FORMAT_QR_CODE
    )

    private lateinit var binding: QrFragmentBinding
    private lateinit var mCommonDialog : CommonDialog


    /**
     * Frames are analyzed one at a time off the main thread. Tied to the fragment, not its view,
     * so it survives view recreation.
     */
    private lateinit var analysisExecutor: ExecutorService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analysisExecutor = Executors.newSingleThreadExecutor()
        initDialog()
    }

    override fun onResume() {
        super.onResume()
        // The camera is rebuilt on every resume; startCamera unbinds earlier use cases first, so
        // repeated calls don't stack them.
        startCamera()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned each time the view is created.
        binding = QrFragmentBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    /**
     * Runs at most once per startCamera, because the analyzer is cleared just before this call.
     */
    private fun onSuccess(result: Barcode) {
        vibrate()
        // When offline, the URL is never checked, and the dialog's buttons are the only way back
        // to scanning.
        if (!NetWorkUtils.isNetWorkAvailable(context)){
            showErrorPop()
            return
        }
        val url = result.url?.url
        // Only Beep links are opened in the web view
        if (url != null && Uri.parse(url).host?.contains("beep") == true) {
            // The analyzer stays cleared here; scanning resumes only through the next onResume.
            binding.overlayView.setHighlighted(true)
            ToolUtils.startActivity(context, WebViewActivity::class.java, hashMapOf("Url" to url))
        } else {
            showNotBeepUrl()
        }
    }

    private fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    private fun initDialog(){
        // Built once and reused for both messages, so every field is reset before each show.
        mCommonDialog =  CommonDialog(requireContext())
        mCommonDialog.setCancelable(false)
    }


    private fun showNotBeepUrl(){
        mCommonDialog.setContent(context?.resources?.getString(R.string.scan_failed_content))
        mCommonDialog.setTitle(context?.resources?.getString(R.string.scan_failed_title))
        mCommonDialog.setPositiveButton(context?.resources?.getString(R.string.dissmiss))
        // Guards against a second show; the listener set afterwards replaces any earlier one.
        if (!mCommonDialog.isShowing){
            mCommonDialog.show()
        }
        mCommonDialog.setListener(object : CommonDialog.OnCloseListener{
            // Both buttons restart the camera, since the analyzer was cleared on the scan that led
            // here.
            override fun onCancel(dialog: Dialog?) {
                startCamera()
            }

            override fun onConfirm(dialog: Dialog?) {
                mCommonDialog.dismiss()
                startCamera()
            }

        })
    }

    private fun showErrorPop(){
        mCommonDialog.setContent(context?.resources?.getString(R.string.error_message_net))
        mCommonDialog.setTitle(context?.resources?.getString(R.string.error_title_net))
        mCommonDialog.setPositiveButton(context?.resources?.getString(R.string.dissmiss))
        // This hides the cancel button on the shared dialog, and showNotBeepUrl does not restore
        // it.
        mCommonDialog.hideCancelButton()
        mCommonDialog.setListener(object : CommonDialog.OnCloseListener{
            override fun onCancel(dialog: Dialog?) {
                startCamera()
            }

            override fun onConfirm(dialog: Dialog?) {
                mCommonDialog.dismiss()
                startCamera()
            }

        })
        mCommonDialog.show()
    }

    private fun vibrate() {
        val vibrator = context?.getSystemService(VIBRATOR_SERVICE) as? Vibrator
        // Vibrates for 200 ms; nothing happens if the context or service is missing.
        vibrator?.vibrate(200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread once the fragment is gone.
        analysisExecutor.shutdown()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so view updates and binding happen on the main
        // thread.
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                val previewUseCase = Preview
                    .Builder()
                    .build()
                    .also { previewValue -> previewValue.setSurfaceProvider(binding.previewView.surfaceProvider) }

                val analysisUseCase = ImageAnalysis
                    .Builder()
                    .setTargetResolution(Size(1280, 720))
                    .build()

                analysisUseCase.setAnalyzer(
                    analysisExecutor,
                    QRCodeAnalyzer(
                        barcodeFormats,
                        { result ->
                            analysisUseCase.clearAnalyzer()
                            onSuccess(result)
                        },
                        { exception -> onFailure(exception) },
                        { failed -> onPassCompleted(failed) }
                    )
                )

                cameraProvider.unbindAll()

                try {
                    // Bound to the view lifecycle, so the camera stops when the view is destroyed.
                    val camera = cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        previewUseCase,
                        analysisUseCase
                    )
                    binding.overlayView.visibility = View.VISIBLE

                    // The torch toggle appears only with a flash unit, and the observer keeps the
                    // overlay icon in step with the real torch state.
                    if (camera.cameraInfo.hasFlashUnit()) {
                        binding.overlayView.setTorchVisibilityAndOnClick(true) { enabled ->
                            camera.cameraControl.enableTorch(enabled)
                        }
                        camera.cameraInfo.torchState.observe(this) { state ->
                            binding.overlayView.setTorchState(state == TorchState.ON)
                        }
                    } else {
                        binding.overlayView.setTorchVisibilityAndOnClick(false)
                    }
                } catch (e: Exception) {
                    // When binding fails, the overlay is hidden and the error only logged.
                    binding.overlayView.visibility = View.INVISIBLE
                    onFailure(e)
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Pass results are ignored.
     */
    private fun onPassCompleted(failed: Boolean) {

    }
}
