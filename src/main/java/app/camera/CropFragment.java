/*
 * Crop screen for the image at the static imageUri. onCreateView binds the layout, decodes the
 * image into a CropImageView and wires the rotate, back and done controls; recognizeText hands a
 * bitmap to a TextScanner. Recognition only starts when the saved source language is found in the
 * loaded language list; with no match the bitmap is dropped and nothing is reported. The static
 * imageUri is filled in by ScanClickListener just before this fragment is committed.
 */
package app.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drariza.languages.json_model.AllLanguages;
import com.canhub.cropper.CropImageView;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.List;

import ads.rewarded.AppUtils;
import app.database.LanguageDataLoader;
import app.dialog.ScanningDialog;
import app.scan.ShareHelper;
import app.scan.TextScanner;
import layoutbinding.CropLayoutBinding;
import androidx.viewbinding.ViewBindings;

public class CropFragment extends Fragment {

    /**
     * Taken from ShareHelper.tracker at the end of onCreateView, after initPreferences;
     * recognizeText reads the source language from it, so the view must have been created first.
     */
    public AppUtils languageHelper;
    /**
     * Static, so it outlives this fragment. ScanFragment.onViewCreated starts recognition whenever
     * this is non-null. CropActionListener's done action sets it.
     */
    public static Bitmap croppedBitmap;

    /**
     * Assigned only when every required view is found; otherwise onCreateView throws before
     * reaching the assignment.
     */
    public CropLayoutBinding binding;
    public FragmentActivity hostActivity;
    /**
     * Created in onCreateView together with progressDialog, and only when the fragment has an
     * activity; both stay null otherwise.
     */
    public TextScanner ocrProcessor;
    public ScanningDialog progressDialog;

    /**
     * Read once in onCreateView to load the image; null makes it show a toast and leave the crop
     * view empty.
     */
    public static Uri imageUri;


    public CropFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    

    /**
     * Looks up the saved source language and, on a hit, asks ocrProcessor to recognise the bitmap;
     * a null bitmap is ignored without any callback.
     */
    public void recognizeText(Bitmap bitmap) {
        if (bitmap != null) {

            try {

                // Installed before processBitmap so the callback is already in place when the
                // scanner reports its result.
                ocrProcessor.resultCallback = new ScanResultCallback(this, 0);
                AllLanguages selectedLanguage = null;
                List<AllLanguages> allLanguages = LanguageDataLoader.getInstance().loadLanguagesRepo(getContext()).getAllLanguages();

                // The first entry whose name contains the source language string wins and the loop
                // stops, e.g. a source of "Spanish" picks "Spanish (Latin America)" if that entry
                // comes first.
                for (int i = 0; i < allLanguages.size(); i++) {
                    if (allLanguages.get(i).getLangName().contains(languageHelper.getSourceLanguage())) {
                        selectedLanguage = allLanguages.get(i);
                        break;
                    }
                }
                // Without a match the bitmap is never scanned and no failure path runs from here.
                if (selectedLanguage != null) {
                    ocrProcessor.processBitmap(hostActivity, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ScanFragment.croppedBitmap = null;
                croppedBitmap = null;
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = getLayoutInflater().inflate(R.layout.fragment_crop, null, false);
        // id is updated before each lookup, so when one fails the exception after the nested
        // checks names the first missing view, e.g. a missing btnBack gives "Missing required view
        // with ID: " followed by btnBack's resource name.
        int id = R.id.bottomCrop;
        RelativeLayout bottomCrop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomCrop);
        if (bottomCrop != null) {
            id = R.id.btnBack;
            RelativeLayout btnBack = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.carDone;
                CardView carDone = (CardView) ViewBindings.findChildViewById(view, R.id.carDone);
                if (carDone != null) {
                    id = R.id.cardRotate;
                    CardView cardRotate = (CardView) ViewBindings.findChildViewById(view, R.id.cardRotate);
                    if (cardRotate != null) {
                        id = R.id.cropImageView;
                        CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, R.id.cropImageView);
                        if (cropImageView != null) {
                            id = R.id.croppingProgress;
                            ProgressBar croppingProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.croppingProgress);
                            if (croppingProgress != null) {
                                id = R.id.ivDone;
                                ImageView ivDone = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDone);
                                if (ivDone != null) {
                                    id = R.id.ivRotate;
                                    ImageView ivRotate = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRotate);
                                    if (ivRotate != null) {
                                        id = R.id.topCrop;
                                        RelativeLayout topCrop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.topCrop);
                                        if (topCrop != null) {
                                            binding = new CropLayoutBinding((RelativeLayout) view, bottomCrop, btnBack, carDone,
                                                    cardRotate, cropImageView, croppingProgress, ivDone, ivRotate, topCrop);


            // Everything up to the listeners needs an attached activity; without one, the binding
            // is still returned but no image, scanner, dialog or listeners are set up.
            hostActivity = getActivity();

            if (hostActivity != null) {

                ocrProcessor = new TextScanner();

                progressDialog = new ScanningDialog(hostActivity, R.style.DialogTheme);


                if (imageUri == null) {
                    Toast.makeText(hostActivity, "Image didn't exists", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Decodes the full image synchronously on the main thread; any failure is
                        // logged and the crop view stays empty.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        binding.cropImageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        Log.e("Error", e.getMessage(), e);
                    }                }

                // Rotate and done share one listener class, told apart by the int action.
                binding.ivRotate.setOnClickListener(new CropActionListener(this, 0));

                // Back is handed to the activity, which pops this fragment off the back stack that
                // ScanClickListener added it to.
                binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());


                // Done crops into croppedBitmap, goes back to the scan screen and recognises it.
                binding.ivDone.setOnClickListener(new CropActionListener(this, 1));

        }

        // Runs whether or not an activity was found, so languageHelper is set for every later
        // recognizeText call.
        AppUtils.initPreferences(getContext());
        languageHelper = ShareHelper.tracker;

        return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a required view is absent from fragment_crop.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


}
