/*
 * Builds the screen where a user creates a recipe or edits one of their own, and sends it with its
 * photo through AddRecipeViewModel. The recipe is a name, ingredients, method steps, a preparation
 * time and a square photo. One of three factories picks the mode and where the back button leads.
 * A photo comes from the camera or the gallery in onActivityResult, goes through cropPhoto's
 * square crop dialog and ends in preaprePictureForUpload, which sets mFile. The upload button
 * turns the lists and fields into one JSON string, and the view model reports back through the
 * override callbacks. In change-meal mode a successful upload then starts a meal-session swap.
 */
package com.calvedex.transform.ui.allrecipe

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AddRecipeResponseModel
import com.calvedex.transform.databinding.FragmentAddRecipeBinding
import com.calvedex.transform.glide.GlideImageLoader
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.nourishmyplan.SearchResultListner
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.toast
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * The override methods below receive the view model's progress and result callbacks: the
 * onAddRecipe* methods for the upload and onStarted/onSuccess/onFailure for the follow-up meal
 * swap.
 */
class AddRecipeFragment : Fragment(), AddRecipeListener, SearchResultListner {

    private lateinit var binding: FragmentAddRecipeBinding
    private lateinit var viewmodel: AddRecipeViewModel
    private lateinit var durationAdapter: ArrayAdapter<String>
    private lateinit var methodAdapter: MethodListAdapter
    private lateinit var ingredientAdapter: MethodListAdapter
    /**
     * Holds the method steps in order. The adapter shows this list, and the upload builds the
     * Instructions JSON from it. It is changed in place, never replaced, so every holder sees the
     * same instance.
     */
    private var methodList: ArrayList<String> = ArrayList()
    /**
     * Holds the ingredients, kept the same way as methodList. It feeds the UserIngredients JSON.
     */
    private var ingredientList: ArrayList<String> = ArrayList()
    /**
     * Only the mealSessionToBeChangedId factory sets this. When true, a successful upload calls
     * swapMealSessions instead of navigating.
     */
    private var changeMealAfterAddingRecipe = false
    /**
     * When true, mealDetails must already be set because it is lateinit. Edit mode prefills the
     * form, sends the meal Id and lets the upload go ahead without a new photo.
     */
    private var editRecipe = false
    private lateinit var mealDetails: MealDetailsMainModel
    /**
     * Only preaprePictureForUpload sets this, once the cropped file has been read. A new recipe
     * cannot upload while it is null, and clearAllFields resets it.
     */
    private var mFile: File? = null
    private var TAG: String = AddRecipeFragment::class.java.getSimpleName()
    /**
     * The absolute path of the camera target file. When a result comes back with a null Intent, a
     * non-empty value here is how onActivityResult finds the captured image.
     */
    private var imgPath: String = ""
    /**
     * Path of the picked or captured image before cropping. It is passed to cropPhoto.
     */
    private var imgDecodableString: String = ""
    /**
     * Base64 text of the image file read most recently, set in onActivityResult and
     * preaprePictureForUpload.
     */
    var stringImg: String = ""
    /**
     * Request code for the gallery pick intent. onActivityResult matches the returned requestCode
     * against it.
     */
    private val RESULT_LOAD_IMG : Int = 1434
    /**
     * Request code for the camera capture intent. onActivityResult matches it the same way.
     */
    private val CAMERA_PIC_REQUEST : Int = 1437
    /**
     * onActivityResult compares resultCode with this to accept the gallery and camera-with-data
     * branches.
     */
    private val RESULT_OK = -1
    /**
     * Passed to swapMealSessions together with the id of the newly saved meal.
     */
    private var mealSessionToBeChangedId=0
    /**
     * Reassigned each time cropPhoto builds its dialog. The Done handler reads the cropped bitmap
     * from it.
     */
    private var cropImageView: CropImageView?=null
    /**
     * The camera target File from createFolder. The CAMERA_PIC_REQUEST branch reads its path back.
     */
    var out: File? = null
    /**
     * When non-null, cropPhoto shows this bitmap instead of decoding the path, then clears it, so
     * it is used once.
     */
    private var onLineBitMap: Bitmap?=null
    /**
     * The cropped bitmap last produced by the crop dialog.
     */
    private var bitimage: Bitmap? = null
    /**
     * Together with fromRecipeList this picks the back-button target. When both are false, back
     * leads to MealdetailsFragment.
     */
    private var fromChangeMeal=false
    private var fromRecipeList=false


    companion object
    {
        // The factory for the recipe-list entry point: a new recipe whose back button returns to
        // RecipeSearchFragment.
        fun newInstance():AddRecipeFragment{
            val fragment=AddRecipeFragment()
            fragment.fromRecipeList=true
            fragment.fromChangeMeal=false
           return fragment
        }

        // The factory for edit mode when editRecipe is true. mealDetails supplies the prefill, the
        // Id sent on save and the mealId passed back to the details screen.
        fun newInstance(editRecipe:Boolean,mealDetails: MealDetailsMainModel):AddRecipeFragment
        {
            val fragment=AddRecipeFragment()
            fragment.editRecipe=editRecipe
            fragment.mealDetails=mealDetails
            fragment.fromRecipeList=false
            fragment.fromChangeMeal=false
            return fragment
        }

        // The factory for the change-meal entry point. After upload, the new meal replaces session
        // mealSessionToBeChangedId, and back returns to MyPlanNourishFragment.
        fun newInstance(mealSessionToBeChangedId:Int):AddRecipeFragment{
            val fragment=AddRecipeFragment()
            fragment.changeMealAfterAddingRecipe=true
            fragment.mealSessionToBeChangedId=mealSessionToBeChangedId
            fragment.fromRecipeList=false
            fragment.fromChangeMeal=true
            return fragment
        }
    }

    /**
     * Inflates with no parent and attachToRoot false, so the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_add_recipe,null,false)
        return binding.root
    }

    /**
     * Runs once the host activity exists. The adapters are created before they are attached to the
     * RecyclerViews, and the edit prefill runs last so it can fill adapters that already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewmodel=AddRecipeViewModel()
        // Each entry must start with a number followed by a space. Upload parses the text before
        // the first space, so "30 mins" becomes 30. The edit prefill maps minutes back to these
        // positions.
        val durationArray= arrayOf("5 mins","15 mins","30 mins","60 mins")
        durationAdapter= ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,durationArray)
        // When a row is edited, the adapter hands back its list. The fragment copies that into
        // methodList with clear and addAll, so the same instance stays shared, then pushes
        // methodList back to the adapter.
        methodAdapter= MethodListAdapter(object :MethodListAdapter.MethodListAdapterCallbacks{
            override fun onStringEdited(methodList: ArrayList<String>) {
                this@AddRecipeFragment.methodList.clear()
                this@AddRecipeFragment.methodList.addAll(methodList)
                methodAdapter.setData(this@AddRecipeFragment.methodList)
            }
        })
        // Same edit round-trip as the method adapter, applied to ingredientList.
        ingredientAdapter=MethodListAdapter(object :MethodListAdapter.MethodListAdapterCallbacks{
            override fun onStringEdited(methodList: ArrayList<String>) {
                this@AddRecipeFragment.ingredientList.clear()
                this@AddRecipeFragment.ingredientList.addAll(methodList)
                ingredientAdapter.setData(this@AddRecipeFragment.ingredientList)
            }
        })


        binding.recyclerMethods.adapter=methodAdapter
        binding.recyclerIngredients.adapter=ingredientAdapter
        binding.spinnerDuration.adapter=durationAdapter

        // Back goes to the screen that matches the factory used. Only the recipe-list case passes
        // true to loadFragment.
        binding.imgBack.setOnClickListener {
            if (fromRecipeList)
            {
                (requireActivity() as MainActivity).loadFragment(RecipeSearchFragment(),true)
            }
            else if (fromChangeMeal)
            {
                (requireActivity() as MainActivity).loadFragment(MyPlanNourishFragment(),false)
            }
            else{
                (requireActivity() as MainActivity).loadFragment(MealdetailsFragment(),false)
            }

        }

        binding.buttonAddPhoto.setOnClickListener {
            pickImageFromGallery()
        }


        // Blank or whitespace-only input is ignored. Otherwise the text is appended, the field is
        // cleared and the adapter gets the updated list.
        binding.addIngredientButton.setOnClickListener {
            if (!binding.editIngredients.text.isBlank())
            {
                ingredientList.add(binding.editIngredients.text.toString())
                binding.editIngredients.text.clear()
                ingredientAdapter.setData(ingredientList)
            }
        }

        binding.addMethodButton.setOnClickListener {
            if (!binding.editMethod.text.isBlank())
            {
                methodList.add(binding.editMethod.text.toString())
                binding.editMethod.text.clear()
                methodAdapter.setData(methodList)
            }
        }

        // The checks run in order and stop at the first failure: name, then ingredients, then
        // methods, then photo. Text still sitting in an ingredient or method field counts, so an
        // empty list with "salt" typed in passes and is sent as one entry.
        binding.buttonUpload.setOnClickListener {
            var recipename=binding.editRecipeName.text.toString().trim()
            var ingredient=binding.editIngredients.text.toString().trim()
            var methods=binding.editMethod.text.toString().trim()
            // "15 mins".substringBefore(" ") gives "15", which parses to 15. This value becomes
            // PreparationMinutes.
            var time=Integer.parseInt((binding.spinnerDuration.selectedItem as String).substringBefore(" "))


            if (recipename.isBlank())
            {
                activity?.apply { this.toast("please enter recipe name") }
                return@setOnClickListener
            }
            if (ingredientList.isEmpty() && ingredient.isBlank())
            {
                activity?.apply { this.toast("please add ingredients") }
                return@setOnClickListener
            }
            if (methodList.isEmpty() && methods.isBlank())
            {
                activity?.apply { this.toast("please add methods") }
                return@setOnClickListener
            }
            // A photo is required only for a new recipe. In edit mode the request may go out with
            // mFile null.
            if (mFile==null && !editRecipe)
            {
                activity?.apply { this.toast("please add a photo first") }
                return@setOnClickListener
            }

            // Produces [{"IngredientText": item}, ...] in list order. Any text still in the input
            // field is appended last, so the list ["2 eggs"] with "salt" typed gives two objects,
            // salt second.
            val ingredientsArray= JSONArray()
            for (item in ingredientList)
            {
                val ingredientJsonObject= JSONObject()
                ingredientJsonObject.put("IngredientText",item)
                ingredientsArray.put(ingredientJsonObject)
            }

            if (!ingredient.isBlank())
            {
                val ingredientJsonObject= JSONObject()
                ingredientJsonObject.put("IngredientText",ingredient)
                ingredientsArray.put(ingredientJsonObject)
            }

            // Built the same way as the ingredients array, using the key InstructionText.
            val methodsArray= JSONArray()
            for (item in methodList)
            {
                val methodsJsonObject= JSONObject()
                methodsJsonObject.put("InstructionText",item)
                methodsArray.put(methodsJsonObject)
            }
            if (!methods.isBlank())
            {
                val methodsJsonObject= JSONObject()
                methodsJsonObject.put("InstructionText",methods)
                methodsArray.put(methodsJsonObject)
            }

            val mealDataJsonObject= JSONObject()
            // The meal Id is included only in edit mode, which is how the request names the meal
            // it changes.
            if (editRecipe) {
                mealDataJsonObject.put("Id", mealDetails.squadMealSession.meal.mealData.id)
            }
            mealDataJsonObject.put("MealName",recipename)
            mealDataJsonObject.put("PreparationMinutes",time)
            // Read from SharedPreference with "" as the default.
            mealDataJsonObject.put("UserId",SharedPreference(requireContext()).read("USERID",""))


            val mealDetailsjsonObject= JSONObject()
            mealDetailsjsonObject.put("Instructions",methodsArray)
            mealDetailsjsonObject.put("UserIngredients",ingredientsArray)
            mealDetailsjsonObject.put("MealData",mealDataJsonObject)

            // Final shape: {UserId, UserSessionID, Key, MealDetails: {Instructions,
            // UserIngredients, MealData}}. It is sent as a string alongside the photo file.
            val mainJsonObject= JSONObject()
            mainJsonObject.put("UserId",SharedPreference(requireContext()).read("USERID",""))
            mainJsonObject.put("UserSessionID",SharedPreference(requireContext()).read("USERSESSIONID",""))
            mainJsonObject.put("Key",Util.KEY)
            mainJsonObject.put("MealDetails",mealDetailsjsonObject)

            // Passes this fragment as the listener, so progress and results arrive through
            // onAddRecipeStarted, onAddRecipeSuccess and onAddRecipeFailed.
            viewmodel.AddUpdateMealRecipeWithPhoto(mainJsonObject.toString(),mFile,this)


        }

        // Copies the saved meal into the form. It appends to the lists and hands them to the
        // adapters with addData. It runs only when editRecipe is true, after the adapters are
        // attached.
        if (editRecipe){
            val meal=mealDetails.squadMealSession.meal
            binding.editRecipeName.setText(meal.mealData.mealName)
            for (ingredient in meal.userIngredients)
            {
                ingredientList.add(ingredient.ingredientText)
            }
            for (method in meal.instructions)
            {
                methodList.add(method.instructionText)
            }
            ingredientAdapter.addData(ingredientList)
            methodAdapter.addData(methodList)
            // Maps minutes to a spinner position: 5→0, 15→1, 30→2, and any other value →3 ("60
            // mins"). So a stored 45 shows as 60 and is sent as 60 if saved unchanged.
            when(meal.mealData.preparationMinutes)
            {
                5->{binding.spinnerDuration.setSelection(0)}
                15->{binding.spinnerDuration.setSelection(1)}
                30->{binding.spinnerDuration.setSelection(2)}
                else->{binding.spinnerDuration.setSelection(3)}
            }
            binding.imageRecipe.show()
            binding.progressBarImg.show()
            // Shows the existing photo with its progress bar while loading. The placeholder is
            // whatever drawable the image view already holds, and DATA disk caching is requested.
            var imageloader=  GlideImageLoader(binding.imageRecipe, binding.progressBarImg)
            val imageurl=meal.mealData.photoPath
            val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.DATA)
            imageloader.load(imageurl,options.placeholder(binding.imageRecipe.drawable))

           binding.buttonUpload.setText(getString(R.string.save))
            binding.txtHeading.setText(getString(R.string.edit_recipe))
        }

    }

    override fun onAddRecipeStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * Only success == true counts as success, so a null response shows the error snackbar. A new
     * recipe returns to the recipe list, an edit reopens its details, and change-meal mode goes on
     * to the swap.
     */
    override fun onAddRecipeSuccess(addRecipeResponse: AddRecipeResponseModel?) {
        binding.progressBarContainer.hide()
        if ((addRecipeResponse?.success == true))
        {

            if (!changeMealAfterAddingRecipe) {
                if (editRecipe) {
                    val mealdetailsfragment=MealdetailsFragment()
                    val bundle=Bundle()
                    // Passes the edited meal's id under "mealId" so the details screen can show
                    // that meal.
                    bundle.putInt("mealId",mealDetails.squadMealSession.meal.mealData.id)
                    mealdetailsfragment.arguments=bundle
                    (activity as MainActivity).loadFragment(mealdetailsfragment, true)

                } else {
                    Snackbar(this.requireActivity(),Util.successfully_saved,binding.rootLayout)
                    (activity as MainActivity).loadFragment(RecipeSearchFragment(), true)
                }
            }
            else{
                // addRecipeResponse is non-null here because success was true. Its mealId replaces
                // the chosen session, and the result arrives in onStarted, onSuccess and
                // onFailure.
                viewmodel.swapMealSessions(addRecipeResponse.mealId, mealSessionToBeChangedId, requireContext(),this@AddRecipeFragment)
            }
        }
        else{
            Snackbar(this.requireActivity(),Util.something_went_wrong,binding.rootLayout)
        }
    }

    /**
     * Only removes the progress overlay. No message is shown here.
     */
    override fun onAddRecipeFailed() {
        binding.progressBarContainer.hide()
    }

    override fun onStarted() {
        binding.progressBarContainer.show()
    }

    /**
     * Handles the swap result. On success it loads MyPlanNourishFragment.newInstance(true);
     * otherwise it shows the generic error snackbar.
     */
    override fun onSuccess(mealResponse: BasicResponseModel?) {
        binding.progressBarContainer.hide()
        if (mealResponse?.success == true)
        {
            (activity as MainActivity).loadFragment(MyPlanNourishFragment.newInstance(true),true)
        }
        else{
            Snackbar(this.requireActivity(),Util.something_went_wrong,binding.rootLayout)
        }
    }

    /**
     * Only removes the progress overlay. The message is not shown.
     */
    override fun onFailure(messge: String) {
       binding.progressBarContainer.hide()
    }

    /**
     * Resets the form to its empty state, including mFile, so a new recipe needs a photo again.
     * The lists are cleared in place and then pushed to the adapters.
     */
    private fun clearAllFields(){
        binding.editRecipeName.text.clear()
        methodList.clear()
        ingredientList.clear()
        methodAdapter.setData(methodList)
        ingredientAdapter.setData(ingredientList)
        binding.spinnerDuration.setSelection(0)
        binding.imageRecipe.background=null
        binding.imageRecipe.setImageURI(null)
        binding.imageRecipe.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_transparent))
        mFile = null
        imgPath = ""
        imgDecodableString = ""
        stringImg = ""
        onLineBitMap=null
        bitimage=null
    }


    /**
     * Shows a bottom-anchored dialog with camera, gallery and cancel rows. Each row dismisses the
     * dialog before acting.
     */
    private fun pickImageFromGallery() {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.getWindow()!!
        window.getDecorView().setBackgroundResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_browse_bottom)

        // set up dialog
        var wlp = window.getAttributes()
        // Stretches the dialog across the full width at the bottom, with its height fitting the
        // content.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.setAttributes(wlp)
        val rlGal = dialog.findViewById<View>(R.id.rlGal) as RelativeLayout
        val rlCancel = dialog.findViewById<View>(R.id.rlCancel) as RelativeLayout
        val rlCam = dialog.findViewById<View>(R.id.rlCam) as RelativeLayout
        rlCam.setOnClickListener {
            dialog.dismiss()
            // On API 23 and above, all three permissions must already be granted. Otherwise this
            // tap only requests them, with code 201, and does not open the camera.
            if (Build.VERSION.SDK_INT >= 23) {
                if (hasCameraPermission()) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // createFolder returns null if the directory cannot be made, and the elvis
                    // then leaves the listener without launching anything. out and imgPath keep
                    // the target so onActivityResult can find the photo.
                    out = createFolder() ?: return@setOnClickListener
                    imgPath = out!!.getAbsolutePath()
                    // Wraps the target file in a content URI under this authority string, which
                    // must match a FileProvider the app declares. The camera app writes the
                    // full-size image there.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.calvedex.transform.fileprovider", out!!
                    )
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST)

                } else {

                    if (!Settings.System.canWrite(getActivity())) {

                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ), 201
                        )
                    }
                }
            }
            else {

                // Below API 23 there is no runtime check. The capture flow is otherwise the same
                // as above.
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                out = createFolder() ?: return@setOnClickListener
                imgPath = out!!.getAbsolutePath()

                val uri = FileProvider.getUriForFile(requireContext(),
                    "com.calvedex.transform.fileprovider", out!!)

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST)

            }
        }
        rlCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        rlGal.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            // The gallery needs only the two storage permissions. A missing grant triggers a
            // request with code 200 instead of the picker.
            if (Build.VERSION.SDK_INT >= 23) {
                if (hasGalleryPermission()) {
                    val galleryIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMG)
                } else {
                    if (!Settings.System.canWrite(getActivity())) {

                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 200
                        )
                    }
                }
            }
            else {
                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(galleryIntent, RESULT_LOAD_IMG)
            }
        })
        dialog.show()
    }

    /**
     * True only when write storage, read storage and camera are all granted.
     */
    private fun hasCameraPermission(): Boolean {
        val writereslut = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraresult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val readcamresult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        return writereslut == PackageManager.PERMISSION_GRANTED &&
                cameraresult == PackageManager.PERMISSION_GRANTED &&
                readcamresult == PackageManager.PERMISSION_GRANTED
    }
    /**
     * True only when both storage permissions are granted.
     */
    private fun hasGalleryPermission(): Boolean {
        val writereslut = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraresult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return writereslut == PackageManager.PERMISSION_GRANTED &&
                cameraresult == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Builds a path in the public Pictures/TRANSFORMATION directory, creating it if needed. Only
     * the File object is made; the camera app creates the file itself. Names follow
     * IMG_yyyyMMdd_HHmmss.jpg, so two captures in the same second share a name.
     */
    private fun createFolder(): File? {
        val img1 = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "TRANSFORMATION")
        if (!img1.exists()) {
            if (!img1.mkdirs()) {
                Toast.makeText(
                    getActivity(), "Failed to create directory CLG" +
                            "  Direcory.", Toast.LENGTH_LONG
                ).show()
                Log.d(
                    "Demo Path Create", "Prep UP"
                )
                return null
            }
        }
        val cal = Date()
        val date = SimpleDateFormat("yyyyMMdd_HHmmss")
            .format(cal.getTime())
        var mediaFile: File? = null
        mediaFile = File(img1.getPath() + File.separator + "IMG_" + date + ".jpg")

        return mediaFile
    }

    /**
     * Branches in this order. A non-zero result with no Intent and a non-empty imgPath is treated
     * as a capture. A gallery result with data comes next, then a camera result with data. Any
     * other non-zero result, and a zero result code, shows a "haven't picked" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("PICTURE FRAGMENT", "trueeeeeeeee")


        if (resultCode != 0) {
            if (data == null) {
                // imgPath is set only when a camera capture starts. Once set, any result that
                // comes back with no Intent is read from that path.
                if (imgPath != "") {
                    val attachedFile = File(imgPath)


                    if (Build.VERSION.SDK_INT >= 16) {
                        binding.imageRecipe.background = null
                    }

                    binding.imageRecipe.setImageBitmap(
                        BitmapFactory
                            .decodeFile(attachedFile.getAbsolutePath())
                    )
                    imgDecodableString = attachedFile.getAbsolutePath()
                    val inputStream: InputStream
                    try {
                        inputStream = FileInputStream(attachedFile)
                        // Sizes the buffer from the file length and reads it in one call to
                        // produce the Base64 text.
                        val imageInByte = ByteArray(attachedFile.length()
                            .toInt())
                        inputStream.use { it.read(imageInByte) }
                        stringImg = encodeImage(imageInByte)

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    val imgPathFile = imgDecodableString
                    val optin = BitmapFactory.decodeFile(imgPathFile)
                    cropPhoto(optin,imgPathFile)



                } else {
                    Toast.makeText(
                        getActivity(), "An error occured", Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK) {
                Log.e("PICTURE Gal---->", "123")

                // Resolves the picked content URI to a filesystem path through the DATA column of
                // the first row.
                val selectedImage = data.data
                val filePathColumn = arrayOf(
                    MediaStore.Images.Media.DATA
                )
                val cursor = activity!!.getContentResolver()
                    .query(selectedImage!!, filePathColumn, null, null, null)!!
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                imgDecodableString = cursor.getString(columnIndex)
                cursor.close()
                val wtf =
                    BitmapFactory.decodeFile(imgDecodableString)


                cropPhoto(wtf,imgDecodableString)

            } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {

                // Uses the target file created before the capture. If it cannot be decoded, the
                // crop dialog is skipped.
                imgDecodableString = out!!.path

                val wtf =
                    BitmapFactory.decodeFile(imgDecodableString)

                if (wtf != null) {

                   cropPhoto(wtf,imgDecodableString)

                }
            }
            else{
                Toast.makeText(getActivity(), "You haven't picked Image", 1).show()

            }

        } else {
            Toast.makeText(getActivity(), "You haven't picked Image",  Toast.LENGTH_LONG).show()
        }
        // The superclass call runs last, after every branch.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Base64.DEFAULT output contains line breaks.
     */
    fun encodeImage(imageByteArray: ByteArray): String {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
    }

    /**
     * Opens a full-screen dialog with a crop view fixed to a 1:1 ratio. The view shows
     * onLineBitMap if it is set, otherwise the image at imgPath downsampled to the screen size,
     * passed through Util.getImage. Done saves the crop and passes its path on for upload. Cancel
     * only dismisses, leaving mFile unchanged.
     */
    private fun cropPhoto(bitmap: Bitmap, imgPath: String) {
        var dialog = Dialog(activity!!, android.R.style.Theme)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.cropdialogimage)
        var wlp = dialog.getWindow()!!.getAttributes()
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.getWindow()!!.setLayout(wlp.width, wlp.height)
        var txtDone = dialog.findViewById<View>(R.id.txtDone) as TextView
        var txtCancel = dialog.findViewById<View>(R.id.txtCancel) as TextView
        cropImageView = dialog.findViewById<View>(R.id.CropImageView) as CropImageView
        // The screen size is the target size for sampling the decoded image.
        var displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        var bitmap_new: Bitmap?
        if(onLineBitMap==null) {
            bitmap_new = decodeSampledBitmapFromFile(imgPath, width, height)
            try {
                cropImageView!!.setImageBitmap(Util.getImage(bitmap_new, imgPath));
            } catch (e: IOException) {
                e.printStackTrace();
            }

        }
        else{
            try {
                cropImageView!!.setImageBitmap(Util.getImage(onLineBitMap, imgPath));
            } catch (e: IOException) {
                e.printStackTrace();
            }
            bitmap_new=onLineBitMap
            onLineBitMap=null
        }
        Log.e(" height before crop--->", "" + bitmap_new!!.height);
        Log.e(" width before crop--->", "" + bitmap_new.width)
        cropImageView!!.setFixedAspectRatio(true);
        cropImageView!!.setAspectRatio(1, 1)
        txtDone.setOnClickListener {
            bitimage = cropImageView!!.getCroppedImage();
            Log.e(
                " height After crop--->",
                "" + bitimage!!.height);
            Log.e(
                " height After crop--->",
                "" + bitimage!!.height);
            binding.imageRecipe.setImageBitmap(null);
            binding.imageRecipe.setImageBitmap(bitimage);


            binding.imageRecipe.show()
            dialog.dismiss()
            // The crop is inserted into MediaStore and its URI turned back into a file path. That
            // way the uploaded file is the cropped image, not the original.
            var path = getRealPathFromURI(getImageUri(activity, bitimage!!));
            preaprePictureForUpload(path)
        }
        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Inserts the bitmap into MediaStore images with the title "Title" and returns the URI string
     * that insertImage gave back, parsed.
     */
    fun getImageUri(inContext: Context?, inImage: Bitmap): Uri {
        var bytes = ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        var path = MediaStore.Images.Media.insertImage(
            inContext!!.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for this URI. `use` closes the cursor after the read.
     */
    fun getRealPathFromURI(uri: Uri?): String {
        var cursor = activity!!.getContentResolver().query(uri!!, null, null, null, null);
        cursor!!.moveToFirst();
        var idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.use { it.getString(idx) }
    }

    /**
     * mFile is set only when the whole read succeeds. On IOException it keeps its previous value,
     * but the preview is still decoded from cropPath.
     */
    private fun preaprePictureForUpload(cropPath: String){
        val attachedFile = File(cropPath)
        val inputStream: InputStream
        try {
            inputStream = FileInputStream(attachedFile)
            val imageInByte = ByteArray(attachedFile.length()
                .toInt())
            inputStream.use { it.read(imageInByte) }
            stringImg = encodeImage(imageInByte)
            Log.e("BASE64STRING", stringImg);
            mFile=attachedFile
        }
        catch (e: IOException) {
        e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= 16) {
            binding.imageRecipe.setBackgroundResource(0);
        }

        binding.imageRecipe.setImageBitmap(
            BitmapFactory
                .decodeFile(cropPath));
    }


    /**
     * Decodes in two passes. The first reads only the bounds; the second decodes with inSampleSize
     * in RGB_565, which takes 2 bytes per pixel.
     */
    fun decodeSampledBitmapFromFile(path: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options);

        val height = options.outHeight;
        val width = options.outWidth;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        var inSampleSize = 1;

        // If the width check applies, its value replaces the height-based one. For 4000x3000 on a
        // 1080x2340 screen, the height factor is round(3000/2340) = 1. The width is then 4000,
        // which exceeds 1080, so the factor becomes round(3.70) = 4.
        if (height > reqHeight) {
            inSampleSize = Math.round(height.toFloat() / reqHeight.toFloat());
        }
        var expectedWidth = width / inSampleSize;

        if (expectedWidth > reqWidth) {
            inSampleSize = Math.round(width.toFloat() / reqWidth.toFloat());
        }

        // A factor of 1 decodes at full size. The decoder may round larger values down to a power
        // of two.
        options.inSampleSize = inSampleSize;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }


}
