/*
 * The activity is the app's home screen: a two-page ViewPager for home and map tools, a bottom
 * bar, and a settings bottom sheet. Buttons open the camera, traffic, live-location and
 * nearby-places screens. Each feature button first checks runtime permissions, and for location
 * features also that a provider is on, and asks for missing ones through Dexter. When CommonData
 * enables interstitials, taps alternate between the ad activity and the feature through the shared
 * CommonData.isFirstClick flag. Back press first returns to page 0, then toggles an exit overlay
 * whose native ad is requested until adLoaded reports it loaded.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.HomeVPAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.ads.NativeAdmobExitBigMediaAd
import com.dratara.navigation.routefinder.map.weather.ads.NativeBannerAd
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityHomeScreenBinding
import com.dratara.navigation.routefinder.map.weather.databinding.RateUsDialogBoxBinding
import com.dratara.navigation.routefinder.map.weather.fragments.SelectionAdsTypeBottomSheetView
import com.dratara.navigation.routefinder.map.weather.fragments.SettingBottomSheetView
import com.dratara.navigation.routefinder.map.weather.interfaces.BottomSheetMenuListener
import com.dratara.navigation.routefinder.map.weather.interfaces.BottomSheetSelectionListener
import com.dratara.navigation.routefinder.map.weather.interfaces.NativeAdLoadListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * The activity is its own menu, selection and native-ad listener. Both bottom sheets are built
 * with this activity passed in, and the exit ad request in loadExitNativeAd also receives it.
 */
class HomeScreenActivity : BaseActivity(), BottomSheetMenuListener,
    BottomSheetSelectionListener, NativeAdLoadListener {
    /**
     * The binding and both sheets are assigned in onCreate. Touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityHomeScreenBinding
    private lateinit var settingBottomSheetView:SettingBottomSheetView
    private lateinit var selectionAdsTypeBottomSheetView:SelectionAdsTypeBottomSheetView
    /**
     * Both location names are read by every location check and by requestLocationPermission.
     * Holding either one counts as having location access.
     */
    val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * This is true while the exit overlay is visible. It is flipped by onBackPressed and cleared
     * when the overlay itself is tapped.
     */
    private var isAdShow=false
    /**
     * This is set only by adLoaded. Once true, later back presses that open the overlay no longer
     * call loadExitNativeAd.
     */
    private var isAdLoaded=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and before any listener below touches its
        // views.
        binding=ActivityHomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the home native flag off, the whole banner root is hidden so no empty ad slot takes
        // space.
        if (CommonData.home_native) {
            NativeBannerAd(this).requestAdmobMediaNativeAd(binding.abmobBanner.bigNativeAd, CommonData.main_Native, binding.abmobBanner.loadingAdTxt, binding.abmobBanner.nativeAdRoot)
        }
        else{
            binding.abmobBanner.nativeAdRoot.visibility=View.GONE
        }
        // These feature labels are put in the selected state. A TextView needs that state to run
        // marquee scrolling when its layout asks for it.
        binding.gpsCameraTxt.isSelected=true
        binding.trafficUpdatetxt.isSelected=true
        binding.liveLocationTxt.isSelected=true
        binding.placesTxt.isSelected=true
        // Each sheet is created once here and reused for every tap. settingBtn shows the same
        // instance each time.
        settingBottomSheetView= SettingBottomSheetView(this)
        selectionAdsTypeBottomSheetView= SelectionAdsTypeBottomSheetView(this)
        // The adapter uses this activity's fragment manager, so the two pages live as fragments of
        // the home screen.
        binding.homeVP.adapter=HomeVPAdapter(supportFragmentManager)
        binding.homeVP.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The header and bottom bar follow the page on every change, whether from a swipe or
            // from setCurrentItem in homeBtn, mapToolBtn or onBackPressed. Only positions 0 and 1
            // are handled, so any other page would leave the bar unchanged.
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                            binding.headerTxt.text=getString(R.string.home)
                            binding.homeImg.setImageResource(R.drawable.home_ic_sel)
                            binding.mapToolImg.setImageResource(R.drawable.maps_tool_ic)
                            binding.homeTxt.setTextColor(ContextCompat.getColor(this@HomeScreenActivity,R.color.purple_200))
                            binding.mapToolTxt.setTextColor(ContextCompat.getColor(this@HomeScreenActivity,R.color.gray))
                            binding.homeImg.setBackgroundResource(R.drawable.item_selector)
                            binding.mapToolImg.setBackgroundResource(android.R.color.transparent)}
                    1->{
                            binding.headerTxt.text=getString(R.string.map_tools)
                            binding.homeImg.setImageResource(R.drawable.home_icns)
                            binding.mapToolImg.setImageResource(R.drawable.map_tools_sel)
                            binding.homeTxt.setTextColor(ContextCompat.getColor(this@HomeScreenActivity,R.color.gray))
                            binding.mapToolTxt.setTextColor(ContextCompat.getColor(this@HomeScreenActivity,R.color.purple_200))
                            binding.homeImg.setBackgroundResource(android.R.color.transparent)
                            binding.mapToolImg.setBackgroundResource(R.drawable.item_selector)}
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // Tapping the dimmed overlay closes it and resets isAdShow, so the next back press on page
        // 0 opens it again.
        binding.exitView.setOnClickListener {
            binding.exitView.visibility=View.GONE
            isAdShow=false
        }
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so Exit leaves the app instead of uncovering an earlier screen.
        binding.exitBtn.setOnClickListener {
            finish()
            finishAffinity()
        }
        binding.searchBtn.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }
        binding.settingBtn.setOnClickListener {
            settingBottomSheetView.show(supportFragmentManager,"settingBottomSheetView")
        }
        binding.proBtn.setOnClickListener {
            startActivity(Intent(this,ProInAppPurchaseActivity::class.java))
        }
        binding.homeBtn.setOnClickListener {
            binding.homeVP.setCurrentItem(0)
        }
        binding.mapToolBtn.setOnClickListener {
            binding.homeVP.setCurrentItem(1)
        }
        // The permissions needed for the camera depend on the OS. API 33 and later need CAMERA and
        // READ_MEDIA_IMAGES, while older versions need CAMERA and WRITE_EXTERNAL_STORAGE. If
        // either is missing, requestCameraGallery is called.
        binding.gpsCameraBtn.setOnClickListener{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkGalleryPermissionAndroid13()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (CommonData.main_interstitial) {
                        // isFirstClick is shared through CommonData by all four feature buttons.
                        // Starting from true, a camera tap opens the interstitial with code 55 and
                        // sets false. A following tap on camera or any location button opens its
                        // feature directly and sets true again.
                        if (CommonData.isFirstClick) {
                            startActivity(
                                Intent(
                                    this,
                                    InterstitialAdsAdmobActivity::class.java
                                ).putExtra("adActivity", 55)
                            )
                            CommonData.isFirstClick = false
                        } else {
                            startActivity(Intent(this, CamerGPSMapActivity::class.java))
                            CommonData.isFirstClick = true
                        }
                    } else {
                        startActivity(Intent(this, CamerGPSMapActivity::class.java))
                    }
                }else{
                    requestCameraGallery()
                }
                }else{
                    requestCameraGallery()
                }
            }else{
                // Pre-33 branch: both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted.
                // Otherwise the same combined request runs.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // This follows the same alternation as the API 33 branch and uses the same
                    // code 55 for the ad activity.
                    if (CommonData.main_interstitial) {
                        if (CommonData.isFirstClick) {
                            startActivity(
                                Intent(
                                    this,
                                    InterstitialAdsAdmobActivity::class.java
                                ).putExtra("adActivity", 55)
                            )
                            CommonData.isFirstClick = false
                        } else {
                            startActivity(Intent(this, CamerGPSMapActivity::class.java))
                            CommonData.isFirstClick = true
                        }
                    } else {
                        startActivity(Intent(this, CamerGPSMapActivity::class.java))
                    }
                }else{
                    requestCameraGallery()
                }
            }
        }
        // Traffic, live location and places share one gate: location permission, then an enabled
        // provider, then the interstitial alternation. Only the ad code and target activity
        // differ.
        binding.trafficUpdateBtn.setOnClickListener{
            if (ContextCompat.checkSelfPermission(
                    this,
                    FINE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    binding.root.context,
                    COARSE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Precise or approximate location will do. Permission alone is not enough; the
                // feature opens only when location is also on (GPS or network).
                if (isLocationEnable(binding.root.context)) {
                    // Code 44 is passed to the ad activity for this path. The target screen here
                    // is LiveTrafficMapActivity.
                    if (CommonData.main_interstitial) {
                        if (CommonData.isFirstClick) {
                            startActivity(
                                Intent(
                                    this,
                                    InterstitialAdsAdmobActivity::class.java
                                ).putExtra("adActivity", 44)
                            )
                            CommonData.isFirstClick = false
                        } else {
                            startActivity(Intent(this, LiveTrafficMapActivity::class.java))
                            CommonData.isFirstClick = true
                        }
                    } else {
                        startActivity(Intent(this, LiveTrafficMapActivity::class.java))
                    }
                }else{
                    // Enable only opens the system location settings. Nothing rechecks when the
                    // user comes back, so the button must be tapped again.
                    AlertDialog.Builder(binding.root.context)
                        .setTitle("Location Services Not Enabled")
                        .setMessage("Please enable location services to use this feature.")
                        .setPositiveButton("Enable") { dialog, _ ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }else{ requestLocationPermission()}
        }
        // This is the live-location button. It uses ad code 99 and opens MyLocationMapActivity.
        binding.liveLocationBtn.setOnClickListener{
            if (ContextCompat.checkSelfPermission(
                    this,
                    FINE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    binding.root.context,
                    COARSE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isLocationEnable(binding.root.context)) {
                    if (CommonData.main_interstitial) {
                        if (CommonData.isFirstClick) {
                            startActivity(
                                Intent(
                                    this,
                                    InterstitialAdsAdmobActivity::class.java
                                ).putExtra("adActivity", 99)
                            )
                            CommonData.isFirstClick = false
                        } else {
                            startActivity(Intent(this, MyLocationMapActivity::class.java))
                            CommonData.isFirstClick = true
                        }
                    } else {
                        startActivity(Intent(this, MyLocationMapActivity::class.java))
                    }
                }else{
                    AlertDialog.Builder(binding.root.context)
                        .setTitle("Location Services Not Enabled")
                        .setMessage("Please enable location services to use this feature.")
                        .setPositiveButton("Enable") { dialog, _ ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }else{ requestLocationPermission()}
        }
        // This is the nearby-places button. It uses ad code 12 and opens NearByPlaacesActivity.
        binding.placesBtn.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    FINE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    binding.root.context,
                    COARSE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isLocationEnable(binding.root.context)) {
                    if (CommonData.main_interstitial) {
                        if (CommonData.isFirstClick) {
                            startActivity(
                                Intent(
                                    this,
                                    InterstitialAdsAdmobActivity::class.java
                                ).putExtra("adActivity", 12)
                            )
                            CommonData.isFirstClick = false
                        } else {
                            startActivity(Intent(this, NearByPlaacesActivity::class.java))
                            CommonData.isFirstClick = true
                        }
                    } else {
                        startActivity(Intent(this, NearByPlaacesActivity::class.java))
                    }
                }else{
                    AlertDialog.Builder(binding.root.context)
                        .setTitle("Location Services Not Enabled")
                        .setMessage("Please enable location services to use this feature.")
                        .setPositiveButton("Enable") { dialog, _ ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }else{ requestLocationPermission()}
        }

    }

    /**
     * It reports only whether READ_MEDIA_IMAGES is granted. It is called only behind a TIRAMISU
     * version check, the level where that permission exists.
     */
    private fun checkGalleryPermissionAndroid13(): Boolean{
        if( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        return true
    }
    /**
     * It asks for fine and coarse location together. A grant does not open any feature, so the
     * user taps the button again afterwards.
     */
    private fun requestLocationPermission() {
        Dexter.withContext(binding.root.context)
            .withPermissions(FINE_LOCATION_PERMISSION, COARSE_LOCATION_PERMISSION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        // Re-reads the granted state instead of using the report. The app-settings
                        // dialog appears only when both fine and coarse location are refused.
                        // Coarse-only approval counts as enough here, as in the button checks.
                        if (ContextCompat.checkSelfPermission(
                                binding.root.context,
                                FINE_LOCATION_PERMISSION
                            ) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                binding.root.context,
                                COARSE_LOCATION_PERMISSION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            locationSettingsDialog()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request continues without showing any explanation of its own when the
                    // system asks for a rationale.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {}
            .onSameThread()
            .check()
    }
    /**
     * It asks for every camera-related permission at once, including location. A later tap then
     * finds them granted.
     */
    private fun requestCameraGallery() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Goes on once the permissions the camera button checks are granted. Not all
                    // five can be: one of the two storage permissions never is on a given version.
                    if (ContextCompat.checkSelfPermission(this@HomeScreenActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkGalleryPermissionAndroid13()
                        else ContextCompat.checkSelfPermission(this@HomeScreenActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        // After a grant, this path starts the interstitial with code 55 or the
                        // camera screen directly. It neither reads nor changes isFirstClick,
                        // unlike the button path.
                        if (CommonData.main_interstitial) {

                                startActivity(
                                    Intent(
                                        this@HomeScreenActivity,
                                        InterstitialAdsAdmobActivity::class.java
                                    ).putExtra("adActivity", 55)
                                )

                        } else {

                            startActivity(
                                Intent(
                                    this@HomeScreenActivity,
                                    CamerGPSMapActivity::class.java
                                )
                            )

                        }

                    }
                }
                // As in the location request, a rationale prompt just lets the request go on.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {

            }
            .onSameThread()
            .check()

    }
    private fun isLocationEnable(context: Context): Boolean {
        // Either the GPS or the network provider will do. Only with both off does this return
        // false, and the callers show the "Location Services Not Enabled" dialog.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
    /**
     * It is shown when both location permissions stay refused. It offers the app's own details
     * page in system settings, where the user can grant location by hand.
     */
    private fun locationSettingsDialog() {
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setMessage(getString(R.string.msg_location))
        builder.setTitle(getString(R.string.request_loc))
        builder.setPositiveButton(getString(R.string.setting)) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's package name points the settings screen at this
            // app rather than at a general list.
            val uri = Uri.fromParts(
                "package",
                binding.root.context.packageName, null
            )
            intent.data = uri
            binding.root.context.startActivity(intent)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
        }
        builder.show()
    }
    /**
     * This and the following overrides are the settings-menu callbacks. Each opens a dialog, an
     * external app or another screen.
     */
    override fun onRateAppClick() {
        rateUSDialogBox()
    }

    override fun onFeedbackClick() {
        // The subject is fixed inside composeEmail. The second argument becomes the body text.
        composeEmail("feedback@app-support.example", "Feedback")
    }

    /**
     * It shares this app's store listing link, built from the package name, as plain text through
     * a system chooser. Any failure is only printed.
     */
    override fun onShareAppClick() {
        try {
            val url="https://play.google.com/store/apps/details?id="+binding.root.context.packageName
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share Using"))
        }
        catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * The policy page opens in whichever app handles ACTION_VIEW for the link. If none can, the
     * thrown exception is caught and printed.
     */
    override fun onPrivacyPolicyClick() {
        try {
            val url="https://privacy.app-support.example/privacy-policy.html"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * IsSplash false tells SelectLanguageActivity it was opened from the home screen.
     */
    override fun onLanguageClick() {
        startActivity(Intent(this,SelectLanguageActivity::class.java).putExtra("IsSplash",false))
    }
    /**
     * The advertisement area is shown only when the rewarded remove-ads flag is on. With the flag
     * off the tap does nothing.
     */
    override fun onWatchAdsClick() {
        if (CommonData.rewarded_ad_remove_ads){
            binding.advertismentArea.visibility=View.VISIBLE
        }

    }
    /**
     * With interstitials on, removal goes through the ad activity with code 66. Otherwise it opens
     * the purchase screen directly.
     */
    override fun onRemoveAdClick() {
        if (CommonData.main_interstitial){
            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 66))
        }
        else {
            startActivity(Intent(this, ProInAppPurchaseActivity::class.java))
        }
    }
    override fun onCloseClick() {

    }

    /**
     * The rate dialog cannot be dismissed by back or by tapping outside, so only its two buttons
     * close it.
     */
    private fun rateUSDialogBox() {
        val dialog = Dialog(binding.root.context,R.style.rateDialogBoxStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val view = RateUsDialogBoxBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        // Five stars are shown. The listener set below does nothing, so the rating is read only
        // when the rate button is pressed.
        view.ratingBar.numStars = 5
        view.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
        }
        view.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        view.rateUsBtn.setOnClickListener {
            dialog.dismiss()
            // Only ratings above 3 open the store page. For example, 4 or 5 stars open the store,
            // while 3, 2.5 or an untouched 0 go to the feedback email.
            if (view.ratingBar.rating > 3) {
                try {
                    // A failure to open the store link is caught and ignored. The dialog is
                    // already dismissed by then.
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + binding.root.context.packageName)))
                } catch (e: java.lang.Exception) {
                }
            } else {
                composeEmail("feedback@app-support.example", "Feedback")
            }
        }

        dialog.show()
    }
    /**
     * It builds a mailto SENDTO intent, so only mail apps are offered. The subject is always
     * "Feedback" and msg goes in the body. Every failure, including no mail app, is swallowed.
     */
    fun composeEmail(email: String, msg: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            intent.data = Uri.parse("mailto:" + email) // only email apps should
            // handle this
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }
    /**
     * On page 1, back returns to page 0. On page 0 it toggles the exit overlay instead of closing
     * the activity. For example, three presses from page 1 go to page 0, open the overlay and
     * request the ad, then close the overlay.
     */
    override fun onBackPressed() {
        if (binding.homeVP.currentItem!=0){
            binding.homeVP.setCurrentItem(0)
        }
        else{
            if (!isAdShow){
                binding.exitView.visibility=View.VISIBLE
                isAdShow=true
                // The exit ad is requested each time the overlay opens until adLoaded has set
                // isAdLoaded. After that the loaded ad is reused.
                if (!isAdLoaded){loadExitNativeAd()}
            }
            else{
                binding.exitView.visibility=View.GONE
                isAdShow=false
            }

        }
    }
    /**
     * With the exit ad flag off, the ad view, its root and its loading text are all hidden, so the
     * overlay shows only its exit controls.
     */
    private fun loadExitNativeAd(){
        if (CommonData.exit_native) {
            NativeAdmobExitBigMediaAd(this).requestAdmobMediaNativeAd(binding.bigNativeAdView.bigNativeAd, CommonData.EXIT_Native_AD, binding.bigNativeAdView.loadingAdTxt, binding.bigNativeAdView.nativeAdRoot,this)
        }
        else{
            binding.bigNativeAdView.bigNativeAd.visibility=View.GONE
            binding.bigNativeAdView.nativeAdRoot.visibility=View.GONE
            binding.bigNativeAdView.loadingAdTxt.visibility=View.GONE
        }
    }

    /**
     * This stops onBackPressed from requesting the exit ad again.
     */
    override fun adLoaded() {
        isAdLoaded=true
    }

}
