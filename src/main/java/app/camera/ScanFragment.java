/*
 * Scan screen that loads the image at the static imageUri into a CropImageView and wires back,
 * scan, crop, rotate and done controls to ScanClickListener. onCreateView also creates the
 * TextScanner and shows an interstitial. recognizeText runs from two places: a ScanTask on a
 * background executor after a scan tap, and onViewCreated on the main thread when
 * CropFragment.croppedBitmap is set on return from the crop screen. It looks up the saved source
 * language and gives the bitmap to the TextScanner with a ScanResultCallback; on any failure it
 * runs that callback type on the UI thread instead. The fields assigned in onCreateView are read
 * by these later calls, so onCreateView must finish first.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drariza.languages.json_model.AllLanguages;
import com.quadevex.libs.ads.banner.BannerAdView;
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.canhub.cropper.CropImageView;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.List;

import adcallback.NoOpInterstitialCallback;
import ads.rewarded.AppUtils;
import app.dialog.ScanningDialog;
import app.database.LanguageDataLoader;
import app.scan.ShareHelper;
import app.scan.TextScanner;
import ui.binding.CropScreenBinding;
import androidx.viewbinding.ViewBindings;

public class ScanFragment extends Fragment {
    /**
     * Set by the done action in ScanClickListener. Cleared when recognition fails.
     */
    public static Bitmap croppedBitmap;
    /**
     * Static; loaded into the crop view in onCreateView and copied into CropFragment.imageUri when
     * cropping starts.
     */
    public static Uri imageUri;
    public CropScreenBinding binding;
    public FragmentActivity hostActivity;
    /**
     * Kept as a field, so a language matched in an earlier call stays selected for later calls.
     */
    public AllLanguages selectedLanguage = null;
    public TextScanner ocrProcessor;
    public ScanningDialog progressDialog;

    public MainInterstitial interstitial;


    public AppUtils languageHelper;

    public ScanFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // onViewCreated always follows onCreateView, so progressDialog, ocrProcessor and
        // languageHelper are already assigned here; the dialog is made non-cancellable while
        // recognition runs and is dismissed in onPause if still showing.
        if (CropFragment.croppedBitmap != null) {
            progressDialog.setCancelable(false);
            progressDialog.show();
            recognizeText(CropFragment.croppedBitmap);
        }


    }


    /**
     * Runs on whichever thread calls it; every failure path goes through onScanFailed, which
     * switches to the UI thread.
     */
    public void recognizeText(Bitmap bitmap) {
        if (bitmap != null) {

            try {

                // Installed before processBitmap so results reach this fragment; onScanFailed
                // builds the same callback with the same 1.
                ocrProcessor.resultCallback = new ScanResultCallback(this, 1);


                List<AllLanguages> allLanguages = LanguageDataLoader.getInstance().loadLanguagesRepo(getContext()).getAllLanguages();

                // The first language whose name contains the source language string is chosen and
                // the loop stops.
                for (int i = 0; i < allLanguages.size(); i++) {
                    if (allLanguages.get(i).getLangName().contains(languageHelper.getSourceLanguage())) {
                        selectedLanguage = allLanguages.get(i);
                        break;
                    }
                }
                if (selectedLanguage != null) {
                    ocrProcessor.processBitmap(hostActivity, bitmap);


                } else {
                    // Reached when no language has matched in this call or any earlier one.
                    onScanFailed();
                }
            } catch (Exception e) {
                // Clears both static cropped bitmaps so the next onViewCreated does not repeat a
                // recognition that failed.
                e.printStackTrace();
                ScanFragment.croppedBitmap = null;
                CropFragment.croppedBitmap = null;
                onScanFailed();
            }
        } else {
            onScanFailed();
        }
    }

    /** Resets the scan screen as a scan that found no text does. */
    private void onScanFailed() {
        ScanResultCallback noText = new ScanResultCallback(this, 1);
        // hostActivity comes from onCreateView; runOnUiThread posts the callback when called off
        // the main thread, as from ScanTask, and runs it at once when already on it.
        hostActivity.runOnUiThread(noText::run);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = getLayoutInflater().inflate(R.layout.fragment_scan, null, false);
        // id follows each lookup, so the exception at the end names the first view that was not
        // found.
        int id = R.id.bannerAdView;
        BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.bannerAdView);
        if (bannerAdView != null) {
            id = R.id.btnBackScan;
            RelativeLayout btnBackScan = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btnBackScan);
            if (btnBackScan != null) {
                id = R.id.carDone;
                CardView carDone = (CardView) ViewBindings.findChildViewById(view, R.id.carDone);
                if (carDone != null) {
                    id = R.id.cardCrop;
                    // cardCrop and topScan are only checked for presence; neither is passed to
                    // CropScreenBinding.
                    if (ViewBindings.findChildViewById(view, R.id.cardCrop) != null) {
                        id = R.id.cardRotate;
                        CardView cardRotate = (CardView) ViewBindings.findChildViewById(view, R.id.cardRotate);
                        if (cardRotate != null) {
                            id = R.id.cardScan;
                            CardView cardScan = (CardView) ViewBindings.findChildViewById(view, R.id.cardScan);
                            if (cardScan != null) {
                                id = R.id.cropImageView;
                                CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, R.id.cropImageView);
                                if (cropImageView != null) {
                                    id = R.id.ivDone;
                                    ImageView ivDone = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDone);
                                    if (ivDone != null) {
                                        id = R.id.ivRotate;
                                        ImageView ivRotate = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRotate);
                                        if (ivRotate != null) {
                                            id = R.id.ivStartCrop;
                                            ImageView ivStartCrop = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStartCrop);
                                            if (ivStartCrop != null) {
                                                id = R.id.scanningProgress;
                                                ProgressBar scanningProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.scanningProgress);
                                                if (scanningProgress != null) {
                                                    id = R.id.topScan;
                                                    if (ViewBindings.findChildViewById(view, R.id.topScan) != null) {
                                                        binding = new CropScreenBinding((RelativeLayout) view, bannerAdView, btnBackScan, carDone,
                                                                cardRotate, cardScan, cropImageView, ivDone, ivRotate, ivStartCrop, scanningProgress);

        this.hostActivity = getActivity();

        this.progressDialog = new ScanningDialog(hostActivity, R.style.DialogTheme);

        if (hostActivity != null) {


            if (imageUri == null) {
                Toast.makeText(hostActivity, "Image didn't exists", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Decoded synchronously on the main thread; on failure the stack trace is
                    // printed and the crop view stays empty.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    ((CropImageView) binding.hint).setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Back is handed to the activity.
            binding.right.setOnClickListener(v -> requireActivity().onBackPressed());

            // The ints 0 to 3 select scan, start-crop, rotate and done in
            // ScanClickListener.onClick, so each view must stay paired with its case.
            binding.divider.setOnClickListener(new ScanClickListener(this, 0));
            binding.sideView.setOnClickListener(new ScanClickListener(this, 1));
            binding.indicator.setOnClickListener(new ScanClickListener(this, 2));
            binding.tip.setOnClickListener(new ScanClickListener(this, 3));

        }

        // Placed outside the activity check so languageHelper and ocrProcessor are set in every
        // case; recognizeText needs both.
        AppUtils.initPreferences(getContext());
        languageHelper = ShareHelper.tracker;

        ocrProcessor = new TextScanner();


        // Created and shown on every onCreateView, including when the view is rebuilt on return
        // from the crop screen, with the same placement name passed to both calls.
        interstitial = new MainInterstitial(getActivity(), "camera_result_interstitial");
        interstitial.setInterstitialCallback(new NoOpInterstitialCallback(this, 28));

        interstitial.showInterstitial(getActivity(), "camera_result_interstitial", 1);

        return binding.rootView;
                                                    }
                                                }
                                            }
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
        // Thrown when any required view is missing from fragment_scan.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissed when the fragment is paused so the dialog does not stay on screen after it
        // leaves the foreground; the isShowing check skips dialogs already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
