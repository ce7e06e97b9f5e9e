/*
 * Two requests with no arguments: open the camera or open the photo gallery.
 */
package com.bridanix.intefaces;

public interface UploadPhotoInterface {
    void openCamera();
    void openPhotosGallery();
}
