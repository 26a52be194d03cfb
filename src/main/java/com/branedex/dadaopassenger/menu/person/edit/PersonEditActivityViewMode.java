/*
 * Holds the editable profile state for the logged-in passenger. It loads the person from the local
 * database by the stored user name, binds it to the layout, and caps profession and signature
 * input at mMaxNum characters. The headportrait and sex fields are shared: action-sheet picks and
 * head uploads overwrite them, and updateMemberInfo sends them with the text fields. On a
 * successful save it writes the values back into the cached bean and the database, sends message
 * "3" through Messenger and finishes the activity.
 */
package com.branedex.dadaopassenger.menu.person.edit;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityPersonEditBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.params.PersonParams;
import com.branedex.dadaopassenger.utils.PhotoPickerUtils;

import java.io.File;

public class PersonEditActivityViewMode extends BaseViewModel<ActivityPersonEditBinding, PersonEditActivityView> {

    /**
     * Null when no stored record matches the user name; in that case saving still posts to the
     * server but skips the local update.
     */
    private PersonBean mPersonBean;
    /**
     * Starts as the stored head portrait and is replaced by the value the upload returns.
     */
    private String headportrait;
    /**
     * Holds "1" for man or "2" for female; a null or empty value leaves the label unchanged.
     */
    private String sex;
    /**
     * Both watchers compare against this limit, but their tip text says 15 literally, so the tips
     * will not follow a change here.
     */
    public int mMaxNum = 15;

    public PersonEditActivityViewMode(ActivityPersonEditBinding mBinding, PersonEditActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        //获取个人数据
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmBinding().setViewmode(this);
        // The bean may be null here; the layout then gets no person values, and the fields below
        // stay null.
        getmBinding().setPersonBean(mPersonBean);
        if (mPersonBean != null) {
            headportrait = mPersonBean.getHeadPortrait();
            sex = mPersonBean.getSex();
            setSex(sex);
            setHeadImg(headportrait);
        }

        //设置文本监听
        getmBinding().edtProfession.addTextChangedListener(new TextWatcher() {
            // Captured in onTextChanged so afterTextChanged can check the length of the new text.
            private CharSequence wordNum;// 记录输入的文字
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getmBinding().edtProfession.getSelectionStart();
                selectionEnd = getmBinding().edtProfession.getSelectionEnd();
                // When the text grows past the limit, the character just before the cursor is
                // removed. For example, typing a 16th character at the end puts the cursor at 16,
                // and delete(15,16) removes it.
                if (wordNum.length() > mMaxNum) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    // The cursor index is saved before setText and reapplied after it.
                    int tempSelection = selectionEnd;
                    getmBinding().edtProfession.setText(s);
                    getmBinding().edtProfession.setSelection(tempSelection);//设置光标位置
                    KeyboardUtils.hideSoftInput(getmBinding().edtProfession);
                    getmView().showTip("最多输入15个字");
                }
            }
        });

        //设置文本监听
        getmBinding().edtSignature.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNums;// 记录输入的文字
            private int selectionStarts;
            private int selectionEnds;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNums = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStarts = getmBinding().edtSignature.getSelectionStart();
                selectionEnds = getmBinding().edtSignature.getSelectionEnd();
                // Same rule as the profession watcher: one character before the cursor is removed,
                // then a tip is shown and the keyboard is hidden.
                if (wordNums.length() > mMaxNum) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStarts - 1, selectionEnds);
                    int tempSelection = selectionEnds;
                    getmBinding().edtSignature.setText(s);
                    getmBinding().edtSignature.setSelection(tempSelection);//设置光标位置
                    getmView().showTip("最多输入15个字");
                    KeyboardUtils.hideSoftInput(getmBinding().edtSignature);
                }
            }
        });
    }

    /**
     * 选择拍照或从相册选择图片
     */
    public void selectPhoto() {
        String[] items = {ResUtils.getString(R.string.tip_take_photo), ResUtils.getString(R.string.tip_select_photo)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        // Not cancelable, so the sheet closes only when an item is chosen.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        // Item index 0 opens the camera and 1 opens the gallery, both through PhotoPickerUtils;
        // the dialog is dismissed after either.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * 选择性别
     */
    public void selectSex() {
        String[] items = {ResUtils.getString(R.string.tip_sex_man), ResUtils.getString(R.string.tip_sex_female)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // The choice only updates the sex field and its label; it is sent to the
                    // server when the user saves.
                    sex = "1";
                    break;
                case 1:
                    sex = "2";
                    break;
            }
            setSex(sex);
            dialog.dismiss();
        });
    }

    /**
     * 修改性别
     */
    public void setSex(String sex) {
        if (StringUtils.isEmpty(sex)) {
            return;
        }
        // Any value other than "1" shows the female label.
        String sexTitle = sex.equals("1") ? ResUtils.getString(R.string.tip_sex_man) : ResUtils.getString(R.string.tip_sex_female);
        getmBinding().tvSex.setText(sexTitle);
    }


    /**
     * 更改头像
     *
     * @param imgHeadPortrait
     */
    public void setHeadImg(String imgHeadPortrait) {
        // The image goes into a circular view, with ic_person_defaulthead passed as the fallback
        // image.
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), imgHeadPortrait, R.mipmap.ic_person_defaulthead, getmBinding().imgHead);
    }

    /**
     * 上传头像
     */
    public void uploadHeadImg(Bitmap bitmap) {
        // Uses a fixed file name, so each upload overwrites the previous local copy.
        String fileName = Constant.FilePath.IMAGE_HEAD + File.separator + "head.jpg";
        // The local copy is written only if the file can be created or already exists; the upload
        // goes ahead either way.
        if (FileUtils.createOrExistsFile(new File(fileName))) {
            ImageUtils.save(bitmap, FileUtils.getFileByPath(fileName), Bitmap.CompressFormat.JPEG);
        }
        //bitmap压缩成byte[]上传服务端
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
        // The bitmap is sent as JPEG bytes with a "jpg" extension, and only the success callback
        // is handled.
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> data) {
                // The returned data, as a string, becomes the head portrait that the next save
                // sends; it reaches the database only after that save succeeds.
                headportrait = String.valueOf(data.getData());
                setHeadImg(headportrait);
            }
        });
    }

    /**
     * 修改个人信息
     */
    public void updateMemberInfo() {
        String nickname = getmBinding().edtNickName.getText().toString();
        String profession = getmBinding().edtProfession.getText().toString();
        String signature = getmBinding().edtSignature.getText().toString();
        // Only the nickname is required; profession and signature may be empty.
        if (StringUtils.isEmpty(nickname)) {
            getmView().showTip(ResUtils.getString(R.string.tip_nick_name_warn));
            return;
        }
        // headportrait and sex can still be null if no person was loaded and the user picked
        // nothing.
        PersonParams params = new PersonParams(nickname, headportrait, sex, profession, signature);
        RetrofitRequest.getInstance().updateMemberOtherInfo(this, params, new RetrofitRequest.ResultListener<com.branedex.common.http.Result>() {
            @Override
            public void onSuccess(com.branedex.common.http.Result<com.branedex.common.http.Result> data) {
                if (mPersonBean != null) {
                    mPersonBean.setHeadPortrait(headportrait);
                    mPersonBean.setNickName(nickname);
                    mPersonBean.setSex(sex);
                    mPersonBean.setProfession(profession);
                    mPersonBean.setPersonalSignature(signature);
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                }
                // Sent whether or not the local bean was updated, just before the screen closes.
                Messenger.getDefault().sendNoMsg("3");
                getmView().getmActivity().finish();
            }
        });
    }

}
