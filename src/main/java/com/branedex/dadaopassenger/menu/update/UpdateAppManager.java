/*
 * Runs the in-app update flow in one dialog: it asks the user to update, then shows download
 * progress, then offers a retry after a failure. updateForce creates a new CustomDialog and shows
 * a warning. Its OK button calls startUpdate, which starts UpdateService and switches the same
 * dialog to a progress view. That view is driven by a FileRequest transfer callback keyed by the
 * file URL. A failure the user did not cause by cancelling leads to reUpdate, which removes the
 * partial file and loops back to startUpdate. The single shared instance keeps the current dialog
 * and the cancel flag between these calls.
 */
package com.branedex.dadaopassenger.menu.update;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.dialog.CustomDialog.OnClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.databinding.LayoutUpdateForceBinding;
import com.branedex.dadaopassenger.http.FileRequest;

import java.io.File;

/**
 * Description:升级管理器
 */
public class UpdateAppManager {

    /**
     * Created lazily by getInstance using a double-checked lock on the class.
     */
    private static UpdateAppManager mInstance;
    /**
     * Replaced on each updateForce call; startUpdate and reUpdate reuse whichever dialog the
     * latest updateForce created.
     */
    private CustomDialog mDialog;
    /**
     * Set to true when the user presses cancel in the progress view, so a later onFailure does not
     * open the retry dialog.
     */
    private boolean mFinishBySelf;

    public static UpdateAppManager getInstance() {
        if (mInstance == null) {
            synchronized (UpdateAppManager.class) {
                if (mInstance == null) {
                    mInstance = new UpdateAppManager();
                }
            }
        }
        return mInstance;
    }

    public void updateForce(Context context, String fileUrl, String fileName,
                            boolean force, OnClickListener listener) {
        mDialog = new CustomDialog(context);
        // The dialog cannot be dismissed by the system; leaving it only happens through its
        // buttons.
        mDialog.setCancelable(false);

        String title;
        String message = null;
        boolean cancelable = false;
        // A forced update gets a title plus an explanatory message and a non-cancelable warning.
        // An optional update gets only a title (message stays null) and can be cancelled.
        if (force) {
            cancelable = false;
            title = ResUtils.getString(context, R.string.update_new_version_force);
            message = ResUtils.getString(context, R.string.update_new_version_force_tip);
        } else {
            cancelable = true;
            title = ResUtils.getString(context, R.string.update_new_version);
        }
        mDialog.showWarningDialog(R.mipmap.ic_person_tip,
                title, message, cancelable, new OnClickListener() {
                    @Override
                    public void onCancel(View v) {
                        if (listener != null) {
                            listener.onCancel(v);
                        }
                    }

                    @Override
                    public void onOK(View v) {
                        // The download starts before the caller's onOK runs, so the caller sees
                        // the update already under way.
                        startUpdate(context, fileUrl, fileName, force, listener);
                        if (listener != null) {
                            listener.onOK(v);
                        }
                    }
                });
    }

    private void startUpdate(Context context, String fileUrl, String fileName, boolean force,
                             OnClickListener listener) {
        // Passing true makes the service also show a progress notification alongside this dialog.
        UpdateService.start(context, fileUrl, fileName, true);

        LayoutUpdateForceBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.layout_update_force, null, false);
        // With a forced update the cancel button and its divider are hidden, so the download
        // cannot be stopped from the dialog.
        if (force) {
            binding.cancel.setVisibility(View.GONE);
            binding.divide.setVisibility(View.GONE);
        } else {
            binding.cancel.setVisibility(View.VISIBLE);
            binding.divide.setVisibility(View.VISIBLE);
        }
        // Cleared on every start, so a retry after an earlier cancel can again reach reUpdate on
        // failure.
        mFinishBySelf = false;
        binding.cancel.setOnClickListener(v -> {
            // The flag is set before the finish intent is sent, so any failure reported while
            // cancelling is not treated as a reason to retry.
            mFinishBySelf = true;
            UpdateService.finish(context, fileUrl);
            mDialog.dismiss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });
        // The same dialog object now shows the progress layout in place of the warning.
        mDialog.showCustomViewDialog(binding.getRoot());

        // Registered under the same fileUrl that UpdateService passes to FileRequest, so this
        // callback follows that service's download.
        FileRequest.getInstance().addTransferCallback(fileUrl, new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {
                LogUtils.i("UpdateAppManager  onLoadingProgress----" + progress);
                binding.text.setText(String.format(ResUtils.getString(context,
                        R.string.update_loading_progress), progress));
            }

            @Override
            public void onSavingProgress(int progress) {
                LogUtils.i("UpdateAppManager  onSavingProgress----" + progress);
                binding.text.setText(String.format(ResUtils.getString(context,
                        R.string.update_saving_progress), progress));
                // Once saving begins, cancel is hidden even for optional updates, so the file
                // being written cannot be cancelled mid-save.
                binding.cancel.setVisibility(View.GONE);
                binding.divide.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String filePath) {
                LogUtils.i("UpdateAppManager  onSuccess----" + filePath);
                // Only the dialog is closed here; installing the file is left to UpdateService's
                // own callback.
                mDialog.dismiss();
            }

            @Override
            public void onFailure(String reason) {
                LogUtils.i("UpdateAppManager  onFailure----" + reason);
                // A failure after the user's own cancel is ignored; any other failure offers the
                // retry dialog.
                if (!mFinishBySelf) {
                    reUpdate(context, fileUrl, fileName, force, listener);
                }
            }
        });

    }

    /**
     * Deletes the file at Constant.FilePath.APK + fileName, the same path UpdateService downloads
     * to, so a retry begins from no file. It then reuses mDialog for the retry prompt.
     */
    private void reUpdate(Context context, String fileUrl, String fileName, boolean force,
                          OnClickListener listener) {
        File file = new File(Constant.FilePath.APK + fileName);
        if (FileUtils.isFileExists(file)) {
            FileUtils.delete(file);
        }
        String title = ResUtils.getString(context, R.string.update_failed_title);
        // The prompt is cancelable only for optional updates (!force). OK calls startUpdate again
        // with the same arguments, so the loop can repeat for as long as downloads fail.
        mDialog.showWarningDialog(R.mipmap.ic_person_tip,
                title, null, !force, new OnClickListener() {
                    @Override
                    public void onCancel(View v) {
                        if (listener != null) {
                            listener.onCancel(v);
                        }
                    }

                    @Override
                    public void onOK(View v) {
                        startUpdate(context, fileUrl, fileName, force, listener);
                        if (listener != null) {
                            listener.onOK(v);
                        }
                    }
                });
    }

}
