/*
 * Covers emergency contacts from 设置 → 紧急联系人. Contacts is a ContentProvider registered under
 * ContactsContract.AUTHORITY, so a picked contact URI resolves to a name and a number. form()
 * reaches the add/edit screen's data binding to fill its fields directly. The first test adds
 * contacts by the form and by the contacts app, then edits and deletes, comparing the server's
 * list from phone.control() each time. The second checks the form's tips in order and the server's
 * own refusals over HTTP.
 */
package com.branedex.dadaopassenger.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.ContactsContract;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactAddBinding;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.UrgentContactActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

/** 设置 → 紧急联系人: the list, adding from the form or the phone's contacts, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UrgentContactTest {

    private static final String PHONE = "13800000004";

    @Rule
    public final Phone phone = new Phone();

    /** The phone's contacts app: one contact, 赵六, with one number. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Number lookups come through the Phone data URI; the contact id is expected as the
            // first selection argument.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args != null && "7".equals(args[0])) {
                    // The number has a country prefix, spaces and dashes, and the test expects the
                    // form to show 13900007777, so the app must strip them.
                    phones.addRow(new Object[]{7, "+86 139-0000-7777"});
                }
                return phones;
            }
            // Any other URI counts as a contact lookup: parseId reads the trailing id, and only 7
            // gets a row with its display name.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            if (ContentUris.parseId(uri) == 7) {
                contact.addRow(new Object[]{7, "赵六"});
            }
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user taps again: the action bar's text takes no second tap within a second of the last one (wall clock). */
    private static void nextTap() throws InterruptedException {
        // 1100 ms clears the one-second guard with a margin; Thread.sleep is used because the
        // guard reads the wall clock.
        Thread.sleep(1100);
    }

    private ActivityUrgentContactAddBinding form() {
        // awaitScreen makes sure the add/edit screen is on top; findBinding then walks up from a
        // view inside the form to the binding that owns it.
        return DataBindingUtil.findBinding(phone.awaitScreen(AddUrgentContactActivity.class).findViewById(R.id.ll_urgent_contact_name));
    }

    /** Taps 确定 and waits until the form closes (2 s after the stand-in saved it). */
    private void save() {
        phone.tap("确定");
        phone.awaitText("保存成功");
        phone.awaitScreen(UrgentContactActivity.class);
    }

    private void openContacts() {
        Drawer.tap(phone, PHONE, "abc123", "设置");
        phone.tap("紧急联系人");
        phone.awaitScreen(UrgentContactActivity.class);
    }

    @Test
    public void contactsAreAddedFromTheFormAndThePhonesContactsEditedAndDeleted() {
        // The provider must be registered before the contacts screen is opened so the pick reply
        // can be resolved.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        openContacts();
        phone.tap("添加紧急联系人");
        ActivityUrgentContactAddBinding form = form();
        form.edtUrgentContactName.setText("王五");
        form.edtUrgentContactTel.setText("13900005555");
        save();
        phone.awaitText("王五");

        phone.tap("添加紧急联系人");
        form();
        phone.tap("通讯录");
        // 通讯录 sends ACTION_PICK out of the app; reply answers it with the content URI of contact
        // 7, as the contacts app would.
        assertEquals(Intent.ACTION_PICK, phone.outside().get(phone.outside().size() - 1).intent.getAction());
        phone.reply(Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
        assertEquals("13900007777", form().edtUrgentContactTel.getText().toString());
        save();
        phone.awaitText("赵六");
        // The server lists contacts in insertion order, each as "name number".
        assertEquals(Arrays.asList("王五 13900005555", "赵六 13900007777"), phone.control().emergencyContacts(PHONE));

        phone.tap("王五");
        phone.tap("编辑");
        form = form();
        assertEquals("13900005555", form.edtUrgentContactTel.getText().toString());
        // Editing changes the name only, and the first entry is replaced in place rather than a
        // third being added.
        form.edtUrgentContactName.setText("王小五");
        save();
        phone.awaitText("王小五");
        assertEquals(Arrays.asList("王小五 13900005555", "赵六 13900007777"), phone.control().emergencyContacts(PHONE));

        phone.tap("赵六");
        phone.tap("删除");
        phone.tap("确定");
        phone.awaitText("删除成功");
        assertEquals(Collections.singletonList("王小五 13900005555"), phone.control().emergencyContacts(PHONE));
        assertFalse(phone.sees("赵六"));
    }

    @Test
    public void anEmptyOrWrongContactIsRefused() throws InterruptedException {
        openContacts();
        phone.tap("添加紧急联系人");
        ActivityUrgentContactAddBinding form = form();
        // The tips come in a fixed order, each shown only once the field before it is valid: name,
        // then number, then number format; a number starting with 12 is refused.
        phone.tap("确定");
        assertTrue(phone.sees("请输入联系人姓名"));
        nextTap();
        form.edtUrgentContactName.setText("王五");
        phone.tap("确定");
        assertTrue(phone.sees("请输入联系人手机号"));
        nextTap();
        form.edtUrgentContactTel.setText("12900005555");
        phone.tap("确定");
        assertTrue(phone.sees("请输入正确的手机号码"));
        assertTrue(phone.top() instanceof AddUrgentContactActivity);
        // The form stays on top and nothing reaches the server.
        assertTrue(phone.control().emergencyContacts(PHONE).isEmpty());

        String token = phone.control().tokenOf(PHONE);
        // The server checks on its own: a ten-digit number, a missing name, an unknown id 99 on
        // save, and deleting id 99 are each refused with a message.
        assertEquals("请输入正确的手机号", phone.post("personalCenter", "saveMemberEmergencyContact",
                "[{\"id\":0,\"name\":\"王五\",\"phone\":\"1390000555\"}]", token).get("message").getAsString());
        assertEquals("请输入联系人姓名", phone.post("personalCenter", "saveMemberEmergencyContact",
                "[{\"id\":0,\"phone\":\"13900005555\"}]", token).get("message").getAsString());
        assertEquals("紧急联系人不存在", phone.post("personalCenter", "saveMemberEmergencyContact",
                "[{\"id\":99,\"name\":\"王五\",\"phone\":\"13900005555\"}]", token).get("message").getAsString());
        assertEquals("紧急联系人不存在", phone.post("personalCenter", "deleteMemberEmergencyContact", "[99]", token).get("message").getAsString());
        assertTrue(phone.control().emergencyContacts(PHONE).isEmpty());
    }
}
