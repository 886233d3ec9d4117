/*
 * Lets a profile step pick a document from the gallery, the camera or a PDF chooser, crop it if it
 * is an image, upload it through CRODocUploadFile, and fetch a stored file back through
 * CRODocPreviewFile. A subclass sets personalisedTag and fileType, then calls showUploadPopup.
 * onActivityResult checks the picked file and then either uploads a PDF at once or opens the crop
 * popup. In the crop popup, Done crops the image and cropCallback saves it through MediaStore;
 * imageLoadCallback then runs ImageLoadTask, which writes a JPEG copy, points selectedUri at it
 * and sets isImageSelected, and only after that does Upload send anything. The isPopupShowing flag
 * keeps one popup open at a time, and a successful upload ends in the subclass's
 * onDocumentUploaded.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import decoder.Base64Decoder
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.fensavo.main.MainActivity
import callback.CropCallback
import callback.ImageLoadCallback
import com.fensavo.R
import com.drateto.fensavo.utils.cropImageLib.CropImageView
import common.AppUtils
import device.DeviceUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import imagepicker.ImageFileUtils
import imagepicker.ImagePicker
import imagepicker.ResultStatus
import imagepicker.ResultWrapper
import imaging.BitmapUtils
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import app.permission.PermissionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.concurrent.Executors
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

/**
 * The document upload and preview that the profile steps share: the gallery, camera and PDF
 * chooser, the crop of a picked image, the upload through CRODocUploadFile (FileType fileType,
 * replacing personalisedTag) and the preview of a stored file through CRODocPreviewFile. The bank
 * step uploads the cheque with it, the documents step the agent's other documents.
 */
abstract class DocumentUploadActivity : MainActivity() {

    /**
     * Must be set by the subclass before any popup opens (DocumentDetailActivity sets it to itself
     * in onCreate). Every dialog, inflater, toast and file path here goes through it.
     */
    lateinit var context: Context
    /**
     * The view of the crop popup. The crop, save and image-load callbacks reach it only after the
     * popup has opened, and they do nothing with it while it is null.
     */
    private var popupProfileView: View? = null
    /**
     * Guard shared by the upload, crop and preview dialogs. showUploadPopup and showCropPopup
     * return early while it is true, and each dialog's dismiss listener clears it.
     */
    private var isPopupShowing: Boolean = false
    /**
     * Only the upload popup is kept here. showCropPopup and showImagePreview use local dialogs, so
     * onActivityResult can dismiss just this one.
     */
    lateinit var alertDialog: AlertDialog
    lateinit var popupView: View

    /**
     * Camera results carry no Intent data, so onActivityResult takes the camera image's uri and
     * path from these two fields, which the LiveData observer fills.
     */
    private var imageUri: Uri? = null
    private var imagePath: String? = null
    /**
     * Created anew with each upload popup, bound to that popup's LiveData.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * First holds the MediaStore uri the crop was saved to; ImageLoadTask then replaces it with
     * the uri of its own JPEG copy, which Upload sends.
     */
    private var selectedUri: Uri? = null

    /**
     * True only after ImageLoadTask has written its copy. Done and any crop or save failure set it
     * back to false, and Upload refuses to send while it is false.
     */
    private var isImageSelected = false
    /**
     * onActivityResult tells the chooser apart by these three codes, and results with any other
     * code are ignored.
     */
    private var REQUEST_CODE_CAMERA = 88
    private var REQUEST_CODE_GALLERY = 99
    private val REQUEST_CODE_PDF = 109

    /**
     * Replaced together with imagePicker each time the upload popup opens.
     */
    lateinit var livedataCameraResult: MutableLiveData<ResultWrapper<String>>
    /**
     * Holds the server file name of the document being replaced (the bank step: the tag of
     * txtPersonalised, the cheque's), or "0" when none is uploaded. It is sent as OLDFile, and IsEdit is derived from whether it
     * differs from "0".
     */
    private var personalisedTag: String = ""
    /** The FileType sent with the upload: "CHQ" for the cheque, the document's own type else. */
    var fileType: String = ""


    /**
     * Called from the dismiss listener of every dialog here.
     */
    fun setPopupShowing(isPopupShowing: Boolean) {
        this.isPopupShowing = isPopupShowing
    }

    /**
     * Handles only RESULT_OK. A cancelled chooser leaves the upload popup open and changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // The flag is cleared here directly instead of waiting for the dismiss listener, so
            // that showCropPopup, called further down in this same pass, gets past its guard.
            if (alertDialog.isShowing) {
                isPopupShowing = false
                alertDialog.dismiss()
            }

            try {
                val imgUri: Uri?
                val imgPath: String?

                if (requestCode == REQUEST_CODE_CAMERA) {
                    // Camera: the observer has already stored the path and uri of the image the
                    // camera wrote.
                    imgUri = imageUri
                    imgPath = imagePath
                } else {
                    // Gallery and PDF: the uri comes from the returned Intent. A null Intent or
                    // uri throws here and ends in the catch below, which shows the generic error.
                    imgUri = data!!.data
                    imgPath = ImageFileUtils.getPath(context, data.data!!)
                }

                when (requestCode) {
                    REQUEST_CODE_CAMERA, REQUEST_CODE_GALLERY -> {
                        // The second argument is true for the two image sources and false for the
                        // PDF chooser.
                        val valid = imagePicker!!.isValidFile(imgPath, true)
                        // Removed once isValidFile's error has shown; this stops a later popup's
                        // picker from writing into this one's path and uri fields.
                        livedataCameraResult.removeObservers(this)
                        // An invalid image shows the picker's error through the observer and opens
                        // no crop popup.
                        if (valid) showCropPopup(imgUri)
                    }
                    REQUEST_CODE_PDF -> {
                        // PDFs skip the crop and are uploaded straight from the path the chooser
                        // returned.
                        if (imagePicker!!.isValidFile(imgPath, false)) {
                            // Positional args: 0 is the local path, 1 is the file name, 2 is
                            // CRO_ID, 3 is OLDFile, 4 is IsEdit ("1" when replacing an existing
                            // document), 5 is FileType, and 6 is Flag. uploadDocumentFile reads them
                            // by these indexes.
                            uploadDocumentFile(
                                arrayOf(
                                    imgPath,
                                    ImageFileUtils.getFileName(imgPath.toString()),
                                    UserSession.getInstance().croId,
                                    personalisedTag,
                                    if (personalisedTag != "0") "1" else "0",
                                    fileType,
                                    "SD"
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading or sending the pick ends here with the generic error
                // toast.
                e.printStackTrace()
                showToast(context, getErrorMessage())
            }
        }
    }

    /**
     * Opens the chooser popup for the document the subclass has just set up in personalisedTag and
     * fileType. A second call while any popup is open does nothing.
     */
    fun showUploadPopup() {
        if (isPopupShowing) return
        isPopupShowing = true

        alertDialog = AlertDialog.Builder(context).create()
        popupView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popup_upload, null, false
            )
        alertDialog.setView(popupView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!alertDialog.isShowing) alertDialog.show()
        alertDialog.setOnDismissListener { setPopupShowing(false) }
        // Set to not cancelable, so only the close icon or a picker result closes it.
        alertDialog.setCancelable(false)

        // Create ImagePicker with the LiveData
        livedataCameraResult = MutableLiveData<ResultWrapper<String>>()
        // A fresh LiveData and picker for each popup, so results from an earlier popup's picker
        // cannot reach this one's observer.
        imagePicker = ImagePicker(this, livedataCameraResult)

        // The three choices differ only in which picker opens and which flags are set; each one
        // returns through onActivityResult.
        popupView.findViewById<LinearLayout>(R.id.llGallery).setOnClickListener {
            setGalleryFlag(true)
            setCameraFlag(false)
            setPdfFlag(false)
            imagePicker!!.openGallery()
        }
        popupView.findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            setGalleryFlag(false)
            setCameraFlag(true)
            setPdfFlag(false)
            imagePicker!!.openCamera()
        }
        popupView.findViewById<LinearLayout>(R.id.llPdf).setOnClickListener {
            setGalleryFlag(false)
            setCameraFlag(false)
            setPdfFlag(true)
            imagePicker!!.openPdfPicker()
        }
        popupView.findViewById<MaterialIconView>(R.id.miClosePopup).setOnClickListener {
            alertDialog.dismiss()
        }

        // Bound to this activity's lifecycle, and removed in onActivityResult after an image
        // result.
        livedataCameraResult.observe(
            this,
            Observer<ResultWrapper<String>> { result ->
                // Stores the path and uri of the picked file
                if (result!!.status == ResultStatus.SUCCESS) {
                    // A SUCCESS result carries a Pair of the file path (first) and its uri
                    // (second).
                    setImagePath((result.data as Pair<*, *>?)!!.first as String?)
                    setImageUri((result.data as Pair<*, *>?)!!.second as Uri?)
                } else if (result.status == ResultStatus.ERROR) AppUtils.showMessage(context, result.message)
            })
    }

    /**
     * Has two states in one dialog. Crop mode shows the crop view, the rotate buttons and Done;
     * result mode shows the saved image, Back and Upload. Done and Back switch between them.
     */
    private fun showCropPopup(fImageUri: Uri?) {
        if (isPopupShowing) return
        isPopupShowing = true

        // A local dialog that shadows the field; onActivityResult never dismisses it.
        val alertDialog = AlertDialog.Builder(context).create()
        popupProfileView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.popup_uploaded_profilepic, null, false
        )

        alertDialog.setView(popupProfileView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!alertDialog.isShowing)
            alertDialog.show()
        alertDialog.setOnDismissListener { setPopupShowing(false) }

        // Starts in crop mode, with Upload and Back hidden until a crop exists.
        popupProfileView!!.findViewById<AppCompatButton>(R.id.btnUpload).visibility = View.GONE
        popupProfileView!!.findViewById<MaterialIconView>(R.id.btnBack).visibility = View.GONE
        popupProfileView!!.findViewById<AppCompatTextView>(R.id.txtClientNameUpload).text =
            "Hi ! " + UserSession.getInstance().appName
        popupProfileView!!.findViewById<AppCompatTextView>(R.id.txtChequeUpload).text =
            "Please upload Document"
        // Setting the uri to cropImageView
        popupProfileView!!.findViewById<CropImageView>(R.id.cropView).load(fImageUri!!)
            .execute(cropErrorListener)


        // Left turns the image by -90 degrees and right by +90, before the crop is taken.
        popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateLeft)
            .setOnClickListener {
                popupProfileView!!.findViewById<CropImageView>(R.id.cropView).rotateImage(
                    CropImageView.RotateDegrees.ROTATE_M90D
                )
            }

        popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateRight)
            .setOnClickListener {
                popupProfileView!!.findViewById<CropImageView>(R.id.cropView).rotateImage(
                    CropImageView.RotateDegrees.ROTATE_90D
                )
            }

        // Switches to result mode and starts the crop. The saved image view shows up empty until
        // ImageLoadTask posts the bitmap into it.
        popupProfileView!!.findViewById<MaterialIconView>(R.id.btnDone).setOnClickListener {
            popupProfileView!!.findViewById<MaterialIconView>(R.id.btnBack).visibility =
                View.VISIBLE
            popupProfileView!!.findViewById<AppCompatButton>(R.id.btnUpload).visibility =
                View.VISIBLE
            popupProfileView!!.findViewById<AppCompatImageView>(R.id.btnSavedImage).visibility =
                View.VISIBLE
            popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateLeft).visibility =
                View.GONE
            popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateRight).visibility =
                View.GONE
            popupProfileView!!.findViewById<CropImageView>(R.id.cropView).visibility = View.GONE
            popupProfileView!!.findViewById<MaterialIconView>(R.id.btnDone).visibility = View.GONE
            // Cleared before the crop starts, so Upload cannot send an earlier crop while this one
            // is still being saved.
            setImageSelected(false)
            popupProfileView!!.findViewById<CropImageView>(R.id.cropView).crop(fImageUri)
                .execute(cropCallback)
        }

        // Returns to crop mode so the image can be cropped again; isImageSelected stays as it was
        // until the next Done.
        popupProfileView!!.findViewById<MaterialIconView>(R.id.btnBack)
            .setOnClickListener {
                popupProfileView!!.findViewById<MaterialIconView>(R.id.btnBack).visibility =
                    View.GONE
                popupProfileView!!.findViewById<AppCompatButton>(R.id.btnUpload).visibility =
                    View.GONE
                popupProfileView!!.findViewById<AppCompatImageView>(R.id.btnSavedImage).visibility =
                    View.GONE
                popupProfileView!!.findViewById<CropImageView>(R.id.cropView)
                    .visibility = View.VISIBLE
                popupProfileView!!.findViewById<MaterialIconView>(R.id.btnDone).visibility =
                    View.VISIBLE
                popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateLeft).visibility =
                    View.VISIBLE
                popupProfileView!!.findViewById<MaterialIconView>(R.id.btnRotateRight).visibility =
                    View.VISIBLE
            }

        // Sends the JPEG copy that ImageLoadTask wrote, with the same argument layout as the PDF
        // upload in onActivityResult.
        popupProfileView!!.findViewById<AppCompatButton>(R.id.btnUpload).setOnClickListener {
            if (isImageSelectedFlag()) {
                if (alertDialog != null && alertDialog.isShowing) alertDialog.dismiss()
                // selectedUri here is the FileProvider or file uri of that copy, which getPath
                // turns into a local path for the multipart body.
                val filePath = ImageFileUtils.getPath(context, getSelectedUri()!!)
                uploadDocumentFile(
                    arrayOf(
                        filePath,
                        ImageFileUtils.getFileName(filePath.toString()),
                        UserSession.getInstance().croId, getPersonalisedTag(),
                        if (getPersonalisedTag() != "0") "1" else "0",
                        fileType, "SD"
                    )
                )
            } else showToast(context, "Please select image and crop")
        }
    }

    private val cropErrorListener = CropErrorListener()

    /**
     * Called from the crop and save error callbacks, which may run off the main thread, so the UI
     * work is posted to the main looper.
     */
    private fun onCropSaveFailed(e: Throwable) {
        e.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            setImageSelected(false)
            // Clicking Back puts the popup into crop mode again, so the user can retry the crop.
            popupProfileView?.findViewById<MaterialIconView>(R.id.btnBack)?.performClick()
            showToast(context, getErrorMessage())
        }
    }

    /**
     * Receives the cropped bitmap and saves it as a JPEG to a new MediaStore entry;
     * imageLoadCallback then gets the saved uri.
     */
    private val cropCallback: CropCallback = object : CropCallback {
        override fun onError(e: Throwable) {
            onCropSaveFailed(e)
        }

        override fun onCropped(cropped: Bitmap) {
            // With storage permission the save runs at once; without it the permission is
            // requested and the same save runs on grant.
            if (hasStoragePermission(context)) {
                if (popupProfileView != null) {
                    popupProfileView!!.findViewById<CropImageView>(R.id.cropView)
                        .save(cropped)
                        .compressFormat(Bitmap.CompressFormat.JPEG)
                        .execute(
                            createCaptureUri(),
                            imageLoadCallback
                        )
                }
            } else {
                checkPermissions(
                    context,
                    object : PermissionListener {
                        override fun onGranted() {
                            if (popupProfileView != null) {
                                popupProfileView!!.findViewById<CropImageView>(R.id.cropView)
                                    .save(cropped)
                                    .compressFormat(Bitmap.CompressFormat.JPEG)
                                    .execute(
                                        createCaptureUri(),
                                        imageLoadCallback
                                    )
                            }
                        }

                        // If permission is refused, nothing is saved and isImageSelected stays
                        // false, so Upload only shows its "select image" toast.
                        override fun onDenied(deniedPermissions: ArrayList<String>) {

                        }
                    })
            }
        }
    }

    /**
     * Takes the saved crop's uri and hands it to ImageLoadTask.
     */
    private val imageLoadCallback: ImageLoadCallback = object : ImageLoadCallback {
        override fun onLoaded(outputUri: Uri) {
            setSelectedUri(outputUri)
            // A fresh single-thread executor per save keeps the decode off the main thread.
            val executor = Executors.newSingleThreadExecutor()
            if (popupProfileView != null) {
                val imageLoadTask = ImageLoadTask(
                    context,
                    getSelectedUri()!!,
                    popupProfileView!!.findViewById(R.id.btnSavedImage),
                    getMaxImageSize()
                )
                executor.submit(imageLoadTask)
            }
            // shutdown still lets the task already submitted run to the end; the thread then
            // stops.
            executor.shutdown()
        }

        override fun onError(e: Throwable) {
            onCropSaveFailed(e)
        }
    }

    /**
     * Runs on the executor thread. It decodes the saved crop at a bounded size, then on the main
     * thread shows it, writes a JPEG copy and makes that copy the file Upload will send.
     */
    inner class ImageLoadTask constructor(
        val context: Context,
        private val uri: Uri,
        val imageView: AppCompatImageView,
        private val maxSize: Int
    ) : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        override fun run() {
            // The EXIF angle is read before decoding and applied below through the image view's
            // matrix.
            val angle = BitmapUtils.getExifOrientation(context, uri)
            val maxDimension = DeviceUtils.getMaxTextureSize()
            // The smaller of the screen bound and the GPU texture limit. For example,
            // getMaxImageSize 2048 and a texture limit of 4096 give 2048, while 1280 and 4096 give
            // 1280.
            val finalSize: Int = Math.min(maxSize, maxDimension)
            try {
                val finalBitmap = BitmapUtils.decodeSampledBitmap(context, uri, finalSize)
                // View changes and the file write run on the main thread through this handler.
                handler.post {
                    try {
                        // The matrix turns only the displayed image; the file written below holds
                        // the decoded bitmap as it is.
                        imageView.imageMatrix = BitmapUtils.getRotationMatrix(angle)
                        imageView.setImageBitmap(finalBitmap)
                        // From Android 10 (Q) on, the copy goes to the app's external Pictures
                        // folder; below that, to internal storage. The name is "Image", a random
                        // int and ".jpg".
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(
                                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "Image" + Random().nextInt() + ".jpg"
                            )
                        } else {
                            File(context.filesDir, "Image" + Random().nextInt() + ".jpg")
                        }
                        // Written at JPEG quality 100.
                        val fos = FileOutputStream(file)
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()

                        val path = file.absolutePath
                        val imageFile = File(path)
                        // From Q on, the copy is shared through a FileProvider uri whose authority
                        // is the package name plus ".provider"; earlier versions use a plain file
                        // uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            setSelectedUri(
                                androidx.core.content.FileProvider.getUriForFile(
                                    context,
                                    this@DocumentUploadActivity.applicationContext.packageName + ".provider",
                                    imageFile
                                )
                            )
                        else setSelectedUri(Uri.fromFile(imageFile))
                        // The one place the flag turns true, which lets Upload send.
                        setImageSelected(true)
                        return@post
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached only when the write above failed: the flag stays false and the
                    // generic error shows.
                    setImageSelected(false)
                    showToast(context, getErrorMessage())
                }
                // Decoding worked, so the posted block decides the outcome.
                return
            } catch (oom: OutOfMemoryError) {
                oom.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Decoding failed (for example out of memory), so this runs on the executor thread
            // with nothing shown.
            setImageSelected(false)
            showToast(context, getErrorMessage())
        }
    }

    /**
     * Throws if MediaStore refuses the insert, since createImageUri then returns null.
     */
    fun createCaptureUri(): Uri {
        return createImageUri(
            getApplicationContext(),
            Bitmap.CompressFormat.JPEG
        )!!
    }

    /**
     * Creates a MediaStore image entry for the crop to be written to and returns its content uri.
     */
    fun createImageUri(context: Context, format: Bitmap.CompressFormat): Uri? {
        val now = System.currentTimeMillis()
        val date = Date(now)
        // Names have second resolution, for example "FensaVoProfile20240101_120000.jpeg". Two
        // saves within the same second produce the same display name.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss").format(date)
        val directory = getProfileImageDir(context)
        val fileName = "FensaVoProfile" + name + '.' + getFormatExtension(format)
        val path = "${directory}/${fileName}"
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, name)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/${getFormatExtension(format)}")
            // The DATA column, an absolute path, is given only below Android 10 (Q).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.DATA, path)
            // Both dates are in seconds, so for example 1 700 000 000 123 ms is stored as 1 700
            // 000 000.
            put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
            put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
            // SIZE is set only when a file already exists at that path.
            if (file.exists())
                put(MediaStore.MediaColumns.SIZE, file.length())
        }
        // The insert returns null when the resolver refuses the entry.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * The longer side of the display in pixels, capped at 2048. For example, a 1080 x 2400 display
     * gives 2048, and a 720 x 1280 one gives 1280.
     */
    fun getMaxImageSize(): Int {
        val metrics = DisplayMetrics()
        this@DocumentUploadActivity.windowManager.defaultDisplay.getMetrics(metrics)
        var maxDimension = maxOf(metrics.widthPixels, metrics.heightPixels)
        // Limit the maximum crop size to prevent bitmap allocation errors
        if (maxDimension > 2048) maxDimension = 2048
        return maxDimension
    }

    /**
     * Sends the local file at args[0] as the "file" part, with args 2 to 6 as text parts, each of
     * which must be non-null. The loading dialog is closed in both callbacks.
     */
    private fun uploadDocumentFile(args: Array<String?>) {
        showLoading()
        // This map only feeds the request log; the request itself is built from the parts below.
        val hashMap:HashMap<String, String> = hashMapOf(
            "CRO_ID" to args[2]!!,
            "OLDFile" to args[3]!!,
            "IsEdit" to args[4]!!,
            "FileType" to args[5]!!,
            "Flag" to args[6]!!
        )

        // The part's file name is the last segment of the local path, not args[1].
        val body = File(args[0].toString()).asRequestBody("multipart/form-data".toMediaType())
        val filePart = MultipartBody.Part.createFormData(
            "file",
            File(args[0]).name,
            body
        )
        val cROId = args[2].toString().toRequestBody("multipart/form-data".toMediaType())
        val oldFile = args[3].toString().toRequestBody("multipart/form-data".toMediaType())
        val isEdit = args[4].toString().toRequestBody("multipart/form-data".toMediaType())
        val fileType = args[5].toString().toRequestBody("multipart/form-data".toMediaType())
        val flag = args[6].toString().toRequestBody("multipart/form-data".toMediaType())

        logJsonRequest("CRODocUploadFile", hashMap, false)
        // The callbacks run on the main thread, where the toasts and the subclass hook are called.
        getApiService().uploadCroDocument(filePart, cROId, oldFile, isEdit, fileType, flag).enqueue(
            object : Callback<DocumentResponse2> {
                override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showToast(context, "Error uploading file.")
                }

                override fun onResponse(
                    call: Call<DocumentResponse2>,
                    response: Response<DocumentResponse2>
                ) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val lstData: List<DocumentResponse2.DocumentItem> = response.body()?.documents!!
                        if (lstData.isNotEmpty()) {
                            // Only the first item is read. A result of "-1" shows the server's
                            // message, and the upload counts as failed.
                            if (lstData[0].result == "-1") {
                                showToast(context, lstData[0].message)
                            } else if (lstData[0].fileName != "") {
                                onDocumentUploaded(lstData[0].fileName)
                            }
                        }
                    } else {
                        // An HTTP failure shows the generic error message.
                        showToast(context, getErrorMessage())
                    }
                }
            }
        )
    }

    /**
     * Uses the upload's argument layout without a file. args[3] is the stored file name to fetch,
     * and DocumentDetailActivity passes "0" for IsEdit, "" for FileType and "UD" for Flag.
     */
    protected fun previewDocument(args: Array<String?>) {
        showLoading()
        val hashMap = HashMap<String, String>()
        hashMap["CRO_ID"] = args[2]!!
        hashMap["OLDFile"] = args[3]!!
        hashMap["IsEdit"] = args[4]!!
        hashMap["FileType"] = args[5]!!
        hashMap["Flag"] = args[6]!!

        val cROId = args[2].toString().toRequestBody("multipart/form-data".toMediaType())
        val oldFile = args[3].toString().toRequestBody("multipart/form-data".toMediaType())
        val isEdit = args[4].toString().toRequestBody("multipart/form-data".toMediaType())
        val fileType = args[5].toString().toRequestBody("multipart/form-data".toMediaType())
        val flag = args[6].toString().toRequestBody("multipart/form-data".toMediaType())

        logJsonRequest("CRODocPreviewFile", hashMap, false)
        // The answer carries the file's content in the first item's docName.
        getApiService().previewCroDocument(cROId, oldFile, isEdit, fileType, flag).enqueue(
            object : Callback<DocumentResponse2> {
                override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showToast(context, "Error uploading file.")
                }

                override fun onResponse(
                    call: Call<DocumentResponse2>,
                    response: Response<DocumentResponse2>
                ) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val lstData: List<DocumentResponse2.DocumentItem> = response.body()?.documents!!
                        // docName is base64 content. A name ending in ".pdf" is saved to a file,
                        // and anything else is shown as an image.
                        if (lstData.isNotEmpty() && lstData[0].docName!!.length > 0) {
                            // The type is decided by the requested stored name, args[3], not by
                            // the content that comes back.
                            if (args[3]!!.endsWith(".pdf")) {
                                // PDFs are saved under the stored name, once storage permission is
                                // held or granted.
                                if (hasStoragePermission(context)) {
                                    savePdfFile(
                                        lstData[0].docName.toString(), args[3]!!,
                                        "Document Download complete"
                                    )
                                } else {
                                    checkPermissions(
                                        context,
                                        object : PermissionListener {
                                            override fun onGranted() {
                                                savePdfFile(
                                                    lstData[0].docName.toString(),
                                                    args[3]!!, "Document Download complete"
                                                )
                                            }

                                            // If permission is refused, the PDF is not saved and
                                            // no message is shown.
                                            override fun onDenied(deniedPermissions: ArrayList<String>) {

                                            }
                                        })
                                }
                            } else {
                                // Any name not ending in ".pdf" is decoded and shown as an image.
                                showImagePreview(lstData[0].docName.toString())
                            }
                            return
                        }
                    }
                    // Reached on an HTTP failure, an empty list or an empty docName.
                    showToast(context, "file download error.")
                }
            }
        )
    }

    /**
     * Shows a base64-encoded image in a popup that cannot be cancelled with the back key, so it
     * closes only through ivClose.
     */
    fun showImagePreview(strImage: String) {
        val alertDialog = AppCompatAlertDialog.Builder(context).create()
        val mView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popup_preview, null, false
            )
        alertDialog.setView(mView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!alertDialog.isShowing) alertDialog.show()
        // Clears the shared guard, although opening this preview did not set it.
        alertDialog.setOnDismissListener { setPopupShowing(false) }
        alertDialog.setCancelable(false)

        mView.findViewById<MaterialIconView>(R.id.ivClose)
            .setOnClickListener(DialogDismissClickListener(alertDialog))
        // Decodes the base64 text to the image's raw bytes.
        val imageBytes: ByteArray = Base64Decoder().decodeBuffer(strImage)
        val decodedImage =
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        // If the bytes are not an image BitmapFactory returns null, so the popup shows no image.
        mView.findViewById<ImageView>(R.id.ivImage).setImageBitmap(decodedImage)
    }

    fun setGalleryFlag(enabled: Boolean) {
    }

    fun setCameraFlag(enabled: Boolean) {
    }

    fun setPdfFlag(enabled: Boolean) {
    }

    /**
     * Written by the LiveData observer and read by onActivityResult for camera results, together
     * with setImageUri.
     */
    fun setImagePath(imagePath: String?) {
        this.imagePath = imagePath
    }

    fun setImageUri(imageUri: Uri?) {
        this.imageUri = imageUri
    }

    fun setImageSelected(isImageSelected: Boolean) {
        this.isImageSelected = isImageSelected
    }

    fun getImagePicker(): ImagePicker? {
        return imagePicker
    }

    /**
     * Set first by imageLoadCallback and then again by ImageLoadTask; Upload reads the later
     * value.
     */
    fun setSelectedUri(selectedUri: Uri?) {
        this.selectedUri = selectedUri
    }

    fun getSelectedUri(): Uri? {
        return selectedUri
    }

    fun getPopupProfileView(): View? {
        return popupProfileView
    }

    /**
     * Subclasses call this with the document's current stored name, or "0", before
     * showUploadPopup.
     */
    fun setPersonalisedTag(personalisedTag: String) {
        this.personalisedTag = personalisedTag
    }

    fun getPersonalisedTag(): String {
        return personalisedTag
    }

    /**
     * Read by Upload to decide whether a crop is ready to send.
     */
    fun isImageSelectedFlag(): Boolean {
        return isImageSelected
    }

    fun setPopupProfileView(popupProfileView: View?) {
        this.popupProfileView = popupProfileView
    }

    /** Called with the stored file name once CRODocUploadFile has taken the document. */
    abstract fun onDocumentUploaded(fileName: String)
}
