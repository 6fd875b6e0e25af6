/*
 * Hosts a pooled, bridge-enabled web view in a full-screen activity, with a native header above it
 * and a bottom sheet that can slide over an optional rider map. Page-side calls arrive through the
 * JsInterface overrides, most of which move to the UI thread. They drive the header, login and
 * profile screens, token refresh, location sync and map visibility. Header events go back into the
 * page through callHandler. The inner web view and chrome clients feed progress, titles, load
 * errors and file requests into the activity, sharing its state: checkBlank, the pending file
 * callback and the timing record.
 */
package com.dorvidor.beep.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.clevertap.android.sdk.CTWebInterface
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.permissionx.guolindev.PermissionX
import com.dorvidor.beep.R
import com.dorvidor.beep.core.dsbridge.DSModule
import com.dorvidor.beep.core.dsbridge.JsInterface
import com.dorvidor.beep.core.dsbridge.WebViewPool
import com.dorvidor.beep.core.dsbridge.model.JsData
import com.dorvidor.beep.core.dsbridge.model.PerformanceMetricNative
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.WebLocation
import com.dorvidor.beep.model.search.toWebLocation
import com.dorvidor.beep.ui.account.CompleteProfileActivity
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.ui.home.HmsRiderMapsFragment
import com.dorvidor.beep.ui.home.LiveMapLatLng
import com.dorvidor.beep.ui.home.RiderMapsFragment
import com.dorvidor.beep.ui.home.RiderMapsViewModel
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.widgets.ImageTextButton
import com.dorvidor.beep.utils.dp
import com.dorvidor.beep.utils.gson
import com.dorvidor.beep.utils.isHuawei
import com.dorvidor.beep.utils.launchTNG
import com.dorvidor.beep.utils.toJson
import com.dorvidor.beep.utils.toLogin
import com.dorvidor.beep.utils.legacy.SharePreUtil
import com.dorvidor.beep.utils.legacy.StatusBarUtil

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.webview_activity.*
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity(), JsInterface, SharedPreferences.OnSharedPreferenceChangeListener {


    private lateinit var mWebView: DWebView
    private val mGson: Gson = gson
    /**
     * Its initialized flag is watched in initData, which shows the map once the view model reports
     * it is ready.
     */
    private val mRiderMapsViewModel: RiderMapsViewModel<LiveMapLatLng> by viewModels()
    /**
     * URL from the launching intent; the client sends blank or pool-init pages back to it, and it
     * decides when the hidden web view is shown.
     */
    private var mUrl: String? = null

    /**
     * File callback the web view handed over in onShowFileChooser; it must be answered once, and
     * setResultToWeb clears it after answering.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set to "file:" plus the absolute path of the camera temp file, and used as the result when
     * the picker returns no data URI.
     */
    private var mCameraPhotoPath: String? = null

    private var mMapFragment: Fragment? = null
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var isMapVisible = false
    /**
     * Timing record: startLoadingWeb is stamped in initView, loadingWebView in the first
     * onPageStarted, and logged stops a second web metric report.
     */
    private val performanceMetricNative = PerformanceMetricNative()
    /**
     * Set when handleGoBack steps back; if the page reached that way reports an about:blank title,
     * onReceivedTitle closes the activity.
     */
    var checkBlank = false

    override fun onCreate(bundle: Bundle?) {
        setContentView(R.layout.webview_activity)
        super.onCreate(bundle)
        // Registered here and unregistered in onDestroy, so WEBTOKEN changes only reach the page
        // while this activity is alive.
        SharePreUtil.getSp().registerOnSharedPreferenceChangeListener(this)
        KeyboardResizeWorkaround.assistActivity(this)
        sharedViewModel
        // Reading the property builds the view model now, because the viewModels() delegate
        // creates its instance lazily on first access.
        webViewModel
    }

    val webViewModel by viewModels<WebViewModel>()

    /**
     * Loads the new URL into the same web view, so a second launch replaces the page instead of
     * opening another activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.getStringExtra(PARAM_URL)?.apply {
            mWebView.loadUrl(this)
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun initState() {
        // Sizes the bar view to the status bar height, so page content starts below the status
        // bar.
        mBarLl.visibility = View.VISIBLE
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        val layoutParams = mBarLl.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = statusBarHeight
        mBarLl.layoutParams = layoutParams
    }

    /**
     * Lazy, and holds the activity only weakly, so the bridge module does not keep a destroyed
     * activity alive.
     */
    val dsModule by lazy { DSModule(WeakReference(this)) }

    /**
     * One-shot action run on the next resume; toLoginPageToGetToken sets it, and it clears itself
     * after running.
     */
    private var onResumeCall: (() -> Unit)? = null
    override fun onResume() {
        super.onResume()
        // Any error left from a failed load is hidden whenever the user comes back.
        error_layout.visibility = View.GONE
        onResumeCall?.invoke()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView() {
        initState()
        StatusBarUtil.setStatusBar(this, false, false)

        // The web view comes from a shared pool and goes back to it in onDestroy, so it can carry
        // a pool-init page in its history.
        mWebView = WebViewPool.getWebView(this)

        // Stamped before the view is attached and the URL loaded; onPageStarted measures from
        // here.
        performanceMetricNative.startLoadingWeb = System.currentTimeMillis()
        mWebViewContainer.addView(mWebView)

        mUrl = intent.getStringExtra(PARAM_URL)

        // A null namespace registers the module's methods without a prefix on the page side.
        mWebView.addJavascriptObject(dsModule, null)

        mWebView.addJavascriptInterface(
            CTWebInterface(CleverTapAPI.getDefaultInstance(this)),
            "CleverTap"
        )
        mWebView.webChromeClient = MyWebChromeClient()
        mWebView.webViewClient = MyWebViewClient()
        // The header gets a listener for page events plus a close action that finishes the
        // activity.
        nativeHeader.initState(MyWebViewListener()) {
            finish()
        }
        mUrl?.let { mWebView.loadUrl(it) }
        mWebView.loadUrl("javascript:window.location.reload( true )")
        // Retry hides the error layout and reloads whatever the web view last tried to load.
        error_layout.findViewById<View>(R.id.mRetryBtn).setOnClickListener {
            error_layout.visibility = View.GONE
            mWebView.reload()
        }

        // Runs last, after the web view is in its container, so the sheet starts expanded over the
        // map area.
        initBottomBehaviorView()

    }

    override fun initData() {
        mRiderMapsViewModel.initialized.observe(this@WebViewActivity) {
            // Shows the map only on a true value and while it is hidden, so repeat emissions do
            // not toggle it again.
            if (it && !isMapVisible) {
                Timber.d(">> in observer ")
                toggleMapFragment(true)
            }
        }
    }

    override fun showError(throwable: Any?) {
        // The safe call is not kept on the next line, which reaches error_layout directly.
        error_layout?.apply { visibility = View.VISIBLE }
        error_layout.netError(null)

    }

    private fun initBottomBehaviorView() {
        // The sheet starts expanded and locked; toggleMapFragment unlocks and collapses it when
        // the map appears.
        sheetBehavior = BottomSheetBehavior.from(mBottomWebViewContainer)
        sheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Raises the existing peek height by about 30 dp, converted to pixels when the
            // companion loads.
            peekHeight = peekHeight + BOTTOM_BEHAVIOR_PLUS_HEIGHT
            isDraggable = false
        }

        sheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val view = mBottomWebViewContainer
                // Side margins shrink as the sheet rises: with a 16 dp margin, offset 0 gives 16
                // dp, 0.5 gives 8 dp and 1 gives 0.
                view.layoutParams = (mBottomWebViewContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {

                    val marginValue = MARGIN_VALUE * (1 - slideOffset)
                    this.apply {
                        // The new margins are applied on the next animation frame, not during the
                        // slide callback itself.
                        mBottomWebViewContainer.postOnAnimation {
                            setMargins(
                                marginValue.toInt(),
                                0,
                                marginValue.toInt(),
                                0
                            )
                        }
                    }
                }

                // True only when slideOffset is above 0.999, meaning the sheet is fully at the
                // top; rounding is then removed.
                val reachTopOffset = 1 - slideOffset < 0.001
                if (reachTopOffset) {
                    view.radius = 0f
                    reachedTop = true
                } else {
                    // reachedTop ensures the radius is restored once on leaving the top, not on
                    // every slide event.
                    if (reachedTop) {
                        reachedTop = false
                        view.radius = BOTTOM_BEHAVIOR_RADIUS
                    }
                }
            }
        })
    }

    /**
     * Tracks whether the sheet last reached the top, so onSlide does not rewrite the corner radius
     * on every frame.
     */
    private var reachedTop = false

    private fun ensureInitializedMapFragment() {
        // Creates at most one fragment, and none while the activity is finishing or destroyed.
        if (mMapFragment == null && !isFinishing && !isDestroyed) {
            mMapFragment = if (isHuawei()) HmsRiderMapsFragment() else RiderMapsFragment()
            // commitAllowingStateLoss lets the add go through even if it happens after the
            // activity state was saved.
            supportFragmentManager.beginTransaction().add(R.id.mapFragmentContainer, mMapFragment!!)
                .commitAllowingStateLoss()
        }
    }

    private fun dismissRightButton(button: ImageTextButton) {
        button.setText("")
        button.visibility = View.GONE
        button.setOnClickListener(null)
    }

    /**
     * File.createTempFile puts random digits between the timestamped prefix and ".jpg", so two
     * captures in the same second still get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The profile callback is called only for RESULT_OK with data present; other outcomes
            // leave it uncalled.
            CompleteProfileActivity.REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (null != data) {
                            val result = data.getBooleanExtra("RESULT", false)
                            profileResult?.invoke(result)
                        }

                    }
                }
            }
            INPUT_FILE_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // With no pending callback there is nobody to answer, so the result is
                        // dropped.
                        if (null != mFilePathCallback) {
                            val results: Array<Uri>
                            when {
                                // A null data intent counts as a camera capture, answered with the
                                // photo path saved when the chooser opened.
                                data == null -> {
                                    mCameraPhotoPath?.apply {
                                        val fUri = Uri.parse(mCameraPhotoPath)
                                        results = arrayOf(fUri)
                                        setResultToWeb(results)
                                    }
                                }
                                else -> {
                                    // A picked document gives a data URI; if it has none, the
                                    // camera path is used instead.
                                    val dataString = data.dataString ?: mCameraPhotoPath
                                    if (dataString != null) {
                                        val uri = Uri.parse(dataString)
                                        results = arrayOf(uri)
                                        setResultToWeb(results)
                                    }
                                }
                            }
                            // setResultToWeb clears the callback, so this only answers with null
                            // when no URI was found above.
                            setResultToWeb(null);
                        }
                    }
                    // A closed chooser answers the page with nothing; the page's file input opens
                    // again only once its last request is answered.
                    else -> setResultToWeb(null)
                }

            }
        }

    }

    /**
     * Answers the pending file request once and forgets it, so later calls do nothing until a new
     * request arrives.
     */
    private fun setResultToWeb(uris: Array<Uri>?) {
        mFilePathCallback?.onReceiveValue(uris)
        mFilePathCallback = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        SharePreUtil.getSp().unregisterOnSharedPreferenceChangeListener(this)
        // Releases the header, drops the retry listener and returns the web view to the pool
        // before the activity is gone.
        nativeHeader.free()
        error_layout.findViewById<View>(R.id.mRetryBtn).setOnClickListener(null)
        WebViewPool.removeWebView(mWebViewContainer, mWebView)
        // The container lookup can come back null, so the web view is detached only when that view
        // exists.
        if (findViewById<View>(R.id.container) != null) {
            (findViewById<View>(R.id.container) as ViewGroup).removeView(mWebView)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning handleGoBack's result, always true, means the back key never falls through
            // to the default finish.
            handleGoBack()
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Steps back in history unless the previous entry is about:blank or the pool's init page; in
     * those cases it stops loading and closes. Example: history [init page, target], current index
     * 1, gives the init URL, so the activity finishes.
     */
    fun handleGoBack(): Boolean {
        val backForwardList = mWebView.copyBackForwardList()
        val preUrl = getPreUrl(backForwardList)
        val nextPlace = preUrl == "about:blank"
        val nextWebViewInitPage = preUrl == WebViewPool.getWebViewInitUrl()
        if (mWebView.canGoBack() && !nextPlace && !nextWebViewInitPage) {
            mWebView.goBack()
            checkBlank = true
        } else {
            mWebView.stopLoading()
            finish()
        }
        return true
    }

    /**
     * Clamps the index to 0, so with only one entry the current page's URL is returned.
     */
    private fun getPreUrl(backForwardList: WebBackForwardList): String? {
        return backForwardList.getItemAtIndex(
            Math.max(
                0,
                backForwardList.currentIndex - 1
            )
        )?.url
    }

    override fun userManager() = UserManager

    override fun context(): Context = this

    override fun riderMapsViewModel() = mRiderMapsViewModel

    override fun closeWebView() {
        finish()
    }

    override fun dispatchGoBack() {
        // Bridge calls can come from a non-UI thread, so the web view is reached only through
        // runOnUiThread.
        runOnUiThread { handleGoBack() }
    }

    override fun gotoHome() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun prompt(notification: JsData.Notification) {
        runOnUiThread {
            checkDisableNf(
                notification.title,
                notification.description,
                source = notification.sourcePage
            )
        }
    }

    var profileResult: ((Boolean) -> Unit)? = null
    /**
     * The callback is stored first so onActivityResult can answer it when the profile screen
     * returns.
     */
    override fun showCompleteProfile(result: (Boolean) -> Unit) {
        profileResult = result
        runOnUiThread {
            if (!UserManager.userProfileComplete && UserManager.needCheckCompleteProfile) {
                startActivityForResult(
                    Intent(
                        this@WebViewActivity,
                        CompleteProfileActivity::class.java
                    ), CompleteProfileActivity.REQUEST_CODE
                )
            } else {
                // Answers true at once when the profile is already complete or no check is
                // required.
                result.invoke(true)
            }
        }
    }

    override fun logWebPerformance(performanceMetricWeb: JSONObject) {
        runOnUiThread {
            // Only the first web report per activity is logged together with the native timings.
            if (!performanceMetricNative.logged) {
                webViewModel.logWebPerformanceMetric(performanceMetricWeb, performanceMetricNative)
                performanceMetricNative.logged = true
            }
        }
    }

    override var location: WebLocation?
        get() = (sharedViewModel.globalLocation.value)?.toWebLocation()
        set(webLocation) {
            runOnUiThread {
                webViewModel.syncWebLocation(webLocation!!)
            }
        }

    override fun toLoginPageToGetToken() {
        toLogin(
            BeepTrackManager.ScreenName.WEBPAGE,
            type = OtpAuthType.TokenExpire
        )
        // Runs once on the next resume after the login screen; if the user is still not logged in
        // then, the module's token is refilled.
        onResumeCall = {
            if (!UserManager.getIsLogin()) {
                dsModule.fillToken()
            }
            onResumeCall = null
        }
    }

    override fun tokenExpired(handler: CompletionHandler<Any>) {
        runOnUiThread {
            // The token refresh suspends in the lifecycle scope; on success the new token goes to
            // the page through the handler, and any failure falls back to the login screen.
            lifecycleScope.launch {
                try {
                    webViewModel.requestRefreshTokenAwait()
                    dsModule.fillToken(handler)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    toLoginPageToGetToken()
                }
            }
        }
    }

    override fun configLayout(layoutConfigs: Any) {
        runOnUiThread {
            try {
                nativeHeader.configLayout(layoutConfigs)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun toggleMapFragment(visible: Boolean) {
        if (visible) {
            // A request to show while already visible only re-asserts the flag.
            if (!isMapVisible) {
                ensureInitializedMapFragment()
                // Returns while the map view model reports not initialized, leaving isMapVisible
                // false; the initData observer calls back in once it is true. A null value does
                // not stop here.
                if (mRiderMapsViewModel.initialized.value == false) {
                    return
                }
                isMapVisible = true
                mMapFragment?.view?.visibility = View.VISIBLE

                // Showing the map collapses the sheet so the map is visible, and allows dragging;
                // hiding it expands and locks the sheet.
                sheetBehavior?.takeIf { it.state != BottomSheetBehavior.STATE_COLLAPSED }
                    ?.apply { state = BottomSheetBehavior.STATE_COLLAPSED }
                sheetBehavior?.apply { isDraggable = true }
            } else {
                isMapVisible = true
            }
        } else {
            isMapVisible = false
            mMapFragment?.view?.visibility = View.GONE

            sheetBehavior?.takeIf { it.state != BottomSheetBehavior.STATE_EXPANDED }
                ?.apply { state = BottomSheetBehavior.STATE_EXPANDED }
            sheetBehavior?.apply { isDraggable = false }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            nativeHeader.setProgress(newProgress)
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // After a back step, an about:blank page closes the activity instead of showing an
            // empty page; any other title clears the flag.
            if (view.url == "about:blank" && checkBlank) {
                finish()
                return
            }
            checkBlank = false
            super.onReceivedTitle(view, title)
            nativeHeader.setTitle(title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {

            //Double check that we don't have any existing callbacks
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePathCallback

            var takePictureIntent: Intent? = null

            //We begin by checking if we even have permission to access the camera
            if (PermissionX.isGranted(this@WebViewActivity, Manifest.permission.CAMERA)) {
                // Create the camera_capture_icon Intent
                takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // The camera option is offered only if camera permission is granted, a camera app
                // resolves the intent and the temp file was created.
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    // We create a storage directory  and file for the photo
                    var photoFile: File? = null

                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        mCameraPhotoPath = "file:" + photoFile.absolutePath
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this@WebViewActivity, "$packageName.fileprovider", photoFile)
                        )
                    } else {
                        takePictureIntent = null
                    }
                }
            }

            // Create the file explorer Intent
            val fileSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            fileSelectionIntent.type = "image/*"

            // Create the chooser Intent
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectionIntent)

            // Set the title of the chooser Intent
            chooserIntent.putExtra(
                Intent.EXTRA_TITLE,
                resources.getString(R.string.image_choose_title)
            )

            // Set the camera_capture_icon intent as an initial Intent of the chooser one
            // If the user's device has no camera_capture_icon app installed, the camera_capture_icon option will not be shown in the chooser
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, when (takePictureIntent) {
                    null -> { //Don't add the camera_capture_icon Intent as the camera_capture_icon app is not installed
                        arrayOf<Intent>()
                    }
                    else -> { //Add the camera_capture_icon Intent as it is installed
                        arrayOf(takePictureIntent)
                    }
                }
            )

            // Show the chooser
            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)

            // Returning true tells the web view this activity took the request and will answer
            // mFilePathCallback.
            return true
        }
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Order matters: the TNG handler gets first look at every URL, then tel: links open
            // the dialer, then blank or pool-init pages are sent back to mUrl; all else loads
            // inside the web view.
            return when {
                launchTNG(this@WebViewActivity, url) -> {
                    true
                }
                url.startsWith("tel:") -> {

                    val intent =
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(url)
                        )
                    startActivity(intent)
                    true
                }
                url == "about:blank" || url == WebViewPool.getWebViewInitUrl() -> {
                    mUrl?.let { view.loadUrl(it) }
                    true
                }
                else -> false
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Only failures of the main document show the error layout; failed sub-resources such
            // as images are ignored.
            if (request.isForMainFrame) {
                showError(null)
            }
        }

        /**
         * The user chooses: continue calls proceed and cancel calls cancel on the handler, with a
         * message picked from the primary error type.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@WebViewActivity)
            val message =
                when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                    SslError.SSL_EXPIRED -> "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                    else -> "SSL Certificate error."
                } + " Do you want to continue anyway?"
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            builder.setPositiveButton("continue") { dialog, which -> handler.proceed() }
            builder.setNegativeButton("cancel") { dialog, which -> handler.cancel() }
            val dialog = builder.create()
            dialog.show()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Set only once, at the first page start, as milliseconds since initView stamped
            // startLoadingWeb.
            if (performanceMetricNative.loadingWebView == null &&
                performanceMetricNative.startLoadingWeb != null
            ) {
                performanceMetricNative.loadingWebView =
                    System.currentTimeMillis() - performanceMetricNative.startLoadingWeb!!
            }
            //set parameter
            val beepAppVer = "window.beepAppVersion = \"1.31.7\"";
            val beepLiveChatAvailable = "window.liveChatAvailable = " + "true"
            val webViewSource = "window.webViewSource = \"Android\"";
            // Three window globals are set by script at every page start, and again in
            // onPageFinished, so page scripts can read them.
            val script = """$beepAppVer;$beepLiveChatAvailable;$webViewSource;""";
            //script to variable in js
            view!!.evaluateJavascript(script, null)

            // Any real page whose URL does not contain BEEP_HOST switches the header to its
            // third-party layout.
            if (url != "about:blank" && url != null && !url.contains(BEEP_HOST)) {
                nativeHeader.setThirdPartHeaderLayout()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The web view becomes visible again only when the finished URL equals the launch URL
            // exactly.
            if (url == mUrl) {
                if (view?.visibility == View.INVISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
            //set parameter
            val beepAppVer = "window.beepAppVersion = \"1.31.7\"";
            val beepLiveChatAvailable = "window.liveChatAvailable = " + "true"
            val webViewSource = "window.webViewSource = \"Android\"";
            val script = """$beepAppVer;$beepLiveChatAvailable;$webViewSource;""";
            //script to variable in js
            view!!.evaluateJavascript(script, null)
        }
    }

    /**
     * Handed to the native header, it lets header controls reach the page, read its title, step
     * back or close.
     */
    inner class MyWebViewListener {
        fun callJSEventDispatch(nativeEventType: NativeEventType) {
            try {
                val callData = JsData.CallData(
                    "nativeLayoutModule_jsNativeEventDispatch",
                    nativeEventType
                )
                // Wraps the event in a call to the page's native event dispatch handler and sends
                // it as JSON through the bridge's callWebView handler.
                mWebView.callHandler("callWebView", arrayOf(callData.toJson()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val webViewTitle: String?
            get() = mWebView.title

        fun onGoBack() {
            handleGoBack()
        }

        fun onFinish() {
            finish()
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A new web token is pushed to the page only while the user is logged in.
        if (key == "WEBTOKEN") {
            if (UserManager.getIsLogin()) {
                dsModule.fillToken()
            }
        }
    }

    companion object {
        /**
         * Request code that routes chooser results to the file-input branch of onActivityResult.
         */
        const val INPUT_FILE_REQUEST_CODE = 1

        /**
         * Dimensions are converted from dp to pixels once, when the companion object loads.
         */
        val MARGIN_VALUE = 16f.dp.toInt()

        val BOTTOM_BEHAVIOR_RADIUS = 4f.dp.toInt().toFloat()

        val BOTTOM_BEHAVIOR_PLUS_HEIGHT = 30f.dp.toInt()

        const val NATIVE_LAYOUT_NS = "native_layout"
        const val PARAM_URL = "Url"

        /**
         * Removes the scheme, the first alphanumeric host label and the character after it,
         * leaving the rest of the host for the check in onPageStarted.
         */
        val BEEP_HOST = Constants.BASE_SERVER_URL.replace("\\w+://([a-zA-Z0-9]+).".toRegex(), "")
    }
}
