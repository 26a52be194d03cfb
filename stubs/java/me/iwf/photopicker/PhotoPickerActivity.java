// Replacement for PhotoPicker's picking screen, written from this app's calls (see PhotoPicker): a
// screen without a view that asks Android for the photo (Intent.ACTION_GET_CONTENT for images, or
// MediaStore.ACTION_IMAGE_CAPTURE for the camera), copies what comes back into the cache folder and
// finishes with RESULT_OK and the files' paths under PhotoPicker.KEY_SELECTED_PHOTOS, or with
// RESULT_CANCELED. It must be declared in the manifest (a translucent theme suits it).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_COUNT = "count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        }
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                    // Without EXTRA_OUTPUT the camera returns only a small preview Bitmap in the
                    // "data" extra, which is saved here as JPEG, where the library has the camera
                    // write the full picture to a file.
                    Bitmap bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
                    if (bitmap != null) {
                        File file = newFile(0);
                        try (OutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                        }
                        paths.add(file.getPath());
                    }
                } else {
                    int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        // The system picker sets no limit on how many are chosen, so picks past
                        // the count are dropped; each is copied into the cache folder and that
                        // copy's path is returned, not the original's.
                        for (int i = 0; i < clip.getItemCount() && paths.size() < count; i++) {
                            paths.add(copy(clip.getItemAt(i).getUri(), i));
                        }
                    } else if (data.getData() != null) {
                        paths.add(copy(data.getData(), 0));
                    }
                }
            } catch (IOException e) {
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        }
        finish();
    }

    private String copy(Uri uri, int index) throws IOException {
        File file = newFile(index);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    private File newFile(int index) throws IOException {
        File dir = new File(getCacheDir(), "photopicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }
}
