/*
 * Shows a live CameraX preview tied to the activity's lifecycle and saves one photo to a new JPEG
 * file. onCreate builds the controller first, and if that fails the screen closes before any
 * button is wired, so every handler can assume a controller exists. Both capture buttons lead to
 * takePhoto. Its save callback runs on the main thread and passes the path to onPhotoSaved, which
 * ends the activity.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

import java.io.File;

/**
 * In-app camera. The photo is saved under getExternalFilesDir. Started for a result, it returns
 * the file path in "photoPath"; otherwise it hands the path as "url", with all its own extras, to
 * CustomCameraActivity.
 */
public class CameraActivity extends BridaNixAppActivity {
    private LifecycleCameraController cameraController;
    private ImageButton cameraCaptureButton;
    private ImageView fashoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera2);
        PreviewView viewFinder = findViewById(R.id.viewFinder);
        cameraCaptureButton = findViewById(R.id.camera_capture_button);
        fashoff = findViewById(R.id.fashoff);
        try {
            cameraController = new LifecycleCameraController(this);
            // Binding to this activity's lifecycle makes CameraX open and close the camera as the
            // activity starts and stops.
            cameraController.bindToLifecycle(this);
            viewFinder.setController(cameraController);
        } catch (IllegalStateException e) {
            // No CameraX implementation on this device.
            CommonUtilities.customMessage(this, "Camera not available");
            finish();
            return;
        }
        cameraCaptureButton.setOnClickListener(v -> takePhoto());
        findViewById(R.id.iv_capture).setOnClickListener(v -> takePhoto());
        findViewById(R.id.cameraset).setOnClickListener(v -> switchCamera());
        fashoff.setOnClickListener(v -> {
            // Two-state toggle: any mode other than ON, such as OFF or AUTO, turns the flash ON,
            // and ON turns it OFF. The icon's selected state mirrors the result.
            boolean on = cameraController.getImageCaptureFlashMode() != ImageCapture.FLASH_MODE_ON;
            cameraController.setImageCaptureFlashMode(on ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
            fashoff.setSelected(on);
        });
    }

    private void switchCamera() {
        // The back camera is chosen only when the front one is current. Any other selector
        // switches to the front.
        CameraSelector selector = cameraController.getCameraSelector() == CameraSelector.DEFAULT_FRONT_CAMERA
                ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
        try {
            // On a device without the other lens, the current camera stays.
            if (cameraController.hasCamera(selector)) {
                cameraController.setCameraSelector(selector);
            }
        } catch (IllegalStateException e) {
            // The camera is not open yet.
        }
    }

    private void takePhoto() {
        // The name comes from the current millisecond (IMG_, the millis, then the JPG extension),
        // so repeated shots do not overwrite each other.
        File photo = new File(getExternalFilesDir(null), "IMG_" + System.currentTimeMillis() + AppConstants.CONSTANT_JPG_EXT);
        try {
            cameraController.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                    ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                            onPhotoSaved(photo.getPath());
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            cameraCaptureButton.setEnabled(true);
                            CommonUtilities.customMessage(CameraActivity.this, "Unable to capture photo");
                        }
                    });
            // The button is disabled only after takePicture accepted the request, so a throw
            // leaves it usable. onError turns it back on, while a successful save finishes the
            // screen.
            cameraCaptureButton.setEnabled(false);
        } catch (IllegalStateException e) {
            CommonUtilities.customMessage(this, "Camera not ready");
        }
    }

    private void onPhotoSaved(String path) {
        // This is non-null only when the activity was started with startActivityForResult, as
        // EditUserProfileActivity does. A plain launch goes to the preview screen instead.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("photoPath", path));
        } else {
            Intent preview = new Intent(this, CustomCameraActivity.class).putExtras(getIntent());
            preview.putExtra("url", path);
            // A caller's uploadVia is kept. The default "C" is what lets the preview's retake come
            // back to this camera.
            if (preview.getStringExtra("uploadVia") == null) {
                preview.putExtra("uploadVia", "C");
            }
            startActivity(preview);
        }
        // The activity finishes on both paths, so the camera is not left under the preview or the
        // caller.
        finish();
    }
}
